/*
 * Packs many unrelated no-argument actions into one Function0 type. Each instance stores one
 * receiver object and a variant number, and invoke uses the variant to pick which static function
 * to call with that receiver, cast to the type the function expects. Both fields are final, so an
 * instance built with a given variant calls the same target on every invocation. Whoever
 * constructs an instance must pair the variant with a receiver of the matching type, because
 * nothing checks the pairing until invoke runs the cast.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch;

import android.net.Uri;

import androidx.compose.animation.core.Animatable;

import androidx.navigation3.runtime.NavKey;

import com.bradetro.videoplayer.model.WifiUploadSubtitle;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorViewModel;
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeDirectoryRepository;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.main.impl.externalimport.ExternalImportCoordinator;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackUiItem;
import com.soltetec.diskpanda.feature.music.impl.bridge.AllMusicRuntimePortImpl;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayViewModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosViewModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.overlay.PopPlayerManager;
import com.soltetec.diskpanda.feature.playlist.impl.bridge.DefaultRecommendMediaRepository;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListViewModel;
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingMainStoreImpl;

/**
 * Implements Kotlin's Function0 so an instance can be passed wherever a zero-argument lambda is
 * expected; the return value is whatever the chosen target returns, handed back as Object.
 */
public final class FileSwitchActionDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the target in invoke: 0 through 28 map to specific calls, and every other value,
     * negative or above 28, falls to the default branch.
     */
    public final int variant;
    /**
     * Held as Object and cast only inside invoke, so a receiver of the wrong type for the variant
     * fails there with ClassCastException rather than at construction.
     */
    public final Object receiver;

    /**
     * Argument order is receiver first, variant second; nothing is validated here, so a mismatched
     * pair is stored as given.
     */
    public FileSwitchActionDispatcher(Object receiver, int i) {
        this.variant = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the same receiver field to a different type, so the variant alone
        // decides which cast is attempted; for example variant 16 expects an AudioListTrackUiItem
        // and variant 20 an Animatable, not a view model.
        switch (this.variant) {
            case 0: return FileSwitchChromeKt.isZoomed((FileSwitchDragCallbacks) this.receiver);
            case 1: return PdfEditorViewModel.readFileModel((PdfEditorViewModel) this.receiver);
            case 2: return DefaultHomeDirectoryRepository.createPagingSource((DefaultHomeDirectoryRepository) this.receiver);
            case 3: return LoginRootNavHostKt.createNotSplashState((NavKey) this.receiver);
            case 4: return ExternalImportCoordinator.runPendingImport((ExternalImportCoordinator) this.receiver);
            // Variants 5 through 11 each pass a different screen view model type, so a receiver
            // built for one of these numbers cannot be reused with another, since the cast in that
            // branch would fail.
            case 5: return MessageScreenKt.dismissLoading((MessageViewModel) this.receiver);
            case 6: return EpisodeDetailScreenKt.invokeSetLoadingFalse((EpisodeDetailViewModel) this.receiver);
            case 7: return EpisodeDownloadScreenKt.hideLoading((EpisodeDownloadViewModel) this.receiver);
            case 8: return MovieDownloadScreenKt.hideLoadingDialog((MovieDownloadViewModel) this.receiver);
            case 9: return MoviesScreenKt.hideLoading((MoviesViewModel) this.receiver);
            case 10: return OfflineMediaScreenKt.toggleEditMode((OfflineMediaViewModel) this.receiver);
            case 11: return TvShowsScreenKt.loadingDone((TvShowsViewModel) this.receiver);
            // Variants 2, 12 and 27 take DefaultHomeDirectoryRepository, AllMusicRuntimePortImpl
            // and DefaultRecommendMediaRepository receivers instead of view models; whatever those
            // calls return is passed back unchanged to the caller of invoke.
            case 12: return AllMusicRuntimePortImpl.musicSortByFolderPagingSource((AllMusicRuntimePortImpl) this.receiver);
            case 13: return AllMusicScreenKt.dismissLoading((AllMusicViewModel) this.receiver);
            case 14: return AudioDetailScreenKt.dismissLoading((AudioDetailViewModel) this.receiver);
            case 15: return SearchMusicInfoScreenKt.onSearchClick((SearchMusicInfoViewModel) this.receiver);
            case 16: return AudioListScreenKt.getProgressFraction((AudioListTrackUiItem) this.receiver);
            case 17: return EditAudioListScreenKt.stopLoading((EditAudioListViewModel) this.receiver);
            case 18: return MusicScreenKt.refreshMusic((MusicViewModel) this.receiver);
            case 19: return MusicListScreenKt.clearLoading((MusicListScreenViewModel) this.receiver);
            case 20: return MusicPlayScreenKt.rotationPoster((Animatable) this.receiver);
            case 21: return MusicPlayScreenKt.musicPlayScreenLoad((MusicPlayViewModel) this.receiver);
            case 22: return AllPhotosEntryProviderKt.toggleTimeTypeAction((AllPhotosViewModel) this.receiver);
            case 23: return AllVideosEntryProviderKt.toggleTimeType((AllVideosViewModel) this.receiver);
            // Variants 24 and 25 both call into the same subtitle screen file but with different
            // receiver types, a WifiUploadSubtitle for 24 and a Uri for 25, so swapping the two
            // numbers would make the cast fail.
            case 24: return SearchUploadSubtitleScreenKt.sendSubtitleLocalPath((WifiUploadSubtitle) this.receiver);
            case 25: return SearchUploadSubtitleScreenKt.chooseLocalSubtitle((Uri) this.receiver);
            case 26: return PopPlayerManager.removePopPlayerAction((PopPlayerManager) this.receiver);
            case 27: return DefaultRecommendMediaRepository.createPagingSource((DefaultRecommendMediaRepository) this.receiver);
            case 28: return SearchArticleListScreenKt.hideLoading((SearchArticleListViewModel) this.receiver);
            // Catch-all branch: variant 29 and any value outside 0 to 28 land here, so an
            // unexpected variant does not throw from the switch itself but instead attempts the
            // SettingMainStoreImpl cast, which fails for any other receiver type.
            default: return SettingMainStoreImpl.clearCacheAction((SettingMainStoreImpl) this.receiver);
        }
    }
}
