// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A full-screen popup shown in its own transparent [Dialog]: the subclass places its content in
 * this frame; a tap on the frame outside the content dismisses it when allowed, and so does back.
 * It is a [LifecycleOwner]: created on first show, resumed while shown, destroyed by [destroy].
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    @JvmField
    var popupInfo: PopupInfo? = null

    private var lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private enum class Status { Showing, Show, Dismissing, Dismiss }

    private var status = Status.Dismiss
    private var created = false
    private var dialog: Dialog? = null
    private val handler = Handler(Looper.getMainLooper())

    val isShow: Boolean
        get() = status == Status.Show

    val isDismiss: Boolean
        get() = status == Status.Dismiss

    private val info: PopupInfo
        get() = popupInfo ?: PopupInfo().also { popupInfo = it }

    init {
        setOnClickListener {
            if (info.isDismissOnTouchOutside) dismiss()
        }
    }

    /** Layout the subclass shows as its content; 0 when it builds the content in code. */
    protected open fun getImplLayoutId(): Int = 0

    /** Puts the content into this frame; runs once, before [onCreate]. */
    protected open fun addInnerContent() {}

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    protected open fun onDestroy() {}

    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    open fun show(): BasePopupView {
        if (Looper.myLooper() == Looper.getMainLooper()) doShow() else handler.post { doShow() }
        return this
    }

    private fun doShow() {
        if (status == Status.Show || status == Status.Showing) return
        val activity = findActivity()
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        val options = info
        status = Status.Showing
        if (!created) {
            if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) lifecycleRegistry = LifecycleRegistry(this)
            created = true
            if (options.hasShadowBg) setBackgroundColor(SHADOW_COLOR) else setBackgroundColor(Color.TRANSPARENT)
            addInnerContent()
            onCreate()
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            options.xPopupCallback?.onCreated(this)
        }
        val d = dialog ?: Dialog(activity ?: context, android.R.style.Theme_Translucent_NoTitleBar).also { d ->
            (parent as? ViewGroup)?.removeView(this)
            d.setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            d.setCanceledOnTouchOutside(false)
            d.setOnKeyListener { _, keyCode, event ->
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                    if (options.xPopupCallback?.onBackPressed(this) == true) return@setOnKeyListener true
                    if (options.isDismissOnBackPressed) dismiss()
                    return@setOnKeyListener true
                }
                false
            }
            d.window?.let { w ->
                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                if (options.navigationBarColor != 0) w.navigationBarColor = options.navigationBarColor
            }
            dialog = d
        }
        options.xPopupCallback?.beforeShow(this)
        try {
            d.show()
        } catch (e: WindowManager.BadTokenException) {
            status = Status.Dismiss
            return
        }
        status = Status.Show
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // This stub marks the popup shown and calls onShow and the callback's onShow right after
        // the dialog appears, with no animation, so they run before show() returns on the main
        // thread; XPopup plays its show animation first and calls them when it ends.
        onShow()
        options.xPopupCallback?.onShow(this)
    }

    open fun dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { dismiss() }
            return
        }
        handler.removeCallbacksAndMessages(null)
        if (status == Status.Dismiss || status == Status.Dismissing) return
        status = Status.Dismissing
        info.xPopupCallback?.beforeDismiss(this)
        try {
            dialog?.dismiss()
        } catch (_: IllegalArgumentException) {
        }
        status = Status.Dismiss
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
        // This stub calls onDismiss, the callback's onDismiss and the destroy that
        // isDestroyOnDismiss asks for before dismiss() returns; XPopup plays its dismiss animation
        // first and does these only when it ends.
        onDismiss()
        info.xPopupCallback?.onDismiss(this)
        if (info.isDestroyOnDismiss) destroy()
    }

    fun delayDismiss(delay: Long) {
        handler.postDelayed({ dismiss() }, delay)
    }

    /** Dismisses as soon as the popup is done showing. */
    open fun smartDismiss() {
        handler.post { dismiss() }
    }

    fun toggle() {
        if (isShow) dismiss() else show()
    }

    /** Releases the popup; a later [show] builds its content again. */
    open fun destroy() {
        if (isShow) dismiss()
        onDestroy()
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        dialog = null
        created = false
        onContentRemoved()
    }

    /** Called by [destroy]: the container clears the content [addInnerContent] put in. */
    protected open fun onContentRemoved() {}

    protected companion object {
        const val SHADOW_COLOR = 0x7F000000
    }
}
