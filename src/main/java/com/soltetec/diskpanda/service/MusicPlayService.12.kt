package com.soltetec.diskpanda.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.media.MediaBrowserServiceCompat
import androidx.media.MediaBrowserServiceCompat.BrowserRoot
import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.player.MusicPlayerInstance
import com.soltetec.diskpanda.DispatchingCallback
import com.soltetec.diskpanda.core.common.AudioListSessionState
import com.soltetec.diskpanda.core.common.MusicPlayModeState
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.music.repository.currentModeName
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicSaveItem
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import app.io.PlatformHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer

@AndroidEntryPoint
class MusicPlayService : MediaBrowserServiceCompat(), LifecycleOwner {
    var shareFid: String? = null
    var fromUid: String? = null
    private var ownerUid: String? = null
    private var localPath: String? = ""
    private var currLocalFid: String? = ""
    var listFid: String? = null
    private var audioList = false
    private var videoPlaying = false
    var hasMore=true
    var hasLast=true
    var fileItems= ArrayList<MusicFile>()
    private var currIndex=0
    var localFile=false
    var offlineFiles= ArrayList<DownloadFile>()
    /**
     * Keeps the default of 3 until onCreate reads the saved play mode.
     */
    private var playRepeatMode=3    //随机=-1

    @Inject lateinit var musicPreferencesRepository: MusicPreferencesRepository
    @Inject lateinit var videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource
    @Inject lateinit var videoPlayProgressRepository: VideoPlayProgressRepository

    private lateinit var vlcPlayer: MediaPlayer
    private lateinit var audioManager: AudioManager
    private lateinit var manager: NotificationManager
    private var mediaSession: MediaSessionCompat?=null
    private var progressTimerJob: Job? = null
    private var timerDurationJob: Job? = null
    private var timerDurationNumJob: Job? = null
    private var isMusicLoading=false
    private var audioListJob: Job? = null
    private var urlLoadJob: Job? = null
    private val lifecycleRegistry = LifecycleRegistry(this)

    companion object {
        private var instance: MusicPlayService? = null
    }

    fun hasMedia(): Boolean{
        return vlcPlayer.hasMedia()
    }

    fun isPlaying(): Boolean{
        return vlcPlayer.isPlaying
    }

    // 3 = playing, 4 = paused
    fun isPlayingState(): Boolean{
        return vlcPlayer.playerState==3 || vlcPlayer.playerState==4
    }

    fun isLocalFile(): Boolean{
        return localFile
    }

    fun isAudioList(): Boolean{
        return audioList
    }

    fun isVideoPlaying(): Boolean{
        return videoPlaying
    }

    fun next(){
        // Progress is saved from the current media's time and length before the player is stopped
        // and its media released.
        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
        progressTimerJob?.cancel()
        vlcPlayer.stop()
        vlcPlayer.media?.release()
        // Wraps to index 0 after the last item, counting whichever list is active: offlineFiles
        // when localFile is set, otherwise fileItems.
        if(currIndex==(if(localFile) offlineFiles.size else fileItems.size)-1){
            setCurrIndex(0)
        }else{
            setCurrIndex(currIndex+1)
        }
        if(localFile) {
            // With an empty list the wrap check compares against -1, so the index moves to 1 and
            // this bounds check skips playback.
            if (currIndex >= 0 && currIndex < offlineFiles.size) {
                val file = offlineFiles[currIndex]
                VlcMusicTrackState.currentOffline = file
                getPlayUrl(file = offlineFiles[currIndex])
            }
        }else{
            if (currIndex >= 0 && currIndex < fileItems.size) {
                val file = fileItems[currIndex]
                VlcMusicTrackState.currentMusic = file
                isMusicLoading = true
                // Falls back to oss_fid when getRealFid returns null for this fid/fid_org pair.
                getPlayUrl(getRealFid(file.fid, file.fid_org)?: file.oss_fid, shareFid, fromUid, null, file.id, file.oss_fid, isVideoFile(file.file_name))
            }
        }
    }

    fun loadNextAudios(){
        // Paging forward uses the last loaded item as the anchor. It does nothing when the list is
        // empty or hasMore is false.
        if(hasMore && fileItems.isNotEmpty()){
            getNextAudios(fileItems.last(), shareFid, fromUid)
        }
    }

