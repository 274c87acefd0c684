/*
 * Packs thirty one-argument callbacks into a single Function1 class, where the integer given at
 * construction picks which top-level or companion function a call is forwarded to. Both
 * constructor values are read-only properties, so a given instance always routes to the same
 * function with the same captured target. When invoked, the captured target and the incoming
 * argument are each cast to the types the chosen function needs, and that function's result is
 * returned as Any?. Selectors 0 to 28 each have their own branch, and any other value, including
 * negatives, falls through to toggleItemSelectClick. A wrong pairing of selector, target and
 * argument type fails at the cast, before the chosen function runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.paging.j0_2

import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoUiState
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.addFileItems
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey
import com.soltetec.diskpanda.feature.offline.impl.components.lazyColumnFileItemsBlock
import com.soltetec.diskpanda.feature.offline.impl.internal.OfflineFileActionCoordinator
import com.soltetec.diskpanda.feature.offline.impl.navigation.createDownloadSubtitleViewModel
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleViewModel
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.PaymentResultNavKey
import com.soltetec.diskpanda.feature.payment.impl.navigation.createPayDialogViewModel
import com.soltetec.diskpanda.feature.payment.impl.navigation.createPaymentResultViewModel
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel
import com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultViewModel
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.ChooseAlbumCoverNavKey
import com.soltetec.diskpanda.feature.photo.impl.navigation.createChooseAlbumCoverViewModel
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.createAlbumDetailVideoModel
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailVideoModel
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverViewModel
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.OpenSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.PlaybackEpisodeListNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.SubtitleListDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleUploadDialogNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoQualityDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerController
import com.soltetec.diskpanda.feature.playback.impl.components.cast.bindDisposableEffect
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoQualityViewModel
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TranslateSubtitleViewModel
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TranslateSubtitleUiState
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.createQualityViewModel
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.setAlpha
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.renderSubtitleLines
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.createTranslateSubtitleViewModel
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.renderTranslateSubtitleItems
import com.soltetec.diskpanda.feature.playback.impl.overlay.PreviewSubtitleBody
import com.soltetec.diskpanda.feature.playback.impl.episode.collectPagesUntilStates
import com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackEpisodeListViewModel
import com.soltetec.diskpanda.feature.playback.impl.navigation.subtitleDisposeEffect
import com.soltetec.diskpanda.feature.playback.impl.navigation.inPlayerAudioTrackDisposeEffect
import com.soltetec.diskpanda.feature.playback.impl.navigation.subtitleListDisposeEffect
import com.soltetec.diskpanda.feature.playback.impl.navigation.videoQualityDisposeEffect
import com.soltetec.diskpanda.feature.playback.impl.navigation.createPlaybackEpisodeListViewModel
import com.soltetec.diskpanda.feature.playback.impl.navigation.transCodeSubtitleUploadDisposeEffect
import com.soltetec.diskpanda.feature.playback.impl.navigation.transCodeSubtitleDisposeEffect
import com.soltetec.diskpanda.feature.playback.impl.navigation.onSubtitleColorSelected
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDeserialized
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMediaListNavKey
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverHostPlatformPortImpl
import com.soltetec.diskpanda.feature.playlist.impl.navigation.createMovieListViewModel
import com.soltetec.diskpanda.feature.playlist.impl.navigation.chooseMediaSelectionResult
import com.soltetec.diskpanda.feature.playlist.impl.navigation.publishMediaPickerResult
import com.soltetec.diskpanda.feature.playlist.impl.navigation.createRecommendMediaListViewModel
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.toggleItemSelectClick
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListViewModel
import com.zlm.hp.lyrics.widget.ManyLyricsView

import kotlin.jvm.internal.b0_2

// One-argument callback shared by several screens; selector picks the bound target function.
class ScreenBindingDispatcher(
    val target: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts before calling, so a mismatched object throws ClassCastException and a
     * null target or argument cast to a non-null type throws as well. For example,
     * ScreenBindingDispatcher(controller, 9) invoked with a DisposableEffectScope calls
     * bindDisposableEffect(controller, scope) and returns its result.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        // Selector 0 needs a ManyLyricsView as the target and a Context as the argument.
        0 -> lyricViewContent(target as ManyLyricsView, p1 as Context)
        // A receiver lambda on LazyListScope takes that scope as its single parameter, so
        // selectors 1, 2, 11 and 13 let this object stand in as list content built from the
        // captured state.
        1 -> addFileItems(target as ReplaceMusicInfoUiState, p1 as LazyListScope)
        2 -> lazyColumnFileItemsBlock(target as OfflineDeleteConfirmationState, p1 as LazyListScope)
        // The coordinator is passed explicitly as the instance argument, and the incoming value
        // must be a Throwable.
        3 -> OfflineFileActionCoordinator.onRemoveError(target as OfflineFileActionCoordinator, p1 as Throwable)
        // Selectors 4 to 8, 12, 14, 20, 25 and 28 pair a navigation key or session target with a
        // ViewModel Factory argument and return whatever the create function builds.
        4 -> createDownloadSubtitleViewModel(target as DownloadSubtitleNavKey, p1 as DownloadSubtitleViewModel.Factory)
        5 -> createPayDialogViewModel(target as PayDialogNavKey, p1 as PayDialogViewModel.Factory)
        6 -> createPaymentResultViewModel(target as PaymentResultNavKey, p1 as PaymentResultViewModel.Factory)
        7 -> createChooseAlbumCoverViewModel(target as ChooseAlbumCoverNavKey, p1 as ChooseAlbumCoverViewModel.Factory)
        8 -> createAlbumDetailVideoModel(target as AlbumDetailNavKey, p1 as AlbumDetailVideoModel.Factory)
        // Dispose-effect branches (9, 16 to 19, 21, 22) all take a DisposableEffectScope argument and differ only
        // in the target they were built with.
        9 -> bindDisposableEffect(target as CastMiniControllerController, p1 as DisposableEffectScope)
        // The argument order is reversed here: the incoming Float goes first and the captured
        // MutableFloatState second. A null or non-Float argument fails at the cast.
        10 -> setAlpha(p1 as Float, target as MutableFloatState)
        11 -> renderSubtitleLines(target as PreviewSubtitleBody.Ready, p1 as LazyListScope)
        // Here the target is a dialog session from VideoPlaybackDialogSessionStore rather than a
        // navigation key.
        12 -> createTranslateSubtitleViewModel(target as VideoPlaybackDialogSessionStore.TranslateSubtitleSession, p1 as TranslateSubtitleViewModel.Factory)
        13 -> renderTranslateSubtitleItems(target as TranslateSubtitleUiState, p1 as LazyListScope)
        14 -> createQualityViewModel(target as VideoPlaybackDialogSessionStore.VideoQualitySession, p1 as VideoQualityViewModel.Factory)
        // The target and the argument are passed through in that order, each cast to its own type.
        15 -> collectPagesUntilStates(target as b0_2, p1 as j0_2)
        16 -> subtitleDisposeEffect(target as OpenSubtitleDialogNavKey, p1 as DisposableEffectScope)
        17 -> inPlayerAudioTrackDisposeEffect(target as InPlayerAudioTrackDialogNavKey, p1 as DisposableEffectScope)
        18 -> subtitleListDisposeEffect(target as SubtitleListDialogNavKey, p1 as DisposableEffectScope)
        19 -> videoQualityDisposeEffect(target as VideoQualityDialogNavKey, p1 as DisposableEffectScope)
        20 -> createPlaybackEpisodeListViewModel(target as PlaybackEpisodeListNavKey, p1 as PlaybackEpisodeListViewModel.Factory)
        21 -> transCodeSubtitleUploadDisposeEffect(target as TransCodeSubtitleUploadDialogNavKey, p1 as DisposableEffectScope)
        22 -> transCodeSubtitleDisposeEffect(target as TransCodeSubtitleDialogNavKey, p1 as DisposableEffectScope)
        // The argument must be a boxed Int, so a null or any other number type fails at the cast.
        23 -> onSubtitleColorSelected(target as SubtitleColorTarget, p1 as Int)
        // The toast text arrives as the argument, and the captured implementation object is passed
        // as the receiver instance.
        24 -> ChooseMovieListCoverHostPlatformPortImpl.showToast(target as ChooseMovieListCoverHostPlatformPortImpl, p1 as String)
        25 -> createMovieListViewModel(target as MovieListDeserialized, p1 as CreateMovieListViewModel.Factory)
        // Generic type arguments are erased at runtime, so this cast only checks that the argument
        // is a List; its elements are not checked.
        26 -> chooseMediaSelectionResult(target as MovieListJsonPort, p1 as List<Nothing>)
        // This is the only branch whose argument is not cast, so any value, including null,
        // reaches publishMediaPickerResult unchanged.
        27 -> publishMediaPickerResult(target as CreateMovieListMediaPickerResultStore, p1)
        // Selector 28 is the last explicit one; every selector outside 0 to 28 goes to the
        // fallthrough branch, which toggles selection of a CreateMovieListMediaItem on the
        // captured CreateMovieListViewModel.
        28 -> createRecommendMediaListViewModel(target as RecommendMediaListNavKey, p1 as RecommendMediaListViewModel.Factory)
        else -> toggleItemSelectClick(target as CreateMovieListViewModel, p1 as CreateMovieListMediaItem)
    }
}
