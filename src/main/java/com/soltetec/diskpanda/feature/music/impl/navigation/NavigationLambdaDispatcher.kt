/*
 * Routes one-argument callbacks to twenty-four different handler calls through a single Function1
 * class. Each instance stores up to four captured values and an integer id. On each call, invoke
 * uses the id to pick a handler, casts the stored values and the incoming argument to the types
 * that handler takes, and returns the handler's result. The stored fields are set once at
 * construction and only read afterwards. So a given instance calls the same handler with the same
 * captured values every time, and only the argument changes between calls.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.glance.appwidget.lazy.LazyListScope as GlanceLazyListScope
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.LazyPagingItems
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.model.SubtitleInfoEntry
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.ui.LoadView
import androidx.core.app.NotificationCompat
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicUiState
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailAction
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.onEditAction
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreAction
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.handleMoreAction
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayEvent
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.onMusicPlayEvent
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.onOfflineMusicAction
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerEvent
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerViewModel
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.handleItemClick
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogEffect
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogViewModel
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.handleDialogEffect
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.onPhotoClicked
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.onSubtitleSelected
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.observeLifecycleRefresh
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastQueueItemUiModel
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.populateQueueList
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.removeItemFromQueue
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.reorderableGridContent
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailState
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.trailerClickAction
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.populateGrid
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.onMovieListItemAction
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailState
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.onTrailerClick
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.playEpisodeAction
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.platform.resolvePlayable
import com.soltetec.diskpanda.runtime.CastPlaybackCoordinator
import com.soltetec.diskpanda.service.MusicPlayService
import com.soltetec.diskpanda.widget.MusicPlayLongWithRecentAppWidget
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository
import kotlin.jvm.internal.Ref
import sh.calvin.reorderable.ReorderableLazyGridState
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * arg0 to arg3 are untyped, so every type check happens in invoke. A value of the wrong type for
 * its id shows up only there, as a ClassCastException at the first cast that fails.
 */
