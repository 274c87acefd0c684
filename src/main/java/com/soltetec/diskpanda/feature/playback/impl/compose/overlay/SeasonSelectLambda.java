/*
 * Shares one Function2 wrapper among three season-select composables: the playback episode
 * overlay, the TV show detail screen and a media component. All three take the same eight captured
 * values in the same order. invoke chooses the target by kind and appends the Composer and Integer
 * it receives.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeasonSelectLambda implements Function2 {
  public final int kind;

  /**
   * The season list is passed by reference to the target; this class neither reads nor changes it.
   */
  public final List items;
  public final Function0 onSelect;
  public final Function1 onBack;
  public final androidx.compose.ui.Modifier modifier;
  /**
   * The two flags lead each target's argument list, while the two index ints follow the modifier.
   */
  public final int firstFlag;
  public final int secondFlag;
  public final int firstIndex;
  public final int secondIndex;

  public SeasonSelectLambda(int firstFlag, int secondFlag, List items,
      Function0 onSelect, Function1 onBack, androidx.compose.ui.Modifier modifier,
      int firstIndex, int secondIndex, int kind) {
    // Kind 0 selects the overlay, 1 the detail screen, and any other value the media component.
    this.kind = kind;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.items = items;
    this.onSelect = onSelect;
    this.onBack = onBack;
    this.modifier = modifier;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }

  @Override public final Object invoke(Object any1, Object any2) {
    switch (kind) {
      case 0: return PlaybackEpisodeListOverlayKt.recomposeOverlaySeasonSelect(firstFlag, secondFlag, items, onSelect, onBack, modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      case 1: return TvShowDetailScreenKt.recomposeDetailSeasonSelect(firstFlag, secondFlag, items, onSelect, onBack, modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
      default: return SeasonSelectContentKt.recomposeSeasonSelect(firstFlag, secondFlag, items, onSelect, onBack, modifier, firstIndex, secondIndex, (Composer) any1, (Integer) any2);
    }
  }
}
