/*
 * Provides a bottom panel for adjusting text indent, line spacing, paragraph spacing, and vertical
 * and horizontal margins, and reports each change to a SpaceListener with a numeric type code. The
 * panel view is inflated once when the object is created. initView must run before show, because
 * it binds the lateinit widgets, routes every click to onClick and parks the panel just below the
 * container's bottom edge. show and hide slide the panel with a 200 ms translationY animation. The
 * property setters refresh their labels only while the panel is showing; initView writes all
 * labels from the current field values.
 */
package com.android.read.reader.controller

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.read.R
import com.android.read.utils.CommUtils
import com.android.read.utils.SystemBarInsets
import java.text.DecimalFormat

/**
 * context is cleared by destroy. baseController is only written to, in hide.
 */
class ReadSpaceController(
        var context: Context?,
        val baseController: ReadController
) : IReadController, View.OnClickListener {

    private lateinit var indentText: TextView
    private lateinit var indentAddBtn: Button
    private lateinit var indentSubBtn: Button

    private lateinit var lineSpaceText: TextView
    private lateinit var lineSpaceAddBtn: Button
    private lateinit var lineSpaceSubBtn: Button

    private lateinit var paraSpaceText: TextView
    private lateinit var paraSpaceAddBtn: Button
    private lateinit var paraSpaceSubBtn: Button

    private lateinit var verticalSpaceText: TextView
    private lateinit var verticalSpaceAddBtn: Button
    private lateinit var verticalSpaceSubBtn: Button

    private lateinit var horizonSpaceText: TextView
    private lateinit var horizonSpaceAddBtn: Button
    private lateinit var horizonSpaceSubBtn: Button

    /**
     * Inflated with a null parent, so initView supplies its own layout params instead of relying
     * on the layout file's root.
     */
    private val spaceView: View
    /**
     * Flipped as soon as an animation starts, not when it ends, so a second show or hide in the
     * same direction during the slide is ignored.
     */
    private var showing = false
    /**
     * Set in initView to 250 dp converted to pixels. It is both the hidden bottom margin and part
     * of the slide distance.
     */
    private var spaceBarHeight = 0f

    /**
     * Bounds for the four float settings. onClick steps a value by 0.1 only while it is strictly
     * inside them; indent uses its own limit of 0 to 2.
     */
    private val min: Float = 0.1f
    private val max: Float = 4.9f

    /**
     * 缩进
     */
    var indent: Int = 2
        set(value) {
            // Clamps into 0..2, so assigning 5 stores 2 and assigning -1 stores 0.
            field = when {
                value < 0 -> 0
                value > 2 -> 2
                else -> value
            }
            // While the panel is hidden the label is left stale, and only initView rewrites it
            // from the field.
            if (showing) {
                indentText.text = field.toString()
            }
        }

    /**
     * 行距
     */
    var lineSpace: Float = 1.50f
        set(value) {
            // No clamping here. The min and max bounds are enforced only by the buttons in
            // onClick.
            field = value
            if (showing) {
                lineSpaceText.text = formatFloat(value, "0.0")
            }
        }

    /**
     * 段距
     */
    var paraSpace: Float = 1.50f
        set(value) {
            field = value
            if (showing) {
                paraSpaceText.text = formatFloat(value, "0.0")
            }
        }

    /**
     * 上下边距
     */
    var verticalSpace: Float = 1.60f
        set(value) {
            field = value
            if (showing) {
                verticalSpaceText.text = formatFloat(value, "0.0")
            }
        }

    /**
     * 左右边距
     */
    var horizonSpace: Float = 0.80f
        set(value) {
            field = value
            if (showing) {
                horizonSpaceText.text = formatFloat(value, "0.0")
            }
        }

    init {
        spaceView = View.inflate(context, R.layout.layout_read_space, null)
    }

    /**
     * The pattern "0.0" always gives one decimal and at least one integer digit, so 0.8f gives
     * "0.8" and 2f gives "2.0".
     */
    private fun formatFloat(num: Float, pattern: String): String {
        return DecimalFormat(pattern).format(num)
    }

    /**
     * Drops the listener and context only. The inflated view and baseController stay referenced.
     */
    override fun destroy() {
        listener = null
        context = null
    }

    /**
     * The early return makes repeated hides no-ops.
     */
    override fun hide(afterHideAction: (() -> Unit)?) {
        if (!showing) {
            return
        }
        val navigationBarHeight = SystemBarInsets.navigationBarHeight(context)
        // This reverses show's movement. For example, with a 750 px bar and a 126 px navigation
        // bar, the panel moves from -876 back to 0, which is below the container because of the
        // negative bottom margin.
        val animator = ObjectAnimator.ofFloat(
                spaceView, "translationY", -(spaceBarHeight + navigationBarHeight), 0f
        )
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The parent's current controller is cleared only after the slide finishes, then
                // the caller's action runs.
                baseController.currentController = null
                afterHideAction?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
        // Set immediately, so isShowing already reports false while the panel is still sliding
        // down.
        showing = false
    }

    override fun initView(container: RelativeLayout) {
        // Clears the container so this panel is its only child.
        container.removeAllViews()

        spaceBarHeight = CommUtils.dpToPx(250f)

        indentText = spaceView.findViewById(R.id.indent_value)
        indentAddBtn = spaceView.findViewById(R.id.indent_btn_add)
        indentSubBtn = spaceView.findViewById(R.id.indent_btn_sub)

        lineSpaceText = spaceView.findViewById(R.id.space_line_value)
        lineSpaceSubBtn = spaceView.findViewById(R.id.space_line_btn_sub)
        lineSpaceAddBtn = spaceView.findViewById(R.id.space_line_btn_add)

        paraSpaceText = spaceView.findViewById(R.id.space_para_value)
        paraSpaceSubBtn = spaceView.findViewById(R.id.space_para_btn_sub)
        paraSpaceAddBtn = spaceView.findViewById(R.id.space_para_btn_add)

        verticalSpaceText = spaceView.findViewById(R.id.space_vertical_value)
        verticalSpaceSubBtn = spaceView.findViewById(R.id.space_vertical_btn_sub)
        verticalSpaceAddBtn = spaceView.findViewById(R.id.space_vertical_btn_add)

        horizonSpaceText = spaceView.findViewById(R.id.space_horizon_value)
        horizonSpaceSubBtn = spaceView.findViewById(R.id.space_horizon_btn_sub)
        horizonSpaceAddBtn = spaceView.findViewById(R.id.space_horizon_btn_add)

        // Registering the panel itself makes it clickable, so taps on its background are consumed
        // here and match no branch in onClick.
        spaceView.setOnClickListener(this)
        indentSubBtn.setOnClickListener(this)
        indentAddBtn.setOnClickListener(this)
        lineSpaceSubBtn.setOnClickListener(this)
        lineSpaceAddBtn.setOnClickListener(this)
        paraSpaceSubBtn.setOnClickListener(this)
        paraSpaceAddBtn.setOnClickListener(this)
        verticalSpaceSubBtn.setOnClickListener(this)
        verticalSpaceAddBtn.setOnClickListener(this)
        horizonSpaceSubBtn.setOnClickListener(this)
        horizonSpaceAddBtn.setOnClickListener(this)

        indentText.text = indent.toString()
        lineSpaceText.text = formatFloat(lineSpace, "0.0")
        paraSpaceText.text = formatFloat(paraSpace, "0.0")
        verticalSpaceText.text = formatFloat(verticalSpace, "0.0")
        horizonSpaceText.text = formatFloat(horizonSpace, "0.0")

        // Aligned to the parent's bottom with a bottom margin of minus its own height, the panel
        // starts hidden below the edge until show lifts it.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.bottomMargin = -spaceBarHeight.toInt()
        spaceView.layoutParams = params
        container.addView(spaceView)
    }

    override fun isShowing(): Boolean {
        return showing
    }

    /**
     * Type codes sent to the listener are 0 for line, 1 for paragraph, 2 for vertical, 3 for
     * horizontal and 4 for indent. A limit check runs before each step, so the listener hears only
     * real changes.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            R.id.indent_btn_sub -> {
                // The indent setter already clamps, but this check routes taps at the limit to
                // showMsgMin instead of notifying the listener.
                if (indent <= 0) {
                    showMsgMin(v)
                    return
                }
                // For example, indent 2 becomes 1 and the listener receives (4, 1).
                indent -= 1
                listener?.onValueChange(4, indent)
            }
            R.id.indent_btn_add -> {
                if (indent >= 2) {
                    showMsgMax(v)
                    return
                }
                indent += 1
                listener?.onValueChange(4, indent)
            }
            R.id.space_line_btn_sub -> {
                // For example, 1.5 becomes about 1.4 and is reported as (0, 1.4f). Repeated float
                // steps can drift slightly from the one-decimal label.
                if (lineSpace > min) {
                    lineSpace -= 0.1f
                    listener?.onValueChange(0, lineSpace)
                } else {
                    showMsgMin(v)
                }
            }
            R.id.space_line_btn_add -> {
                if (lineSpace < max) {
                    lineSpace += 0.1f
                    listener?.onValueChange(0, lineSpace)
                } else {
                    showMsgMax(v)
                }
            }
            R.id.space_para_btn_sub -> {
                if (paraSpace > min) {
                    paraSpace -= 0.1f
                    listener?.onValueChange(1, paraSpace)
                } else {
                    showMsgMin(v)
                }
            }
            R.id.space_para_btn_add -> {
                if (paraSpace < max) {
                    paraSpace += 0.1f
                    listener?.onValueChange(1, paraSpace)
                } else {
                    showMsgMax(v)
                }
            }
            R.id.space_vertical_btn_sub -> {
                if (verticalSpace > min) {
                    verticalSpace -= 0.1f
                    listener?.onValueChange(2, verticalSpace)
                } else {
                    showMsgMin(v)
                }
            }
            R.id.space_vertical_btn_add -> {
                if (verticalSpace < max) {
                    verticalSpace += 0.1f
                    listener?.onValueChange(2, verticalSpace)
                } else {
                    showMsgMax(v)
                }
            }
            R.id.space_horizon_btn_sub -> {
                if (horizonSpace > min) {
                    horizonSpace -= 0.1f
                    listener?.onValueChange(3, horizonSpace)
                } else {
                    showMsgMin(v)
                }
            }
            R.id.space_horizon_btn_add -> {
                if (horizonSpace < max) {
                    horizonSpace += 0.1f
                    listener?.onValueChange(3, horizonSpace)
                } else {
                    showMsgMax(v)
                }
            }
        }
    }

    /**
     * The panel slides from 0 up to -(spaceBarHeight + navigation bar height), so it ends resting
     * above the navigation bar.
     */
    override fun show(afterShowAction: (() -> Unit)?) {
        if (showing) {
            return
        }
        val navigationBarHeight = SystemBarInsets.navigationBarHeight(context)
        val animator = ObjectAnimator.ofFloat(spaceView, "translationY", 0f, -(spaceBarHeight + navigationBarHeight))
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Runs only once the slide has ended. showing is already true by then.
                afterShowAction?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
        showing = true
    }

    private fun showMsgMin(v: View?) {
    }

    private fun showMsgMax(v: View?) {
    }

    /**
     * Receives an Int for indent changes and a Float for the four spacing values.
     */
    var listener: SpaceListener? = null

    interface SpaceListener {
        /**
         * 各间距发生变化
         * @param type Int： 0：行距，1：段距，2：上下边距，3：左右边距，4：缩进
         * @param value Number: 对应间距的值
         */
        fun onValueChange(type: Int, value: Number)
    }
}
