package com.soltetec.diskpanda.feature.playback.impl.components.cast

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.internal.cast.f0_2
import com.google.android.gms.internal.cast.g0_2
import com.google.android.gms.internal.cast.j0_2
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets
import com.soltetec.diskpanda.feature.playback.impl.cast.CastDebugLog
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession
import d.l
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ne.m_2
import ne.r_2
import pe.d_2
import pe.e_2
import pe.j_2
import pe.n_2
import ye.z_2

/**
 * Owns all imperative cast-SDK interactions for the mini-controller bar and exposes
 * its state through Compose State objects so the UI updates declaratively.
 */
class CastMiniControllerController(
    private val activity: l,
    private val scope: CoroutineScope,
    private val assets: CastMiniControllerAssets,
    private val onOpenQueue: (CastPlayListSession) -> Unit,
) {
    val isVisible = mutableStateOf(false)

    val title = mutableStateOf("")

    val info = mutableStateOf("")

    // Internal state — not observed by Compose
    internal var uiMediaController: re.b_2? = null
    private var views: CastMiniControllerViews? = null
    private var bound = false
    private var sessionActivated = false
    private var mediaQueue: e_2? = null
    private var mediaStatus: r_2? = null
    private var remoteMediaClient: n_2? = null
    private var remoteCallback: j_2? = null
    private var mediaQueueCallback: d_2? = null
    private var currId = -1
    private var pollJob: Job? = null
    private var castStartJob: Job? = null

    /**
     * Activates the media controller session and registers the queue callbacks.
     */
    internal fun activateSession() {
        val controller = uiMediaController ?: return
        // Set before the client reads, so the poll loop does not call this again while the session
        // stays visible.
        sessionActivated = true

        remoteMediaClient = controller.h()
        mediaQueue = remoteMediaClient?.g()

        registerCallbacks(mediaQueue, remoteMediaClient)
        updateControllerUi(remoteMediaClient)

        // Visibility is set only after callbacks are in place, so the bar never shows without
        // listeners.
        isVisible.value = uiMediaController!!.i()
    }

    /**
     * Detaches the previous listeners and attaches new ones for media queue updates
     * and queue item updates.
     */
    private fun registerCallbacks(mediaQueue: e_2?, remoteMediaClient: n_2?) {
        // Listeners from a previous activation are removed first, so repeated activations do not
        // stack duplicate callbacks.
        if (remoteCallback != null && remoteMediaClient != null) {
            remoteMediaClient.A(remoteCallback!!)
        }
        if (mediaQueueCallback != null && mediaQueue != null) {
            z_2.d("Must be called from the main thread.")
            mediaQueue.n.remove(mediaQueueCallback!!)
        }

        remoteCallback = object : j_2() {
            override fun onQueueStatusUpdated() {
                updateControllerUi(remoteMediaClient)
            }
        }
        remoteMediaClient?.v(remoteCallback!!)

        mediaQueueCallback = object : d_2() {
            override fun mediaQueueChanged() {
                updateControllerUi(remoteMediaClient)
            }
        }
        mediaQueue?.let {
            z_2.d("Must be called from the main thread.")
            it.n.add(mediaQueueCallback!!)
        }
    }

    /**
     * Reads current cast media state and updates the Compose state objects.
     */
    @SuppressLint("SetTextI18n")
    private fun updateControllerUi(remoteMediaClient: n_2?) {
        val mediaMetadata: m_2? = remoteMediaClient?.h()?.a?.d
        mediaQueue = remoteMediaClient?.g()

        val mediaStatus: r_2? = remoteMediaClient?.h()

        // Stays -1 when the queue has no matching id, so the "Queue" text then shows 0 as the
        // position.
        var itemIndex = -1
        val temp = mediaQueue
        // A null or empty queue skips all metadata updates and only refreshes visibility, leaving
        // the last title and info in place.
        if (temp?.c()?.isEmpty() == false) {
            this.mediaStatus = mediaStatus
            val currentId = remoteMediaClient?.d()?.b
            // Each element is consumed even when currentId is null, so index still ends at the
            // queue size.
            val it: Iterator<Int> = mediaQueue?.c()?.iterator() ?: emptyList<Int>().iterator()
            var index = 0
            while (it.hasNext()) {
                if (currentId != null) {
                    // With duplicate ids the last match wins, since the scan never breaks early.
                    if (currentId == it.next()) itemIndex = index
                } else {
                    it.next()
                }
                index++
            }

            // Falls back to -1, the same "none" value the field starts with, when no status is
            // available.
            currId = mediaStatus?.c ?: -1

            val subtitle = mediaMetadata?.o("com.google.android.gms.cast.metadata.SUBTITLE")
            title.value = mediaMetadata?.o("com.google.android.gms.cast.metadata.TITLE") ?: ""
            // A literal "null" string is treated like a missing subtitle.
            info.value = if (subtitle != null && subtitle != "null") {
                String.format(
                    "%s Queue %s/%s",
                    subtitle,
                    itemIndex + 1,
                    mediaQueue?.c()?.size
                )
            } else {
                // Example: the third item of a five-item queue gives "Queue 3/5".
                String.format("Queue %s/%s", itemIndex + 1, mediaQueue?.c()?.size)
            }

            CastDebugLog.d(
                "[miniBar] title='${title.value}' " +
                    "info='${info.value}' " +
                    "currId=$currId currentId=$currentId " +
                    "index=$itemIndex queueSize=${mediaQueue?.c()?.size}"
            )

            // Text state is already published, so unbound views only skip the artwork binding.
            val views = views ?: return
            val placeholder = assets.placeholderArtwork

            z_2.d("Must be called from the main thread.")
            // Artwork is sized 96x58 dp in pixels. At density 2.0 that is 192x116.
            uiMediaController!!.l(
                views.ivTvImage,
                f0_2(
                    views.ivTvImage,
                    uiMediaController!!.a,
                    pe.b_2(
                        2,
                        (96.0f * activity.resources.displayMetrics.density).toInt(),
                        (58.0f * activity.resources.displayMetrics.density).toInt(),
                    ),
                    placeholder,
                    null,
                    null,
                ),
            )

            isVisible.value = uiMediaController?.i() == true
        } else {
            isVisible.value = uiMediaController?.i() == true
        }
    }

    /**
     * Binds the controller to the inflated layout views.
     */
    fun bind(views: CastMiniControllerViews) {
        // Binding twice would create a second controller and a second poll loop. It is also
        // skipped until every view is set.
        if (!views.isReady() || bound) return
        bound = true
        this.views = views

        val controller = re.b_2(activity)
        uiMediaController = controller

        // Visibility listener for the root
        z_2.d("Must be called from the main thread.")
        controller.l(views.visibilityRoot, g0_2(views.visibilityRoot, 1))
        // Progress bar callback
        z_2.d("Must be called from the main thread.")
        controller.l(views.progressBar, j0_2(views.progressBar))
        // Container click listener and its binding
        z_2.d("Must be called from the main thread.")
        views.container.setOnClickListener(re.c_2(controller, 6))
        controller.l(views.container, g0_2(views.container))

        val playDrawable = activity.getDrawable(assets.playIcon)!!
        val pauseDrawable = activity.getDrawable(assets.pauseIcon)!!
        val pauseDrawableAlt = activity.getDrawable(assets.pauseIconAlt)!!
        controller.g(
            views.ivPlayAndPause,
            playDrawable,
            pauseDrawable,
            pauseDrawableAlt,
            views.loading,
            true,
        )

        // Cancels any earlier loop so only one poller updates the state.
        pollJob?.cancel()
        // Polls the controller state once per second
        pollJob = scope.launch {
            while (isActive) {
                val controllerVisible = uiMediaController?.i() == true
                isVisible.value = controllerVisible
                // Activates once per visible period. Once hidden, the flag resets so the next
                // appearance activates again.
                if (controllerVisible && !sessionActivated) {
                    activateSession()
                } else if (!controllerVisible) {
                    sessionActivated = false
                }
                // The one-second delay bounds how long the bar can lag behind cast state when no
                // signal arrives.
                delay(1000L)
            }
        }
    }

    /**
     * Detaches all callbacks and releases the controller.
     */
    fun dispose() {
        // Jobs are cancelled first so neither the poll loop nor a start signal can reactivate a
        // session during teardown.
        pollJob?.cancel()
        pollJob = null
        castStartJob?.cancel()
        castStartJob = null

        uiMediaController?.let { controller ->
            z_2.d("Must be called from the main thread.")
            controller.j()
            controller.c.clear()
            controller.b?.e(controller)
            controller.f = null
        }

        mediaQueueCallback?.let { callback ->
            mediaQueue?.let {
                z_2.d("Must be called from the main thread.")
                it.n.remove(callback)
            }
        }
        remoteCallback?.let { callback ->
            remoteMediaClient?.A(callback)
        }

        // Resetting bound and views lets a later bind() create a fresh controller.
        views = null
        bound = false
        sessionActivated = false
        isVisible.value = false
    }

    /**
     * Builds a CastPlayListSession from the current cast state and invokes [onOpenQueue].
     */
    fun openQueue() {
        // Does nothing until a session has been activated and a client has been read.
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
        castStartJob?.cancel()
        castStartJob = scope.launch {
            CastStartNotifier.signals.collect {
                // Only activates when the controller reports visible. Otherwise the poll loop
                // activates it later.
                if (uiMediaController?.i() == true) {
                    activateSession()
                }
            }
        }
    }
}
