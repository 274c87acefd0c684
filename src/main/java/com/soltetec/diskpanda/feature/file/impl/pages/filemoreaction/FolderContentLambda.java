/*
 * Packs three captured objects and an int selector into one Function0, so many screen callbacks
 * share a single class. invoke switches on id, casts each captured field to the parameter type of
 * the chosen static target, calls it and returns its result unchanged. Construction checks
 * nothing: a field of the wrong type fails with ClassCastException only when invoke runs, and null
 * fields pass the casts and reach the target. The two constructors differ only in parameter order
 * and in typing the handler as Function2 in the second one.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.compose.LazyPagingItems;

import androidx.navigation3.runtime.NavBackStack;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.model.DownloadQualityUrl;
import com.soltetec.diskpanda.core.model.HomeDirectoryType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesNavigationCallbacks;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FileMetadataDetailNavEntryKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailViewModel;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeFileListRepository;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseMusicFilesEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.MusicListData;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.AlbumCreationStackEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumViewModel;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort;
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleColorOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TranslateSubtitleOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TranslateSubtitleUiState;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy;
import com.soltetec.diskpanda.feature.playback.impl.navigation.VideoPlaybackNavEntryKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Deferred call shared by several screens; id selects which one runs with the captured values.
public final class FolderContentLambda implements Function0 {
    /**
     * Fixed at construction, so a given instance runs the same branch on every invoke; values 0 to
     * 28 pick a listed case, and every other value, negative ones included, falls to default.
     */
    public final int id;
    /**
     * The three fields are untyped so that one class can carry any mix of argument types. Each
     * case restores the type by casting, and that cast checks only the raw class, not generic
     * parameters. The instance keeps strong references to all three for as long as it is
     * reachable, including any Context or view model passed in.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes id as the third parameter. Fields are filled by name, so new FolderContentLambda(x, y,
     * 27, z) leads invoke to call SubtitleSearchWebScreenKt.l(x, y, z).
     */
    public FolderContentLambda(Object first, Object second, int id, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The case is chosen by the int id alone; the runtime types of the fields play no part in
        // the choice.
        switch (id) {
            case 0:
                // Most cases pass first, second and third in field order. Cases 3 and 15 reorder
                // them, and case 17 passes second without a cast.
                return FileMoreActionScreenKt.b((Function2) first, (ShareInnerFileNavKey) second,
                        (FileMoreActionViewModel) third);
            case 1:
                return FilesScreenKt.Q((FilesViewModel) first, (LazyPagingItems) second, (FilesNavigationCallbacks) third);
            case 2:
                return SingleImageNativePreviewKt.a((MutableState) first, (SingleImageNativePreviewViewModel) second,
                        (Context) third);
            case 3:
                // Here second goes before first. With the first constructor, new
                // FolderContentLambda(h, url, 3, s) calls y(url, h, s), so the DownloadQualityUrl
                // is the second constructor argument even though it is the first argument of the
                // call.
                return TranscodeStatusSectionKt.y((DownloadQualityUrl) second, (Function2) first, (MutableState) third);
            case 4:
                return OtherNativePreviewKt.a((OtherNativePreviewViewModel) first, (Context) second, (FragmentActivity) third);
            case 5:
                return FileMetadataDetailNavEntryKt.e((FileMetadataDetailViewModel) first,
                        (FilePreviewStackPlatformPort) second, (Context) third);
            case 6:
                // The repository is passed as an ordinary third argument because the call is
                // static rather than made on that instance.
                return DefaultHomeFileListRepository.b((HomeDirectoryType) first, (String) second,
                        (DefaultHomeFileListRepository) third);
            case 7:
                return HomeTabFileContentKt.k((Function2) first, (HomeTabFileItemDto) second, (List) third);
            case 8:
                return LoginRootNavHostKt.h((NavBackStack) first, (Navigator) second, (Function0) third);
            case 9:
                return ChooseMusicFilesEntryProviderKt.b((ChooseMusicFilesViewModel) first,
                        (androidx.navigation3.runtime.result.ResultEventBus) second, (Navigator) third);
            case 10:
                return MusicAlbumDetailScreenKt.K((Function3) first, (MusicAlbumDetailData) second, (State) third);
            case 11:
                return AllMusicScreenKt.h((Function2) first, (AllMusicFileItem) second, (LazyPagingItems) third);
            case 12:
                return CreateMusicListScreenKt.H((MusicListData) first, (CreateMusicListViewModel) second,
                        (CreateMusicListFileItem) third);
            case 13:
                // Cases 12 and 13 reach the same class through different members that expect
                // different argument types, so the id must match the captured values. Holding case
                // 12's values under id 13 would cast the MusicListData stored in first to
                // Function2.
                return CreateMusicListScreenKt.k((Function2) first, (State) second, (State) third);
            case 14:
                return MusicFileListScreenKt.e((Function2) first, (MusicFileListFileItem) second,
                        (MusicFileListViewModel) third);
            case 15:
                // The handler comes from first but is passed as the second argument, after the
                // State held in second.
                return MusicListDetailScreenKt.n((State) second, (Function2) first, (MusicListDetailInfo) third);
            case 16:
                return MusicPlayScreenKt.i0((Function1) first, (Result.Success) second, (MutableIntState) third);
            case 17:
                {
                    Function2 handler = (Function2) first;
                    MusicRecentListViewModel viewModel = (MusicRecentListViewModel) third;
                    // second is handed over as a plain Object, so unlike the other cases this one
                    // casts nothing stored in second and accepts any value there.
                    return MusicRecentListScreenKt.f(handler, second, viewModel);
                }
            case 18:
                return OfflineHubScreenKt.e((OfflineHubUiState) first, (Function1) second, (OfflineHubItem) third);
            case 19:
                return AlbumCreationStackEntryProviderKt.a((Function2) first, (Context) second,
                        (CreateAlbumViewModel) third);
            case 20:
                return CreateAlbumScreenKt.v((LazyPagingItems) first, (CreateAlbumViewModel) second, (State) third);
            case 21:
                // The view model sits in first here but in second for case 20, so two callbacks
                // for the same screen class store it in different fields.
                return CreateAlbumScreenKt.f((CreateAlbumViewModel) first, (Context) second, (Function0) third);
            case 22:
                return ChooseSubtitleColorOverlayKt.e((Function1) first, (MutableIntState) second, (MutableFloatState) third);
            case 23:
                return PlayerSettingOverlayKt.l((PlaybackFloatingWindowPolicy) first, (VideoPlaybackHostPort) second,
                        (Context) third);
            case 24:
                return TranslateSubtitleOverlayKt.g((TranslateSubtitleUiState) first, (Function0) second,
                        (Function0) third);
            case 25:
                return SearchUploadSubtitleScreenKt.A((Function1) first, (MutableState) second, (MutableState) third);
            case 26:
                return VideoPlaybackNavEntryKt.e((Navigator) first, (VideoPlaybackNavKey) second,
                        (VideoPlaybackSessionArgsPort) third);
            case 27:
                return SubtitleSearchWebScreenKt.l((SubtitleSearchWebViewModel) first, (Context) second,
                        (Function0) third);
            case 28:
                return CreateMovieListScreenKt.A((CreateMovieListViewModel) first, (LazyPagingItems) second, (State) third);
            // Catches every id not listed above. An unknown id does not throw here; it runs this
            // target with whatever values were captured, subject to these casts.
            default:
                return EditMovieListDetailScreenKt.m((Function1) first, (Function1) second, (State) third);
        }
    }

    /**
     * Takes the handler as a typed Function2 in the second position; id comes last, unlike the
     * other constructor.
     */
    public FolderContentLambda(Object second, Function2 first, Object third, int id) {
        // Fields are filled by name, not by position: new FolderContentLambda(s, h, info, 15) sets
        // second to s and first to h, so case 15 calls n(s, h, info) in the same order the
        // constructor received them.
        this.id = id;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
