package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.view.widget.loadcallback.ErrorCallbackView
import com.soltetec.diskpanda.view.widget.loadcallback.LoadingCallbackView
import org.greenrobot.eventbus.EventBus

/**
 * Fragment whose view is inflated from [layoutId] by the fragment itself; subclasses bind to it
 * (for example with viewBinding(CreateMethod.BIND)) and fill in initView, initData and
 * initListener, which run in that order once the view exists.
 */
abstract class BaseBindingFragment(@LayoutRes layoutId: Int) : BaseLazyFragment(layoutId), LoadView {

    private var loadService: LoadService<*>? = null
    private var loadingPopupView: LoadingPopupView? = null

    /**
     * 是否启用eventbus，如需则需要重写此方法
     */
    open fun enableEventBus(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        loadingPopupView?.let {
            if (!it.isDismiss) it.dismiss()
        }
        loadingPopupView = null
        loadService = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 点击重新加载时调用
     */
    open fun loadData() {
    }

    private fun initStatusPageView() {
        // The status pages cover the fragment view; a tap on the error page reloads.
        loadService = LoadSir.getDefault().register(requireView()) {
            loadData()
        }
    }

    override fun showLoadingPage() {
        if (loadService == null) {
            initStatusPageView()
        }
        loadService!!.showCallback(LoadingCallbackView::class.java)
    }

    override fun hideLoadingPage() {
        if (loadService == null) {
            initStatusPageView()
        }
        loadService!!.showSuccess()
    }

    override fun showErrorPage() {
        if (loadService == null) {
            initStatusPageView()
        }
        loadService!!.showCallback(ErrorCallbackView::class.java)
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

    /**
     * Shows the loading popup for true and hides it for false.
     */
    fun showLoadingView(show: Boolean) {
        if (show) showLoadingView() else hideLoadingView()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()
}
