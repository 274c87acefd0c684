/*
 * Packs many different two-value handler calls into one single-argument function object. The
 * receiver and captured values are fixed when the object is built, the kind number picks a branch,
 * and invoke passes its call-time argument into that branch. Each branch casts the three values to
 * the types its handler needs and returns that handler's result. Kinds 0 to 26 forward to a named
 * handler, while kind 27 and every other kind run their logic inline.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed

import android.content.Context

import androidx.activity.result.ActivityResult

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.ticket.TicketType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import com.soltetec.diskpanda.feature.share.impl.navigation.navigateToMemberDetail
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.onLinkItemClick
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.createViewModel as createMovieDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.openImageViewer as openMovieImageViewer
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.fileClickAction
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.filePreviewAction
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.navigateToSubtitles
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.deleteSelectedFiles
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.onNavigateWithParent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.festivalRowItems
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailState
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.createViewModel as createTvShowDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.requestBindVideo
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.openImage
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.successSection
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.episodeMenuItem
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.episodeSelectionHandler
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.tvShowTopBar
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.onFilePreviewClick
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateViewModel
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.onTicketTypeSelected
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel
import com.soltetec.diskpanda.platform.signInResultHandler
import com.soltetec.diskpanda.platform.VideoPlayUtils
import com.soltetec.diskpanda.platform.update.UpdateChecker
import com.soltetec.diskpanda.view.activity.MainActivity2

import d.a0_2
import d.c0_2

import kotlin.jvm.internal.f0_2

// Shared one-argument callback that dispatches on kind to the matching bound handler.
internal class ArgBoundFunction(@JvmField val receiver: Any?, @JvmField val kind: Int, @JvmField val captured: Any?) :
    (Any?) -> Any? {
    /**
     * Casts to generic function types check only the raw Function interface at runtime. For
     * example, a captured value that is a one-argument function with the wrong parameter type
     * passes the cast and fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each kind fixes the runtime types that receiver, captured and p1 must have. A value of
        // another type stops at its cast with an exception, before any handler runs.
        when (kind) {
            // In this kind the receiver is the extension target, captured is the callback, and p1
            // is the one value supplied when the object is invoked.
            0 -> return (receiver as AnnotatedString).onLinkClicked(captured as (String) -> Unit, p1 as Int)
            // Here the receiver is passed as an ordinary first argument to a top-level function
            // instead of being used as an extension receiver.
            1 -> return navigateToMemberDetail(receiver as Navigator, captured as ShareDialogViewModel, p1 as ShareDialogMemberItem)
            2 -> return (receiver as ShareStackNavBindingsHostPort).onSaveShareClick(captured as Navigator, p1 as AddShareSaveArgs)
            3 -> return (receiver as ManageLinksViewModel).onLinkItemClick(captured as MutableState<SharedLinkItem?>, p1 as SharedLinkItem)
            // The argument order is reversed here: p1 comes first and the captured callback
            // second.
            4 -> return (receiver as ShareMemberDetailViewModel).updatePermission(p1 as Int, captured as (String) -> Unit)
            // In this kind p1 is a factory, so invoking the object returns the created view model
            // instead of Unit.
            5 -> return (receiver as MovieDetailNavKey).createMovieDetailViewModel(captured as String, p1 as MovieDetailViewModel.Factory)
            6 -> return (receiver as Navigator).openMovieImageViewer(captured as MovieDetailNavKey, p1 as String)
            7 -> return (receiver as MovieDetailViewModel).fileClickAction(captured as (FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit, p1 as FilePreviewBridgeDto)
            8 -> return (receiver as MovieDetailViewModel).filePreviewAction(captured as (FilePreviewBridgeDto, String?, String?, Int) -> Unit, p1 as FilePreviewBridgeDto)
            9 -> return (receiver as Navigator).navigateToSubtitles(captured as OfflineMediaListPlatformPort, p1 as String)
            10 -> return (receiver as OfflineMediaListPlatformPort).deleteSelectedFiles(captured as OfflineMediaListViewModel, p1 as List<String>)
            // The receiver is itself a two-argument function and serves as the extension target
            // for the handler.
            11 -> return (receiver as (TheaterFolderListItem, TheaterFolderParentInfo) -> Unit).onNavigateWithParent(captured as TheaterFolderListItem, p1 as TheaterFolderParentInfo)
            // p1 is the LazyListScope handed in by the caller, so this kind is meant to be invoked
            // as a lazy-list content lambda.
            12 -> return (receiver as TheaterHomeItemDto).festivalRowItems(captured as (TheaterHomeItemDto, TheaterHomeFestivalEntryDto) -> Unit, p1 as androidx.compose.foundation.lazy.LazyListScope)
            // This kind returns a view model built from p1, the same pattern as kind 5.
            13 -> return (receiver as TvShowDetailNavKey).createTvShowDetailViewModel(captured as String, p1 as TvShowDetailViewModel.Factory)
            14 -> return (receiver as (String, (String, String, String, String) -> Unit) -> Unit).requestBindVideo(captured as TvShowDetailViewModel, p1 as String)
            15 -> return openImage(receiver as Navigator, captured as TvShowDetailNavKey, p1 as String)
            // The star projection checks only that captured is some one-argument function.
            16 -> return (receiver as TvShowDetailState.Success).successSection(captured as Function1<*, *>, p1 as String)
            17 -> return (receiver as Function2<*, *, *>).episodeMenuItem(captured as TvShowDetailState.Success, p1 as BindEpisodeBridgeDto)
            18 -> return (receiver as f0_2).episodeSelectionHandler(captured as MutableState<*>, p1 as BindEpisodeBridgeDto)
            19 -> return (receiver as TvShowDetailViewModel).tvShowTopBar(captured as MutableState<*>, p1 as Int)
            20 -> return (receiver as TvShowDetailViewModel).onFilePreviewClick(captured as Function4<*, *, *, *, *>, p1 as FilePreviewBridgeDto)
            21 -> return (receiver as TicketCreateViewModel).onTicketTypeSelected(captured as MutableState<Boolean>, p1 as TicketType)
            22 -> return (receiver as TicketDetailViewModel).openVideo(captured as Context, p1 as String)
            // The receiver is a four-argument function used as the extension target, and p1
            // carries the ActivityResult.
            23 -> return (receiver as (String?, String?, String?, String?) -> Unit).signInResultHandler(captured as (String) -> Unit, p1 as ActivityResult)
            // In kinds 24 and 26 the captured object is the call target and the receiver a plain
            // argument; kind 25 calls an object function with both as plain arguments.
            24 -> return (captured as VideoPlayUtils).handlePlayError(receiver as LoadView, p1 as ApiException)
            // UpdateChecker is called through its name directly, so no instance is needed for this
            // kind.
            25 -> return UpdateChecker.handleUpdateFile(receiver as AppStoragePaths, captured as FragmentActivity, p1 as String)
            26 -> return (captured as MainActivity2).handleClipboardShareLink(receiver as String, p1 as String)
            // Kind 27 runs inline. It returns the same kind of r0_2 value on both paths and
            // differs only in how registration happens beforehand.
            27 -> {
                val viewModel = receiver as f.a_2
                val onOpenLink = captured as e.d_2
                val backTarget = p1 as DisposableEffectScope
                // If the receiver's a field is already set, that object is passed straight on and
                // no new callback is built.
                val existing = viewModel.a
                if (existing != null) {
                    e9.c_2.a(existing, onOpenLink.b)
                } else {
                    // The else path requires b to be non-null; a null b throws
                    // IllegalStateException with the message shown.
                    val lifecycleOwner = viewModel.b ?: error("Unreachable")
                    val onBackPressedCallback = onOpenLink.a
                    // c0_2 gets null as its first argument, and its result is passed into a0_2 on
                    // the next line.
                    val cancellable = c0_2(null, onBackPressedCallback)
                    val callback = a0_2(onBackPressedCallback, cancellable)
                    // The new callback goes into the a collection of onBackPressedCallback before
                    // being passed to e9.c_2.a. Both calls use the same callback instance.
                    onBackPressedCallback.a.add(callback)
                    e9.c_2.a(lifecycleOwner.b, callback)
                }
                // Both branches reach this return, which builds r0_2 from the receiver, the
                // constant 10 and the captured object.
                return androidx.compose.animation.core.r0_2(viewModel, 10, onOpenLink)
            }
            else -> {
                // Any kind not listed above lands here, including negative kinds. These kinds need
                // a no-argument Boolean function as receiver and a ViewModelStore as captured.
                val getTickets = receiver as () -> Boolean
                val viewModelStoreOwner = captured as ViewModelStore
                // Nothing changes when getTickets returns false. When it returns true, the entry
                // keyed by p1 is removed from the map, and it is cleared only if the removal
                // returned a non-null ViewModelStore.
                if (getTickets.invoke()) (ws.d_2.b(viewModelStoreOwner).a.remove(p1) as ViewModelStore?)?.clear()
                // This branch always returns Unit, whether or not anything was removed.
                return Unit
            }
        }
    }
}
