/*
 * Turns the player widget's callbacks into actions on the hosting VideoPlayerFragment, its view
 * model and its file preview model. The callbacks share state held on the fragment (firstPlay,
 * autoNext, selectAuto, audioUrl, localFile) and LiveData in the view model such as urlItem and
 * selectedSubtitle, so the fragment's own observers see what is changed here. Choices of quality
 * and subtitle translation pass through dialogs, and their listeners write the result back into
 * the view model or the player. When playback completes, progress is saved, subtitle and screen-on
 * state are reset, and then the method decides whether to loop, advance or stop.
 */
package com.soltetec.diskpanda.view.videoplayer

import android.content.ComponentName
import android.view.WindowManager
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.bradetro.videoplayer.listener.VideoPlayerListener
import com.soltetec.diskpanda.livedata.CurrSubtitleLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.toDownloadUrl
import com.soltetec.diskpanda.model.toDownloadUrlEntry
import com.soltetec.diskpanda.feature.playback.impl.bridge.toPlaybackFileSession
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.view.dialog.VideoQualityDialogFragment
import com.soltetec.diskpanda.view.fragment.TranslateSubtitleDialog
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashMap
import com.avery.subtitle.model.Subtitle as TranslatedSubtitle

class PlayerEventListener(private val fragment: VideoPlayerFragment):VideoPlayerListener {

    override fun close() {
        fragment.activity?.finish()
    }

    /**
     * Returns true only when a current url item exists and its converted DownloadUrl has isHls
     * set; a missing item gives false.
     */
    override fun isHlsFile(): Boolean {
        val downloadUrl = fragment.viewModel.urlItem.value?.toDownloadUrl()
        return downloadUrl?.isHls ?: false
    }

    /**
     * Online with no cached subtitles, this only asks the view model to fetch them, using the fid
     * and uid resolved from the preview model, and opens no dialog itself. Online with a cache, it
     * opens the dialog with the cache and the current selection. Offline, it opens the dialog with
     * the cache, or with an empty map when nothing is cached, and makes no request.
     */
    override fun showSubtitle() {
        val isConnected = NetworkUtils.isConnected()
        if(isConnected) {
            if (fragment.viewModel.subtitles == null) {
                fragment.viewModel.getSubtitle(
                    CommonUtils.getRealFid(
                        fragment.filePreviewModel.fid,
                        fragment.filePreviewModel.fid_org
                    ),
                    CommonUtils.getRealUid(
                        UserDataHelper.instance.oriUid,
                        fragment.filePreviewModel.from_uid
                    ),
                    fragment.filePreviewModel.oss_fid,
                    fragment.filePreviewModel.bind_imdb_id
                )
            } else {
                fragment.player.showSubtitleDialog(
                    fragment.viewModel.subtitles!!,
                    fragment.viewModel.selectedSubtitle.value
                )
            }
        }else{
            fragment.player.showSubtitleDialog(fragment.viewModel.subtitles?: LinkedHashMap(),fragment.viewModel.selectedSubtitle.value)
        }
    }

    override fun lastVideo() {
        fragment.viewModel.getLastAudioUrl(fragment.requireActivity())
    }

    override fun nextVideo() {
        fragment.viewModel.getNextAudioUrl(fragment.requireActivity())
    }

    override fun loopPlayBack() {
        fragment.viewModel.loop()
    }

    /**
     * The dialog gets every url item converted to DownloadUrl, or an empty list when none are
     * loaded, plus the current item and the fragment's auto flag.
     */
    override fun showQuality() {
        val quality =
            VideoQualityDialogFragment.newInstance(
                fragment.filePreviewModel.file_name,
                fragment.viewModel.urlItemList.value?.mapTo(ArrayList()) { it.toDownloadUrl() }
                    ?: arrayListOf(),
                fragment.viewModel.urlItem.value?.toDownloadUrl(),
                fragment.selectAuto
            )
        quality.setListener(object :VideoQualityDialogFragment.QualitySelectListener{
            override fun onSelect(downloadUrl: DownloadUrl, selectAuto: Boolean) {
                // Stores the player's current audio url on the fragment, or an empty string when
                // there is none, before urlItem changes.
                fragment.audioUrl = fragment.player.getCurrAudioUrl() ?: ""
                val newUrlHls = downloadUrl.isHls
                val oldUrlHls = fragment.viewModel.urlItem.value?.toDownloadUrl()?.isHls
                // Audio tracks change only when the stream type changes: non-HLS to HLS reposts
                // the stored hlsAudioTracks, and HLS to non-HLS marks online tracks as not loaded.
                // When there was no previous item, oldUrlHls is null and neither branch runs.
                if (newUrlHls && oldUrlHls == false){
                    fragment.viewModel.audioTracks.postValue(fragment.viewModel.hlsAudioTracks)
                }else if (!newUrlHls && oldUrlHls == true){
                    fragment.viewModel.loadedOnlineAudioTrack = false
                }
                // This is assigned after the flag changes above, and setValue dispatches at once,
                // so urlItem observers already see loadedOnlineAudioTrack updated. The audioTracks
                // postValue may still arrive later.
                fragment.viewModel.urlItem.value = downloadUrl.toDownloadUrlEntry()
                fragment.selectAuto = selectAuto
            }
        })
        quality.showAllowingStateLoss(fragment.childFragmentManager,"VideoQualityDialogFragment")
    }