internal class NavigationLambdaDispatcher(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val id: Int,
) : Function1<Any?, Any?> {

    // These constructors take the captured values in another order and store them in the same fields.
    constructor(arg0: Any?, arg2: Function<*>, arg1: Context, arg3: Any?, id: Int) :
        this(arg0, arg1, arg2, arg3, id)

    /**
     * Stores the Context given fourth into arg1 and shifts the second and third arguments into
     * arg2 and arg3. For example, (a, b, c, ctx, 6) yields arg0 = a, arg1 = ctx, arg2 = b, arg3 =
     * c, which is the layout branch 6 reads.
     */
    constructor(arg0: Any?, arg2: Any?, arg3: Any?, arg1: Context, id: Int) :
        this(arg0, arg1, arg2, arg3, id)

    /**
     * p1 is the value supplied at call time and is cast like the stored fields, except in case 7.
     * Casts to generic types such as List<*>, Function2 or MutableState<*> check only the outer
     * class here, not the element or parameter types.
     */
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 22 each have their own branch. Any other value, negative ones included, falls
        // through to the widget branch at the end.
        return when (id) {
            0 -> handlePlayTimerEvent(
                arg0 as MusicPlayTimerEditInputPort,
                arg1 as Context,
                arg2 as PlayTimerViewModel,
                arg3 as Navigator,
                p1 as PlayTimerEvent
            )

            1 -> onEditAction(
                arg0 as () -> Unit,
                arg1 as () -> Unit,
                arg2 as Function2<String, String, Unit>,
                arg3 as EditAudioDetailViewModel,
                p1 as EditAudioDetailAction
            )

            2 -> handleMoreAction(
                arg0 as Function1<String, Unit>,
                arg1 as MusicFileMoreViewModel,
                arg2 as Function1<Any?, Unit>,
                arg3 as MutableState<Boolean>,
                p1 as MusicFileMoreAction
            )

            3 -> onMusicPlayEvent(
                arg0 as Function1<Any?, Unit>,
                arg1 as Function1<Any?, Unit>,
                arg2 as Function1<Any?, Unit>,
                arg3 as Function2<String, Any?, Unit>,
                p1 as MusicPlayEvent
            )

            // Here p1 is a LazyListScope, so an instance with id 4 serves as the content block of
            // a lazy list, with the UI state and both animation scopes fixed when the instance is
            // built. Ids 13 and 17 work the same way with a list, and ids 14 and 16 with a
            // LazyGridScope.
            4 -> onOfflineMusicAction(
                arg0 as OfflineMusicUiState,
                arg1 as SharedTransitionScope,
                arg2 as AnimatedVisibilityScope,
                arg3 as Function1<MusicFile, Unit>,
                p1 as LazyListScope
            )

            5 -> handleItemClick(
                arg0 as OfflineFileFolderViewModel,
                arg1 as String,
                arg2 as Function2<OfflineFileFolderItem, String, Unit>,
                arg3 as Function2<OfflineFileFolderItem, String, Unit>,
                p1 as OfflineFileFolderItem
            )

            // The handler takes the callback second and the Context third, so arg2 is passed
            // before arg1. The Context must sit in arg1, which both secondary constructors ensure
            // for a Context given in their Context slot.
            6 -> handleDialogEffect(
                arg0 as () -> Unit,
                arg2 as Function1<Any?, Unit>,
                arg1 as Context,
                arg3 as FebCoinPayDialogViewModel,
                p1 as FebCoinPayDialogEffect
            )

            // p1 is passed without a cast, so any value, null included, reaches onPhotoClicked
            // unchanged. The fields follow the same arg2-before-arg1 order as id 6.
            7 -> onPhotoClicked(
                arg0 as LazyPagingItems<*>,
                arg2 as Function4<Any?, Any?, Any?, Any?, Unit>,
                arg1 as Context,
                arg3 as State<*>,
                p1
            )

            8 -> VideoPlayVideoModel.onTranscodeSubtitleEntry(
                arg0 as VideoPlayVideoModel,
                arg1 as List<*>,
                arg2 as String,
                arg3 as String,
                p1 as SubtitleInfoEntry
            )

            // The Long? cast lets a null p1 through as null, while a non-null value of another
            // type fails the cast.
            9 -> VideoPlayVideoModel.onTimerBatchUploadResult(
                arg0 as VideoPlayVideoModel,
                arg1 as String,
                arg2 as String,
                arg3 as String,
                p1 as Long?
            )

            10 -> onSubtitleSelected(
                arg0 as LinkedHashMap<String, SubtitleInfoEntry>,
                arg1 as List<String?>,
                arg2 as Function2<Int, String, Unit>,
                arg3 as MutableIntState,
                p1 as Subtitle
            )

            // p1 is a DisposableEffectScope, so this instance fits the body of a DisposableEffect,
            // and whatever the handler returns is handed back as the result. The lifecycle owner,
            // a String and two state holders are captured beforehand.
            11 -> observeLifecycleRefresh(
                arg0 as LifecycleOwner,
                arg1 as String,
                arg2 as MutableState<*>,
                arg3 as MutableState<*>,
                p1 as DisposableEffectScope
            )

            12 -> removeItemFromQueue(
                arg0 as CastPlayListSession,
                arg1 as Function1<Long, Unit>,
                arg2 as MutableState<*>,
                arg3 as MutableIntState,
                p1 as CastQueueItemUiModel
            )

            13 -> populateQueueList(
                arg0 as List<CastQueueItemUiModel>,
                arg1 as ReorderableLazyListState,
                arg2 as Function1<Long, Unit>,
                arg3 as Function1<Long, Unit>,
                p1 as LazyListScope
            )

            14 -> reorderableGridContent(
                arg0 as State<*>,
                arg1 as ReorderableLazyGridState,
                arg2 as EditMovieListDetailViewModel,
                arg3 as AnimatedVisibilityScope,
                p1 as LazyGridScope
            )

            // Ids 15 and 18 both pass the fields in the order arg0, arg2, arg3, arg1, so the
            // Context goes last. The captured types differ: here arg0 is the state, and for id 18
            // it is the view model. The nullable Trailer? cast lets a null p1 reach the handler.
            15 -> trailerClickAction(
                arg0 as MovieDetailState,
                arg2 as MovieDetailViewModel,
                arg3 as Function2<String, String, Unit>,
                arg1 as Context,
                p1 as Trailer?
            )

            16 -> populateGrid(
                arg0 as State<*>,
                arg1 as ReorderableLazyGridState,
                arg2 as TheaterFavoriteViewModel,
                arg3 as Function3<Any?, Any?, Any?, Unit>,
                p1 as LazyGridScope
            )

            17 -> onMovieListItemAction(
                arg0 as List<*>,
                arg1 as Function1<Int, Unit>,
                arg2 as () -> Unit,
                arg3 as Function3<Any?, Any?, Any?, Unit>,
                p1 as LazyListScope
            )

            18 -> onTrailerClick(
                arg0 as TvShowDetailViewModel,
                arg2 as Function2<String, String, Unit>,
                arg3 as TvShowDetailState.Success,
                arg1 as Context,
                p1 as Trailer?
            )

            // arg0 must be a five-argument function, and the nullable cast lets p1 be null.
            19 -> playEpisodeAction(
                arg0 as Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
                arg1 as TvShowDetailViewModel,
                arg2 as String,
                arg3 as LazyPagingItems<FilePreviewModel>,
                p1 as FileAndParentInfoBridgeDto?
            )

            // p1 only needs to be some ArrayList, because its element type is not checked. The
            // captured list, by contrast, is declared to hold nullable Strings.
            20 -> resolvePlayable(
                arg0 as VideoPlaybackRepository,
                arg1 as VideoPlayProgressRepository,
                arg2 as String,
                arg3 as ArrayList<String?>,
                p1 as ArrayList<*>
            )

            // p1 must be an ApiException; any other exception passed in fails the cast before
            // onCastFailure runs. The coordinator itself is captured in arg3 and passed last.
            21 -> CastPlaybackCoordinator.onCastFailure(
                arg0 as FilePreviewModel,
                arg1 as DownloadUrl,
                arg2 as LoadView,
                arg3 as CastPlaybackCoordinator,
                p1 as ApiException
            )

            // The notification builder sits in a Ref.ObjectRef, a mutable box whose element can be
            // reassigned. A builder stored there by the handler is therefore seen by any other
            // code holding the same box. A null Bitmap is accepted.
            22 -> MusicPlayService.onCoverBitmapReady(
                arg0 as MusicPlayService,
                arg1 as Ref.ObjectRef<NotificationCompat.Builder>,
                arg2 as MusicFile,
                arg3 as StringBuilder,
                p1 as Bitmap?
            )

            else -> MusicPlayLongWithRecentAppWidget.addRecentFileItems(
                arg0 as State<*>,
                arg1 as FilePreviewModel,
                arg2 as State<*>,
                arg3 as MusicPlayWidgetRepository,
                p1 as GlanceLazyListScope
            )
        }
    }
}
