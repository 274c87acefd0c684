/*
 * Collects thirty no-argument helpers from many music and offline screens into one Function0 class
 * that holds only an integer kind. invoke maps kind to one static helper and returns its result.
 * The instance captures nothing else, so the same kind always calls the same helper. Callers
 * choose the behavior solely by the number they pass to the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.ComposableSingletons$MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.ComposableSingletons$MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.ComposableSingletons$PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.ComposableSingletons$UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.components.ComposableSingletons$OfflineFileDeleteDialogKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;

import kotlin.jvm.functions.Function0;

// Several lambda bodies share this class; kind selects which one runs.
public final class MusicSingletonLambda implements Function0 {
   /**
    * Set once at construction; it selects the branch taken in invoke.
    */
   public final int kind;

   public MusicSingletonLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // The case numbers are the contract with constructor callers: each kind from 0 to 28 maps to
      // exactly one helper. Inserting or renumbering a case would redirect every existing caller
      // that stores that number.
      switch(kind) {
      case 0:
         return MusicFavoriteScreenKt.noOp();
      case 1:
         return ComposableSingletons$MatchMusicInfoScreenKt.onEventIgnored();
      case 2:
         return MatchMusicInfoScreenKt.defaultAction();
      case 3:
         return MusicScreenKt.emptyClick();
      // Kinds 3 through 6 all call MusicScreenKt helpers. Kind 4 returns whatever
      // createTabIndexState produces, handed back unchanged by invoke.
      case 4:
         return MusicScreenKt.createTabIndexState();
      case 5:
         return MusicScreenKt.emptyAction();
      case 6:
         return MusicScreenKt.emptyCallback();
      case 7:
         return MusicFileMoreScreenKt.doNothing();
      case 8:
         return MusicHomeScreenKt.createScrollDoneState();
      // Kinds 9 to 13 target the music-play screen. Kind 9 goes through its ComposableSingletons
      // holder, and kinds 10 to 13 go through MusicPlayScreenKt itself.
      case 9:
         return ComposableSingletons$MusicPlayScreenKt.noopAction();
      case 10:
         return MusicPlayScreenKt.runMusicPlayScreenAction();
      case 11:
         return MusicPlayScreenKt.musicPlayScreenEmpty();
      case 12:
         return MusicPlayScreenKt.playButtonContent2();
      case 13:
         return MusicPlayScreenKt.playButtonContent();
      case 14:
         return MusicNewAddHiResScreenKt.defaultAction();
      case 15:
         return OfflineMusicScreenKt.defaultAction();
      case 16:
         return OfflineMusicScreenKt.fallbackAction();
      case 17:
         return ComposableSingletons$PlayTimerScreenKt.noOpStopClick();
      case 18:
         return MusicStationScreenKt.onNoOpClick();
      // Kinds 19 to 23 form a run of five MusicTagDetailScreenKt helpers.
      case 19:
         return MusicTagDetailScreenKt.emptyClickAction();
      case 20:
         return MusicTagDetailScreenKt.emptyDismissAction();
      case 21:
         return MusicTagDetailScreenKt.onIgnoredAction();
      case 22:
         return MusicTagDetailScreenKt.onDismissed();
      case 23:
         return MusicTagDetailScreenKt.onEmptyCallback();
      case 24:
         return MusicTopTracksDetailScreenKt.noOpAction();
      case 25:
         return ComposableSingletons$UpdateMusicListCoverScreenKt.noOpAction();
      case 26:
         return UpdateMusicListCoverScreenKt.noOp();
      // Kinds 27 and 28 are the two offline-delete-dialog entries, which come from the offline
      // feature although this class lives in the music package.
      case 27:
         return ComposableSingletons$OfflineFileDeleteDialogKt.emptyLambdaOne();
      case 28:
         return ComposableSingletons$OfflineFileDeleteDialogKt.emptyLambdaTwo();
      // Kind 29 ends here, and so does any value outside 0 to 28, including negatives. A wrong
      // kind therefore does not throw; it runs OfflineFileFolderScreenKt.noOpAction.
      default:
         return OfflineFileFolderScreenKt.noOpAction();
      }
   }
}
