/*
 * Provides one no-argument function class shared by many screens in the media and music features.
 * Each instance stores an integer selector and a no-argument action. Calling invoke passes the
 * stored action to the static helper chosen by the selector and returns that helper's result.
 * There are 29 numbered cases, 0 to 28, plus a default. The selector therefore acts as a fixed
 * table, and every construction site depends on its numbering staying unchanged.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItemKt;
import com.soltetec.diskpanda.feature.music.impl.composable.CollapsedBgScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistfiles.MusicArtistFilesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; the index selects which lambda body runs. */
public final class FolderContentLambda implements Function0 {
    /**
     * Chooses the helper on every call. The value is fixed for the instance's lifetime.
     */
    public final int index;
    /**
     * The only payload. Every branch receives this same action and nothing else.
     */
    public final Function0 action;

    /**
     * Unlike the other lambda classes here, the index comes first and the action second.
     */
    public FolderContentLambda(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by screen. 0 and 1 belong to episode detail, 2 and 3 to the download
        // screens, 4 and 5 to movies, and 6 to 28 to music composables and pages.
        switch (this.index) {
            // Index 0 calls invokeRetryAction and index 1 calls invokeCloseAction, both from the
            // episode detail screen.
            case 0:
                return EpisodeDetailScreenKt.invokeRetryAction(this.action);
            case 1:
                return EpisodeDetailScreenKt.invokeCloseAction(this.action);
            case 2:
                return EpisodeDownloadScreenKt.invokeBackClick(this.action);
            case 3:
                return MovieDownloadScreenKt.invokeBackClick(this.action);
            case 4:
                return MoviesScreenKt.invokeAction(this.action);
            case 5:
                return MoviesScreenKt.runAction(this.action);
            // From this case on, every target is in the music feature. Several files
            // (MusicScaffoldKt, MusicArtistDetailScreenKt, AudioDetailScreenKt) own more than one
            // consecutive index.
            case 6:
                return AudioFileItemKt.runCallback(this.action);
            case 7:
                return AudioFileItemKt.invokeCallback(this.action);
            case 8:
                return CollapsedBgScaffoldKt.invokeBackClick(this.action);
            case 9:
                return MusicScaffoldKt.invokeAction(this.action);
            case 10:
                return MusicScaffoldKt.runAction(this.action);
            case 11:
                return MusicScaffoldKt.invokeCallback(this.action);
            case 12:
                return MusicScaffoldKt.runCallback(this.action);
            case 13:
                return MusicAlbumDetailScreenKt.invokeAction(this.action);
            case 14:
                return AllMusicScreenKt.invokeAction(this.action);
            case 15:
                return MusicArtistDetailScreenKt.invokeOnClick(this.action);
            case 16:
                return MusicArtistDetailScreenKt.invokeClick(this.action);
            case 17:
                return MusicArtistDetailScreenKt.invokeCallback(this.action);
            case 18:
                return MusicArtistFilesScreenKt.invokeClick(this.action);
            case 19:
                return AudioDetailScreenKt.invokeCallback(this.action);
            case 20:
                return AudioDetailScreenKt.invokeArtistClick(this.action);
            case 21:
                return AudioDetailScreenKt.invokeAction(this.action);
            // Index 22 is the only case that calls invokeDismiss.
            case 22:
                return AudioDetailScreenKt.invokeDismiss(this.action);
            case 23:
                return EditAudioDetailScreenKt.invokeSimilarViewClick(this.action);
            case 24:
                return EditAudioDetailScreenKt.invokeBackClick(this.action);
            case 25:
                return EditAudioDetailScreenKt.invokeCallback(this.action);
            case 26:
                return SearchMusicInfoScreenKt.invokeBackClick(this.action);
            case 27:
                return CreateMusicListScreenKt.invokeAction(this.action);
            case 28:
                return CreateMusicListScreenKt.runAction(this.action);
            // Any index above 28 or below 0 reaches this branch. For example, 29 and -1 both call
            // MusicFavoriteScreenKt.invokeAction, so inserting a case changes what later numbers
            // do.
            default:
                return MusicFavoriteScreenKt.invokeAction(this.action);
        }
    }
}
