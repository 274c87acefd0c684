/*
 * Puts 25 numbered screen and list-item bodies from many features, plus one default, behind a
 * single Function4 implementation, so callers can pass one object wherever a four-argument lambda
 * is expected. An instance stores two values and an integer kind when it is built. invoke picks a
 * branch by kind, casts the stored values and its own four arguments to the types that branch
 * needs, and returns the target's result unchanged. Most targets receive a scope or state as p1, a
 * Composer as p3 and an Int as p4. Kind 8 and the default branch take four Strings instead. The
 * kind must match the real runtime types, because each branch casts without checking first.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub

import app.ui.lambdas.g_2
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import c1.y1_2
import androidx.compose.foundation.layout.ColumnScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.impl.pages.follow.sortBottomSheetBody
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.pagerPageContent
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.BookGridItem
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.ChapterRow
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.renderChapterItem
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.voiceItem
import com.soltetec.diskpanda.feature.comment.impl.bridge.ReviewStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.`ReviewStackNavBindingsHostPortImpl$createBindings$1`
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabUiState
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.renderUploadingItemSlot
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.impl.navigation.recentStandaloneRouteContent
import com.soltetec.diskpanda.feature.file.impl.navigation.startWifiUpload
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewViewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreviewViewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreviewViewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.imagePage
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.pageContent
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.renderPagerPage
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.impl.navigation.invokeStarredHomeRoute
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.homeTabFileRow
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel
import com.soltetec.diskpanda.feature.media.impl.pages.movies.moviesScreenContent
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.countryChooserSheet
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackRootNavBindings
import com.soltetec.diskpanda.feature.music.impl.navigation.chooseAudioListCoverEffect
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.screenContent
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleUiState
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.languageItem
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.renderPhotoGridItem
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.openSubtitleLanguageItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.impl.navigation.recommendMovieListHomeRow
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks
import com.soltetec.diskpanda.feature.search.impl.pages.search.renderMediaGridItem
import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.buildMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.bindFile
import java.io.File
import kotlin.jvm.internal.f0_2
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.Function3
import kotlin.Function4

/**
 * Shared four-argument lambda: [kind] selects which screen body is invoked with the
 * captured [first] and [second] values and the call arguments.
 */
