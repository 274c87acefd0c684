package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.soltetec.diskpanda.listener.LoadView
import org.greenrobot.eventbus.EventBus

/**
 * Fragment whose view is inflated from [layoutId] by the fragment itself; subclasses bind to it
 * (for example with viewBinding(CreateMethod.BIND)) and fill in initView, initData and
 * initListener, which run in that order once the view exists.
 */
abstract class BaseBindingFragment(@LayoutRes layoutId: Int) : BaseLazyFragment(layoutId), LoadView {

    private val loadViewHelper = LoadViewHelper({ context }, { requireView() }, { loadData() })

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
        loadViewHelper.release()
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

    override fun showLoadingPage() = loadViewHelper.showLoadingPage()

    override fun hideLoadingPage() = loadViewHelper.hideLoadingPage()

    override fun showErrorPage() = loadViewHelper.showErrorPage()

    override fun showLoadingView() = loadViewHelper.showLoadingView()

    override fun hideLoadingView() = loadViewHelper.hideLoadingView()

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
