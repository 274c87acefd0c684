/*
 * Two-argument callback that carries a list of options, a one-argument selection callback, a
 * change callback, a Modifier and two int flags. It passes them, with the Composer and Integer, to
 * one of five targets: the TTS controller multi screen, the music artists screen, the download
 * rule settings content, or the actor content or actor list of the movie detail screen. The
 * general constructor accepts any id. The two other constructors fix id at 2 or 1, and Java
 * overload resolution chooses between them by argument order.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.artistslist.MusicArtistsScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable callback; id selects which screen function is invoked.
public final class TtsControllerMultiLambda implements Function2 {
  /**
   * id 0 selects the TTS multi screen, 1 the artists screen, 2 download rules, 3 actor content,
   * and any other value the actor list.
   */
  public TtsControllerMultiLambda(
      List options,
      Function1 onSelect,
      Function0 onSelectedChange,
      Modifier modifier,
      int changed,
      int defaults,
      int id) {
    this.id = id;
    this.options = options;
    this.onSelect = onSelect;
    this.onSelectedChange = onSelectedChange;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every branch passes identical arguments in identical order, so only the target changes. For
    // example, id 4 and id -1 both match no case and reach actorList.
    switch (id) {
      case 0:
        return TtsControllerScreenKt.ttsControllerMulti(options,
          changed, onSelect, onSelectedChange, modifier, (Composer) p1, defaults, (Integer) p2);
      case 1:
        return MusicArtistsScreenKt.recomposeArtistsScreen(options,
          changed, onSelect, onSelectedChange, modifier, (Composer) p1, defaults, (Integer) p2);
      case 2:
        return DownloadRuleSettingScreenKt.downloadRuleSettingContent(options,
          changed, onSelect, onSelectedChange, modifier, (Composer) p1, defaults, (Integer) p2);
      case 3:
        return MovieDetailScreenKt.actorContent(options,
          changed, onSelect, onSelectedChange, modifier, (Composer) p1, defaults, (Integer) p2);
      default:
        return MovieDetailScreenKt.actorList(options,
          changed, onSelect, onSelectedChange, modifier, (Composer) p1, defaults, (Integer) p2);
    }

  }

  // Dispatches to the download rule settings content.
  public TtsControllerMultiLambda(
      Function0 onSelectedChange,
      List options,
      Function1 onSelect,
      Modifier modifier,
      int changed,
      int defaults) {
    // This constructor differs from the next one only in whether the list or the selection
    // callback comes second. Because the two types differ, the static types at the call site
    // decide between id 2 and id 1.
    this.id = 2;
    this.onSelectedChange = onSelectedChange;
    this.options = options;
    this.onSelect = onSelect;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  // Dispatches to the music artists screen.
  public TtsControllerMultiLambda(
      Function0 onSelectedChange,
      Function1 onSelect,
      List options,
      Modifier modifier,
      int changed,
      int defaults) {
    // Stores the same fields as the id 2 constructor, and only the id differs.
    this.id = 1;
    this.onSelectedChange = onSelectedChange;
    this.onSelect = onSelect;
    this.options = options;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  public final int id;
  /**
   * Passed through unread, since this class never checks its size or contents, so an empty or null
   * list reaches the target unchanged.
   */
  public final List options;
  public final Function1 onSelect;
  public final Function0 onSelectedChange;
  public final Modifier modifier;
  public final int changed;
  public final int defaults;
}
