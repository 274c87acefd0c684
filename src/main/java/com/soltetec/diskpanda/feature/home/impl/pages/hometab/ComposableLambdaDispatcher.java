/*
 * Routes calls for composable content lambdas from the home, new-message, movies and music screens
 * through one Function3 type. The constructor fixes an index. Each invoke casts the receiver, the
 * Composer and the change-flags argument to the types the selected static lambda expects, then
 * returns whatever that lambda returns. The class holds no state beyond the index, so two
 * instances with the same index behave the same.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.ComposableSingletons$NewMessageScreenKt;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$CollapsedBgScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.ComposableSingletons$MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.ComposableSingletons$MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.ComposableSingletons$AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.ComposableSingletons$EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.ComposableSingletons$SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ComposableSingletons$ChooseMusicFilesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ComposableSingletons$ChooseMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.ComposableSingletons$CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.ComposableSingletons$EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.ComposableSingletons$MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.ComposableSingletons$MusicListDetailScaffoldKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Shared holder for several composable lambdas; index selects which body runs.
public final class ComposableLambdaDispatcher implements Function3 {
    /**
     * Selects one of thirty bodies. It is final and has no setter, so one instance always runs the
     * same lambda.
     */
    public final int index;

    /**
     * No range check happens here. An index outside 0 to 28 is accepted and only resolves at
     * invoke time, to the default branch.
     */
    public ComposableLambdaDispatcher(int index) {
        this.index = index;
    }

    /**
     * The required receiver type depends on the index: LazyItemScope for 0 to 2,
     * MediaListFilterParam for 5 to 9, AnimatedVisibilityScope for 17, SharedTransitionScope for
     * 18, and RowScope for every other case. A receiver of another type throws ClassCastException
     * before the target runs.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The change flags are forwarded as a cast Integer without unboxing, whereas
        // HomeTabComposableLambda and ScreenLambdaDispatcher unbox them to an int first.
        switch (this.index) {
            // Cases 0 to 2 need a LazyItemScope receiver, as supplied inside lazy list item
            // content.
            case 0:  return ComposableSingletons$HomeTabScreenContentKt.lambda$0((LazyItemScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 1:  return ComposableSingletons$HomeTabScreenContentKt.lambda$1((LazyItemScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 2:  return ComposableSingletons$HomeTabScreenContentKt.lambda$2((LazyItemScope) receiver, (Composer) composerArg, (Integer) changedArg);
            // Cases 3 and 4 are the new-message screen's two row lambdas.
            case 3:  return ComposableSingletons$NewMessageScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 4:  return ComposableSingletons$NewMessageScreenKt.lambda$1((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            // Cases 5 to 9 differ from the rest: the receiver is a MediaListFilterParam value
            // rather than a layout scope, so these five movie-screen bodies are driven by a filter
            // argument.
            case 5:  return MoviesScreenKt.MoviesScreen$lambda$0((MediaListFilterParam) receiver, (Composer) composerArg, (Integer) changedArg);
            case 6:  return MoviesScreenKt.MoviesScreen$lambda$1((MediaListFilterParam) receiver, (Composer) composerArg, (Integer) changedArg);
            case 7:  return MoviesScreenKt.MoviesScreen$lambda$2((MediaListFilterParam) receiver, (Composer) composerArg, (Integer) changedArg);
            case 8:  return MoviesScreenKt.MoviesScreen$lambda$3((MediaListFilterParam) receiver, (Composer) composerArg, (Integer) changedArg);
            case 9:  return MoviesScreenKt.MoviesScreen$lambda$4((MediaListFilterParam) receiver, (Composer) composerArg, (Integer) changedArg);
            // Cases 10 to 16 and 19 onward all receive a RowScope, so only the index tells them
            // apart. Reordering these cases silently changes which body a caller gets.
            case 10: return ComposableSingletons$CollapsedBgScaffoldKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 11: return ComposableSingletons$MusicScaffoldKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 12: return ComposableSingletons$MusicScaffoldKt.lambda$1((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 13: return ComposableSingletons$MusicAlbumDetailScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 14: return ComposableSingletons$MusicAlbumDetailScreenKt.lambda$1((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 15: return ComposableSingletons$MusicArtistDetailScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 16: return ComposableSingletons$MusicArtistDetailScreenKt.lambda$1((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            // Cases 17 and 18 are the only cases using animation scopes: an
            // AnimatedVisibilityScope and then a SharedTransitionScope, both for the artist detail
            // screen.
            case 17: return ComposableSingletons$MusicArtistDetailScreenKt.lambda$2((AnimatedVisibilityScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 18: return ComposableSingletons$MusicArtistDetailScreenKt.lambda$3((SharedTransitionScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 19: return ComposableSingletons$AudioDetailScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 20: return ComposableSingletons$EditAudioDetailScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 21: return ComposableSingletons$SearchMusicInfoScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 22: return ComposableSingletons$ChooseMusicFilesScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 23: return ComposableSingletons$ChooseMusicListCoverScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 24: return ComposableSingletons$CreateMusicListScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 25: return ComposableSingletons$CreateMusicListScreenKt.lambda$1((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 26: return ComposableSingletons$EditAudioListScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 27: return ComposableSingletons$MusicFavoriteScreenKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            case 28: return ComposableSingletons$MusicFavoriteScreenKt.lambda$1((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
            // The default branch covers index 29 and any unmatched value. For example, 42 or -1
            // also lands here and must then supply a RowScope receiver.
            default: return ComposableSingletons$MusicListDetailScaffoldKt.lambda$0((RowScope) receiver, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
