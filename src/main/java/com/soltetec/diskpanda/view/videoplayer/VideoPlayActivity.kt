/*
 * Hosts a video player fragment in full screen and forwards the launch intent's extras to it
 * unchanged. The companion start overloads pack a FilePreviewModel and, depending on the overload,
 * share, URL, audio and metadata values into the intent under string keys. initView hands those
 * extras to VideoPlayerFragment.newInstance and adds the fragment into flContainer. System bars
 * are hidden in landscape and fitted in portrait, and this is reapplied on each configuration
 * change the activity receives. The player's exit callback finishes the activity.
 */
package com.soltetec.diskpanda.view.videoplayer

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.player.SimplePlayerController
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.feature.playback.impl.databinding.VideoPlayerLayoutBinding
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPlayActivity: Hilt_VideoPlayActivity() {
    /**
     * Binding for the player layout; flContainer in it is the host view for the fragment.
     */
    private val binding by ActivityDataBindingDelegate(VideoPlayerLayoutBinding::class.java, this)

    override fun needImmersionBar(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initView() {
        initScreen()
        binding.flContainer.visible()
        // Without extras an empty Bundle is passed, so the fragment still gets a non-null argument
        // set, just with none of the keys written by start.
        val fragment = VideoPlayerFragment.newInstance(intent.extras ?: Bundle())
        // Only onExit acts; onExpand does nothing here.
        fragment.setExpandListener(object : SimplePlayerController.SimplePlayerListener {
            override fun onExpand() {

            }

            override fun onExit() {
                finish()
            }

        })
        // The fragment is added rather than replaced, so each call to initView would stack another
        // player in the container.
        FragmentUtils.add(supportFragmentManager, fragment, R.id.flContainer)
    }

    private fun initScreen() {
        // Resetting first clears earlier bar settings, so the landscape hide flags do not carry
        // into the portrait setup after rotation.
        ImmersionBar.with(this)
            .reset()
        // 隐藏状态栏
        if (CommonUtils.isScreenLandscape(this)) {
            // Landscape: bars hidden and content drawn across the whole screen.
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init()
        } else {
            // Portrait: bars stay visible and the content is kept clear of them.
            ImmersionBar.with(this).fitsSystemWindows(true).init()
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initListener() {
    }

    /**
     * Reached when the activity handles the change itself instead of being recreated, so the bar
     * mode is redone to match the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initScreen()
    }

    companion object{
        fun start(
            context: Context?,
            filePreviewModel: FilePreviewModel,
            shareLinks: ArrayList<SharedLink>,
            parentShareFid:String?,
            parentFromUid:String?,
            urls: ArrayList<DownloadUrl>,
            audioList: ArrayList<OnlineAudioTrack>,
            status: Int,
            localFile:Boolean = false,
            parentImdbId:String? = null,
            imdbId:String? = null,
            season:Int = 0,
            lang:String? = null,
        ) {
            // A null context makes the call do nothing, with no error.
            context?.let {
                val intent = Intent(it, VideoPlayActivity::class.java)
                // These extras reach VideoPlayerFragment unchanged through initView, so these keys
                // are the ones it must read them by.
                intent.putExtras(bundleOf(
                    "data" to filePreviewModel,
                    "shareLinks" to shareLinks,
                    "parentShareFid" to parentShareFid,
                    "parentFromUid" to parentFromUid,
                    "localFile" to localFile,
                    "imdbId" to imdbId,
                    "parentImdbId" to parentImdbId,
                    "urls" to urls,
                    "audioList" to audioList,
                    "status" to status,
                    "season" to season,
                    "lang" to lang
                ))
                it.startActivity(intent)
            }
        }
        /**
         * Leaves out urls, audioList, status, season, lang and parentImdbId; those keys are absent
         * from the bundle rather than set to defaults.
         */
        fun start(
            context: Context?,
            filePreviewModel: FilePreviewModel,
            shareLinks: ArrayList<SharedLink>,
            parentShareFid:String?,
            parentFromUid:String?,
            localFile:Boolean = false,
            imdbId:String? = null,
        ) {
            context?.let {
                val intent = Intent(it, VideoPlayActivity::class.java)
                intent.putExtras(bundleOf(
                    "data" to filePreviewModel,
                    "shareLinks" to shareLinks,
                    "parentShareFid" to parentShareFid,
                    "parentFromUid" to parentFromUid,
                    "localFile" to localFile,
                    "imdbId" to imdbId,
                ))
                it.startActivity(intent)
            }
        }
        /**
         * Like the overload above, but shareLinks is absent too.
         */
        fun start(
            context: Context?,
            filePreviewModel: FilePreviewModel,
            parentShareFid:String?,
            parentFromUid:String?,
            localFile:Boolean = false,
            imdbId:String? = null,
        ) {
            context?.let {
                val intent = Intent(it, VideoPlayActivity::class.java)
                intent.putExtras(bundleOf(
                    "data" to filePreviewModel,
                    "parentShareFid" to parentShareFid,
                    "parentFromUid" to parentFromUid,
                    "localFile" to localFile,
                    "imdbId" to imdbId,
                ))
                it.startActivity(intent)
            }
        }
    }
}
