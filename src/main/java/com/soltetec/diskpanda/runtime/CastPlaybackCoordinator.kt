/*
 * Sends a file to a connected Cast receiver, either as a fresh queue load or as an addition to the
 * queue already playing there. launchCastPlayback resolves on IO the English subtitles, the HLS
 * cast address when the source is HLS, and the content type, then hands them to the private
 * startCastVideo once the result is delivered. The public startCastVideo overload resolves only
 * the content type and posts the same private method to the main looper. The private method builds
 * the media item, asks resolveCastQueueCommand which of INSERT_AND_PLAY, APPEND, DEFER_APPEND or
 * LOAD to run, and records load progress in the shared CastQueueSessionState. Deferred appends
 * wait in pendingQueueAppends until a status callback from their client shows a non-empty queue,
 * and session events clear that backlog and reset the shared state.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.android.resources.R
import com.bradetro.videoplayer.model.Subtitle
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.api.ResultCallback
import com.soltetec.diskpanda.core.common.CastSubtitlePathUtils
import com.soltetec.diskpanda.core.common.ChromeCastLogBuffer
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastSubtitlePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.feature.playback.impl.cast.CastDebugLog
import com.soltetec.diskpanda.feature.playback.impl.cast.CastQueueCommand
import com.soltetec.diskpanda.feature.playback.impl.cast.CastQueueSessionState
import com.soltetec.diskpanda.feature.playback.impl.cast.PendingCastQueueAppend
import com.soltetec.diskpanda.feature.playback.impl.cast.isCastableRemoteUrl
import com.soltetec.diskpanda.feature.playback.impl.cast.castQueueSubtitle
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastContentType
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastQueueCommand
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastQueueItemCount
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import org.json.JSONObject
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.RemoteMediaClient.MediaChannelResult
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.internal.Preconditions
import javax.inject.Inject

/**
 * Holds three pieces of cast wiring per instance: a session listener added at most once, the
 * single RemoteMediaClient the status callback is registered on, and the backlog of deferred
 * appends. Queue progress across calls is kept in CastQueueSessionState, which this class only
 * marks and resets.
 */
