/*
 * Runs a recomposition body for one of thirty screen and component functions across the home,
 * login, media, music and offline features, picked by an index fixed at construction. Each invoke
 * casts the composer, unboxes the change flags and forwards both, with the stored integer
 * argument, to the chosen static function, then returns its result. The instance holds only two
 * ints and keeps no reference to the composer between calls.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.splash.SplashScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.components.chrome.MusicFloatChromeKt;
import com.soltetec.diskpanda.feature.music.impl.components.chrome.MusicMiniPlayerBarKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItemKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.compose.ui.music.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListSortSheetKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.components.OfflineFileDeleteDialogKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;

import kotlin.jvm.functions.Function2;

// Shared holder for several recomposition lambdas; index selects which body runs.
public final class ScreenLambdaDispatcher implements Function2 {
    /**
     * Values 0 to 28 pick a case. Every other value, negative ones included, runs the offline hub
     * body.
     */
    public final int index;
    /**
     * Forwarded unchanged as the first argument of every target. Its meaning is defined by each
     * target, not here.
     */
    public final int argument;

    /**
     * The parameter order is (argument, index), so swapping the two at a call site selects a
     * different body.
     */
    public ScreenLambdaDispatcher(int argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument throws ClassCastException here, before any branch runs, whatever
        // the index.
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException on unboxing. The resulting int goes to
        // every branch.
        int intValue = ((Integer) changedArg).intValue();
        switch (index) {
            // Case 0 is the only home tab target. Cases 1 to 3 are login screens, 4 to 5 are
            // media, 6 to 25 are music, and 26 onward are offline.
            case 0:  return HomeTabScreenContentKt.HomeTabScreenContent$lambda$0(argument, composer, intValue);
            case 1:  return CodeLoginScreenKt.CodeLoginScreen$lambda$0(argument, composer, intValue);
            case 2:  return LoginScreenKt.LoginScreen$lambda$0(argument, composer, intValue);
            case 3:  return SplashScreenKt.SplashScreen$lambda$0(argument, composer, intValue);
            case 4:  return ActorDetailScreenKt.ActorDetailScreen$lambda$0(argument, composer, intValue);
            case 5:  return ActorListScreenKt.ActorListScreen$lambda$0(argument, composer, intValue);
            case 6:  return MusicFloatChromeKt.MusicFloatChrome$lambda$0(argument, composer, intValue);
            case 7:  return MusicMiniPlayerBarKt.MusicMiniPlayerBar$lambda$0(argument, composer, intValue);
            case 8:  return MusicItemKt.MusicItem$lambda$0(argument, composer, intValue);
            case 9:  return MusicScaffoldKt.MusicScaffold$lambda$0(argument, composer, intValue);
            case 10: return AddToMusicListScreenKt.AddToMusicListScreen$lambda$0(argument, composer, intValue);
            case 11: return MusicArtistDetailScreenKt.MusicArtistDetailScreen$lambda$0(argument, composer, intValue);
            case 12: return AudioListScreenKt.AudioListScreen$lambda$0(argument, composer, intValue);
            case 13: return ChooseAudioListCoverScreenKt.ChooseAudioListCoverScreen$lambda$0(argument, composer, intValue);
            // Cases 14 and 25 call classes under the compose.ui.music package rather than
            // feature.music.
            case 14: return CreateMusicListScreenKt.CreateMusicListScreen$lambda$0(argument, composer, intValue);
            case 15: return EditAudioListScreenKt.EditAudioListScreen$lambda$0(argument, composer, intValue);
            case 16: return EditAudioListSortSheetKt.EditAudioListSortSheet$lambda$0(argument, composer, intValue);
            case 17: return MatchMusicInfoScreenKt.MatchMusicInfoScreen$lambda$0(argument, composer, intValue);
            case 18: return MusicScreenKt.MusicScreen$lambda$0(argument, composer, intValue);
            case 19: return MusicFileMoreScreenKt.MusicFileMoreScreen$lambda$0(argument, composer, intValue);
            // Case 20 calls musicPlayContentPreview, while 21 and 22 call MusicPlayScreen's first
            // and second lambdas. Adjacent indices here reach different functions in the same
            // class.
            case 20: return MusicPlayScreenKt.musicPlayContentPreview(argument, composer, intValue);
            case 21: return MusicPlayScreenKt.MusicPlayScreen$lambda$0(argument, composer, intValue);
            case 22: return MusicPlayScreenKt.MusicPlayScreen$lambda$1(argument, composer, intValue);
            case 23: return PlayTimerScreenKt.PlayTimerScreen$lambda$0(argument, composer, intValue);
            case 24: return ReplaceMusicInfoScreenKt.ReplaceMusicInfoScreen$lambda$0(argument, composer, intValue);
            case 25: return UpdateMusicListCoverScreenKt.UpdateMusicListCoverScreen$lambda$0(argument, composer, intValue);
            case 26: return OfflineFileDeleteDialogKt.OfflineFileDeleteDialog$lambda$0(argument, composer, intValue);
            case 27: return OfflineFileFolderScreenKt.OfflineFileFolderScreen$lambda$0(argument, composer, intValue);
            // Cases 27 and 28 both reach OfflineFileFolderScreen, through its first and second
            // lambda.
            case 28: return OfflineFileFolderScreenKt.OfflineFileFolderScreen$lambda$1(argument, composer, intValue);
            // The default branch takes index 29 or any unmatched value, such as 30 or -1, and
            // renders the offline hub body.
            default: return OfflineHubScreenKt.OfflineHubScreen$lambda$0(argument, composer, intValue);
        }
    }
}
