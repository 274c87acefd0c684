package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.listener.LoadView

/**
 * Centered dialog whose subclasses build their own view in onCreateView. The window is
 * [initWidth] of the screen width wide and [initHeight] of the screen height high (0 wraps the
 * content); initView, initData and initListener run once the view exists.
 */
abstract class BaseBindingCenterDialogFragment : AppCompatDialogFragment(), LoadView {

    private var loadingPopupView: LoadingPopupView? = null

    /** Fraction of the screen width. */
    open fun initWidth(): Float = 0.8f

    /** Fraction of the screen height; 0 wraps the content. */
    open fun initHeight(): Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so its size is set here.
        dialog?.window?.let { window ->
            val metrics = resources.displayMetrics
            val params = window.attributes
            params.width = (metrics.widthPixels * initWidth()).toInt()
            params.height = if (initHeight() > 0f) {
                (metrics.heightPixels * initHeight()).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.attributes = params
        }
    }

    override fun onDestroy() {
        loadingPopupView?.let {
            if (!it.isDismiss) it.dismiss()
        }
        super.onDestroy()
    }

    /**
     * show throws once the host has saved its state; the dialog is then simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    override fun showErrorPage() {
    }

    override fun showLoadingView() {
        val ctx = context ?: return
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(ctx)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asLoading()
        }
        loadingPopupView?.apply {
            if (!isShow) show()
        }
    }

    override fun hideLoadingView() {
        loadingPopupView?.delayDismiss(500)
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()
}
