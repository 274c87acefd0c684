/*
 * Runs a bottom settings panel for page turning in the reader: the flip style, the column count,
 * and toggles for orientation lock, keep-screen-on, tap-to-flip and volume-key flip. initView must
 * run before anything else touches the widgets. It binds the widgets of the already inflated
 * layout, copies the stored properties into them and adds the panel to the container. After that,
 * the property setters push values into the widgets only while the panel is showing. User changes
 * come through two small handler classes into onCompoundCheckedChanged and onRadioCheckedChanged,
 * which update the properties and notify FlipListener; style, column and tap-flip changes first
 * slide the panel away and notify only after the animation ends.
 */
package com.android.read.reader.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.android.read.R
import com.android.read.utils.CommUtils
import com.android.read.utils.ReadPreferencesStore
import com.android.read.utils.SystemBarInsets

public class ReadFlipController(var context: Context?, baseController: ReadController) : IReadController,
    View.OnClickListener {

    /**
     * Each listener is kept as a single instance so every setter can detach and reattach the same
     * object around a programmatic check.
     */
    private val radioCheckedChangeListener: RadioGroupCheckedHandler
    private val compoundCheckedChangeListener: CheckedChangeHandler
    val baseController: ReadController
    /**
     * Inflated once with the constructor's context and reused by initView, show and hide.
     */
    private val flipView: View = View.inflate(context, R.layout.layout_read_flip, null)

    /**
     * Each callback receives the new value after the user changes a control; style and column
     * values use the same numbering as flipStyle and column.
     */
    public interface FlipListener {
        public fun onLockOrientChange(enabled: Boolean)
        public fun onKeenScreenChange(enabled: Boolean)
        public fun onClickFlipChange(enabled: Boolean)
        public fun onFlipStyleChange(style: Int)
        public fun onReadColumnChange(column: Int)
        public fun onVolumeFlipChange(enabled: Boolean)
    }
    var listener: FlipListener? = null
    /**
     * Becomes true when show starts and false when hide starts, not when the animations finish;
     * the setters and show/hide use it as their guard.
     */
    private var showingState = false
    private var flipBarHeight: Float = 0.toFloat()
    private lateinit var flipRadioGroup: RadioGroup
    private lateinit var readColumnGroup: RadioGroup
    private lateinit var lockOrintCheck: CheckBox
    private lateinit var clickFlipCheck: CheckBox
    private lateinit var keepScreenCheck: CheckBox
    private lateinit var volumeFlipCheck: CheckBox

    /**
     * All four toggles share this setter pattern. The value is stored, and only while the panel
     * shows is it pushed into the checkbox with its listener removed, so a programmatic update
     * does not re-enter onCompoundCheckedChanged and notify FlipListener a second time.
     */
    var lockOrientEnabled: Boolean = false
        set(enabled) {
            field = enabled
            if (showingState) {
                lockOrintCheck!!.setOnCheckedChangeListener(null)
                lockOrintCheck!!.setChecked(enabled)
                lockOrintCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)
            }
        }

    var keepScreenEnabled: Boolean = false
        set(enabled) {
            field = enabled
            if (showingState) {
                keepScreenCheck!!.setOnCheckedChangeListener(null)
                keepScreenCheck!!.setChecked(enabled)
                keepScreenCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)
            }
        }

    var clickFlipEnabled: Boolean = false
        set(enabled) {
            field = enabled
            if (showingState) {
                clickFlipCheck!!.setOnCheckedChangeListener(null)
                clickFlipCheck!!.setChecked(enabled)
                clickFlipCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)
            }
        }

    var volumeFlipEnabled: Boolean = false
        set(enabled) {
            field = enabled
            if (showingState) {
                volumeFlipCheck!!.setOnCheckedChangeListener(null)
                volumeFlipCheck!!.setChecked(enabled)
                volumeFlipCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)
            }
        }

    /**
     * Valid values are 1 to 4. Any other value is stored but leaves the radio group's checked
     * button unchanged.
     */
    var column: Int = 0
        set(value) {
            field = value
            if (showingState) {
                readColumnGroup.setOnCheckedChangeListener(null)
                when (value) {
                    1 -> readColumnGroup.check(R.id.read_column_1)
                    2 -> readColumnGroup.check(R.id.read_column_2)
                    3 -> readColumnGroup.check(R.id.read_column_3)
                    4 -> readColumnGroup.check(R.id.read_column_4)
                    else -> Unit
                }
                readColumnGroup.setOnCheckedChangeListener(radioCheckedChangeListener)
            }
        }

    /**
     * 1 is simulate, 2 overflow, 3 scroll and 0 none. A value outside 1 to 3, such as 5, is shown
     * as none, the same button that 0 maps to.
     */
    var flipStyle: Int = 1
        set(value) {
            field = value
            if (showingState) {
                flipRadioGroup.setOnCheckedChangeListener(null)
                when (value) {
                    2 -> flipRadioGroup.check(R.id.read_flip_overflow)
                    3 -> flipRadioGroup.check(R.id.read_flip_scroll)
                    1 -> flipRadioGroup.check(R.id.read_flip_simulate)
                    else -> flipRadioGroup.check(R.id.read_flip_none)
                }
                flipRadioGroup.setOnCheckedChangeListener(radioCheckedChangeListener)
            }
        }
    init {
        // Runs while showingState is false, so the setter only stores the saved column and touches
        // no views, which initView has not bound yet.
        column = ReadPreferencesStore.get().readColumn
        this.baseController = baseController;
        this.radioCheckedChangeListener = RadioGroupCheckedHandler(this)
        this.compoundCheckedChangeListener = CheckedChangeHandler(this)
    }

    /**
     * Forwards to the controller so both radio groups share one dispatch keyed by the checked
     * button id.
     */
    private class RadioGroupCheckedHandler(private val controller: ReadFlipController)
        : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            controller.onRadioCheckedChanged(checkedId)
        }
    }

    private class CheckedChangeHandler(private val controller: ReadFlipController)
        : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            controller.onCompoundCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * Each branch assigns the property while this listener is attached; the setter detaches it
     * before re-checking, so no second callback follows. For tap-to-flip the panel hides first,
     * and the listener hears of the change only after the slide-out ends. The other toggles notify
     * at once and keep the panel open.
     */
    private fun onCompoundCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val id = buttonView.id
        if (id == R.id.read_lock_orient) {
            listener?.onLockOrientChange(isChecked)
            lockOrientEnabled = isChecked
        } else if (id == R.id.read_click_flip) {
            clickFlipEnabled = isChecked
            hide {
                baseController.listener?.onHide()
                listener?.onClickFlipChange(isChecked)
            }
        } else if (id == R.id.read_keep_screen) {
            listener?.onKeenScreenChange(isChecked)
            keepScreenEnabled = isChecked
        } else if (id == R.id.read_volume_flip) {
            listener?.onVolumeFlipChange(isChecked)
            volumeFlipEnabled = isChecked
        }
    }

    /**
     * Both radio groups land here. Ids from the flip group set flipStyle (simulate 1, overflow 2,
     * scroll 3, none 0), and ids from the column group set column to 1 through 4. Every recognised
     * id hides the panel, and the closure reads the property after the assignment, so the listener
     * gets the new value. An unrecognised id does nothing.
     */
    private fun onRadioCheckedChanged(checkedId: Int) {
        if (checkedId == R.id.read_flip_simulate) {
            flipStyle = 1
            hide {
                baseController.listener?.onHide()
                listener?.onFlipStyleChange(flipStyle)
            }
        } else if (checkedId == R.id.read_flip_overflow) {
            flipStyle = 2
            hide {
                baseController.listener?.onHide()
                listener?.onFlipStyleChange(flipStyle)
            }
        } else if (checkedId == R.id.read_flip_scroll) {
            flipStyle = 3
            hide {
                baseController.listener?.onHide()
                listener?.onFlipStyleChange(flipStyle)
            }
        } else if (checkedId == R.id.read_flip_none) {
            flipStyle = 0
            hide {
                baseController.listener?.onHide()
                listener?.onFlipStyleChange(flipStyle)
            }
        } else if (checkedId == R.id.read_column_1) {
            column = 1
            hide {
                baseController.listener?.onHide()
                listener?.onReadColumnChange(column)
            }
        } else if (checkedId == R.id.read_column_2) {
            column = 2
            hide {
                baseController.listener?.onHide()
                listener?.onReadColumnChange(column)
            }
        } else if (checkedId == R.id.read_column_3) {
            column = 3
            hide {
                baseController.listener?.onHide()
                listener?.onReadColumnChange(column)
            }
        } else if (checkedId == R.id.read_column_4) {
            column = 4
            hide {
                baseController.listener?.onHide()
                listener?.onReadColumnChange(column)
            }
        }
    }

    public override fun initView(container: RelativeLayout) {
        // Afterwards the container holds only this panel.
        container.removeAllViews()
        flipBarHeight = CommUtils.dpToPx(200f)

        // These lateinit widgets must be bound before any setter runs while the panel shows,
        // because the setters use them then.
        flipRadioGroup = flipView.findViewById(R.id.read_flip_radio_group)
        readColumnGroup = flipView.findViewById(R.id.read_column_radio_group)

        lockOrintCheck = flipView.findViewById(R.id.read_lock_orient)
        clickFlipCheck = flipView.findViewById(R.id.read_click_flip)
        keepScreenCheck = flipView.findViewById(R.id.read_keep_screen)
        volumeFlipCheck = flipView.findViewById(R.id.read_volume_flip)
        if (ReadPreferencesStore.get().isScreenLocked) {
            lockOrintCheck!!.setChecked(true)

        }

        // Registering a click listener makes the panel clickable, so taps on its background are
        // consumed here instead of reaching the views behind it.
        flipView.setOnClickListener(this)
        // Listeners are detached while syncing the checked state so no callbacks fire
        flipRadioGroup.setOnCheckedChangeListener(null)
        // The mapping matches the flipStyle setter: 0 or any unknown value selects none.
        when (flipStyle) {
            1 -> flipRadioGroup.check(R.id.read_flip_simulate)
            2 -> flipRadioGroup.check(R.id.read_flip_overflow)
            3 -> flipRadioGroup.check(R.id.read_flip_scroll)
            else -> flipRadioGroup.check(R.id.read_flip_none)
        }
        readColumnGroup.setOnCheckedChangeListener(null)
        // A value outside 1 to 4 leaves no column button checked by this call.
        when (column) {
            1 -> readColumnGroup.check(R.id.read_column_1)
            2 -> readColumnGroup.check(R.id.read_column_2)
            3 -> readColumnGroup.check(R.id.read_column_3)
            4 -> readColumnGroup.check(R.id.read_column_4)
            else -> Unit
        }
        // Both groups get their listener back only after their state is set, so this initial sync
        // reports nothing to FlipListener.
        readColumnGroup.setOnCheckedChangeListener(radioCheckedChangeListener)

        flipRadioGroup.setOnCheckedChangeListener(radioCheckedChangeListener)

        lockOrintCheck!!.setOnCheckedChangeListener(null)
        lockOrintCheck!!.setChecked(lockOrientEnabled)
        lockOrintCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)
        clickFlipCheck!!.setOnCheckedChangeListener(null)
        clickFlipCheck!!.setChecked(clickFlipEnabled)
        clickFlipCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)
        keepScreenCheck!!.setOnCheckedChangeListener(null)
        keepScreenCheck!!.setChecked(keepScreenEnabled)
        keepScreenCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)
        volumeFlipCheck!!.setOnCheckedChangeListener(null)
        volumeFlipCheck!!.setChecked(volumeFlipEnabled)
        volumeFlipCheck!!.setOnCheckedChangeListener(compoundCheckedChangeListener)

        // Full width and wrapped height, pinned to the container's bottom and lifted by the
        // navigation bar height so the panel is not drawn under the system navigation bar.
        val paramsFlip = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        paramsFlip.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        paramsFlip.bottomMargin = SystemBarInsets.navigationBarHeight(context)
        flipView.setLayoutParams(paramsFlip)

        container.addView(flipView)
    }

    override fun isShowing(): Boolean {
        return showingState
    }

    /**
     * Does nothing when the panel is already hidden. showingState turns false at once, so a second
     * call during the 200 ms slide returns early and its action never runs.
     */
    override fun hide(afterHideAction: (() -> Unit)?) {
        if (!showingState) {
            return
        }

        // The Y offset moves from 0 to 1 times the panel's own height, sliding it down out of
        // view.
        var translateAnimation: Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            } 
            override fun onAnimationRepeat(animation: Animation?) {

            }
            // Order matters here. The panel is gone and baseController no longer points at this
            // controller before afterHideAction runs, so callbacks such as onHide see the hidden
            // state.
            override fun onAnimationEnd(animation: Animation?) {
                flipView.setVisibility(View.GONE)
                baseController.currentController = null
                afterHideAction?.invoke()
            }
        })
        translateAnimation.duration = 200
        flipView.startAnimation(translateAnimation)

        showingState = false
    }

    /**
     * The reverse of hide. The panel becomes visible first so the animation is drawn, then slides
     * up over 200 ms from one panel height below into place. It is marked as showing at once, so
     * the setters start updating the widgets immediately.
     */
    override fun show(afterShowAction: (() -> Unit)?) {
        if (showingState) {
            return
        }

        flipView.visibility = View.VISIBLE
        val translateAnimation: Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.0f)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                afterShowAction?.invoke()
            }
        })
        translateAnimation.duration = 200
        flipView.startAnimation(translateAnimation)

        showingState = true
    }

    /**
     * Drops the listener and the context reference; the widgets and baseController stay
     * referenced.
     */
    override fun destroy() {
        listener = null
        context = null
    }

    override fun onClick(v: View?) {
    }

    /**
     * Checks the overflow button without detaching the listener. Once initView has attached it,
     * this goes through onRadioCheckedChanged: flipStyle becomes 2, and if the panel is showing it
     * hides and then notifies with 2. If the panel is hidden, hide returns early and no one is
     * notified. If overflow is already checked, RadioGroup fires nothing.
     */
    public fun setDefaultFlip() {
          flipRadioGroup.check(R.id.read_flip_overflow)
    }

}
