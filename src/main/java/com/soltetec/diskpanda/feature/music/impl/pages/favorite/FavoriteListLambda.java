/*
 * Shares one Function0 class among four actions, each taking the captured list and the
 * two-argument callback. kind picks the action, and invoke returns that action's result.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Several lambda bodies share this class; kind selects which one runs.
public final class FavoriteListLambda implements Function0 {
   public final int kind;
   public final Function2 host;
   public final List list;

   public FavoriteListLambda(Function2 host, List list, int kind) {
      this.kind = kind;
      this.list = list;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      List list = this.list;
      Function2 host = this.host;
      // Cases 0 and 1 go to favorite-screen helpers and case 2 to the station's first-file click.
      // Kind 3, or any value outside 0 to 2, runs onFileLongClick.
      switch(kind) {
      case 0:
         return MusicFavoriteScreenKt.playFirstItem(list, host);
      case 1:
         return MusicFavoriteScreenKt.playFirstItemAlt(list, host);
      case 2:
         return MusicStationScreenKt.onFirstFileClick(list, host);
      default:
         return MusicStationScreenKt.onFileLongClick(list, host);
      }
   }
}
