/*
 * Builds the subtitle control overlay, which has a main button panel, a delay panel and a subtitle
 * info panel that is inflated on first use; short scale animations swap between them. Clicks
 * either change the SimpleSubtitleView passed to init directly, or go to the
 * SubtitleSettingListener and the shared VideoPlayerSessionBridge.subtitle handler. Many actions
 * also call rePostDelay on the listener. init must run before the delay or size controls are used,
 * because subtitleView is lateinit. The color, swatch and font setters do nothing until the info
 * panel has been opened once.
 */
package com.bradetro.videoplayer.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.avery.subtitle.widget.SimpleSubtitleView
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.bradetro.videoplayer.listener.SubtitleSettingListener
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import java.math.BigDecimal

class SubtitleSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Current subtitle offset in milliseconds. The add and subtract buttons share it and
     * setDelayText overwrites it; it starts at 0 and may go negative.
     */
    private var subtitleDelayMills: Long = 0

    // The layout has to be inflated before the views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.subtitle_setting_layout, this)
    }

    // 字幕面板
    private val llSubtitleController: LinearLayout = findViewById(R.id.llSubtitleController)

    // 字幕延时控制
    private val ivSubtitleDelay: ImageView = findViewById(R.id.ivSubtitleDelay)
    // 字幕信息设置
    private val ivSubtitleInfo: ImageView = findViewById(R.id.ivSubtitleInfo)
    // 翻译
    private val ivTranslate: ImageView = findViewById(R.id.ivTranslate)
    // 关闭字幕控制器
    private val ivCloseController: ImageView = findViewById(R.id.ivCloseController)

    // 延时控制面板布局
    private val ivDelaySubtract: ImageView = findViewById(R.id.ivDelaySubtract)
    private val ivDelayAdd: ImageView = findViewById(R.id.ivDelayAdd)
    private val ivLastSaid: ImageView = findViewById(R.id.ivLastSaid)
    private val tvDelay: TextView = findViewById(R.id.tvDelay)
    private val rlDelay: RelativeLayout = findViewById(R.id.rlDelay)
    private val delayClose: ImageView = findViewById(R.id.ll_srt_close)

    // 字幕设置布局
    private val subtitleSettingViewSub: ViewStub = findViewById(R.id.subtitleSettingViewSub)
    // 字幕设置面板
    private var subtitleInfoSettingView: SubtitleInfoSettingView? = null

    private lateinit var subtitleView: SimpleSubtitleView
    private var listener: SubtitleSettingListener? = null

    /**
     * Runs after every view property above has been assigned, because Kotlin executes initializers
     * and init blocks in declaration order and the click handlers capture those views.
     */
    init {
        initListener()
    }

    private fun initListener() {
        ivTranslate.setOnClickListener {
            listener?.translateSubtitle()
        }

        ivLastSaid.setOnClickListener {
            listener?.lastSaidSubtitle()
        }

        // 清除字幕
        ivCloseController.setOnClickListener {
            VideoPlayerSessionBridge.subtitle?.onClearSubtitle()
        }

        // 减少延时
        ivDelaySubtract.setOnClickListener {
            // Each press moves the offset by 500 ms. Starting at 0, one press gives -500, which is
            // divided by 1000.0, rounded to one decimal place and shown as -0.5 s.
            subtitleDelayMills -= 500
            val delay = BigDecimal(subtitleDelayMills / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP)
            tvDelay.text = "${delay.toFloat()} s"
            // The new offset goes to the subtitle view at once, then the listener is told to
            // reschedule and is given the new value.
            subtitleView.setDelay(subtitleDelayMills.toInt())
            listener?.rePostDelay()
            listener?.onSubtitleDelayChanged(subtitleDelayMills)
        }

        // 增加延时
        ivDelayAdd.setOnClickListener {
            // Starting from 1000, one press gives 1500, displayed as 1.5 s.
            subtitleDelayMills += 500
            val delay = BigDecimal(subtitleDelayMills / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP)
            tvDelay.text = "${delay.toFloat()} s"
            subtitleView.setDelay(subtitleDelayMills.toInt())
            listener?.rePostDelay()
            listener?.onSubtitleDelayChanged(subtitleDelayMills)
        }

        // 延时
        ivSubtitleDelay.setOnClickListener {
            // The main panel is hidden at once while the delay panel grows in from a pivot 10%
            // across its width, at its bottom edge.
            llSubtitleController.visibility = View.GONE
            scaleShow(rlDelay, 0.1f)
            listener?.rePostDelay()
        }
        // 关闭延时
        delayClose.setOnClickListener {
            // Passing true makes the main panel reappear once the shrink animation ends.
            scaleHide(rlDelay, 0.1f, true)
            listener?.rePostDelay()
        }

        // 字幕信息设置
        ivSubtitleInfo.setOnClickListener {
            llSubtitleController.visibility = View.GONE

            // A ViewStub can be inflated only once because it replaces itself in the layout, so
            // the panel is inflated and given its listener on the first click and reused after
            // that.
            if (subtitleInfoSettingView == null) {
                listener?.rePostDelay()
                subtitleInfoSettingView = subtitleSettingViewSub.inflate() as SubtitleInfoSettingView
                subtitleInfoSettingView?.setListener(object : SubtitleInfoSettingView.SubtitleSettingListener {
                    override fun onSubtitleSizeChanged(size: Int) {
                        subtitleView.changeSize(size)
                        listener?.rePostDelay()
                    }

                    override fun onViewHide() {
                        // The panel shrinks toward a pivot at 20% of its width and the main panel
                        // comes back.
                        scaleHide(subtitleInfoSettingView!!, 0.2f, true)
                        listener?.rePostDelay()
                    }

                    // color is used only when open is true; otherwise the subtitle background
                    // becomes transparent.
                    override fun openCloseBg(open: Boolean, color: Int) {
                        if (open) {
                            subtitleView.setBackgroundColor(color)
                        } else {
                            subtitleView.setBackgroundColor(Color.TRANSPARENT)
                        }
                        listener?.rePostDelay()
                    }

                    override fun showChangePos() {
                        listener?.showSubtitlePos()
                    }

                    // Color and font picking are handed to the bridge handler, with a
                    // SubtitleColorTarget telling it whether text or background color is being
                    // chosen.
                    override fun onChangeColor() {
                        VideoPlayerSessionBridge.subtitle?.onChooseSubtitleColor(SubtitleColorTarget.TEXT)
                    }

                    override fun changeSubtitleBgColor() {
                        VideoPlayerSessionBridge.subtitle?.onChooseSubtitleColor(SubtitleColorTarget.BACKGROUND)
                    }

                    override fun onChangeFont() {
                        VideoPlayerSessionBridge.subtitle?.onChooseSubtitleFont()
                    }
                })
            }

            // Runs on every click, both right after the first inflate and for the reused panel.
            scaleShow(subtitleInfoSettingView!!,0.2f)
        }
    }

    /**
     * Shrinks view to nothing over 150 ms around a pivot at startX of its width and at its bottom
     * edge, then sets it GONE. When showController is true, the main panel is made visible and
     * grows from its center over 100 ms.
     */
    internal fun scaleHide(view: View, startX: Float, showController: Boolean) {
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, startX, Animation.RELATIVE_TO_SELF, 1f)
        scaleAnimation.duration = 150
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE

                val scaleAnimationBg = ScaleAnimation(
                    0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimationBg.duration = 100
                if (showController) {
                    llSubtitleController.visibility = View.VISIBLE
                    llSubtitleController.startAnimation(scaleAnimationBg)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(scaleAnimation)
    }

    /**
     * Makes view visible before animating so that the 150 ms grow from zero scale is drawn; the
     * pivot matches scaleHide, at startX of the width and at the bottom edge.
     */
    private fun scaleShow(view: View, startX: Float) {
        view.visibility = View.VISIBLE
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, startX, Animation.RELATIVE_TO_SELF, 1f)
        scaleAnimation.duration = 150
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(scaleAnimation)
    }

    /**
     * Must be called before the delay buttons or the size control are used, since reading the
     * lateinit subtitleView earlier throws UninitializedPropertyAccessException.
     */
    fun init(simpleSubtitleView: SimpleSubtitleView, listener: SubtitleSettingListener) {
        this.listener = listener
        subtitleView = simpleSubtitleView
    }

    /**
     * Showing brings back only the main panel, while hiding closes all three panels without
     * animation; the info panel is skipped if it has not been inflated yet.
     */
    fun setSubtitleControlsVisible(visible: Boolean) {
        if (visible) {
            llSubtitleController.visibility = View.VISIBLE
        } else {
            llSubtitleController.visibility = View.GONE
            rlDelay.visibility = View.GONE
            subtitleInfoSettingView?.visibility = View.GONE
        }
    }

    fun onOrientationChanged(landscape: Boolean) {
        subtitleInfoSettingView?.switchScreenLayout(landscape)
    }

    /**
     * Both swatch setters do nothing until the info panel exists.
     */
    fun setTextColor(@ColorInt color: Int) {
        subtitleInfoSettingView?.setColor(color)
    }

    fun setBackgroundColorSwatch(@ColorInt color: Int) {
        subtitleInfoSettingView?.setBgColor(color)
    }

    /**
     * Updates only the label and the stored offset, not the subtitle view, so later add or
     * subtract presses step from this value. For 1250 ms, 1.25 rounds half up to 1.3 and is shown
     * as 1.3 s.
     */
    fun setDelayText(delay: Long) {
        val delaySeconds = BigDecimal(delay / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP)
        tvDelay.text = "${delaySeconds.toFloat()} s"
        subtitleDelayMills = delay
    }

    fun setFontText(font: String) {
        try {
            // A blank name maps to the default typeface; any other value is read as a font file
            // path.
            if (font.isBlank()) {
                subtitleInfoSettingView?.setFont(font, Typeface.DEFAULT)
            } else {
                // If createFromFile throws, the exception is caught below and setFont is not
                // called.
                subtitleInfoSettingView?.setFont(font, Typeface.createFromFile(font))
            }
        } catch (e: Exception) {
        }
    }
}
