/*
 * Builds and drives the reader's bottom settings panel for brightness, font size, line spacing,
 * page background theme, custom colour and simplified/traditional text conversion. initView must
 * run first: it binds the child views, restores their state from the public properties and docks
 * the panel just below the container's bottom edge. show and hide slide the panel in and out with
 * a translationY animation and keep isShowing up to date. Every property setter checks isShowing,
 * so a value assigned while the panel is hidden is only stored and reaches the views on the next
 * initView. User actions go out through FontListener, while the spacing and font buttons hand
 * control to the owning ReadController after the hide animation.
 */
package com.android.read.reader.controller

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import android.widget.SeekBar
import android.widget.TextView

import com.android.read.R
import com.android.read.reader.model.PageBgModel
import com.android.read.utils.CommUtils.dpToPx
import com.android.read.utils.CommUtils.dpToPxInt
import com.android.read.utils.ReadApp
import com.android.read.utils.ReadPreferencesStore
import com.android.read.utils.SystemBarInsets

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Acts as its own click, checkbox and seek bar listener; onClick, onCheckedChanged and
 * onStopTrackingTouch dispatch on the view id.
 */
class ReadFontController(var context: Context?, val baseController: ReadController) :
    IReadController, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Inclusive bounds for the font size buttons: at 14 the down button does nothing, and at 40
     * the up button does nothing.
     */
    private val FONT_SIZE_MIN = 14
    private val FONT_SIZE_MAX = 40

    /**
     * Rebuilt by generateData on every initBgViews call; its order is the child order of
     * bgContainer, so list index, child index and theme value all line up.
     */
    private val mBgList: MutableList<PageBgModel> = ArrayList()

    /**
     * Inflated once at construction; initView only looks up its children and attaches it, so every
     * show animates this same view.
     */
    private val fontView = View.inflate(context, R.layout.layout_read_font, null)
    /**
     * Set as soon as an animation starts rather than when it ends, so a second show or hide during
     * the 200 ms animation hits the early return and is ignored.
     */
    private var isShowing = false
    /**
     * Panel height in pixels, fixed at 206 dp by initView; it serves both as the negative bottom
     * margin that parks the panel off screen and as the slide distance.
     */
    private var fontBarHeight = 0f

    /**
     * 0 means manual brightness, so the down, up and seek bar controls are enabled; 1 selects the
     * brightness check view and disables them. Any other value disables the controls without
     * selecting the check.
     */
    var brightMode = 0
        set(value) {
            field = value
            if (isShowing) {
                brightCheck.isSelected = value == 1
                brightDownBtn.isEnabled = value == 0
                brightUpBtn.isEnabled = value == 0
                brightSeekBar.isEnabled = value == 0
            }
        }

    /**
     * Only mirrors the value into the seek bar; dragging the seek bar never writes back to this
     * field.
     */
    var brightness = 0
        set(value) {
            field = value
            if (isShowing) {
                brightSeekBar.progress = value
            }
        }

    /**
     * The font buttons assign this through ++ and --, so this setter also refreshes the size label
     * after each step.
     */
    var fontSize = 20
        set(value) {
            field = value
            if (isShowing) {
                fontSizeBtn.text = value.toString()
            }
        }

    /**
     * The borders move before the field is written because the old index is needed to clear the
     * previous swatch. Both the old and the new value must index a child of bgContainer. The
     * default 13 selects the ic_theme13 image swatch.
     */
    var theme = 13
        set(value) {
            if (isShowing) {
                val oldView = bgContainer.getChildAt(theme) as CircleImageView
                val newView = bgContainer.getChildAt(value) as CircleImageView
                oldView.borderWidth = dpToPxInt(0f)
                newView.borderWidth = dpToPxInt(1f)
            }
            field = value
        }

    /**
     * Spacing preset index: 0 to 3 map to the 1.0, 1.2, 1.4 and 1.6 multipliers sent from
     * onCheckedChanged, and -1 means no preset. The setter detaches the checkbox listeners while
     * it rewrites the boxes, so its own isChecked writes do not re-enter onCheckedChanged.
     */
    var space = 1
        set(value) {
            field = value
            if (isShowing) {
                clearListener()
                space6Check.isChecked = false
                space5Check.isChecked = false
                space4Check.isChecked = false
                space3Check.isChecked = false
                space6Check.isClickable = true
                space5Check.isClickable = true
                space4Check.isClickable = true
                space3Check.isClickable = true
                // The chosen box is made non-clickable, so tapping the active preset again cannot
                // uncheck it.
                when (value) {
                    0 -> {
                        space6Check.isChecked = true
                        space6Check.isClickable = false
                    }

                    1 -> {
                        space5Check.isChecked = true
                        space5Check.isClickable = false
                    }

                    2 -> {
                        space4Check.isChecked = true
                        space4Check.isClickable = false
                    }

                    3 -> {
                        space3Check.isChecked = true
                        space3Check.isClickable = false
                    }
                }
                setListener()
                // A preset turns the spacing button grey; -1 leaves it white. For example, space =
                // 2 checks read_space4, makes it unclickable and turns the button grey.
                if (value == 0 || value == 1 || value == 2 || value == 3){
                    spaceBtn.setTextColor(Color.parseColor("#aaaaaa"))
                }else{
                    spaceBtn.setTextColor(Color.WHITE)
                }
            }
        }

    private lateinit var brightDownBtn: ImageView
    private lateinit var brightUpBtn: ImageView
    private lateinit var brightSeekBar: SeekBar
    private lateinit var brightCheck: TextView
    private lateinit var fontDownBtn: Button
    private lateinit var fontUpBtn: Button
    private lateinit var fontSizeBtn: Button
    private lateinit var space6Check: CheckBox
    private lateinit var space5Check: CheckBox
    private lateinit var space4Check: CheckBox
    private lateinit var space3Check: CheckBox
    private lateinit var bgContainer: LinearLayout
    private lateinit var spaceBtn: Button
    private lateinit var fontBtn: Button

    /**
     * Receives every user action; after destroy sets it to null, the safe calls make every
     * callback a no-op.
     */
    var listener: FontListener? = null


    /**
     * Fills mBgList with 17 entries. Indices 0 to 9 are colour resources (type 1), and initBgViews
     * draws them as a ColorDrawable. Indices 10 to 16 are image resources (type 2), and
     * initBgViews loads them as drawables.
     */
    private fun generateData() {
        val themeColors = intArrayOf(
            R.color.read_theme0,
            R.color.read_theme1,
            R.color.read_theme2,
            R.color.read_theme3,
            R.color.read_theme4,
            R.color.read_theme5,
            R.color.read_theme6,
            R.color.read_theme7,
            R.color.read_theme8,
            R.color.read_theme9,
            R.mipmap.ic_theme10,
            R.mipmap.ic_theme11,
            R.mipmap.ic_theme12,
            R.mipmap.ic_theme13,
            R.mipmap.ic_theme14,
            R.mipmap.ic_theme15,
            R.mipmap.ic_theme16
        )
        mBgList.clear()
        // While a custom colour is active, no preset is marked checked, so no swatch gets a
        // border.
        var hasCustomColors = ReadPreferencesStore.get().isChooseCustomColor
        for (i in themeColors.indices) {
            val resId = themeColors[i]
            val pageBgModel = PageBgModel(if (i <= 9) 1 else 2, resId)
            if (!hasCustomColors){
                pageBgModel.checked = i == theme
            }
            mBgList.add(pageBgModel)
        }
    }

    /**
     * Recreates the swatch row from scratch and then wires up the custom colour view; initView
     * calls it, so each initView reflects the current theme and the stored custom colour choice.
     */
    private fun initBgViews() {
        generateData()
        bgContainer.removeAllViews()
        var count = 0
        for (item: PageBgModel in mBgList) {
            // The post-increment gives 0 for the first swatch, matching its position in mBgList
            // and in bgContainer.
            val index = count++
            val view = View.inflate(context, R.layout.layout_bg_item, null)
            val imageView = view.findViewById<CircleImageView>(R.id.item_image)
            val wh = dpToPxInt(34f)
            val params = LinearLayout.LayoutParams(wh, wh)
            params.rightMargin = dpToPxInt(10f)
            imageView.layoutParams = params
            if (item.type == 1) {
                imageView.setImageDrawable(
                    ColorDrawable(
                        ReadApp.getContext()
                            .getColor(item.resId)
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ReadApp.getContext().getDrawable(item.resId)
                )
            }
            if (item.checked) {
                imageView.borderWidth = dpToPxInt(1f)
            } else {
                imageView.borderWidth = dpToPxInt(0f)
            }

            // themeClickListener reads this index back and uses it as the new theme.
            imageView.setTag(R.id.position_id, index)
            imageView.setOnClickListener(themeClickListener)
            bgContainer.addView(view)
        }
        // Reloaded from preferences so the outline matches the last saved choice, not what this
        // instance held before.
        selectCustomColor = ReadPreferencesStore.get().isChooseCustomColor
        initCustomColor()

        // A long press opens the colour picker through the listener and slides the panel away with
        // no follow-up action.
        tvCustomColor.setOnLongClickListener {
            listener?.showColorPicker()
            hide(null)
            return@setOnLongClickListener true
        }

        // Only a tap while a preset is active does anything. It outlines the custom swatch,
        // notifies the listener, saves the choice and clears the border of the current theme
        // swatch, leaving theme unchanged.
        tvCustomColor.setOnClickListener{
            if (!selectCustomColor){
                selectCustomColor = true
                initCustomColor()
                listener?.chooseCustomColor()
                ReadPreferencesStore.get().saveChooseCustomColor(true)
                (bgContainer.getChildAt(theme) as? CircleImageView)?.also { imageView ->
                    imageView.borderWidth = dpToPxInt(0f)
                }
            }

        }

    }

    private lateinit var tvCustomColor: TextView
    private var selectCustomColor = false
    /**
     * Draws the custom swatch as a 34 dp oval filled with the stored background colour, with its
     * label in the stored text colour. The 1 dp outline is added only while selectCustomColor is
     * true, mirroring the border on a selected preset.
     */
    private fun initCustomColor(){
        val drawable = GradientDrawable()
        drawable.setColor(ReadPreferencesStore.get().customBgColor)
        if (selectCustomColor){
            drawable.setStroke(dpToPxInt(1f), Color.parseColor("#f96d22"))
        }
        drawable.shape = GradientDrawable.OVAL
        val wh = dpToPxInt(34f)
        drawable.setSize(wh, wh)
        tvCustomColor.background = drawable
        tvCustomColor.setTextColor(ReadPreferencesStore.get().customTextColor)
    }

    /**
     * Assigning theme moves the border through its setter before the listener hears the index. If
     * the custom colour was active, this switches it off, removes its outline and saves the
     * change.
     */
    private val themeClickListener = View.OnClickListener { view ->
        val position = view.getTag(R.id.position_id) as Int
        theme = position
        listener?.onThemeClick(position)
        if (selectCustomColor){
            selectCustomColor = false
            initCustomColor()
            ReadPreferencesStore.get().saveChooseCustomColor(false)
        }
    }
    /**
     * clearListener and setListener bracket programmatic changes to the spacing boxes, so those
     * changes do not reach onCheckedChanged.
     */
    private fun clearListener() {
        space6Check.setOnCheckedChangeListener(null)
        space5Check.setOnCheckedChangeListener(null)
        space4Check.setOnCheckedChangeListener(null)
        space3Check.setOnCheckedChangeListener(null)
    }

    private fun setListener() {
        space6Check.setOnCheckedChangeListener(this)
        space5Check.setOnCheckedChangeListener(this)
        space4Check.setOnCheckedChangeListener(this)
        space3Check.setOnCheckedChangeListener(this)
    }

    private lateinit var rbChinese: RadioGroup

    /**
     * Must run before show, because once isShowing is true the property setters touch these
     * lateinit views.
     */
    override fun initView(container: RelativeLayout) {

        container.removeAllViews()
        fontBarHeight = dpToPx(206f)

        rbChinese = fontView.findViewById(R.id.rgTSChinese)
        val s2tSetting = ReadPreferencesStore.get().s2tSetting
        // Any stored value other than the three known keys checks the default option. The check
        // happens before the listener below is attached, so restoring the state neither saves it
        // again nor notifies the listener.
        when(s2tSetting){
            "text_default" ->rbChinese.check(R.id.rbDefaultChinese)
            "text_s2t" ->rbChinese.check(R.id.rbSTT)
            "text_t2s" ->rbChinese.check(R.id.rbTTS)
            else-> rbChinese.check(R.id.rbDefaultChinese)
        }
        // Each option saves its key and then asks the listener to reapply the text setting.
        rbChinese.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbDefaultChinese) {
                ReadPreferencesStore.get().saveS2tSetting("text_default")
                listener?.onTextSettingChange()
            } else if (checkedId == R.id.rbSTT) {
                ReadPreferencesStore.get().saveS2tSetting("text_s2t")
                listener?.onTextSettingChange()
            } else if (checkedId == R.id.rbTTS) {
                ReadPreferencesStore.get().saveS2tSetting("text_t2s")
                listener?.onTextSettingChange()
            }
        }

        brightDownBtn = fontView.findViewById(R.id.read_bright_down)
        brightUpBtn = fontView.findViewById(R.id.read_bright_up)
        brightSeekBar = fontView.findViewById(R.id.read_bright_seek)
        brightCheck = fontView.findViewById(R.id.read_bright_check)
        fontDownBtn = fontView.findViewById(R.id.read_font_down)
        fontUpBtn = fontView.findViewById(R.id.read_font_up)
        fontSizeBtn = fontView.findViewById(R.id.read_font_size)
        space6Check = fontView.findViewById(R.id.read_space6)
        space5Check = fontView.findViewById(R.id.read_space5)
        space4Check = fontView.findViewById(R.id.read_space4)
        space3Check = fontView.findViewById(R.id.read_space3)
        bgContainer = fontView.findViewById(R.id.read_bg_container)
        spaceBtn = fontView.findViewById(R.id.read_space_btn)
        fontBtn = fontView.findViewById(R.id.read_font_btn)

        tvCustomColor = fontView.findViewById(R.id.tvCustomColor)

        // Making the panel root a click target keeps taps on its background from reaching views
        // beneath it.
        fontView.setOnClickListener(this)
        brightDownBtn.setOnClickListener(this)
        brightUpBtn.setOnClickListener(this)
        fontDownBtn.setOnClickListener(this)
        fontUpBtn.setOnClickListener(this)
        spaceBtn.setOnClickListener(this)
        fontBtn.setOnClickListener(this)
        tvCustomColor.setOnClickListener(this)

        brightSeekBar.setOnSeekBarChangeListener(this)
        fontSizeBtn.text = fontSize.toString()
        initBgViews()
        // These lines repeat the setter logic directly, because the setters skip the views while
        // the panel is hidden.
        brightSeekBar.progress = brightness
        brightDownBtn.isEnabled = brightMode == 0
        brightUpBtn.isEnabled = brightMode == 0
        brightSeekBar.isEnabled = brightMode == 0
        brightCheck.isSelected = brightMode == 1
        brightCheck.setOnClickListener(this)

        // Same box rewrite as the space setter, again with the listeners detached, so restoring
        // the preset does not report a spacing change.
        clearListener()
        space6Check.isChecked = false
        space5Check.isChecked = false
        space4Check.isChecked = false
        space3Check.isChecked = false
        space6Check.isClickable = true
        space5Check.isClickable = true
        space4Check.isClickable = true
        space3Check.isClickable = true
        when (space) {
            0 -> {
                space6Check.isChecked = true
                space6Check.isClickable = false
            }

            1 -> {
                space5Check.isChecked = true
                space5Check.isClickable = false
            }

            2 -> {
                space4Check.isChecked = true
                space4Check.isClickable = false
            }

            3 -> {
                space3Check.isChecked = true
                space3Check.isClickable = false
            }
        }
        setListener()

        if (space == 0 || space == 1 || space == 2 || space == 3){
            spaceBtn.setTextColor(Color.parseColor("#aaaaaa"))
        }else{
            spaceBtn.setTextColor(Color.WHITE)
        }

        val globalGravityBottom = RelativeLayout.LayoutParams(
            MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        globalGravityBottom.addRule(ALIGN_PARENT_BOTTOM)
        // Aligning to the parent bottom with a margin of minus the panel height leaves the panel
        // just below the visible area. For example, at a density of 2, the 206 dp height gives a
        // margin of -412 px.
        globalGravityBottom.bottomMargin = -fontBarHeight.toInt()
        fontView.layoutParams = globalGravityBottom
        container.addView(fontView)
    }

    /**
     * afterShowAction runs only when the slide-in animation ends.
     */
    override fun show(afterShowAction: Function0<Unit>?) {
        if (isShowing) return
        // The slide also covers the navigation bar height so the panel clears the bar. With a 412
        // px panel and a 96 px bar, translationY goes from 0 to -508.
        val bottomHeight = SystemBarInsets.navigationBarHeight(context)
        val animator =
            ObjectAnimator.ofFloat(
                fontView,
                "translationY",
                0f,
                -(fontBarHeight + bottomHeight)
            )
        animator.duration = 200
        animator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (afterShowAction != null){
                    afterShowAction.invoke();
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
        isShowing = true
    }

    /**
     * Reverses the show animation back to translationY 0. When it ends, the owning controller's
     * currentController is cleared before afterHideAction runs, so the action can open another
     * panel.
     */
    override fun hide(afterHideAction: Function0<Unit>?) {
        if (!isShowing) return
        val bottomHeight = SystemBarInsets.navigationBarHeight(context)
        val animator =
            ObjectAnimator.ofFloat(
                fontView,
                "translationY",
                -(fontBarHeight + bottomHeight),
                0f
            )
        animator.duration = 200
        animator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                baseController.currentController = null
                if (afterHideAction != null){
                    afterHideAction.invoke();
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
        isShowing = false
    }

    /**
     * Drops the listener and context; fontView still holds the inflated view.
     */
    override fun destroy() {
        listener = null
        context = null
    }

    override fun isShowing(): Boolean {
        return isShowing
    }

    interface FontListener {

        fun onFontSizeChange(fontSize: Int)

        /**
         * @param position index of the selected line spacing option
         * @param space line spacing multiplier
         */
        fun onLineSpaceChange(position: Int, space: Float)

        fun onBrightUp()

        fun onBrightDown()

        fun onBightChange(progress: Int)

        fun onBrightModeChange(brightMode: Int)

        fun onThemeClick(theme: Int)

        fun onFontClick()
        fun onTextSettingChange()
        fun showColorPicker()
        fun chooseCustomColor()
    }

    /**
     * The brightness buttons only forward intents to the listener and change nothing here. The
     * brightness check sends the opposite of its selected state, and the check itself changes only
     * when brightMode is assigned.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.read_bright_down -> {
                listener?.onBrightDown()
            }

            R.id.read_bright_up -> {
                listener?.onBrightUp()
            }

            R.id.read_bright_check -> {
                listener?.onBrightModeChange(if (brightCheck.isSelected) 0 else 1)
            }

            R.id.read_font_down -> {
                // For example, at fontSize 20 a tap on the down button sets 19, refreshes the
                // label through the setter and reports 19.
                if (fontSize > FONT_SIZE_MIN) {
                    fontSize--
                    listener?.onFontSizeChange(fontSize)
                }
            }

            R.id.read_font_up -> {
                if (fontSize < FONT_SIZE_MAX) {
                    fontSize++
                    listener?.onFontSizeChange(fontSize)
                }
            }

            // Both buttons wait for the panel to finish hiding. The spacing button then opens the
            // owner's spacing panel, and the font button calls onHide on the owner's listener
            // before reporting the font click.
            R.id.read_space_btn -> {
                hide {
                    baseController.showSpaceController()
                }
            }
            R.id.read_font_btn -> {
                hide {
                    baseController.listener?.onHide()
                    listener?.onFontClick()
                }
            }
        }
    }

    /**
     * In this class only the four spacing boxes register this listener, through setListener.
     * Checking a box assigns space first, which rewrites all four boxes with the listeners
     * detached, and then reports the index and its multiplier; for example, read_space4 yields
     * space 2 and 1.4f.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.read_bright_check -> {
                listener?.onBrightModeChange(if (isChecked) 1 else 0)
            }

            else -> {
                if (isChecked) {
                    when (buttonView.id) {
                        R.id.read_space6 -> {
                            space = 0
                            listener?.onLineSpaceChange(space, 1.0f)
                        }

                        R.id.read_space5 -> {
                            space = 1
                            listener?.onLineSpaceChange(space, 1.2f)
                        }

                        R.id.read_space4 -> {
                            space = 2
                            listener?.onLineSpaceChange(space, 1.4f)
                        }

                        R.id.read_space3 -> {
                            space = 3
                            listener?.onLineSpaceChange(space, 1.6f)
                        }
                    }
                } else {
                    // An uncheck event sets space to -1, which clears every box and turns the
                    // spacing button white.
                    space = -1
                }
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Brightness is reported once, when the user lets go of the seek bar, not during the drag.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (seekBar?.id) {
            R.id.read_bright_seek -> {
                listener?.onBightChange(seekBar!!.progress)
            }
        }
    }

}
