/*
 * Turns a one-argument call into a four-argument call. An EngineCallback holds three captured
 * values and an integer kind. invoke casts those values and the incoming argument to the types the
 * chosen target expects, then returns that target's result. The targets include list content
 * builders and text, index, item and toggle handlers for playback, search, settings, share,
 * theater and playlist screens, plus a bitmap handler on MusicPlayService. Kinds 0 through 21 each
 * map to exactly one function, and any other kind runs an inline registration step. Types are
 * checked only by the casts inside invoke, so a mismatched constructor call fails with
 * ClassCastException when the callback first runs, not when it is built.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.r0_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPosterItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import com.soltetec.diskpanda.feature.playlist.impl.navigation.ChooseMovieListCoverEntryProviderKt
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHostKt
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchUiState
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingEntryProviderKt
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingScreenKt
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingViewModel
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterHomeEntryProviderKt
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListEntryProviderKt
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderFileListContentKt
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterScreenKt
import com.soltetec.diskpanda.service.MusicPlayService
import kotlin.jvm.internal.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.Function2
import kotlin.Function3
import sh.calvin.reorderable.p1_2

/**
 * Single-argument callback that forwards to one of several screen lambdas chosen by [kind],
 * together with the three captured values.
 */
class EngineCallback(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : (Any?) -> Any? {
    /**
     * Builds a kind-20 callback. The list is stored in first and the navigator in second, which is
     * the opposite of the parameter order. Branch 20 reads second as Navigator and first as List,
     * so it gets them back correctly.
     */
    constructor(navigator: Navigator, items: List<*>, state: MutableState<*>) : this(items, navigator, 20, state)

    /**
     * Builds a kind-18 callback. The list goes to first, the Function3 to second and the folder
     * item to third, which matches the casts in branch 18.
     */
    constructor(callback: Function3<*, *, *, *>, item: TheaterFolderListItem, items: List<*>) : this(items, callback, 18, item)

    /**
     * Returns the selected target's result unchanged. p1 must match the branch's cast: a
     * LazyListScope for kinds 0, 6, 8, 15 and 19, a String for 1, 12, 14 and 16, an Int for 7, 9
     * and 20, and a Boolean for 11.
     */
    override fun invoke(p1: Any?): Any? {
        // kind is fixed at construction, so one instance always routes to the same target on every
        // call.
        when (kind) {
            // With a LazyListScope argument, the callback fits where a one-parameter lambda over a
            // lazy list scope is expected. The captured list and two int states go in as the first
            // three arguments.
            0 -> return SubtitleListOverlayKt.subtitleListContent(
                first as List<*>,
                second as MutableIntState,
                third as MutableIntState,
                p1 as LazyListScope,
            )

            1 -> return SearchUploadSubtitleScreenKt.onSearchUploadText(
                first as String,
                second as PlaybackCompositionPorts,
                third as MutableState<*>,
                p1 as String,
            )

            // The picked cover result arrives as p1 and is passed along with the result store, the
            // result bus and the navigator captured when the callback was built.
            2 -> return ChooseMovieListCoverEntryProviderKt.onCoverPickedResult(
                first as MovieListCoverPickerResultStore,
                second as androidx.navigation3.runtime.result.ResultEventBus,
                third as Navigator,
                p1 as MovieListCoverPickedResult,
            )

            // The received list is cast only to List<*>, so its element type is not checked here.
            3 -> return ChooseMovieListCoverHostKt.onCoverListReceived(
                first as Context,
                second as ChooseMovieListCoverViewModel,
                third as ChooseMovieListCoverPlatformPort,
                p1 as List<*>,
            )

            4 -> return ChooseMovieListCoverHostKt.onPosterItem(
                first as ChooseMovieListCoverViewModel,
                second as ChooseMovieListCoverPlatformPort,
                third as Function1<*, *>,
                p1 as ChooseMovieListCoverPosterItem,
            )

            // The host port object itself is captured as first and passed back as the first
            // argument, with the navigator and article captured beside it.
            5 -> return SearchStackNavBindingsHostPortImpl.onUserArticleDetail(
                first as SearchStackNavBindingsHostPortImpl,
                second as Navigator,
                third as UserArticle,
                p1 as SearchUserArticleDetail,
            )

            6 -> return SearchScreenKt.searchHistoryContent(
                first as SearchUiState.ShowHistory,
                second as Function1<*, *>,
                third as Function1<*, *>,
                p1 as LazyListScope,
            )

            7 -> return SettingEntryProviderKt.onSettingEntryIntResult(
                first as Function0<*>,
                second as MyAccountStore,
                third as CoroutineScope,
                p1 as Int,
            )

            8 -> return NavigationSettingScreenKt.navigationSettingListContent(
                first as List<*>,
                second as p1_2,
                third as Function2<*, *, *>,
                p1 as LazyListScope,
            )

            // An Int result is passed together with the view model, a mutable state and a
            // no-argument function captured at build time.
            9 -> return SettingScreenKt.onSettingIntResult(
                first as SettingViewModel,
                second as MutableState<*>,
                third as Function0<*>,
                p1 as Int,
            )

            10 -> return CopyLinkScreenKt.onSharedLinkItem(
                first as Context,
                second as Function1<*, *>,
                third as Function1<*, *>,
                p1 as SharedLinkItem,
            )

            // A Boolean argument is the only one accepted by kind 11, and any other type throws
            // ClassCastException.
            11 -> return ShareMemberDetailScreenKt.onMemberDetailToggle(
                first as ShareMemberDetailViewModel,
                second as Function0<*>,
                third as Function1<*, *>,
                p1 as Boolean,
            )

            12 -> return ShareMemberDetailScreenKt.onMemberDetailText(
                first as ShareMemberDetailViewModel,
                second as Function1<*, *>,
                third as MutableState<*>,
                p1 as String,
            )

            13 -> return TheaterHomeEntryProviderKt.onTheaterHomeImdbItem(
                first as Function3<*, *, *, *>,
                second as LifecycleOwner,
                third as TheaterHomeViewModel,
                p1 as TheaterHomeImdbDto,
            )

            // The new text is passed after the view model, a captured string and the paging items
            // captured at construction.
            14 -> return AddMediaToMovieListScreenKt.onMovieListText(
                first as AddMediaToMovieListViewModel,
                second as String,
                third as androidx.paging.compose.LazyPagingItems<*>,
                p1 as String,
            )

            15 -> return MovieDetailScreenKt.movieDetailListContent(
                first as List<*>,
                second as Function1<*, *>,
                third as AnimatedVisibilityScope,
                p1 as LazyListScope,
            )

            16 -> return OfflineMediaListEntryProviderKt.onOfflineMediaText(
                first as OfflineMediaListPlatformPort,
                second as Context,
                third as OfflineMediaListNavKey,
                p1 as String,
            )

            // Each FileItemDto from the caller is passed with the captured paging items and two
            // callbacks.
            17 -> return TheaterFolderFileListContentKt.onFolderFileItem(
                first as androidx.paging.compose.LazyPagingItems<*>,
                second as Function1<*, *>,
                third as Function2<*, *, *>,
                p1 as FileItemDto,
            )

            // The arguments go out in the order second, third, first, matching the layout set by
            // the second secondary constructor rather than the field order.
            18 -> return TheaterFolderScreenKt.onFolderParentInfo(
                second as Function3<*, *, *, *>,
                third as TheaterFolderListItem,
                first as List<*>,
                p1 as TheaterFolderParentInfo,
            )

            19 -> return TheaterHomeScreenKt.theaterHomeItemContent(
                first as TheaterHomeItemDto,
                second as Function2<*, *, *>,
                third as AnimatedVisibilityScope,
                p1 as LazyListScope,
            )

            // As in branch 18, second and first are swapped back so the Navigator leads, following
            // the first secondary constructor.
            20 -> return TheaterScreenKt.onTheaterIndexSelected(
                second as Navigator,
                first as List<*>,
                third as MutableState<*>,
                p1 as Int,
            )

            // The loaded Bitmap is delivered with the service instance, an f0_2 and a
            // StringBuilder captured at construction.
            21 -> return MusicPlayService.onBitmapLoaded(
                first as MusicPlayService,
                second as f0_2,
                third as StringBuilder,
                p1 as Bitmap,
            )

            else -> {
                // Any kind not matched above lands here, including negative values. All four casts
                // run before the check, so wrong types throw ClassCastException before require is
                // reached.
                val state = first as f9.e_2
                val handler = second as f9.a_2
                val registry = third as e9.c_2
                val scope = p1 as DisposableEffectScope
                // require throws IllegalArgumentException when state.e is already non-null, so a
                // state object can take only one handler. The message names both the state and the
                // rejected handler.
                require(state.e == null) {
                    "NavigationEventState '$state' is already registered with a " +
                        "NavigationEventHandler '$handler'."
                }

                // The handler is stored before the registry call. If that call throws, state.e
                // still holds the handler, and a later attempt with the same state fails the
                // require.
                state.e = handler
                e9.c_2.a(registry, handler)
                // Returns a new r0_2 built from the handler and the state.
                return r0_2(handler, 11, state)
            }
        }
    }
}