class CastPlaybackCoordinator @Inject constructor(
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val playbackCastSubtitlePort: PlaybackCastSubtitlePort,
    private val playbackToastPlatformPort: PlaybackToastPlatformPort,
) {

    /**
     * Read and set only inside the synchronized ensureSessionListener. If registration throws, it
     * stays false and the next cast tries again.
     */
    @Volatile
    private var sessionListenerRegistered = false
    /**
     * The client that statusCallback is registered on, or null. attachStatusLogger swaps it,
     * detachStatusLogger clears it, and onReceiverStateChanged reads it to know which client to
     * drain for.
     */
    private var statusCallbackClient: RemoteMediaClient? = null
    /**
     * Appends waiting for the receiver queue to become non-empty. DEFER_APPEND fills it,
     * drainPendingQueueAppends empties it, and it is cleared on detach and on a failed or ending
     * session.
     */
    private val pendingQueueAppends = PendingCastQueueAppend<PendingQueueAppend>()

    /**
     * Entry point from the UI. A non-castable address is rejected at once with a toast. Otherwise
     * the loading view stays up for the IO work, and the resolved payload goes to the private
     * startCastVideo.
     */
    fun launchCastPlayback(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        filePreviewModel: FilePreviewModel,
        downloadUrl: DownloadUrl,
        play: Boolean
    ) {
        // A local or otherwise non-castable address cannot reach the receiver, so nothing is
        // fetched and no loading view appears.
        if (!isCastableRemoteUrl(downloadUrl.download_url)) {
            playbackToastPlatformPort.showShort(context.getString(R.string.cast_requires_online_address))
            return
        }
        CastDebugLog.d(
            "[intent] launchCastPlayback play=$play title='${filePreviewModel.file_name}' fid=${filePreviewModel.fid} season=${filePreviewModel.season} episode=${filePreviewModel.episode} isHls=${downloadUrl.isHls} url=${CastDebugLog.urlTail(downloadUrl.download_url)}"
        )
        // runBlocking on Dispatchers.IO blocks the thread running the callable until every async
        // step finishes, which turns the coroutine work into a single Observable emission. An
        // exception from any step reaches onError.
        Observable.fromCallable {
            runBlocking(Dispatchers.IO) {
                coroutineScope {
                    val fid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
                    val uid = getRealUid(filePreviewModel.uid, filePreviewModel.from_uid)
                    // The subtitle fetch starts first and keeps running while the cast address and
                    // content type are resolved below.
                    val subtitles = async {
                        playbackCastSubtitlePort.fetchEnglishCastSubtitles(fid, uid)
                    }
                    // A null download address becomes empty. For HLS the empty string is still
                    // passed to fetchHlsCastUrl; for a plain file it flows through to the blank
                    // check in onNext.
                    val playbackUrl = downloadUrl.download_url.orEmpty()
                    ChromeCastLogBuffer.append(
                        "[hls_cast] launchCastPlayback title='${filePreviewModel.file_name}' isHls=${downloadUrl.isHls} sourceBlank=${playbackUrl.isBlank()} sourceUrl=$playbackUrl"
                    )
                    // Only HLS sources are rewritten through the repository; a plain file is cast
                    // from its original address.
                    val castUrl = if (downloadUrl.isHls) {
                        videoPlaybackRepository.fetchHlsCastUrl(playbackUrl)
                    } else {
                        ChromeCastLogBuffer.append("[hls_cast] launchCastPlayback skip video_hls_cast_url sourceUrl=$playbackUrl")
                        playbackUrl
                    }
                    // The content type depends on the final castUrl, so it can only start after
                    // the HLS lookup. It then runs alongside the subtitle fetch, which may still
                    // be pending.
                    val contentType = async { castUrl.resolveCastContentType() }
                    // Both deferred results are awaited inside coroutineScope, so a failure in
                    // either cancels the other and fails the whole callable.
                    CastPlaybackPayload(
                        subtitles = subtitles.await(),
                        castUrl = castUrl,
                        contentType = contentType.await()
                    )
                }
            }
        }
            // The chooser that asks for the cast closes at once, and the page under it is composed anew, ending the
            // lifecycle it handed in: the request lives as long as the activity.
            .transform(context as? LifecycleOwner ?: lifecycleOwner)
            .subscribeTo(
                onError = { exception ->
                    ChromeCastLogBuffer.append(
                        "[hls_cast] launchCastPlayback failed title='${filePreviewModel.file_name}' type=${exception.javaClass.simpleName} msg=${exception.message} isHls=${downloadUrl.isHls} sourceUrl=${downloadUrl.download_url}"
                    )
                    CastDebugLog.w(
                        "[intent] launchCastPlayback failed title='${filePreviewModel.file_name}'",
                        exception
                    )
                    loadView.hideLoadingView()
                    playbackToastPlatformPort.showShort("Play failed")
                },
                onSubscribe = { loadView.showLoadingView() },
                onNext = { payload ->
                    loadView.hideLoadingView()
                    if (payload.castUrl.isBlank()) {
                        // A blank address from either branch ends here with a toast, and no cast
                        // request is sent.
                        CastDebugLog.w("[intent] launchCastPlayback blank castUrl title='${filePreviewModel.file_name}'")
                        playbackToastPlatformPort.showShort("Play failed")
                        return@subscribeTo
                    }
                    CastDebugLog.d(
                        "[intent] launchCastPlayback resolved title='${filePreviewModel.file_name}' contentType=${payload.contentType} castUrl=${CastDebugLog.urlTail(payload.castUrl)}"
                    )
                    startCastVideo(
                        context = context,
                        castUrl = payload.castUrl,
                        contentType = payload.contentType,
                        filePreviewModel = filePreviewModel,
                        subtitles = payload.subtitles,
                        play = play
                    )
                }
            )
    }

    /**
     * Bundles the three results of the IO step so they reach the subscriber as one value.
     */
    data class CastPlaybackPayload(
        val subtitles: ArrayList<Subtitle>,
        val castUrl: String,
        val contentType: String,
    )

    /**
     * One append request held until the receiver can take it. The client is kept so that a drain
     * sends it only through the RemoteMediaClient that was current when it was deferred.
     */
    data class PendingQueueAppend(
        val client: RemoteMediaClient,
        val queueItem: MediaQueueItem,
        val requestedTitle: String?
    )

    /**
     * Overload for callers that already hold subtitles. It casts the raw download address with no
     * HLS rewriting and shows no loading view.
     */
    fun startCastVideo(
        context: Context,
        url: DownloadUrl,
        filePreviewModel: FilePreviewModel,
        subtitles: ArrayList<Subtitle>,
        play: Boolean
    ) {
        val castUrl = url.download_url.orEmpty()
        if (!isCastableRemoteUrl(castUrl)) {
            playbackToastPlatformPort.showShort(context.getString(R.string.cast_requires_online_address))
            return
        }
        /**
         * The content type is resolved on IO; the cast request then continues on the main
         * thread, so this overload returns before that lookup finishes.
         */
        val mainHandler = Handler(Looper.getMainLooper())
        /**
         * subscribeOn(Schedulers.io()) keeps the blocking lookup off the calling thread. Both
         * callbacks post to mainHandler, because the private startCastVideo reaches queue calls
         * guarded by checkMainThread.
         */
        Observable.fromCallable {
            runBlocking(Dispatchers.IO) { castUrl.resolveCastContentType() }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { contentType ->
                    mainHandler.post {
                        // castUrl already passed isCastableRemoteUrl, but the private method still
                        // checks for blankness because it is shared with launchCastPlayback.
                        startCastVideo(context, castUrl, contentType, filePreviewModel, subtitles, play)
                    }
                },
                { exception ->
                    CastDebugLog.w(
                        "[intent] startCastVideo content type failed title='${filePreviewModel.file_name}'",
                        exception
                    )
                    mainHandler.post { playbackToastPlatformPort.showShort("Play failed") }
                }
            )
    }

    /**
     * Must run on the main thread, since the insert and append paths call
     * Preconditions.checkMainThread. It builds the media description, checks the session, then
     * runs one of four queue commands chosen from the receiver's current state.
     */
    private fun startCastVideo(
        context: Context,
        castUrl: String,
        contentType: String,
        filePreviewModel: FilePreviewModel,
        subtitles: ArrayList<Subtitle>,
        play: Boolean
    ) {
        if (castUrl.isBlank()) {
            CastDebugLog.w("[intent] startCastVideo blank url title='${filePreviewModel.file_name}'")
            playbackToastPlatformPort.showShort("Play failed")
            return
        }
        // Adding the session listener on the first cast means later session start, resume and end
        // events reset queue state and drop deferred appends.
        ensureSessionListener(context)
        CastDebugLog.d(
            "[intent] startCastVideo play=$play title='${filePreviewModel.file_name}' fid=${filePreviewModel.fid} contentType=$contentType url=${CastDebugLog.urlTail(castUrl)}"
        )
        // Track ids count from 1 in subtitle order, so three subtitles get ids 1, 2 and 3. Each is
        // declared as a WebVTT text subtitle; a null subtitle url becomes empty before being
        // passed to getCastPath.
        val tracks = ArrayList<MediaTrack>()
        subtitles.forEachIndexed { index, subtitle ->
            tracks.add(
                MediaTrack.Builder((index + 1).toLong(), MediaTrack.TYPE_TEXT)
                    .setContentId(CastSubtitlePathUtils.getCastPath(subtitle.url.orEmpty()))
                    .setContentType("text/vtt")
                    .setName(subtitle.name)
                    .setLanguage(subtitle.language)
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .build()
            )
        }
        val metaData = MediaMetadata(1)
        metaData.putString(
            "com.google.android.gms.cast.metadata.TITLE", filePreviewModel.file_name.orEmpty()
        )
        // A null result from castQueueSubtitle leaves the subtitle key unset.
        castQueueSubtitle(filePreviewModel.season, filePreviewModel.episode)?.let { subtitle ->
            metaData.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle)
        }
        // Only a non-blank small thumbnail is attached, with width and height given as 0.
        val thumbSmall = filePreviewModel.thumb_small
        if (!thumbSmall.isNullOrBlank()) {
            metaData.addImage(WebImage(Uri.parse(thumbSmall), 0, 0))
        }
        val mediaInfo = MediaInfo.Builder(castUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(contentType)
            .setMetadata(metaData)
            .setStreamDuration(-1)
            .setMediaTracks(tracks)
            .build()
        // With no session, or one that is not connected, the request ends with a toast and no
        // queue state changes.
        val session = CastContext.getSharedInstance(context).sessionManager.currentCastSession
        if (session == null || !session.isConnected) {
            CastDebugLog.w(
                "[intent] startCastVideo no connected session title='${filePreviewModel.file_name}' sessionNull=${session == null} connected=${session?.isConnected}"
            )
            playbackToastPlatformPort.showShort("Play failed")
            return
        }
        val remoteMediaClient = session.remoteMediaClient
        if (remoteMediaClient == null) {
            CastDebugLog.w("[intent] startCastVideo remoteMediaClient=null title='${filePreviewModel.file_name}'")
            playbackToastPlatformPort.showShort("Play failed")
            return
        }
        // Attaching here, and not only on session start, covers a session that was already
        // connected before the listener was added. The call does nothing when this client is
        // already attached.
        attachStatusLogger(remoteMediaClient)
        val queueItem = MediaQueueItem.Builder(mediaInfo)
            .apply {
                // the queued item starts playing on its own
                setAutoplay(true)
            }
            .build()
        // Four readings of the receiver (mediaQueue count, status queue size, presence of
        // currentItem and status currentItemId) go to resolveCastQueueItemCount, which merges them
        // into the one count used below.
        val status = remoteMediaClient.mediaStatus
        val playerState = status?.playerState
        val statusCurrentItemId = remoteMediaClient.mediaStatus?.currentItemId ?: 0
        val hasCurrentItem = remoteMediaClient.currentItem != null
        val mediaQueueCount = remoteMediaClient.mediaQueue?.itemCount ?: 0
        val statusQueueCount = remoteMediaClient.mediaStatus?.queueItems?.size ?: 0
        val queueItemCount = resolveCastQueueItemCount(
            mediaQueueCount,
            statusQueueCount,
            hasCurrentItem,
            statusCurrentItemId
        )
        // A missing status, or a player state of 1 or 0, counts as idle.
        val receiverIdle = playerState == null || playerState == 1 || playerState == 0
        // The decision also reads the shared CastQueueSessionState flags. The same receiver
        // readings can therefore lead to a different command depending on whether a load already
        // succeeded or is still in flight in this session.
        val command = resolveCastQueueCommand(
            play,
            queueItemCount,
            hasCurrentItem,
            receiverIdle,
            CastQueueSessionState.loadedInCurrentSession,
            CastQueueSessionState.loadInFlight
        )
        CastDebugLog.dumpReceiver("decide.before", remoteMediaClient)
        CastDebugLog.d(
            "[decide] requestedTitle='${filePreviewModel.file_name}' play=$play command=$command queueItemCount=$queueItemCount mediaQueueCount=$mediaQueueCount statusQueueCount=$statusQueueCount hasCurrentItem=$hasCurrentItem statusCurrentItemId=$statusCurrentItemId player=${CastDebugLog.playerStateName(playerState)} loadedInCurrentSession=${CastQueueSessionState.loadedInCurrentSession} loadInFlight=${CastQueueSessionState.loadInFlight}"
        )
        when (command) {
            CastQueueCommand.INSERT_AND_PLAY -> {
                // With no current item, the insert position is -1 and is passed as is to
                // queueInsertAndPlayItem.
                val insertAfterItemId = remoteMediaClient.currentItem?.itemId ?: -1
                CastDebugLog.d(
                    "[queue] INSERT_AND_PLAY requestedTitle='${filePreviewModel.file_name}' insertAfterId=$insertAfterItemId"
                )
                val customData = JSONObject()
                // insert the item into the receiver queue and start playing it
                Preconditions.checkMainThread("Must be called from the main thread.")
                // Without a media session no request is sent and an already-failed result comes
                // back, so the callback below takes the LOAD fallback instead of leaving the item
                // unqueued.
                val pendingResult: PendingResult<MediaChannelResult> =
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, insertAfterItemId, customData)
                // On failure, loadQueue loads the item fresh and replaces the receiver queue. That
                // fallback passes no onResult, so a toast appears only if the load also fails.
                pendingResult.setResultCallback(
                    object : ResultCallback<MediaChannelResult> {
                        override fun onResult(mediaChannelResult: MediaChannelResult) {
                            if (mediaChannelResult.status.isSuccess) {
                                // Success marks the session as loaded, and later calls to
                                // resolveCastQueueCommand read that flag.
                                CastQueueSessionState.markLoaded()
                                CastDebugLog.d(
                                    "[result] INSERT_AND_PLAY success title='${filePreviewModel.file_name}'"
                                )
                                CastDebugLog.dumpReceiver("result.INSERT_AND_PLAY.success", remoteMediaClient)
                            } else {
                                CastDebugLog.w(
                                    "[result] INSERT_AND_PLAY failed status=${mediaChannelResult.status} title='${filePreviewModel.file_name}', fallback LOAD"
                                )
                                loadQueue(remoteMediaClient, queueItem, filePreviewModel.file_name)
                            }
                        }
                    }
                )
            }

            // The item is appended immediately, and the success or failure toast comes from
            // appendQueueItem's callback.
            CastQueueCommand.APPEND -> {
                appendQueueItem(
                    PendingQueueAppend(
                        client = remoteMediaClient,
                        queueItem = queueItem,
                        requestedTitle = filePreviewModel.file_name
                    )
                )
            }

            // The deferred item is stored first, then a drain is tried at once. If the receiver
            // already reports items, the append goes out now; otherwise it waits for the next
            // status callback from this client.
            CastQueueCommand.DEFER_APPEND -> {
                val pending = PendingQueueAppend(
                    client = remoteMediaClient,
                    queueItem = queueItem,
                    requestedTitle = filePreviewModel.file_name
                )
                pendingQueueAppends.defer(pending)
                CastDebugLog.d(
                    "[queue] DEFER_APPEND requestedTitle='${filePreviewModel.file_name}' pendingCount=${pendingQueueAppends.size}"
                )
                drainPendingQueueAppends(remoteMediaClient)
            }

            // With play true, the load is silent and only a failure shows loadQueue's default
            // toast. With play false, a callback is passed so that success is also announced as
            // added to the queue.
            CastQueueCommand.LOAD -> {
                CastDebugLog.d(
                    "[queue] LOAD requestedTitle='${filePreviewModel.file_name}' play=$play"
                )
                if (play) {
                    loadQueue(remoteMediaClient, queueItem, filePreviewModel.file_name)
                } else {
                    loadQueue(remoteMediaClient, queueItem, filePreviewModel.file_name) { success ->
                        playbackToastPlatformPort.showShort(if (success) "Add to queue successfully" else "Play failed")
                    }
                }
            }
        }
    }

    /**
     * Sends one append through the client stored in pending, not the current one. APPEND and
     * drained deferred appends both use it, and each result shows its own toast.
     */
    private fun appendQueueItem(pending: PendingQueueAppend) {
        val client = pending.client
        CastDebugLog.d(
            "[queue] APPEND requestedTitle='${pending.requestedTitle}'"
        )
        val customData = JSONObject()
        // append the item to the end of the receiver queue
        Preconditions.checkMainThread("Must be called from the main thread.")
        // Same guard as INSERT_AND_PLAY: without a media session the failed result still
        // reaches the callback, so the user sees "Play failed".
        val pendingResult: PendingResult<MediaChannelResult> =
            client.queueAppendItem(pending.queueItem, customData)
        pendingResult.setResultCallback(
            object : ResultCallback<MediaChannelResult> {
                override fun onResult(mediaChannelResult: MediaChannelResult) {
                    if (mediaChannelResult.status.isSuccess) {
                        CastQueueSessionState.markLoaded()
                        CastDebugLog.d(
                            "[result] APPEND success title='${pending.requestedTitle}'"
                        )
                        CastDebugLog.dumpReceiver("result.APPEND.success", client)
                        playbackToastPlatformPort.showShort("Add to queue successfully")
                    } else {
                        CastDebugLog.w(
                            "[result] APPEND failed status=${mediaChannelResult.status} title='${pending.requestedTitle}'"
                        )
                        playbackToastPlatformPort.showShort("Play failed")
                    }
                }
            }
        )
    }

    /**
     * Replaces the whole receiver queue with the single item at index 0, with repeat off.
     * markLoadStarted before the request and markLoaded or markLoadFailed in the callback bracket
     * the in-flight flag that resolveCastQueueCommand reads.
     */
    private fun loadQueue(
        remoteMediaClient: RemoteMediaClient,
        queueItem: MediaQueueItem,
        requestedTitle: String? = null,
        onResult: ((Boolean) -> Unit)? = null
    ) {
        CastDebugLog.d(
            "[queue] LOAD.queueLoad requestedTitle='$requestedTitle' (replaces receiver queue)"
        )
        CastQueueSessionState.markLoadStarted()
        remoteMediaClient.queueLoad(
            arrayOf(queueItem),
            0,
            MediaStatus.REPEAT_MODE_REPEAT_OFF,
            JSONObject()
        ).setResultCallback(
            object : ResultCallback<MediaChannelResult> {
                override fun onResult(mediaChannelResult: MediaChannelResult) {
                    val success = mediaChannelResult.status.isSuccess
                    if (success) {
                        CastQueueSessionState.markLoaded()
                        CastDebugLog.d("[result] LOAD success title='$requestedTitle'")
                        CastDebugLog.dumpReceiver("result.LOAD.success", remoteMediaClient)
                    } else {
                        CastQueueSessionState.markLoadFailed()
                        CastDebugLog.w(
                            "[result] LOAD failed status=${mediaChannelResult.status} title='$requestedTitle'"
                        )
                    }
                    // A supplied callback takes over all user feedback, success or failure.
                    // Without one, only a failure is shown.
                    if (onResult != null) {
                        onResult.invoke(success)
                    } else if (!success) {
                        playbackToastPlatformPort.showShort("Play failed")
                    }
                }
            }
        )
    }

    /**
     * Added once through ensureSessionListener. Start, resume, failed start, failed resume, ending
     * and ended all reset CastQueueSessionState, so load flags never carry from one session into
     * the next. Starting, resuming and suspended only log.
     */
    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarting(session: CastSession) {
            CastDebugLog.d("[session] starting device=${session.castDevice?.friendlyName}")
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            CastDebugLog.d("[session] started id=$sessionId device=${session.castDevice?.friendlyName}")
            // A started or resumed session may bring a different RemoteMediaClient.
            // attachStatusLogger moves the callback only when the client differs.
            CastQueueSessionState.reset()
            attachStatusLogger(session.remoteMediaClient)
            CastDebugLog.dumpReceiver("sessionStarted", session.remoteMediaClient)
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            CastDebugLog.w("[session] startFailed error=$error")
            // Deferred appends target the failed session's client, so they are dropped rather than
            // sent later.
            pendingQueueAppends.clear()
            CastQueueSessionState.reset()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            CastDebugLog.d("[session] resuming id=$sessionId")
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            CastDebugLog.d(
                "[session] resumed wasSuspended=$wasSuspended device=${session.castDevice?.friendlyName}"
            )
            CastQueueSessionState.reset()
            attachStatusLogger(session.remoteMediaClient)
            CastDebugLog.dumpReceiver("sessionResumed", session.remoteMediaClient)
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            CastDebugLog.w("[session] resumeFailed error=$error")
            pendingQueueAppends.clear()
            CastQueueSessionState.reset()
        }

        override fun onSessionEnding(session: CastSession) {
            CastDebugLog.d("[session] ending device=${session.castDevice?.friendlyName}")
            CastDebugLog.dumpReceiver("sessionEnding", session.remoteMediaClient)
            // The backlog is cleared while the session ends, before onSessionEnded detaches the
            // status callback.
            pendingQueueAppends.clear()
            CastQueueSessionState.reset()
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            CastDebugLog.d("[session] ended error=$error device=${session.castDevice?.friendlyName}")
            // Detaching also clears the backlog and forgets the watched client.
            detachStatusLogger()
            CastQueueSessionState.reset()
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            CastDebugLog.d("[session] suspended reason=$reason")
        }
    }

    /**
     * Each status, metadata or queue change from the attached client is another chance to flush
     * deferred appends.
     */
    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            onReceiverStateChanged("statusUpdated")
        }

        override fun onMetadataUpdated() {
            onReceiverStateChanged("metadataUpdated")
        }

        override fun onQueueStatusUpdated() {
            onReceiverStateChanged("queueStatusUpdated")
        }
    }

    /**
     * The callbacks carry no client, so the stored statusCallbackClient is used. When none is
     * attached, the drain returns at once.
     */
    private fun onReceiverStateChanged(tag: String) {
        val client = statusCallbackClient
        CastDebugLog.dumpReceiverIfChanged(tag, client)
        drainPendingQueueAppends(client)
    }

    private fun attachStatusLogger(client: RemoteMediaClient?) {
        // Attaching the same client again does nothing, so repeated casts in one session never
        // register the callback twice.
        if (client == null || statusCallbackClient === client) return
        // Only one client is watched at a time. The previous one is unregistered and the backlog
        // cleared before the new one is registered.
        detachStatusLogger()
        client.registerCallback(statusCallback)
        statusCallbackClient = client
        CastDebugLog.d("[status] attached RemoteMediaClient callback")
    }

    private fun detachStatusLogger() {
        // Cleared first because each pending entry is tied to the client being released.
        pendingQueueAppends.clear()
        statusCallbackClient?.let { client ->
            try {
                // An exception from unregistering is swallowed, so statusCallbackClient is still
                // reset to null below.
                client.unregisterCallback(statusCallback)
            } catch (e: Exception) {
            }
            CastDebugLog.d("[status] detached RemoteMediaClient callback")
        }
        statusCallbackClient = null
    }

    /**
     * Recomputes the queue count the same way as the private startCastVideo and tells drainIfReady
     * whether it is above zero. Entries whose stored client is not this one are not sent through
     * it.
     */
    private fun drainPendingQueueAppends(client: RemoteMediaClient?) {
        if (client == null) {
            return
        }
        val queueItemCount = resolveCastQueueItemCount(
            client.mediaQueue?.itemCount ?: 0,
            client.mediaStatus?.queueItems?.size ?: 0,
            client.currentItem != null,
            client.mediaStatus?.currentItemId ?: 0
        )
        pendingQueueAppends.drainIfReady(queueItemCount > 0) { pending ->
            if (pending.client === client) {
                appendQueueItem(pending)
            }
        }
    }

    /**
     * Synchronized together with the flag, so two concurrent first casts cannot both add the
     * listener. If CastContext or registration throws, the failure is only logged and the flag
     * stays false.
     */
    @Synchronized
    private fun ensureSessionListener(context: Context) {
        if (sessionListenerRegistered) return
        try {
            CastContext.getSharedInstance(context).sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
            sessionListenerRegistered = true
            CastDebugLog.d("[session] listener registered")
        } catch (exception: Exception) {
            CastDebugLog.w("[session] listener register failed", exception)
        }
    }
}
