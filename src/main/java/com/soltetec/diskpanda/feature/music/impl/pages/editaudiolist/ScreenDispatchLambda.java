/*
 * Packs four click handlers that capture the same values into one Function0 class. The index, the
 * Function1 and the Function0 are passed unchanged to a helper chosen by kind, and that helper's
 * result is returned.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist;

import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContentKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several lambda bodies share this class; kind selects which one runs.
public final class ScreenDispatchLambda implements Function0 {
   public final int kind;
   public final Function1 extra;
   public final int index;
   public final Function0 target;

   public ScreenDispatchLambda(Function0 target, Function1 extra, int index, int kind) {
      this.kind = kind;
      this.extra = extra;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Function0 target = this.target;
      Function1 extra = this.extra;
      int index = this.index;
      // Kind 0 runs the sort-option action, 1 the episode click and 2 the item click. Every other
      // value, not only 3, falls to onNumberClick, so kind 7 behaves exactly like kind 3.
      switch(kind) {
      case 0:
         return EditAudioListSortSheetKt.sortOptionClickAction(index, extra, target);
      case 1:
         return PlaybackEpisodeListOverlayKt.episodeClickAction(index, extra, target);
      case 2:
         return TvShowDetailScreenKt.itemClickAction(index, extra, target);
      default:
         return SeasonSelectContentKt.onNumberClick(index, extra, target);
      }
   }
}
