/*
 * Gives MVP fragments a data binding view, a presenter tied to that view, lazy first loading and
 * LoadSir status pages. onCreateView inflates the layout, onViewCreated attaches the presenter and
 * runs initData, initView and initListener, and the first visible call from BaseLazyFragment runs
 * loadData. The status pages and loading popup are built on first use and cleared in onDestroyView
 * and onDestroy. When enableEventBus is true, the fragment is registered from onStart until
 * onDestroy.
 */
package com.soltetec.diskpanda.base.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.base.BaseLazyFragment
import com.soltetec.diskpanda.view.widget.loadcallback.EmptyCallbackView
import com.soltetec.diskpanda.view.widget.loadcallback.ErrorCallbackView
import com.soltetec.diskpanda.view.widget.loadcallback.LoadingCallbackView
import org.greenrobot.eventbus.EventBus

/**
 * Fragment half of the MVP pair of [BaseMvpActivity]: the view is inflated from [layoutId] and
 * bound as [binding], the presenter from [bindPresenter] is attached before initData, initView
 * and initListener run, and loadData runs the first time the page is shown.
 */
abstract class BaseMvpFragment<P : BaseContract.BasePresenter<*>, VB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
) : BaseLazyFragment(), BaseContract.BaseView {

    lateinit var mPresenter: P

    lateinit var binding: VB

    /**
     * Wraps the current root view; null until the first status call, and null again after
     * onDestroyView.
     */
    private var loadService: LoadService<*>? = null
    private var loadingPopupView: LoadingPopupView? = null

    /**
     * P层绑定
     */
    abstract fun bindPresenter(): P

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    /**
     * First load, run the first time the page is shown; the error page's retry runs it again.
     */
    abstract fun loadData()

    /**
     * 是否启用eventbus，如需则需要重写此方法
     */
    open fun enableEventBus(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // layoutId must be a data binding layout, otherwise bind returns null.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created and attached each time a view is made, after the base
        // onViewCreated and before any init hook, so the hooks can already use it.
        mPresenter = bindPresenter()
        @Suppress("UNCHECKED_CAST")
        (mPresenter as BaseContract.BasePresenter<BaseContract.BaseView>).attachView(this)
        initData()
        initView()
        initListener()
    }

    /**
     * Runs after onViewCreated, once the fragment is first resumed and not hidden; a new view
     * resets the first visible flag, so loadData runs again for it.
     */
    override fun onFragmentFirstVisible() {
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus rejects with an exception.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // The old LoadService wraps a view that is gone; the next status call registers on the new
        // view.
        loadService = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        loadingPopupView?.let {
            if (!it.isDismiss) it.dismiss()
        }
        // The presenter drops its view before the fragment is torn down.
        if (this::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        super.onDestroy()
    }

    private fun initLoadSir() {
        val root = view ?: return
        // A tap on the error page runs loadData again; with no view yet, loadService stays null
        // and every status call does nothing.
        loadService = LoadSir.getDefault().register(root) {
            loadData()
        }
    }

    override fun showLoading() {
        if (loadService == null) {
            initLoadSir()
        }
        loadService?.showCallback(LoadingCallbackView::class.java)
    }

    override fun hideLoading() {
        if (loadService == null) {
            initLoadSir()
        }
        loadService?.showSuccess()
    }

    override fun showErrorPage() {
        if (loadService == null) {
            initLoadSir()
        }
        loadService?.showCallback(ErrorCallbackView::class.java)
    }

    override fun showEmptyState() {
        if (loadService == null) {
            initLoadSir()
        }
        loadService?.showCallback(EmptyCallbackView::class.java)
    }

    override fun showFinish(message: String?) {
    }

    override fun showError(errorMsg: String?) {
    }

    override fun showLoadingView() {
        val ctx = context ?: return
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(ctx)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading("")
        }
        // show is called even when the popup is already open, and hideLoadingView closes it at
        // once, with no delay.
        loadingPopupView?.show()
    }

    override fun hideLoadingView() {
        loadingPopupView?.dismiss()
    }
}
