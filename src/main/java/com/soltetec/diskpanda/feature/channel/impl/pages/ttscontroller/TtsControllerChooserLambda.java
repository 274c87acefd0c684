package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreenKt;

import pr.a_2;
import pr.n_2;

// Shared composable callback; id selects which screen function is invoked.
public final class TtsControllerChooserLambda implements n_2 {
  // Dispatches to the download path chooser.
  public TtsControllerChooserLambda(
      a_2 onSelect,
      boolean selected,
      Modifier modifier,
      a_2 onSelectedChange,
      int changed,
      int defaults) {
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
    // Case 0 is the TTS controller chooser, and the default branch is the download path chooser.
    // Both take changed first and defaults after the Composer.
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
      a_2 onSelect,
      a_2 onSelectedChange,
      Modifier modifier,
      int changed,
      int defaults) {
    this.id = 0;
    this.selected = selected;
    this.onSelect = onSelect;
    this.onSelectedChange = onSelectedChange;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  public final int id;
  public final a_2 onSelect;
  public final boolean selected;
  public final Modifier modifier;
  public final a_2 onSelectedChange;
  public final int changed;
  public final int defaults;
}
