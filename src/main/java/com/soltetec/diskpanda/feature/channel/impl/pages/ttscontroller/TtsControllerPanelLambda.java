/*
 * Two-argument callback that carries a RowScope, a text string, a checked flag, a selection
 * callback, a Modifier and two int flags, and passes them with the Composer and Integer to either
 * ttsControllerItem or ttsControllerRow.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable callback; id selects which screen function is invoked.
public final class TtsControllerPanelLambda implements Function2 {
  /**
   * id 0 selects ttsControllerItem, and every other value selects ttsControllerRow.
   */
  public TtsControllerPanelLambda(
      RowScope title,
      String text,
      boolean checked,
      Function0 onSelectionChange,
      Modifier modifier,
      int changed,
      int defaults,
      int id) {
    this.id = id;
    this.title = title;
    this.text = text;
    this.checked = checked;
    this.onSelectionChange = onSelectionChange;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both targets take the int flags before the Composer, with the Integer last, so the two
    // branches differ only in the function called.
    switch (id) {
      case 0:
        return TtsControllerScreenKt.ttsControllerItem(title,
          text, checked, onSelectionChange, modifier, changed, defaults, (Composer) p1, (Integer) p2);
      default:
        return TtsControllerScreenKt.ttsControllerRow(title,
          text, checked, onSelectionChange, modifier, changed, defaults, (Composer) p1, (Integer) p2);
    }

  }

  public final int id;
  public final RowScope title;
  public final String text;
  public final boolean checked;
  public final Function0 onSelectionChange;
  public final Modifier modifier;
  public final int changed;
  public final int defaults;
}