    fun loadPreAudios(){
        // Paging backward uses the first loaded item as the anchor and depends on hasLast.
        if(hasLast && fileItems.isNotEmpty()){
            getLastAudios(fileItems.first(), shareFid, fromUid)
        }
    }

    override fun onCreate() {
        vlcPlayer = MusicPlayerInstance.getInstance(MusicPlayService@this.appContext)
        audioManager=getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager=getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // On Android O and above the channel must exist before forceForeground posts its
        // notification, so it is created first.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            PlatformHelpers.prepareNotificationChannel()
            val notificationChannel = NotificationChannels.createMusicChannel()
            NotificationChannels.configureMusicChannel(notificationChannel)
            manager.createNotificationChannel(notificationChannel)
        }
        // Runs before super.onCreate so the service is in the foreground as early as possible
        // after start.
        forceForeground()
        super.onCreate()
        if (mediaSession == null) {
            initMediaSession()
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        instance=this
        // The stored mode name decides the repeat mode; -1 means random and needs the random index
        // set up before playback.
        playRepeatMode = musicPlayModeCompatPort.modeNameToRepeatMode(currentModeName(musicPreferencesRepository))
        MusicPlayModeState.modeName=currentModeName(musicPreferencesRepository)
        if(playRepeatMode==-1){
            initRandomIndex()
        }
        // The player event listener is attached last, after the session and repeat mode are ready.
        vlcPlayer.setEventListener(DispatchingCallback(MusicPlayService@this, 21))
    }

    override fun onDestroy() {
        // All running jobs are cancelled before the lifecycle is moved to ON_DESTROY.
        progressTimerJob?.cancel()
        timerDurationJob?.cancel()
        timerDurationNumJob?.cancel()
        audioListJob?.cancel()
        urlLoadJob?.cancel()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        return BrowserRoot("ID_ROOT", null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The result is detached and no children are sent from here.
        result.detach()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            // Called on every start command, not only in onCreate.
            forceForeground()
            val filePreviewModel=intent.getParcelableExtra<FilePreviewModel>("data")
            shareFid=intent.getStringExtra("shareFid")
            fromUid=intent.getStringExtra("fromUid")
            ownerUid=intent.getStringExtra("owner_uid")
            localPath=intent.getStringExtra("localPath")
            currLocalFid=intent.getStringExtra("currLocalFid")
            listFid=intent.getStringExtra("list_fid")
            localFile=intent.getBooleanExtra("local", false)
            audioList=intent.getBooleanExtra("audioList", false)
            val video=intent.getBooleanExtra("video", false)
            val currPos=intent.getIntExtra("currPos", 0)
            val startPlay=intent.getBooleanExtra("startPlay", true)
            videoPlaying=video
            // Only the first matching source loads: audioList, then localFile, then
            // filePreviewModel. If none match, nothing is loaded, but the extras above are still
            // stored.
            if(audioList){
                isMusicLoading=true
                getAudioList(currPos, startPlay)
                // The playlist is copied from the session state at this moment, so later changes
                // to the tracks are not saved.
                val item= MusicSaveItem(
                    audioList = true,
                    playlist = ArrayList(AudioListSessionState.tracks.value),
                    playlistIdx = currPos,
                    video = video
                )
                // The last session is written as JSON on the IO dispatcher so that restoring can
                // rebuild this source later.
                lifecycleScope.launch(Dispatchers.IO){
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(item))
                }
            }else if(localFile){
                getLocalFiles(startPlay, video)
                val item= MusicSaveItem(
                    localPath = localPath,
                    currLocalFid = currLocalFid,
                    local = true,
                    video = video
                )
                lifecycleScope.launch(Dispatchers.IO){
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(item))
                }
            }else if(filePreviewModel!=null){
                isMusicLoading=true
                getMusicList(filePreviewModel, shareFid, fromUid, startPlay, video)
                val item= MusicSaveItem(
                    fid = filePreviewModel.fid,
                    fid_org = filePreviewModel.fid_org,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    video = video
                )
                lifecycleScope.launch(Dispatchers.IO){
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(item))
                }
            }
        }catch (e: Exception){

        }
        return START_STICKY
    }

}
