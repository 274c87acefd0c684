/*
 * Routes a two-argument Compose callback to one of fourteen recompose functions, chosen by the
 * kind fixed at construction, and passes along the captured State, the composer and the changed
 * flags. One class therefore serves the starred screen, three music screens and several widget
 * bodies. Kinds 0 to 12 each map to a function explicitly, and every other value goes to the
 * default branch.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.starred;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksDetailScreenKt;
import com.soltetec.diskpanda.widget.FavoriteMusicAppWidget;
import com.soltetec.diskpanda.widget.MusicHiResAppWidget;
import com.soltetec.diskpanda.widget.MusicNewAddedAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayCompactAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayLongAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayLongWithRecentAppWidget;
import com.soltetec.diskpanda.widget.MusicStationAppWidget;
import com.soltetec.diskpanda.widget.MusicTopTracksAppWidget;

import kotlin.jvm.functions.Function2;

// Shared (composer, changed) callback; kind selects which screen or widget body is recomposed.
public final class ScreenSwitchLambda implements Function2 {
   /**
    * Kinds 0 to 3 pick screens and 4 to 12 pick widget parts. Any other value, whether negative or
    * 13 and above, reaches MusicTopTracksAppWidget.recomposeContent.
    */
   public final int kind;
   /**
    * This object passes the state unchanged to whichever function kind selects and never reads it
    * itself.
    */
   public final State state;

   public ScreenSwitchLambda(State state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int currentKind = kind;
      // Both casts run before any target is called. A non-Composer argument throws
      // ClassCastException, and a null changed value throws NullPointerException on unboxing.
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      switch (currentKind) {
         case 0:
            return StarredScreenKt.recomposeStarredScreen(state, composer, changed);
         case 1:
            return MusicScreenKt.recomposeMusicScreen(state, composer, changed);
         case 2:
            return MusicStationScreenKt.recomposeMusicStationScreen(state, composer, changed);
         case 3:
            return MusicTopTracksDetailScreenKt.recomposeTopTracksDetail(state, composer, changed);
         case 4:
            return FavoriteMusicAppWidget.recomposeContent(state, composer, changed);
         case 5:
            return MusicHiResAppWidget.recomposeContent(state, composer, changed);
         case 6:
            return MusicNewAddedAppWidget.recomposeContent(state, composer, changed);
         case 7:
            return MusicPlayCompactAppWidget.recomposeContent(state, composer, changed);
         case 8:
            return MusicPlayLongAppWidget.recomposeContent(state, composer, changed);
         case 9:
            // Kind 9 calls a second function on the same widget class as kind 8, so that widget
            // can recompose its controls apart from its main content.
            return MusicPlayLongAppWidget.recomposeControls(state, composer, changed);
         case 10:
            return MusicPlayLongWithRecentAppWidget.recomposeContent(state, composer, changed);
         case 11:
            // Kind 11 likewise pairs with kind 10, recomposing only the recent list of
            // MusicPlayLongWithRecentAppWidget.
            return MusicPlayLongWithRecentAppWidget.recomposeRecentList(state, composer, changed);
         case 12:
            return MusicStationAppWidget.recomposeContent(state, composer, changed);
         // Because the default branch takes every unmatched kind, values such as 13 or 99 both
         // render the top-tracks widget and nothing signals an error.
         default:
            return MusicTopTracksAppWidget.recomposeContent(state, composer, changed);
      }
   }
}
