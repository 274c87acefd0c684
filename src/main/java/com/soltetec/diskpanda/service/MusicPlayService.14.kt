package com.soltetec.diskpanda.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.activity.isApplicationForeground
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

@AndroidEntryPoint
class MusicPlayService : Service(), LifecycleOwner {

    companion object {
        /**
         * Non-null only while a service object exists; isStart() relies on this alone.
         */
        var instance: MusicPlayService? = null

        fun isStart(): Boolean = instance != null

        fun start(
            context:Context,
            currPos: Int,
            shareFid: String?,
            fromUid: String?,
            list_fid: String?,
            owner_uid: String?,
            startPlay:Boolean=true,
        ) {
            val intent = Intent(context, MusicPlayService::class.java)
            intent.putExtra("currPos", currPos)
            intent.putExtra("audioList", true)
            intent.putExtra("shareFid", shareFid)
            intent.putExtra("list_fid", list_fid)
            intent.putExtra("owner_uid", owner_uid)
            intent.putExtra("startPlay", startPlay)
            // Passing the current user's own original uid as empty makes the service treat the
            // list as the user's own files rather than someone else's share.
            intent.putExtra("fromUid",if (fromUid == CurrentUserUidHolder.originalUid()) "" else fromUid)
            // Foreground start is used only while the app is visible; the service must then call
            // startForeground within Android's time limit or the system stops the app.
            if (isApplicationForeground()){
                ContextCompat.startForegroundService(context, intent)
            }else{
                context.startService(intent)
            }
        }

        fun start(
            context: Context,
            localPath: String? = "",
            currLocalFid: String? = "",
            local: Boolean = false,
            startPlay: Boolean = true,
            video: Boolean = true,
        ) {
            if (isStart() && instance?.isLocalFile() == true) {
                val intent = Intent(context, MusicPlayService::class.java)
                intent.putExtra("localPath", localPath)
                intent.putExtra("local", local)
                intent.putExtra("currLocalFid", currLocalFid)
                intent.putExtra("startPlay", startPlay)
                intent.putExtra("video", video)
                if (isApplicationForeground()){
                    ContextCompat.startForegroundService(context, intent)
                }else{
                    context.startService(intent)
                }
                return
            }
            val intent = Intent(context, MusicPlayService::class.java)
            intent.putExtra("localPath", localPath)
            intent.putExtra("local", local)
            intent.putExtra("currLocalFid", currLocalFid)
            intent.putExtra("startPlay", startPlay)
            intent.putExtra("video", video)
            if (isApplicationForeground()){
                ContextCompat.startForegroundService(context, intent)
            }else{
                context.startService(intent)
            }
        }

        fun start(
            context: Context,
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid:String?,
            startPlay: Boolean = true,
            video: Boolean = false,
        ) {
            if (isStart()) {
                val intent = Intent(context, MusicPlayService::class.java)
                intent.putExtra("data", filePreviewModel)
                intent.putExtra("shareFid", shareFid)
                intent.putExtra("startPlay", startPlay)
                intent.putExtra("video", video)
                intent.putExtra("fromUid",if (fromUid == CurrentUserUidHolder.originalUid()) "" else fromUid)
                if (isApplicationForeground()){
                    ContextCompat.startForegroundService(context, intent)
                }else{
                    context.startService(intent)
                }
                return
            }
            val intent = Intent(context, MusicPlayService::class.java)
            intent.putExtra("data", filePreviewModel)
            intent.putExtra("shareFid", shareFid)
            intent.putExtra("startPlay", startPlay)
            intent.putExtra("video", video)
            intent.putExtra("fromUid",if (fromUid == CurrentUserUidHolder.originalUid()) "" else fromUid)
            if (isApplicationForeground()){
                ContextCompat.startForegroundService(context, intent)
            }else{
                context.startService(intent)
            }
        }
    }

    //是否完成播放列表
    var finish = false

    var fromUid: String? = null

    var shareFid: String? = null

    private var isMusicLoading = false

    private var currIndex = 0

    private var localPath = ""
    private var currLocalFid = ""

    /**
     * Must be set before switchPlay() or startPlay() run, or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var vlcPlayer: MediaPlayer

    private var progressTimerJob: Job? = null

    fun switchPlay() {
        // While a track is loading, the toggle cancels the load instead of playing or pausing.
        if (isMusicLoading) {
            cancelLoadData()
            return
        }
        // After the list finished and the media was released, the toggle replays the track at
        // currIndex.
        if (finish && !vlcPlayer.hasMedia()) {
            isMusicLoading = true
            play(currIndex)
            return
        }

        if (vlcPlayer.isPlaying) {
            // The pause lands 500 ms later, so isPlaying stays true during that window.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                vlcPlayer.pause()
            }
        } else {
            vlcPlayer.play()
        }
    }

    fun startPlay(
        data: DownloadUrl
    ) {
        progressTimerJob?.cancel()
        val uri = Uri.parse(data.download_url)
        // Strings starting with "http", which includes https, go through Uri; anything else,
        // including null, is treated as a file path.
        val media: Media = (if (data.download_url.orEmpty().startsWith("http")) {
            Media(vlcPlayer.libVLC, uri)
        } else {
            Media(vlcPlayer.libVLC, data.download_url)
        }).apply {
            // The old media is released before the new one replaces it, so it is not left held.
            vlcPlayer.media?.release()
            // libVLC reads start-time in seconds, so playback resumes at data.progress.
            addOption(":start-time=${data.progress}")
            // Only audio is decoded; video tracks are ignored.
            addOption(":no-video")
            vlcPlayer.media = this
        }
        vlcPlayer.play()
        updateMediaQueue()
    }

}
