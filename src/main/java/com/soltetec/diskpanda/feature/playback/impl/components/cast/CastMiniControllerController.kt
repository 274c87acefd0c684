/*
 * Drives a cast mini-controller bar. bind wires the layout views to a UIMediaController and starts
 * a once-per-second poll, and start listens for cast-start signals; either path calls
 * activateSession when the controller is active. activateSession swaps in the current
 * RemoteMediaClient and MediaQueue and registers callbacks that re-run updateControllerUi, which
 * writes title, info and visibility into Compose state. The client, queue, status and current item
 * id are shared mutable fields that openQueue packages into a CastPlayListSession. dispose cancels
 * both coroutines, releases the controller and callbacks, and resets the flags so bind can run
 * again.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets
import com.soltetec.diskpanda.feature.playback.impl.cast.CastDebugLog
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Owns all imperative cast-SDK interactions for the mini-controller bar and exposes
 * its state through Compose State objects so the UI updates declaratively.
 */
class CastMiniControllerController(
    private val activity: ComponentActivity,
    private val scope: CoroutineScope,
    private val assets: CastMiniControllerAssets,
    private val onOpenQueue: (CastPlayListSession) -> Unit,
) {
    /**
     * Mirrors uiMediaController.isActive and is written by the poll loop, activateSession and
     * updateControllerUi.
     */
    val isVisible = mutableStateOf(false)

    val title = mutableStateOf("")

    /**
     * Optional subtitle plus the 1-based queue position, built in updateControllerUi.
     */
    val info = mutableStateOf("")

    // Internal state — not observed by Compose
    internal var uiMediaController: UIMediaController? = null
    /**
     * Set by bind and cleared by dispose; while null, updateControllerUi skips artwork binding.
     */
    private var views: CastMiniControllerViews? = null
    /**
     * Blocks a second bind until dispose resets it.
     */
    private var bound = false
    /**
     * True once activateSession has run for the current active period; the poll loop clears it
     * while the controller is inactive so the next connection re-registers callbacks.
     */
    private var sessionActivated = false
    private var mediaQueue: MediaQueue? = null
    private var mediaStatus: MediaStatus? = null
    private var remoteMediaClient: RemoteMediaClient? = null
    private var remoteCallback: RemoteMediaClient.Callback? = null
    private var mediaQueueCallback: MediaQueue.Callback? = null
    /**
     * Current item id from MediaStatus, or -1 when unknown; handed to the queue session.
     */
    private var currId = -1
    private var pollJob: Job? = null
    private var castStartJob: Job? = null

    /**
     * Activates the media controller session and registers the queue callbacks.
     */
    internal fun activateSession() {
        // Does nothing until bind has created the controller.
        val controller = uiMediaController ?: return
        sessionActivated = true

        // Unregisters from the previous client and queue before replacing them, so an earlier
        // session stops updating the bar.
        remoteCallback?.let { remoteMediaClient?.unregisterCallback(it) }
        mediaQueueCallback?.let { mediaQueue?.unregisterCallback(it) }
        remoteMediaClient = controller.remoteMediaClient
        mediaQueue = remoteMediaClient?.mediaQueue

        // Fills the UI once right away instead of waiting for the first callback.
        registerCallbacks(mediaQueue, remoteMediaClient)
        updateControllerUi(remoteMediaClient)

        isVisible.value = uiMediaController!!.isActive
    }

    /**
     * Detaches the previous listeners and attaches new ones for media queue updates
     * and queue item updates.
     */
    private fun registerCallbacks(mediaQueue: MediaQueue?, remoteMediaClient: RemoteMediaClient?) {
        // Removes this controller's existing callbacks from the given client and queue so neither
        // holds two copies.
        if (remoteCallback != null && remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(remoteCallback!!)
        }
        if (mediaQueueCallback != null && mediaQueue != null) {
            mediaQueue.unregisterCallback(mediaQueueCallback!!)
        }

        // Queue status changes and queue content changes both lead to updateControllerUi for the
        // same client.
        remoteCallback = object : RemoteMediaClient.Callback() {
            override fun onQueueStatusUpdated() {
                updateControllerUi(remoteMediaClient)
            }
        }
        remoteMediaClient?.registerCallback(remoteCallback!!)

        mediaQueueCallback = object : MediaQueue.Callback() {
            override fun mediaQueueChanged() {
                updateControllerUi(remoteMediaClient)
            }
        }
        mediaQueue?.let {
            it.registerCallback(mediaQueueCallback!!)
        }
    }

    /**
     * Reads current cast media state and updates the Compose state objects.
     */
    @SuppressLint("SetTextI18n")
    private fun updateControllerUi(remoteMediaClient: RemoteMediaClient?) {
        val mediaMetadata: MediaMetadata? = remoteMediaClient?.mediaStatus?.mediaInfo?.metadata
        // Re-reads the queue on every update, so openQueue sees the latest one.
        mediaQueue = remoteMediaClient?.mediaQueue

        val mediaStatus: MediaStatus? = remoteMediaClient?.mediaStatus

        var itemIndex = -1
        val temp = mediaQueue
        // Only a non-empty queue updates status, text and artwork; an empty or missing queue just
        // refreshes visibility and keeps the last text.
        if (temp?.itemIds?.isEmpty() == false) {
            this.mediaStatus = mediaStatus
            // Linear scan for the current item's position in itemIds, consuming every id so index
            // walks the whole list. Example: ids [10, 20, 30] with current 20 gives itemIndex 1; a
            // null or absent id leaves -1, shown as 0.
            val currentId = remoteMediaClient?.currentItem?.itemId
            val it: Iterator<Int> = mediaQueue?.itemIds?.iterator() ?: emptyList<Int>().iterator()
            var index = 0
            while (it.hasNext()) {
                if (currentId != null) {
                    if (currentId == it.next()) itemIndex = index
                } else {
                    it.next()
                }
                index++
            }

            // Read from MediaStatus.currentItemId, a different source from the currentItem id used
            // for the index.
            currId = mediaStatus?.currentItemId ?: -1

            val subtitle = mediaMetadata?.getString("com.google.android.gms.cast.metadata.SUBTITLE")
            title.value = mediaMetadata?.getString("com.google.android.gms.cast.metadata.TITLE") ?: ""
            // A subtitle that is null or the literal text "null" is dropped. Example: subtitle
            // "Live" at index 1 of 3 ids gives "Live Queue 2/3"; without one, "Queue 2/3".
            info.value = if (subtitle != null && subtitle != "null") {
                String.format(
                    "%s Queue %s/%s",
                    subtitle,
                    itemIndex + 1,
                    mediaQueue?.itemIds?.size
                )
            } else {
                String.format("Queue %s/%s", itemIndex + 1, mediaQueue?.itemIds?.size)
            }

            CastDebugLog.d(
                "[miniBar] title='${title.value}' " +
                    "info='${info.value}' " +
                    "currId=$currId currentId=$currentId " +
                    "index=$itemIndex queueSize=${mediaQueue?.itemIds?.size}"
            )

            // Without bound views the method stops after the text updates.
            val views = views ?: return
            val placeholder = assets.placeholderArtwork

            // Artwork hints are 96 by 58 density-independent pixels converted to pixels; at
            // density 2.0 that is 192 by 116.
            uiMediaController!!.bindImageViewToImageOfCurrentItem(
                views.ivTvImage,
                ImageHints(
                    2,
                    (96.0f * activity.resources.displayMetrics.density).toInt(),
                    (58.0f * activity.resources.displayMetrics.density).toInt(),
                ),
                placeholder,
            )

            isVisible.value = uiMediaController?.isActive == true
        } else {
            isVisible.value = uiMediaController?.isActive == true
        }
    }

    /**
     * Binds the controller to the inflated layout views.
     */
    fun bind(views: CastMiniControllerViews) {
        // A call before every view is set returns without marking bound, so bind can be retried
        // later.
        if (!views.isReady() || bound) return
        bound = true
        this.views = views

        // The SDK then takes over root visibility, the progress bar, click-to-expand and the
        // play/pause toggle.
        val controller = UIMediaController(activity)
        uiMediaController = controller

        // Visibility listener for the root
        controller.bindViewVisibilityToMediaSession(views.visibilityRoot, View.GONE)
        // Progress bar callback
        controller.bindProgressBar(views.progressBar)
        // Container click listener and its binding
        controller.bindViewToLaunchExpandedController(views.container)

        // Each icon resource must resolve; a null drawable throws here.
        val playDrawable = activity.getDrawable(assets.playIcon)!!
        val pauseDrawable = activity.getDrawable(assets.pauseIcon)!!
        val pauseDrawableAlt = activity.getDrawable(assets.pauseIconAlt)!!
        controller.bindImageViewToPlayPauseToggle(
            views.ivPlayAndPause,
            playDrawable,
            pauseDrawable,
            pauseDrawableAlt,
            views.loading,
            true,
        )

        // Cancels any earlier poll so only one loop runs.
        pollJob?.cancel()
        // Polls the controller state once per second
        pollJob = scope.launch {
            while (isActive) {
                val controllerVisible = uiMediaController?.isActive == true
                isVisible.value = controllerVisible
                // Activates only on the inactive-to-active edge, at most about one second after
                // the controller becomes active.
                if (controllerVisible && !sessionActivated) {
                    activateSession()
                } else if (!controllerVisible) {
                    sessionActivated = false
                }
                delay(1000L)
            }
        }
    }

    /**
     * Detaches all callbacks and releases the controller.
     */
    fun dispose() {
        // Stops both coroutines first so neither can call activateSession after the controller is
        // released.
        pollJob?.cancel()
        pollJob = null
        castStartJob?.cancel()
        castStartJob = null

        uiMediaController?.let { controller ->
            controller.dispose()
        }

        // Callbacks are removed from the last stored client and queue; the callback fields
        // themselves stay set.
        mediaQueueCallback?.let { callback ->
            mediaQueue?.let {
                it.unregisterCallback(callback)
            }
        }
        remoteCallback?.let { callback ->
            remoteMediaClient?.unregisterCallback(callback)
        }

        // Resetting these lets a later bind and activation start from scratch.
        views = null
        bound = false
        sessionActivated = false
        isVisible.value = false
    }

    /**
     * Builds a CastPlayListSession from the current cast state and invokes [onOpenQueue].
     */
    fun openQueue() {
        // Nothing opens until activateSession has stored a client.
        val client = remoteMediaClient ?: return
        onOpenQueue(
            CastPlayListSession(
                client,
                mediaQueue,
                mediaStatus,
                currId,
            ),
        )
    }

    /**
     * Listens for cast-started signals from [CastStartNotifier].
     */
    fun start() {
        // Replaces any earlier collector.
        castStartJob?.cancel()
        castStartJob = scope.launch {
            // Signals while the controller is inactive or unbound are ignored; the poll loop can
            // still activate later.
            CastStartNotifier.signals.collect {
                if (uiMediaController?.isActive == true) {
                    activateSession()
                }
            }
        }
    }
}
