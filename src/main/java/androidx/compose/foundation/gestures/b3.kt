/*
 * Packs five captured values and an opcode into one single-argument function object, so many
 * different lambdas in the app can share one class. Each call to invoke reads the opcode and casts
 * the five fields and the argument to the types that branch expects. Opcodes 0 to 3 run their
 * bodies inline. Opcodes 4 to 28 forward everything to a named function elsewhere, and every other
 * opcode falls through to the last branch. The fields are only read here; all state that changes
 * lives inside the captured objects, and a wrong pairing of opcode and captured values fails at
 * the first cast.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import com.gjiazhe.wavesidebar.WaveSideBar
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.UploadWaitingFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerUiState
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.populateAccountList
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.transactionsDetailScreen
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.GridContent
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.bookGroupListContent
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.invokeLazyColumnContent
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredViewModel
import com.soltetec.diskpanda.feature.file.impl.pages.starred.onStarredFileClick
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailViewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.createViewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.createLifecycleObserverEffect
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.lazyColumnContent
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.invokeParentFileSelected
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicUiState
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.setupWaveSideBar
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderUiState
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.lazyColumnContent as offlineLazyColumnContent
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.populateOfflineList
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogEffect
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.handleDialogEffect
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotosFileSelectNavKey
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectViewModel
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.onPhotoItemClick
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavHostCallbacks
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacks
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.InPlayerAudioTrackUiState
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.addSections
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.bindTranscodeSession
import com.soltetec.diskpanda.feature.playback.impl.navigation.createSessionEffect
import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackEngineHost
import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.installPlaybackHooks
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.onLinkCreated
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.buildRowList
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.openTrailer
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailState
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.onTrailerLinkClick
import java.io.File
import java.util.TreeSet

/**
 * Single-argument function holding five captured values; [opcode] selects which body runs.
 */
