/*
 * Builds and drives the bottom text-to-speech control panel of the reader. initView attaches the
 * panel to a container, wires its buttons and speed chips to a TtsListener, and fills its labels
 * from the timer, paused and voicer fields. show and hide slide the panel up from, and down past,
 * its own bottom edge in 200 ms; hide also clears the parent ReadController's currentController
 * once the slide ends, while justHide leaves it set. Exiting, by button or through exitTts, and
 * timerUp both end in the parent listener's onHide and this listener's onTtsStopped.
 */
package com.android.read.reader.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import com.android.read.R
import com.android.read.databinding.ReadTtsLayoutBinding
import com.android.read.utils.SystemBarInsets

class ReadTtsController(var context: Context?, val baseController: ReadController) : IReadController{
    private val binding = ReadTtsLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * True from the start of show until hide or justHide is called; it flips at once, not when the
     * animation ends.
     */
    private var isShowing = false

    /**
     * Zero means no timer; any other value is formatted into the time_end_stop_tts string. The
     * label updates on every set, whether the panel is showing or not.
     */
    var timer: Int = 0
        set(value) {
            field = value
            // A non-zero value needs a non-null context here.
            binding.tvTimer.text = if (value == 0) context?.getString(R.string.timing_setting) else String.format(context!!.getString(R.string.time_end_stop_tts), value)
        }
    /**
     * Null counts as not paused: only true shows the start label.
     */
    var paused: Boolean? = false
        set(value) {
            field = value
            // While hidden only the field changes; initView writes the label from it later.
            if (isShowing) {
                binding.tvPause.text = if (value == true) context?.getString(R.string.start) else context?.getString(R.string.pause)

            }
        }

    var voicer: String? = ""
        set(value) {
            field = value
            if (isShowing) {
                binding.tvVoice.text = value
            }
        }

    /**
     * Speed on the 0..100 scale used by the chips; initView reads it once to pick the checked
     * chip.
     */
    var speed: Int = 0
    var listener: TtsListener? = null

    var ttsType = 3

    /**
     * Runs the exit button's click handler, so it hides the panel and sends the same stop
     * callbacks as a tap; initView must have set that handler first.
     */
    fun exitTts() {
        binding.tvExit.performClick()
    }

    override fun show(afterShowAction: (() -> Unit)?) {
        if (!isShowing) {
            binding.root.visibility = View.VISIBLE
            // Starts one full own-height below its place and moves up into it.
            val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f
            )
            translateAnimation.duration = 200
            binding.root.startAnimation(translateAnimation)
            binding.root.visibility = View.VISIBLE
            isShowing = true
            // Called right after the slide starts, not when it ends; calling show while already
            // showing does nothing, including this action.
            afterShowAction?.invoke()
        }
    }

    /**
     * 只隐藏本视图，不重置 baseController 的 currentController
     */
    fun justHide(afterHideAction: (() -> Unit)?) {
        val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f
        )
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // The view leaves the layout only after the slide-out, so it stays visible while
                // moving.
                binding.root.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        translateAnimation.duration = 200
        binding.root.startAnimation(translateAnimation)
        isShowing = false
        // Runs at once, while the slide-out is still playing.
        afterHideAction?.invoke()
    }

    override fun hide(afterHideAction: (() -> Unit)?) {
        val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f
        )
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // Done at the end of the slide, so the parent still sees this panel as current for
                // the 200 ms it is moving out.
                baseController.currentController = null
                binding.root.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        translateAnimation.duration = 200
        binding.root.startAnimation(translateAnimation)
        isShowing = false
        afterHideAction?.invoke()
    }

    override fun initView(container: RelativeLayout) {
        // The container then holds only this panel.
        container.removeAllViews()

        val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // An empty listener makes the panel clickable, so taps on its blank parts are consumed
        // here instead of reaching views beneath.
        binding.root.setOnClickListener {

        }
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        if (context != null) {
            // Lifts the panel above the navigation bar; with no context it sits flush at the
            // bottom.
            params.bottomMargin = SystemBarInsets.navigationBarHeight(context!!)
        }
        binding.root.layoutParams = params

        container.addView(binding.root)
        binding.tvTimer.setOnClickListener {
            listener?.showTimer()
        }
        binding.tvPause.setOnClickListener {
            listener?.onPauseClick()
        }
        binding.tvVoice.setOnClickListener {
            listener?.onChooseVoicer()
        }
        binding.tvExit.setOnClickListener {
            // The stop callbacks run as soon as the slide-out starts, since hide invokes its
            // action at once.
            hide {
                baseController.listener?.onHide()
                listener?.onTtsStopped()
            }
        }

        // Maps speed to the first chip whose bound is at or above it: e.g. 40 is above 38 and at
        // most 50, so the default chip is checked; values over 100 check none.
        if (speed <= 25) {
            binding.cgSpeed.check(R.id.chip05)
        } else if (speed <= 38) {
            binding.cgSpeed.check(R.id.chip075)
        } else if (speed <= 50) {
            binding.cgSpeed.check(R.id.chipDefault)
        } else if (speed <= 62) {
            binding.cgSpeed.check(R.id.chip125)
        } else if (speed <= 75) {
            binding.cgSpeed.check(R.id.chip15)
        } else if (speed <= 100) {
            binding.cgSpeed.check(R.id.chip20)
        }
        // Set after the initial check above, so restoring the chip does not send onSetSpeed back
        // to the listener.
        binding.cgSpeed.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.chip05 -> {
                    // Each chip sends the upper bound of its range above, so a stored value
                    // reselects the same chip next time.
                    listener?.onSetSpeed(25)
                }
                R.id.chip075 -> {
                    listener?.onSetSpeed(38)
                }
                R.id.chipDefault -> {
                    listener?.onSetSpeed(50)
                }
                R.id.chip125 -> {
                    listener?.onSetSpeed(62)
                }
                R.id.chip15 -> {
                    listener?.onSetSpeed(75)
                }
                R.id.chip20 -> {
                    listener?.onSetSpeed(100)
                }
            }
        }

        // A blank or null voicer falls back to the choose-voice prompt.
        binding.tvVoice.text = if (voicer.isNullOrBlank()) context?.getString(R.string.choose_voice) else voicer
        // With no context the format string is empty.
        binding.tvTimer.text = if (timer == 0) context?.getString(R.string.timing_setting) else String.format(context?.getString(R.string.time_end_stop_tts)?: "", timer)
        binding.tvPause.text = if(paused == true) context?.getString(R.string.start) else context?.getString(R.string.pause)
    }

    override fun isShowing(): Boolean {
        return isShowing
    }

    override fun destroy() {
    }

    /**
     * Sends the same two stop callbacks as the exit button but does not hide this panel itself.
     */
    fun timerUp() {
        baseController.listener?.onHide()
        listener?.onTtsStopped()
    }

    /**
     * Returns to the no-timer state, so the label shows the timing-setting prompt.
     */
    fun cancelTimer() {
        timer = 0
        binding.tvTimer.text = context?.getString(R.string.timing_setting)
    }

    /**
     * Receives the panel's user actions: timer, pause, voice choice, speed chips and stop.
     */
    interface TtsListener {
        fun showTimer()
        fun onPauseClick()
        fun onChooseVoicer()
        fun onSetSpeed(speed: Int)
        fun onTtsStopped()
        fun onSetTimer(timer: Int)
        fun onLocalTtsSelected()
        fun onXFTtsSelected()
        fun onALITtsSelected()
        fun onBDTtsSelected()
    }
}
