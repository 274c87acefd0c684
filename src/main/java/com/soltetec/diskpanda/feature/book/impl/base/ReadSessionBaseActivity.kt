/*
 * Base activity for reading screens that runs subclass setup in onCreate and provides the loading
 * popup that LoadView asks for. onCreate calls initView, initData and initListener in that order
 * after super, and the popup is built on first use, reused after that, and dismissed in onDestroy.
 */
package com.soltetec.diskpanda.feature.book.impl.base

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.core.ui.LoadView
import androidx.appcompat.app.AppCompatActivity

abstract class ReadSessionBaseActivity : AppCompatActivity(),
    LoadView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    /**
     * Null until the first showLoadingView, then reused.
     */
    private var loadingPopupView: LoadingPopupView? = null

    override fun showLoadingView() {
        // A visible popup is left as is, so repeated calls show it once.
        if (loadingPopupView?.isShow == true) {
            return
        }
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asLoading("")
        }
        loadingPopupView?.show()
    }

    override fun hideLoadingView() {
        loadingPopupView?.smartDismiss()
    }

    override fun showLoadingPage() {}

    override fun hideLoadingPage() {}

    override fun showErrorPage() {}

    override fun onDestroy() {
        // Only a visible popup is dismissed before teardown.
        if (loadingPopupView?.isShow == true) {
            loadingPopupView?.dismiss()
        }
        super.onDestroy()
    }
}
