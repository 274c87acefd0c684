/*
 * Plays a single trailer full-screen from a page url passed in the launch intent. initView builds
 * a VideoPlayerView, asks the API for the trailer's links and starts playback with the "best_link"
 * entry. While that request runs, a progress bar is shown. The lifecycle overrides pause, resume
 * and release the same player instance, and the activity closes itself when the user closes the
 * player, when playback completes or when no link is returned.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.bradetro.videoplayer.listener.VideoPlayerListener
import com.bradetro.videoplayer.view.VideoPlayerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivitySimpleVideoPlayerBinding
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class SimpleVideoPlayerActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivitySimpleVideoPlayerBinding::class.java, this)

    /**
     * Assigned in initView, and read by onPause, onResume and onDestroy, so initView must have run
     * before any of them.
     */
    lateinit var videoPlayerView: VideoPlayerView

    /**
     * Hides both system bars through ImmersionBar for a full-screen player.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun initListener() {

    }

    override fun initView() {
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        videoPlayerView = VideoPlayerView(this)
        binding.flContainer.addView(videoPlayerView)
        videoPlayerView.hideTopAction()
        // Only close and onVideoComplete act by finishing the activity, and getFilename supplies
        // the title. All other callbacks are no-ops, so quality, subtitles, audio, looping and
        // next/previous do nothing here.
        videoPlayerView.init(supportFragmentManager, false,"", "", object : VideoPlayerListener {
            override fun close() {
                finish()
            }

            override fun autoNextVideo() {
            }

            override fun showQuality() {
            }

            override fun showSubtitle() {
            }

            override fun onVideoStart(duration: Int) {
                // Hidden again on each video start so the top actions stay hidden after playback
                // begins.
                videoPlayerView.hideTopAction()
            }

            override fun onSubtitleDelayChanged(delay: Long) {
            }

            override fun onVideoBufferStart() {
            }

            override fun loopPlayBack() {

            }

            override fun getFilename(): String {
                // Falls back to an empty title when no "name" extra was passed.
                return intent.getStringExtra("name") ?: ""
            }

            override fun switchToAudio() {

            }

            override fun nextVideo() {

            }

            override fun lastVideo() {
            }

            override fun translateSubtitle() {
            }

            override fun onVideoComplete() {
                finish()
            }

            override fun isHlsFile(): Boolean {
                // Always reports a non-HLS source.
                return false
            }
        })

        execute {
            // The trailer is looked up by the "v" query parameter of the passed url
            val map = Api.getTrailerUrl(Uri.parse(intent.getStringExtra("url")).getQueryParameter("v") ?: "").doRequest<HashMap<String, String>>()
            val bestUrl = map["best_link"]
            // A null, empty or whitespace-only link ends the screen with a toast instead of
            // starting the player.
            if (bestUrl.isNullOrBlank()) {
                ToastUtils.showShort("No available url")
                finish()
                return@execute
            }
            // The request runs off the main thread, so the player calls are moved back to Main.
            withContext(Dispatchers.Main){
                videoPlayerView.apply {
                    setUp(bestUrl, false, "")
                    startPlayLogic()
                }
            }
        }.onStart {
            binding.progressBar.visible()
        }.onFinally {
            binding.progressBar.gone()
        }
    }

    override fun needImmersionBar(): Boolean = false

    /**
     * Releases this view and then every GSY player before the activity is torn down.
     */
    override fun onDestroy() {
        videoPlayerView.release()
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing only while playing avoids calling pause on a player that is idle or not yet set
        // up.
        if (this.videoPlayerView.isPlaying) {
            this.videoPlayerView.pause()
        }
    }

    override fun onResume() {
        // Resumes one second later, and only if the player is paused. The subscription is bound to
        // this activity's lifecycle, so the timer is dropped if the screen goes away first.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo {
                if (this.videoPlayerView.isPause) {
                    this.videoPlayerView.onVideoResume()
                }
            }
        super.onResume()
    }

    companion object {

        /**
         * The extra keys must match those read by getFilename and the request in initView.
         */
        fun start(context: Context, name: String, url: String) {
            context.startActivity(Intent(context, SimpleVideoPlayerActivity::class.java).apply {
                putExtra("name", name)
                putExtra("url", url)
            })
        }
    }
}
