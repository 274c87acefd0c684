/*
 * A FrameLayout overlay that controls video playback through a MediaPlayerControl. Clicks arrive
 * through ControlClickListener. Timed work runs as SimplePlayerRunnable tasks on a main-looper
 * Handler: a progress refresh that reposts itself, and a show-controls step that schedules a hide
 * three seconds later. The caller must call setPlayer before any click or playback state arrives,
 * then report each playback state as an integer through setStateAndUi. Detaching from the window
 * cancels every pending task.
 */
package com.bradetro.videoplayer.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bradetro.videoplayer.databinding.SimpleVideoPlayerViewBinding
import com.bradetro.videoplayer.view.MediaPlayerControl
import com.soltetec.diskpanda.core.common.stringForTime

class SimplePlayerController @JvmOverloads constructor(
        context: Context
        , attrs: AttributeSet? = null
        , defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = SimpleVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reading this before setPlayer throws UninitializedPropertyAccessException, from a click
     * handler or from the progress loop started by state 2.
     */
    private lateinit var player: MediaPlayerControl
    private var listener: SimplePlayerListener? = null
    private val showProgressRunnable = SimplePlayerRunnable(this, 0)
    private val hideTimeRunnable = SimplePlayerRunnable(this, 1)
    private val showTimeRunnable = SimplePlayerRunnable(this, 2)
    /**
     * Cleared on the first state 2, so only that state shows the controls without a click.
     */
    private var first = true
    private val handler = Handler(Looper.getMainLooper())

    fun setListener(listener: SimplePlayerListener) {
        this.listener = listener
    }

    interface SimplePlayerListener {
        fun onExpand()
        fun onExit()
    }

    init {
        binding.ivExpand.setOnClickListener(ControlClickListener(this, 0))
        binding.ivPlay.setOnClickListener(ControlClickListener(this, 1))
        binding.flContainer.setOnClickListener(ControlClickListener(this, 2))
        binding.llReplay.setOnClickListener(ControlClickListener(this, 3))
    }

   internal fun onExpandClicked(view: View) {
        listener?.onExpand()
    }


    /**
     * Pausing cancels any pending show or hide and leaves the bar and button visible. Starting
     * clears both tasks before reposting the show task, so only one three-second hide timer is
     * pending.
     */
    internal fun onPlayClicked(view: View) {
        if (player.isPlaying()) {
            player.pause()
            handler.removeCallbacks(showTimeRunnable)
            handler.removeCallbacks(hideTimeRunnable)
            binding.flBottom.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            player.start()
            handler.removeCallbacks(showTimeRunnable)
            handler.removeCallbacks(hideTimeRunnable)
            handler.post(showTimeRunnable)
        }
    }

    /**
     * Unlike the play button, a container tap only pauses and does nothing while paused.
     */
    internal fun onContainerClicked(view: View) {
        if (player.isPlaying()) {
            player.pause()
            handler.removeCallbacks(showTimeRunnable)
            handler.removeCallbacks(hideTimeRunnable)
            binding.flBottom.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.VISIBLE
        }
    }

    internal fun onReplayClicked(view: View) {
        player.refresh()
        binding.llReplay.visibility = View.GONE
    }

    internal fun runHideTime() {
        binding.flBottom.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
    }

    /**
     * Sets progress before max, so the seek bar may clamp progress against the old max until the
     * next tick.
     */
    private fun setProgress(): Int {
        val position = player.getCurrentPosition().toInt()
        val duration = player.getVideoDuration().toInt()
        binding.tvTime.text = "${stringForTime(position.toLong())}/${stringForTime(duration.toLong())}"
        binding.seekBar.progress = position
        binding.seekBar.secondaryProgress = position
        binding.seekBar.max = duration
        return position
    }

    internal fun runShowProgress() {
        val pos = setProgress()
        // Waits only until the position reaches the next multiple of 1000, so a position of 2350
        // gives a delay of 650 and the text updates on whole values.
        handler.postDelayed(showProgressRunnable, (1000 - pos % 1000).toLong())
    }

    internal fun runShowTime() {
        binding.flBottom.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.VISIBLE
        handler.postDelayed(hideTimeRunnable, 3000)
    }

    public override fun onDetachedFromWindow() {
        // A null token removes every pending callback on this handler, which ends the progress
        // loop.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun setPlayer(player: MediaPlayerControl) {
        this.player = player
    }

    /**
     * States other than 0, 1, 2, 3, 5 and 6 leave the UI unchanged.
     */
    fun setStateAndUi(state: Int) {
        when (state) {
            0 -> {
                binding.seekBar.progress = 0
                binding.seekBar.secondaryProgress = 0
                binding.pbLoading.visibility = View.GONE
            }
            2 -> {
                // Removing before posting keeps a single progress loop when state 2 repeats.
                handler.removeCallbacks(showProgressRunnable)
                handler.post(showProgressRunnable)
                handler.removeCallbacks(hideTimeRunnable)
                binding.ivPlay.isSelected = true
                binding.pbLoading.visibility = View.GONE
                if (first) {                                                            //特殊情况 允许controller最初播放时展示一会
                    first = false
                    handler.post(showTimeRunnable)
                }
            }
            5 -> {
                binding.ivPlay.isSelected = false
                binding.ivPlay.visibility = View.VISIBLE
                // Cancelling the hide keeps the play button visible while in state 5.
                handler.removeCallbacks(hideTimeRunnable)
            }
            1 -> {
                binding.pbLoading.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.GONE
            }
            3 -> {
                binding.pbLoading.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.GONE
                binding.ivPlay.isSelected = true
            }
            6 -> {
                // Ends the progress loop. Playback resumes through onReplayClicked, which calls
                // refresh on the player.
                handler.removeCallbacks(showProgressRunnable)
                binding.llReplay.visibility = View.VISIBLE
            }
        }
    }
}