class ComposeScreenLambdaDispatcher : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 24 pick a numbered target; any other value, for
     * example 25 or -1, falls to the default bindFile branch.
     */
    @JvmField
    val kind: Int

    /**
     * Both first and second are assigned once at construction and never change. Their required
     * runtime types depend on kind: kind 0 expects LazyPagingItems and a Function1, and kind 8
     * expects WifiUploadFileRouterPort and Context.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        // The parameter order is first, kind, second, so callers must put the integer in the
        // middle slot.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Shortcut constructor for kind 4. It takes the function before the state, which matches the
     * argument order renderChapterItem receives, and it fixes kind without a parameter.
     */
    constructor(second: Function1<*, *>, first: State<*>) {
        // Must stay 4, because the kind 4 branch is the only one that casts second to Function1
        // and first to State in this order.
        kind = 4
        this.second = second
        this.first = first
    }

    /**
     * If a stored value or argument has the wrong class, the branch fails at the cast with
     * ClassCastException before the target runs, and a null cast to a non-null type also fails
     * there. Generic casts such as Function1<*, *> check only the interface, so a wrong parameter
     * type surfaces later, inside the target.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (kind) {
            // Grid item over paged data. This is the only kind that reads a LazyPagingItems, and
            // p2 must be an Int.
            0 -> channelSubPagedItem(
                first as LazyPagingItems<*>, second as Function1<*, *>,
                p1 as LazyGridItemScope, p2 as Int, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Column-scoped body. It captures a SnapshotStateList and a callback, and p2 must be a
            // no-argument function.
            1 -> sortBottomSheetBody(
                first as SnapshotStateList<*>, second as Function1<*, *>,
                p1 as ColumnScope, p2 as Function0<*>, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Pager page. first is a g_2, second is a three-argument function, and p2 is an Int
            // that accompanies the PagerScope.
            2 -> pagerPageContent(
                first as g_2, second as Function3<*, *, *, *>,
                p1 as PagerScope, p2 as Int, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Grid item in which the EditBooksViewModel is captured as second and each item
            // arrives per call as a BookItem in p2.
            3 -> BookGridItem(
                first as State<*>, second as EditBooksViewModel,
                p1 as LazyGridItemScope, p2 as BookItem, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // The only branch that passes second ahead of first. The two-argument constructor
            // builds instances for this case.
            4 -> renderChapterItem(
                second as Function1<*, *>, first as State<*>,
                p1 as LazyItemScope, p2 as ChapterRow, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // List item that captures a ReadPreferencesRepository and a callback, and receives a
            // ReadSessionVoiceKey per call.
            5 -> voiceItem(
                first as ReadPreferencesRepository, second as Function1<*, *>,
                p1 as LazyItemScope, p2 as ReadSessionVoiceKey, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Unlike the scope-based kinds, p1 here is a FileReviewListUiState and p2 is a
            // callback, so the caller supplies UI state where the other kinds supply a scope.
            6 -> `ReviewStackNavBindingsHostPortImpl$createBindings$1`.reviewListContent(
                first as ReviewStackNavBindingsHostPortImpl, second as Navigator,
                p1 as FileReviewListUiState, p2 as Function1<*, *>, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // List item that captures the whole UploadingTabUiState and receives one
            // UploadingItemState per call in p2.
            7 -> renderUploadingItemSlot(
                first as UploadingTabUiState, second as Function1<*, *>,
                p1 as LazyItemScope, p2 as UploadingItemState, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Call without Compose arguments. All four arguments must be Strings, which is the
            // same argument shape as the default branch.
            8 -> startWifiUpload(
                first as WifiUploadFileRouterPort, second as Context,
                p1 as String, p2 as String, p3 as String, p4 as String
            )
            // p1 is a Boolean and p2 is a no-argument function. Kind 13 has the same shape but
            // casts first to a different host port.
            9 -> recentStandaloneRouteContent(
                first as RecentStackNavEntriesHostPort, second as Navigator,
                p1 as Boolean, p2 as Function0<*>, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Kinds 10, 11 and 12 share one shape: a view model plus Context, with a PagerScope
            // and an Int page argument. They differ only in the view model class, so using the
            // wrong kind among the three fails at the first cast.
            10 -> imagePage(
                first as DirectoryImageNativePreviewViewModel, second as Context,
                p1 as PagerScope, p2 as Int, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            11 -> pageContent(
                first as OfflineImageNativePreviewViewModel, second as Context,
                p1 as PagerScope, p2 as Int, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            12 -> renderPagerPage(
                first as RecentImageNativePreviewViewModel, second as Context,
                p1 as PagerScope, p2 as Int, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Same argument shape as kind 9, except that first must be a
            // HomeSubpagesStackNavEntriesHostPort.
            13 -> invokeStarredHomeRoute(
                first as HomeSubpagesStackNavEntriesHostPort, second as Navigator,
                p1 as Boolean, p2 as Function0<*>, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Here first is the two-argument function and second is a List, the reverse of the
            // kinds that keep their callback in second.
            14 -> homeTabFileRow(
                first as Function2<*, *, *>, second as List<*>,
                p1 as LazyItemScope, p2 as HomeTabFileItemDto, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Kinds 15 and 16 both capture a MutableState as second and take a ColumnScope and a
            // no-argument function. They differ only in the view model type held in first.
            15 -> moviesScreenContent(
                first as MoviesViewModel, second as MutableState<*>,
                p1 as ColumnScope, p2 as Function0<*>, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            16 -> countryChooserSheet(
                first as TvShowsViewModel, second as MutableState<*>,
                p1 as ColumnScope, p2 as Function0<*>, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // p1 is a ChooseAudioListCoverViewModel and p2 a java.io.File, both passed per call
            // instead of captured.
            17 -> chooseAudioListCoverEffect(
                first as MusicStackRootNavBindings, second as Navigator,
                p1 as ChooseAudioListCoverViewModel, p2 as File, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // first is the core Result type, cast without checking its type parameter. p1 is a
            // y1_2 and p2 a two-argument function.
            18 -> screenContent(
                first as Result<*>, second as MusicTagDetailViewModel,
                p1 as y1_2, p2 as Function2<*, *, *>, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // List item that captures a DownloadSubtitleUiState and a callback, and receives a
            // DownloadSubtitleLanguageDto in p2.
            19 -> languageItem(
                first as DownloadSubtitleUiState, second as Function1<*, *>,
                p1 as LazyItemScope, p2 as DownloadSubtitleLanguageDto, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // p2 is forwarded without a cast, so only renderPhotoGridItem constrains its type.
            // first must be a Set.
            20 -> renderPhotoGridItem(
                first as Set<*>, second as Function1<*, *>,
                p1 as LazyGridItemScope, p2, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // first is an f0_2, second a two-argument function, and p2 an
            // OpenSubtitleExtendedLanguageOption.
            21 -> openSubtitleLanguageItem(
                first as f0_2<*>, second as Function2<*, *, *>,
                p1 as LazyItemScope, p2 as OpenSubtitleExtendedLanguageOption,
                p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Kind 22 takes an AnimatedVisibilityScope animation scope as p1 instead of a lazy item scope.
            22 -> recommendMovieListHomeRow(
                first as PlaylistStackNavBindingsHostPort, second as Navigator,
                p1 as AnimatedVisibilityScope, p2 as TheaterHomeItemDto, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // Kinds 23 and 24 both take a LazyGridItemScope and a SearchMediaItem. Kind 23
            // captures SearchScreenNavCallbacks as first.
            23 -> renderMediaGridItem(
                first as SearchScreenNavCallbacks, second as Function1<*, *>,
                p1 as LazyGridItemScope, p2 as SearchMediaItem, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            // first must be a four-argument function, and any Function4 passes the cast. Kinds not
            // matched by this point reach the else branch, which casts first to
            // TvShowDetailViewModel, second to String and all four arguments to String.
            24 -> buildMediaItem(
                first as Function4<*, *, *, *, *>, second as Function1<*, *>,
                p1 as LazyGridItemScope, p2 as SearchMediaItem, p3 as androidx.compose.runtime.Composer, p4 as Int
            )
            else -> bindFile(
                first as TvShowDetailViewModel, second as String,
                p1 as String, p2 as String, p3 as String, p4 as String
            )
        }
}
