/*
 * Bottom bar for timed page turning: it shows the current speed, offers speed down, speed up and
 * stop buttons, and reports clicks to a PlayListener. ReadController calls initView and then show,
 * which slides the bar up with a translationY animation; hide slides it down and, when finished,
 * clears ReadController.currentController. The speed is held here and changes only through
 * setPlaySpeed, which refreshes the labels while the bar is visible.
 */
package com.android.read.reader.controller

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.read.R
import com.android.read.utils.CommUtils
import com.android.read.utils.SystemBarInsets

class ReadPlayController(var context: Context?, val baseController: ReadController) :
    IReadController,
    View.OnClickListener {
    /**
     * Flipped at the start of each animation, so repeated show or hide calls during the 200 ms are
     * ignored.
     */
    private var isShowing = false
    var listener: PlayListener? = null
    /**
     * Stays 0 until initView; both the negative bottom margin and the animation offsets depend on
     * it.
     */
    private var playBarHeight = 0f
    /**
     * The buttons treat 1 to 20 as the usable range; setPlaySpeed itself does not clamp.
     */
    private var playSpeed = 1
    private lateinit var speedDownBtn: TextView
    private lateinit var speedUpBtn: TextView
    private lateinit var speedView: TextView
    private lateinit var stopPlayBtn: TextView
    /**
     * Inflated once with no parent and re-added to the container on each initView.
     */
    private val playView: View = View.inflate(context, R.layout.layout_read_play, null)

    interface PlayListener {
        fun onPlayStopped()
        fun onSpeedDown()
        fun onSpeedUp()
    }

    override fun destroy() {
        listener = null
        context = null
    }

    fun getPlaySpeed(): Int {
        return playSpeed
    }

    /**
     * The bar slides from its shown offset to 100 px below its parked position. For example, with
     * a 300 px bar and a 120 px navigation bar, translationY runs from -420 to 100.
     */
    override fun hide(afterHideAction: (() -> Unit)?) {
        if (!isShowing) return
        val bottomOffset =
            -(playBarHeight + SystemBarInsets.navigationBarHeight(context))
        val animator = ObjectAnimator.ofFloat(playView, "translationY", bottomOffset, 100f)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Clearing the shared field means the next ReadController.show() opens the tool
                // controller instead of this bar.
                baseController.currentController = null
                afterHideAction?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        isShowing = false
    }

    /**
     * Removing every child first leaves this bar as the container's only view.
     */
    override fun initView(container: RelativeLayout) {
        container.removeAllViews()
        playBarHeight = CommUtils.dpToPx(102f)
        speedView = playView.findViewById(R.id.read_play_speed)
        speedDownBtn = playView.findViewById(R.id.read_play_speed_down)
        speedUpBtn = playView.findViewById(R.id.read_play_speed_up)
        stopPlayBtn = playView.findViewById(R.id.read_play_stop)
        speedView.text =
            String.format(context?.getString(R.string.page_turning_speed) ?: "", playSpeed)
        // At speed 20 only speed down is enabled, and at speed 1 only speed up is enabled.
        speedUpBtn.isEnabled = playSpeed < 20
        speedDownBtn.isEnabled = playSpeed > 1
        // Registering the bar itself makes it clickable, so taps on its background stop at the bar
        // rather than reaching views beneath.
        playView.setOnClickListener(this)
        speedDownBtn.setOnClickListener(this)
        speedUpBtn.setOnClickListener(this)
        stopPlayBtn.setOnClickListener(this)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // A negative margin equal to the bar height parks it just below the container's bottom
        // edge until show moves it up.
        layoutParams.bottomMargin = -playBarHeight.toInt()
        playView.layoutParams = layoutParams
        container.addView(playView)
    }

    override fun isShowing(): Boolean {
        return isShowing
    }

    /**
     * The speed buttons only notify the listener; the displayed speed changes when setPlaySpeed is
     * called, for example through ReadController.updatePlaySpeed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.read_play_speed_down -> listener?.onSpeedDown()

            R.id.read_play_speed_up -> listener?.onSpeedUp()

            R.id.read_play_stop -> hide({
                // Stop bypasses ReadController.hide, so the panel listener's onHide is fired here
                // before onPlayStopped.
                baseController.listener?.onHide()
                listener?.onPlayStopped()
            })
        }
    }

    /**
     * The bar moves up by its height plus the navigation bar height. A 300 px bar over a 120 px
     * navigation bar ends at -420, resting just above that bar.
     */
    override fun show(afterShowAction: (() -> Unit)?) {
        if (isShowing) return
        val bottomOffset =
            -(playBarHeight + SystemBarInsets.navigationBarHeight(context))
        val animator = ObjectAnimator.ofFloat(playView, "translationY", 0f, bottomOffset)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                afterShowAction?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        isShowing = true
    }

    /**
     * The value is always stored, and initView shows it later if the bar is hidden. The lateinit
     * views are touched only while showing, which follows ReadController.show having run initView.
     */
    fun setPlaySpeed(value: Int) {
        playSpeed = value
        if (isShowing) {
            speedView.text =
                String.format(context?.getString(R.string.page_turning_speed) ?: "", value)
            speedUpBtn.isEnabled = playSpeed < 20
            speedDownBtn.isEnabled = playSpeed > 1
        }
    }
}
