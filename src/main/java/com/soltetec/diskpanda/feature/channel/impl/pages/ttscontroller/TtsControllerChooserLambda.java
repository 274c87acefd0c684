/*
 * Wraps a two-argument callback that passes a Composer and an Integer, along with a captured
 * selected flag, two callbacks, a Modifier and two int flags, to either the TTS controller chooser
 * or the download path chooser. The choice comes from an id set by whichever constructor is used.
 * Because both constructors take the same parameter types in different orders, argument order at
 * the call site decides the target.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable callback; id selects which screen function is invoked.
public final class TtsControllerChooserLambda implements Function2 {
  // Dispatches to the download path chooser.
  public TtsControllerChooserLambda(
      Function0 onSelect,
      boolean selected,
      Modifier modifier,
      Function0 onSelectedChange,
      int changed,
      int defaults) {
    // Constructor that starts with the callback. It stores the same fields as the constructor that
    // starts with selected, and only id differs.
    this.id = 1;
    this.onSelect = onSelect;
    this.selected = selected;
    this.modifier = modifier;
    this.onSelectedChange = onSelectedChange;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only id 0 has a case of its own, so 1 and every other value go to the default branch. Both
    // targets receive the arguments in the same order: the Composer comes before defaults, and the
    // Integer is last.
    switch (id) {
      case 0:
        return TtsControllerScreenKt.ttsControllerChooser(changed,
          selected, onSelect, onSelectedChange, modifier, (Composer) p1, defaults, (Integer) p2);
      default:
        return ChooseDownloadPathScreenKt.chooseDownloadPathEntry(changed,
          selected, onSelect, onSelectedChange, modifier, (Composer) p1, defaults, (Integer) p2);
    }

  }

  // Dispatches to the TTS controller chooser.
  public TtsControllerChooserLambda(
      boolean selected,
      Function0 onSelect,
      Function0 onSelectedChange,
      Modifier modifier,
      int changed,
      int defaults) {
    // 0 is the only value that case 0 matches.
    this.id = 0;
    this.selected = selected;
    this.onSelect = onSelect;
    this.onSelectedChange = onSelectedChange;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Only ever set to 0 or 1 by the two constructors.
   */
  public final int id;
  public final Function0 onSelect;
  public final boolean selected;
  public final Modifier modifier;
  public final Function0 onSelectedChange;
  public final int changed;
  public final int defaults;
}