class b3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val opcode: Int,
) : kotlin.Function1<Any?, Any?> {

    /**
     * Casts to generic Function, List and Set types cannot be checked at runtime, so the warning
     * is suppressed for the whole dispatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The opcode is fixed when the object is built, so an instance always runs the same
        // branch; the else branch catches every value outside 0 to 28, including negatives.
        when (opcode) {
            // Returns a Boolean telling whether the g3_2.g lookup produced a result, and writes
            // its outcome into three captured refs that the caller reads after invoke returns.
            0 -> {
                // The g3_2 instance is the only non-ref value here; its g field drives the lookup
                // and its e field holds the two k2.c_2 targets written below.
                val anchorPivotOriginalRef = first as g3_2
                val consumed = second as kotlin.jvm.internal.f0_2
                val nestedDragAccumulated = third as kotlin.jvm.internal.c0_2
                val queryable = fourth as x4_2
                val consumedState = fifth as kotlin.jvm.internal.b0_2
                // The argument is the incoming Float that the new offset is compared against
                // further down.
                val horizontalScrollFraction = value as Float
                // When the lookup returns null nothing is written: the refs keep their old
                // contents and the branch returns false.
                val result = g3_2.g(anchorPivotOriginalRef.g)
                if (result != null) {
                    val tup = anchorPivotOriginalRef.e
                    val dragInfo = result.b
                    // The a field is a Long that packs two Float bit patterns: the high 32 bits go
                    // to tup.a and the low 32 bits to tup.b. For example, 0x3F800000_40000000
                    // gives 1.0f to the first target and 2.0f to the second.
                    val visitProgress = result.a
                    (tup.a as k2.c_2).a(dragInfo, Float.fromBits((visitProgress shr 32).toInt()))
                    (tup.b as k2.c_2).a(dragInfo, Float.fromBits((visitProgress and 0xffffffffL).toInt()))
                    // The result is merged into whatever the consumed ref already holds, and the
                    // merged value replaces it, so the ref builds up over successive calls.
                    val merged = (consumed.element as z2_2).a(result)
                    consumed.element = merged
                    // The merged a field goes through queryable.e and then queryable.i, and the
                    // offset that comes out is stored as the new accumulated value.
                    val chainedThemeResolver = queryable.e(merged.a)
                    val visitOffset = queryable.i(chainedThemeResolver)
                    nestedDragAccumulated.element = visitOffset
                    // Set to the negation of h3_2.a applied to the gap between the new offset and
                    // the incoming argument, so this flag always tracks the opposite of that
                    // check.
                    consumedState.element = !h3_2.a(visitOffset - horizontalScrollFraction)
                }
                // The return value depends only on whether the lookup succeeded, not on the values
                // written above.
                return result != null
            }

            // Draws a single vertical line at the text cursor position and returns Unit.
            1 -> {
                val pixel = first as androidx.compose.foundation.text.input.internal.o_2
                val offsetMapping = second as androidx.compose.ui.text.input.t_2
                val seedField = third as androidx.compose.ui.text.input.a0_2
                val safeLayout = fourth as androidx.compose.foundation.text.h1_2
                val text = fifth as androidx.compose.ui.graphics.s_2?
                val drawScope = value as androidx.compose.ui.node.n0_2
                drawScope.a()
                val active = drawScope.a
                // This value becomes the paint alpha when no brush is captured, and when it is
                // exactly zero nothing is drawn at all.
                val rate = pixel.c.l()
                if (rate != 0.0F) {
                    val matches = seedField.b
                    t2.o0_2.c
                    // Only the high 32 bits of seedField.b are used, and they are mapped through
                    // offsetMapping before the cursor rectangle is looked up.
                    val visitedMatchIndices = offsetMapping.Y((matches shr 32).toInt())
                    val layoutHolder = safeLayout.d()
                    val layoutResult = layoutHolder?.a
                    // When no layout result is available the cursor rectangle falls back to all
                    // zeros, so the line is drawn at the left edge with zero height.
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.c(visitedMatchIndices)
                    } else {
                        d2.c_2(0.0F, 0.0F, 0.0F, 0.0F)
                    }
                    // The stroke width is floored to whole pixels and raised to at least 1, so 2.7
                    // becomes 2 and 0.4 becomes 1.
                    var pattern = Math.floor(drawScope.Y(androidx.compose.foundation.text.v1_2.a).toDouble()).toFloat()
                    if (pattern < 1.0F) {
                        pattern = 1.0F
                    }
                    // Half the stroke width keeps the line inside the canvas. The x position is
                    // clamped to no more than the canvas width minus half the stroke, and then to
                    // no less than half the stroke. For example, with stroke 2 and width 100, a
                    // cursor at 99.7 gives 100.7, which is cut down to 99.
                    val cursorLeft = (pattern / 2)
                    var left = (cursorRect.a + cursorLeft)
                    // The canvas width is the high 32 bits of the packed size from P().
                    val position = Float.fromBits((active.b.P() shr 32).toInt())
                    val min = (position - cursorLeft)
                    if ((left > min)) {
                        left = min
                    }
                    var pixelActual = left
                    if ((left < cursorLeft)) {
                        pixelActual = cursorLeft
                    }
                    // odd stroke widths are centred on a half pixel
                    pixelActual = if ((pattern.toInt() % 2) == 1) {
                        (Math.floor(pixelActual.toDouble()).toFloat() + 0.5F)
                    } else {
                        // With an even stroke the x position is rounded to the nearest whole
                        // pixel. With stroke 3, an x of 11.7 becomes 11.5 in the odd branch above,
                        // while with stroke 2 an x of 11.7 becomes 12.
                        Math.rint(pixelActual.toDouble()).toFloat()
                    }
                    val size = cursorRect.b
                    // Both endpoints pack the same x in the high 32 bits; the rectangle's b field
                    // goes into the low 32 bits here and its d field in the next one, which is why
                    // the line is always vertical.
                    val rateFilter = (pixelActual.toRawBits().toLong() shl 32) or (size.toRawBits().toLong() and 0xffffffffL)
                    val header = cursorRect.d
                    val dateConstraintFormatter = (pixelActual.toRawBits().toLong() shl 32) or (header.toRawBits().toLong() and 0xffffffffL)
                    val enteredPrefix = active.a.c
                    var clipper = active.d
                    // The paint is created once and cached on active.d, so later draws reuse it.
                    // The checks below therefore reset any properties that earlier draws left
                    // behind.
                    if ((clipper == null)) {
                        clipper = androidx.compose.ui.graphics.g0_2.g()
                        clipper.m(1)
                        active.d = clipper
                    }
                    val nativePaint = clipper.a
                    // A captured brush applies itself using the alpha and canvas size. Without a
                    // brush, only the alpha is updated, and only when the current alpha, scaled
                    // from 0 to 255 down to 0 to 1, differs from the rate.
                    if ((text != null)) {
                        text.a(rate, active.b.P(), clipper)
                    } else if ((nativePaint.alpha / 255.0F != rate)) {
                        clipper.c(rate)
                    }
                    // Each of the following properties is written only when its current value
                    // differs, so a paint already in the wanted state is left untouched.
                    if ((clipper.d != null)) {
                        clipper.f(null)
                    }
                    if ((clipper.b != 3)) {
                        clipper.d(3)
                    }
                    if ((nativePaint.strokeWidth != pattern)) {
                        clipper.l(pattern)
                    }
                    // The miter is written straight to the native paint, with no wrapper call.
                    if ((nativePaint.strokeMiter != 4.0F)) {
                        nativePaint.strokeMiter = 4.0F
                    }
                    if ((clipper.a() != 0)) {
                        clipper.j(0)
                    }
                    if ((clipper.b() != 0)) {
                        clipper.k(0)
                    }
                    if ((clipper.e != null)) {
                        clipper.h(null)
                    }
                    if ((!nativePaint.isFilterBitmap)) {
                        clipper.g(1)
                    }
                    // Draws the line between the two packed points using the configured paint.
                    enteredPrefix.j(rateFilter, dateConstraintFormatter, clipper)
                }
                return Unit
            }

            // Copies the captured text value, options, handler and update callback into the
            // session passed as the argument, then fills the three node-derived fields.
            2 -> {
                val textValue = first as androidx.compose.ui.text.input.a0_2
                val adapterHolder = second as androidx.compose.foundation.text.input.internal.f_2
                val inputOptions = third as androidx.compose.ui.text.input.k_2
                val inputHandler = fourth as a2.i_2
                val onUpdate = fifth as kotlin.Function1
                val session = value as androidx.compose.foundation.text.input.internal.d0_2
                // When adapterHolder.a is null, all three node-derived session fields are set to
                // null. Otherwise the node must be a w_2, or the casts below throw.
                val node = adapterHolder.a
                session.h = textValue
                session.i = inputOptions
                session.c = inputHandler
                session.d = onUpdate
                session.e = if (node != null) (node as androidx.compose.foundation.text.input.internal.w_2).b else null
                session.f = if (node != null) (node as androidx.compose.foundation.text.input.internal.w_2).c else null
                session.g = if (node != null) {
                    // The third node-derived field is read through n_2.h with the key n2_2.t and
                    // then cast to n4_2.
                    androidx.compose.ui.node.n_2.h(
                        node as androidx.compose.foundation.text.input.internal.w_2,
                        androidx.compose.ui.platform.n2_2.t
                    ) as androidx.compose.ui.platform.n4_2
                } else {
                    null
                }
                return Unit
            }

            // Takes an Int index, flips a captured Boolean state, and hands a new c3_2 built from
            // the list state and that index to d0_2.C together with the captured scope value.
            3 -> {
                val measurementUnit = first as kotlinx.coroutines.a0_2
                val scope = second as androidx.compose.runtime.i1_2
                val application = third as androidx.compose.foundation.lazy.j0_2
                val interactionStorageKey = fourth as vr.i_2
                val zoomRange = fifth as androidx.compose.material3.internal.r0_2
                val idx = value as Int
                androidx.compose.material3.t3_2.a
                // The state must already hold a Boolean, or the cast throws. The flip happens
                // before c3_2 is created.
                scope.value = !(scope.value as Boolean)
                kotlinx.coroutines.d0_2.C(
                    measurementUnit, null, null,
                    androidx.compose.material3.c3_2(application, idx, interactionStorageKey, zoomRange, null), 3
                )
                return Unit
            }

            // The result of b9.b_2 is returned unchanged; the two captured Sets and the two states
            // are passed through in the same order.
            4 -> return b9.b_2(first, second as Set<Any?>, third as Set<Any?>, fourth as androidx.compose.runtime.i1_2, fifth as androidx.compose.runtime.i1_2)
            // Here, as in opcodes 8, 10, 14, 17, 18, 22 and 27, the argument is a y_2 list scope,
            // so the instance serves as list content that adds rows from the captured state and
            // callbacks.
            5 -> return populateAccountList(first as AccountManagerUiState, second as kotlin.Function1, third as kotlin.Function1, fourth as kotlin.Function0, fifth as kotlin.Function0, value as androidx.compose.foundation.lazy.y_2)
            // The argument is the TransactionFromType, which is combined with three captured
            // no-argument callbacks, a one-argument callback and a String.
            6 -> return transactionsDetailScreen(first as kotlin.Function0, second as kotlin.Function0, third as kotlin.Function0, fourth as kotlin.Function1, fifth as String, value as TransactionFromType)
            // Same pattern as the list branches, but the argument is a grid scope and the captured
            // values include paged items and two h3_2 states.
            7 -> return GridContent(first as EditBooksViewModel, second as androidx.paging.compose.LazyPagingItems, third as kotlin.Function1, fourth as androidx.compose.runtime.h3_2, fifth as androidx.compose.runtime.h3_2, value as androidx.compose.foundation.lazy.grid.w_2)
            8 -> return bookGroupListContent(first as List<Any?>, second as sh.calvin.reorderable.p1_2, third as kotlin.Function1, fourth as kotlin.Function1, fifth as kotlin.Function1, value as androidx.compose.foundation.lazy.y_2)
            // The Boolean argument is the dialog choice, passed on with the coordinator, the
            // waiting file, the TreeSet and two Strings.
            9 -> return UploadCoordinator.selectDialogChoice(first as UploadCoordinator, second as UploadWaitingFile, third as TreeSet<Any?>, fourth as String, fifth as String, value as Boolean)
            10 -> return invokeLazyColumnContent(first as List<Any?>, second as sh.calvin.reorderable.p1_2, third as kotlin.Function2, fourth as kotlin.Function1, fifth as kotlin.Function0, value as androidx.compose.foundation.lazy.y_2)
            // Handles a click on a FileItemDto, with the captured List passed alongside the view
            // model and callbacks.
            11 -> return onStarredFileClick(first as StarredViewModel, second as kotlin.Function1, third as kotlin.Function1, fourth as kotlin.Function2, fifth as List<Any?>, value as FileItemDto)
            // The argument is the view model factory, and five captured Strings are forwarded with
            // it.
            12 -> return createViewModel(first as String, second as String, third as String, fourth as String, fifth as String, value as VideoFileDetailViewModel.Factory)
            // Like opcodes 23, 24 and 25, this branch receives an e0_2 argument and forwards it
            // last, after the captured states and objects.
            13 -> return createLifecycleObserverEffect(first as androidx.lifecycle.b0_2, second as File, third as androidx.compose.runtime.i1_2, fourth as androidx.compose.runtime.i1_2, fifth as androidx.compose.runtime.i1_2, value as androidx.compose.runtime.e0_2)
            14 -> return lazyColumnContent(first as ImdbBindDetailUiState, second as kotlin.Function0, third as kotlin.Function0, fourth as kotlin.Function0, fifth as kotlin.Function2, value as androidx.compose.foundation.lazy.y_2)
            // Forwards the selected FileAndParentInfoBridgeDto together with a seven-argument
            // callback and the captured preview and episode values.
            15 -> return invokeParentFileSelected(first as kotlin.Function7, second as FilePreviewBridgeDto, third as String, fourth as BindEpisodeBridgeDto, fifth as kotlin.Function0, value as FileAndParentInfoBridgeDto)
            // The argument is the WaveSideBar view, configured using the captured scope, the UI
            // state and the list state.
            16 -> return setupWaveSideBar(first as kotlinx.coroutines.a0_2, second as AllMusicUiState, third as kotlin.Function1, fourth as androidx.compose.foundation.lazy.j0_2, fifth as kotlin.Function1, value as WaveSideBar)
            17 -> return offlineLazyColumnContent(first as OfflineFileFolderUiState, second as OfflineFileFolderIconSet, third as kotlin.Function1, fourth as kotlin.Function1, fifth as kotlin.Function1, value as androidx.compose.foundation.lazy.y_2)
            18 -> return populateOfflineList(first as OfflineHubUiState, second as OfflineHubIconSet, third as kotlin.Function1, fourth as kotlin.Function0, fifth as kotlin.Function1, value as androidx.compose.foundation.lazy.y_2)
            // Each PayDialogEffect passed in is forwarded with the Context, a state and the view
            // model.
            19 -> return handleDialogEffect(first as kotlin.Function0, second as kotlin.Function1, third as Context, fourth as androidx.compose.runtime.i1_2, fifth as PayDialogViewModel, value as PayDialogEffect)
            // Handles a tapped PhotoItemDto using the navigation key, view model, scope, result
            // holder and Navigator.
            20 -> return onPhotoItemClick(first as PhotosFileSelectNavKey, second as PhotosFileSelectViewModel, third as kotlinx.coroutines.a0_2, fourth as androidx.navigation3.runtime.result.c_2, fifth as Navigator, value as PhotoItemDto)
            // The File argument is the subtitle file, uploaded through the captured
            // VideoPlayVideoModel together with four Strings.
            21 -> return VideoPlayVideoModel.uploadTranscodeSubtitleFile(first as VideoPlayVideoModel, second as String, third as String, fourth as String, fifth as String, value as File)
            22 -> return addSections(first as InPlayerAudioTrackUiState, second as kotlin.Function3, third as kotlin.Function0, fourth as kotlin.Function2, fifth as kotlin.Function3, value as androidx.compose.foundation.lazy.y_2)
            23 -> return bindTranscodeSession(first as String, second as androidx.compose.runtime.i1_2, third as androidx.compose.runtime.i1_2, fourth as androidx.compose.runtime.g1_2, fifth as androidx.compose.runtime.i1_2, value as androidx.compose.runtime.e0_2)
            24 -> return createSessionEffect(first as VideoPlaybackNavHostCallbacks, second as VideoPlaybackSessionArgsPort, third as kotlin.Function1, fourth as Navigator, fifth as androidx.compose.runtime.i1_2, value as androidx.compose.runtime.e0_2)
            25 -> return installPlaybackHooks(first as VideoPlaybackDialogCallbacks, second as SimpleUrlPlaybackEngineHost, third as kotlin.Function1, fourth as Navigator, fifth as androidx.compose.runtime.i1_2, value as androidx.compose.runtime.e0_2)
            // Receives the created link as a String and forwards it with the Context and four
            // callbacks.
            26 -> return onLinkCreated(first as kotlin.Function1, second as kotlin.Function1, third as Context, fourth as kotlin.Function0, fifth as kotlin.Function0, value as String)
            27 -> return buildRowList(first as ShareFileListPreviewViewModel, second as ShareFileListPreviewNavKey, third as androidx.fragment.app.r0_2, fourth as VideoPlayPlatformPort, fifth as Context, value as androidx.compose.foundation.lazy.y_2)
            // Opcode 28 and the else branch take the same kinds of values except the third one.
            // This branch passes a String, while the else branch, which also runs for any unknown
            // opcode, casts the third value to TvShowDetailState.Success and throws if it is not.
            28 -> return openTrailer(first as kotlin.Function2, second as Trailer, third as String, fourth as Context, fifth as String, value as String)
            else -> return onTrailerLinkClick(first as kotlin.Function2, second as Trailer, third as TvShowDetailState.Success, fourth as Context, fifth as String, value as String)
        }
    }
}
