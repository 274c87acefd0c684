/*
 * Captures up to three values in untyped slots. When invoked with one argument, it forwards them
 * together with that argument to one of thirty functions across the app's feature modules and
 * returns the callee's result. The variant decides both the target and how each slot is cast, so a
 * slot of the wrong type fails with a ClassCastException only when invoke runs, not when the
 * object is built. Most variants come through the general constructor; variants 11 and 24 have
 * their own constructors that lay out the slots the way their cases read them.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation3.runtime.result.ResultEventBus;

import com.bradetro.videoplayer.player.SimplePlayerController;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSaveBundleDto;
import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext;
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImage;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbBindDialogNavKey;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.ImdbBindDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.ImdbBindDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchChromeKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeSubpagesStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.main.impl.externalimport.ExternalImportCoordinator;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailUiState;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigation;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineHubNavHostKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogEffect;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverHostKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverViewModel;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerBarKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackScreenHostKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleColorOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession;
import com.soltetec.diskpanda.model.ImgBrowser;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

public final class MultiScreenLambda implements Function1 {
    /**
     * The slots carry no type of their own; each case casts them, so first holds a List in variant
     * 0 and a Function1 in variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which callback invoke() forwards to; the captured values are cast per variant.
    public final int variant;

    /**
     * Fixes variant 11 and stores the String in third, matching case 11, which passes third first
     * and then the two MutableStates.
     */
    public MultiScreenLambda(MutableState first, MutableState second, String third) {
        this.variant = 11;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The variant sits between the second and third captured values, so arguments (a, b, 7, c)
     * give first a, second b and third c for variant 7. Any number outside 0 to 28 selects the
     * color-grid default.
     */
    public MultiScreenLambda(Object obj, Object obj2, int i, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case passes first, second and third in that order and then the argument, except
        // cases 11 and 24, which reorder the slots.
        switch (this.variant) {
            case 0:
                // Variants 0, 12 and 22 receive a LazyListScope, so each acts as the content block
                // of a lazy list and adds items to that scope.
                return FilesScreenKt.avatarsLazyRowContent((List)this.first, (androidx.compose.ui.Modifier)this.second, (String)this.third, (LazyListScope)obj);
            case 1:
                // Variants 1 and 2 both hold a Function1 and a Function2. Variant 1 keeps the
                // FileItemDto in third and receives a RecentFileOpenContext; variant 2 keeps an
                // ArrayList in third and receives the FileItemDto.
                return RecentScreenKt.handleFileOpenContext((Function1)this.first, (Function2)this.second, (FileItemDto)this.third, (RecentFileOpenContext)obj);
            case 2:
                return ShareFileListScreenKt.onShareFileClick((Function1)this.first, (Function2)this.second, (ArrayList)this.third, (FileItemDto)obj);
            case 3:
                // Variants 3, 4 and 5 receive an ImageView, and each holds its own preview view
                // model and a Context. The image model goes in third: ImgBrowser for 3 and 5,
                // NativeOfflineImage for 4.
                return DirectoryImageNativePreviewKt.bindImage((DirectoryImageNativePreviewViewModel)this.first, (Context)this.second, (ImgBrowser)this.third, (ImageView)obj);
            case 4:
                return OfflineImageNativePreviewKt.bindPhotoView((OfflineImageNativePreviewViewModel)this.first, (Context)this.second, (NativeOfflineImage)this.third, (ImageView)obj);
            case 5:
                return RecentImageNativePreviewKt.bindImage((RecentImageNativePreviewViewModel)this.first, (Context)this.second, (ImgBrowser)this.third, (ImageView)obj);
            case 6:
                // Variants 6, 10 and 28 receive a DisposableEffectScope, the scope of a Compose
                // DisposableEffect body, and return the callee's result as the effect result.
                return PdfNativePreviewKt.createViewerDisposableEffect((MutableState)this.first, (MutableState)this.second, (MutableState)this.third, (DisposableEffectScope)obj);
            case 7:
                // Variants 7 and 13 both receive a List but lay out their slots differently: 7
                // holds Function3, Context and Navigator, while 13 holds Navigator, the platform
                // port and Context.
                return ImdbBindDetailEntryProviderKt.onLanguagesSelected((Function3)this.first, (Context)this.second, (Navigator)this.third, (List)obj);
            case 8:
                return ImdbBindDetailEntryProviderKt.onPreviewDtoSelected((Function3)this.first, (Context)this.second, (LifecycleOwner)this.third, (FilePreviewModelDto)obj);
            case 9:
                // Variant 9 holds a seven-argument function in first and the ImdbBindDialogNavKey
                // in third; the incoming String is the only value that changes per call.
                return ImdbBindDialogEntryProviderKt.openImdbWebFromBindDialog((Function7)this.first, (Context)this.second, (ImdbBindDialogNavKey)this.third, (String)obj);
            case 10:
                return FileSwitchChromeKt.observeLifecycleEffect((LifecycleOwner)this.first, (MutableState)this.second, (MutableFloatState)this.third, (DisposableEffectScope)obj);
            case 11:
                // Reads third first. Building variant 11 through the general constructor would
                // need the String as the last argument so that it lands in third.
                return ImdbWebScreenKt.createWebView((String)this.third, (MutableState)this.first, (MutableState)this.second, (Context)obj);
            case 12:
                return VideoChooseCoverScreenKt.screenshotList((VideoChooseCoverUiState)this.first, (Function0)this.second, (Function1)this.third, (LazyListScope)obj);
            case 13:
                return VideoPreviewRouterKt.onLanguagesLoaded((Navigator)this.first, (FilePreviewStackVideoLanguagePlatformPort)this.second, (Context)this.third, (List)obj);
            case 14:
                // Variants 14 and 16 hold their host object in first, then Context and Navigator.
                // Variant 15 holds a HomeTabPlatformPort in first and puts Navigator before
                // Context.
                return HomeSubpagesStackNavEntriesHostPortImpl.onStarredMusicFileClick((HomeSubpagesStackNavEntriesHostPortImpl)this.first, (Context)this.second, (Navigator)this.third, (StarredFileItemDto)obj);
            case 15:
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.openHomeTabFileItem((HomeTabPlatformPort)this.first, (Navigator)this.second, (Context)this.third, (HomeTabFileItemDto)obj);
            case 16:
                return HomeTabStackNavEntriesHostPortImpl.openSharedNoticeFromNewMessage((HomeTabStackNavEntriesHostPortImpl)this.first, (Context)this.second, (Navigator)this.third, (String)obj);
            case 17:
                return ExternalImportCoordinator.handleMoveFileSaveBundle((ExternalImportCoordinator)this.first, (Uri)this.second, (String)this.third, (MoveFileSaveBundleDto)obj);
            case 18:
                // Variant 18 keeps the Context in first and the view model in second, the reverse
                // of most variants.
                return ImageViewerScreenKt.launchSaveImage((Context)this.first, (ImageViewerViewModel)this.second, (Function3)this.third, (String)obj);
            case 19:
                // Variants 19 and 20 share one slot layout (view model, MutableState, Function0)
                // and both receive a MediaListFilterCountryParam, but they call different screens.
                return MoviesScreenKt.resolutionSelect((MoviesViewModel)this.first, (MutableState)this.second, (Function0)this.third, (MediaListFilterCountryParam)obj);
            case 20:
                return TvShowsScreenKt.moreCountrySelect((TvShowsViewModel)this.first, (MutableState)this.second, (Function0)this.third, (MediaListFilterCountryParam)obj);
            case 21:
                return ChooseCoverEntryProviderKt.handleChooseCoverResult((Function1)this.first, (ResultEventBus)this.second, (Navigator)this.third, (ChooseCoverResult)obj);
            case 22:
                return EditAudioDetailScreenKt.similarSongItems((EditAudioDetailUiState)this.first, (Function1)this.second, (MutableState)this.third, (LazyListScope)obj);
            case 23:
                return OfflineHubNavHostKt.handleNavigation((OfflineHubViewModel)this.first, (Context)this.second, (Navigator)this.third, (OfflineHubNavigation)obj);
            case 24:
                // Reads third before second, reversing the swap made by the dedicated constructor,
                // so the callee gets the view model, the String, the Context and then the Uri.
                return OfflineMoreActionScreenKt.onExportUriPicked((OfflineMoreActionViewModel)this.first, (String)this.third, (Context)this.second, (Uri)obj);
            case 25:
                return SpacePaymentDialogScreenKt.handleEffect((Function0)this.first, (Function1)this.second, (Context)this.third, (SpacePaymentDialogEffect)obj);
            case 26:
                return ChooseAlbumCoverHostKt.onLocalImagesPicked((Context)this.first, (ChooseCoverViewModel)this.second, (ChooseAlbumCoverPlatformPort)this.third, (List)obj);
            case 27:
                // Variant 27 casts second to ComponentActivity, so a plain Context there fails at
                // invoke time.
                return CastMiniControllerBarKt.openCastPlayList((Function1)this.first, (ComponentActivity)this.second, (PlaybackNavLauncherPort)this.third, (CastPlayListSession)obj);
            case 28:
                return VideoPlaybackScreenHostKt.registerOverlayRoutes((Navigator)this.first, (PlaybackFileSelectPort)this.second, (SimplePlayerController.SimplePlayerListener)this.third, (DisposableEffectScope)obj);
            default:
                // The default branch catches every value not matched above, negatives included. A
                // mistyped variant ends up here and fails on the int[] cast unless the slots
                // happen to have these types.
                return ChooseSubtitleColorOverlayKt.populateColorGrid((int[])this.first, (MutableIntState)this.second, (MutableFloatState)this.third, (LazyGridScope)obj);
        }
    }

    /**
     * Dedicated variant 24 constructor. It takes the String before the Context but stores the
     * Context in second and the String in third, and case 24 reverses that order again.
     */
    public MultiScreenLambda(OfflineMoreActionViewModel offlineMoreActionViewModel, String str, Context context) {
        this.variant = 24;
        this.first = offlineMoreActionViewModel;
        this.third = str;
        this.second = context;
    }
}