    /**
     * Sets autoNext before fetching the next item; onVideoComplete reads this flag to decide
     * whether to advance on its own.
     */
    override fun autoNextVideo() {
        fragment.autoNext = true
        fragment.viewModel.getNextAudioUrl(fragment.requireActivity())
    }


    override fun onVideoStart(duration: Int) {
        fragment.binding.flContainer.keepScreenOn = true
        val urlItem = fragment.viewModel.urlItem.value?.toDownloadUrl()
        if (urlItem?.vip_link == 1) {
            if(!fragment.localFile) {
            }
        }
        // Ends the speed test that onVideoBufferStart starts when buffering begins.
        fragment.viewModel.stopTestSpeed()
        // The continue text appears only on the first start, and only when playback resumes from a
        // nonzero seekOnStart. Later starts, such as after a seek or a quality switch, skip it.
        if (fragment.firstPlay) {
            fragment.firstPlay = false
            if (fragment.player.seekOnStart != 0L) {
                fragment.player.showContinueText(
                    TimeUtils.stringForTime(
                        fragment.player.seekOnStart
                    )
                )
            }
        }
    }

    override fun onSubtitleDelayChanged(delay: Long) {
        fragment.viewModel.saveSubtitleDelay(delay)
    }

    override fun getFilename(): String {
        return fragment.filePreviewModel.file_name ?: ""
    }

    override fun onVideoBufferStart() {
        fragment.viewModel.startTestSpeed(fragment)
    }

    override fun onVideoComplete() {
        // Passes the duration as both the position and the length, which records the video as
        // played to its end.
        fragment.viewModel.savePlayingProgress(
            fragment.filePreviewModel.toPlaybackFileSession(),
            fragment.player.getVideoDuration(),
            fragment.player.getVideoDuration(),
            fragment.parentShareFid,
            fragment.parentFromUid
        )
        fragment.player.clearSubtitle()
        fragment.viewModel.selectedSubtitle.value = null
        fragment.binding.flContainer.keepScreenOn = false
        // Clears the view's keepScreenOn and the window flag, undoing what onVideoStart set.
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Hides navigation buttons at the ends of the list. A single item hides both buttons.
        // Index 0 hides previous. With 5 items, index 4 hides next only.
        fragment.player?.apply {
            if(fragment.viewModel.videoFileItems.size == 1){
                hideLastBtn()
                hideNextBtn()
            }else if(fragment.viewModel.currIndex == 0){
                hideLastBtn()
            }else if (fragment.viewModel.currIndex == fragment.viewModel.videoFileItems.size - 1){
                hideNextBtn()
            }
        }
        // Loop takes precedence. Otherwise the next item is fetched only when autoNext is set and
        // the current item is not the last. For example, with 3 items, index 1 advances and index
        // 2 stops.
        if (fragment.viewModel.loop) {
            fragment.viewModel.loop()
        } else if (fragment.viewModel.currIndex != fragment.viewModel.videoFileItems.size - 1 && fragment.viewModel.videoFileItems.size > 0) {
            if(fragment.autoNext) {
                fragment.viewModel.getNextAudioUrl(fragment.requireActivity())
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun switchToAudio() {
        val localMusicServiceConnection =
            MusicServiceConnection.getInstance(
                fragment.requireContext(), ComponentName(
                    fragment.requireActivity(),
                    MusicService::class.java
                )
            )
        if (fragment.localFile){
            fragment.filePreviewModel.fromLocal = true
        }
        fragment.filePreviewModel.share_fid = fragment.parentShareFid
        fragment.filePreviewModel.from_uid =
            CommonUtils.getRealUid(fragment.filePreviewModel.from_uid, fragment.parentFromUid)
        fragment.filePreviewModel.startPlayPos = fragment.player.getCurrentPosition()
        fragment.lifecycleScope.launch {
            localMusicServiceConnection.sendCommendToPlay(
                MusicFiles.Video(fragment.filePreviewModel,0,fragment.player.getCurrentPosition(),false)
            )
            fragment.activity?.finish()
        }
    }

    override fun translateSubtitle() {
        // Publishes the player's current subtitles to the shared LiveData before the dialog opens.
        CurrSubtitleLiveData.get().value = fragment.player.getSubtitles()
        val orgSubtitle = fragment.viewModel.selectedSubtitle.value?.second?.org_subtitle
        // Prefers the sid of the selected subtitle's original and falls back to the fragment's
        // currSid when there is none.
        val sid = if (orgSubtitle != null) orgSubtitle.sid else fragment.currSid
        val translateSubtitleDialog = TranslateSubtitleDialog.newInstance(fragment.currSubtitleLanguage,sid)
        translateSubtitleDialog.setListener(object : TranslateSubtitleDialog.ChooseTranslateSubtitle{
            override fun onChoose(subtitles: List<TranslatedSubtitle>) {
                fragment.player.setSubtitles(subtitles)
            }
        })
        translateSubtitleDialog.show(fragment.childFragmentManager,"TranslateSubtitleDialog")
    }
}
