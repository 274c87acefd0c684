package com.soltetec.diskpanda.base.mvp

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.soltetec.diskpanda.base.BaseDataBindingBottomDialogFragment

/**
 * Bottom sheet half of the MVP pair: the view is inflated from [layoutId] and bound as
 * [binding], the presenter from [bindPresenter] is attached before initView, initData and
 * initListener run, then loadData runs.
 */
abstract class BaseBottomDialogMvpFragment<P : BaseContract.BasePresenter<*>, VB : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : BaseDataBindingBottomDialogFragment<VB>(layoutId), BaseContract.BaseView {

    lateinit var mPresenter: P

    /**
     * P层绑定
     */
    abstract fun bindPresenter(): P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mPresenter = bindPresenter()
        @Suppress("UNCHECKED_CAST")
        (mPresenter as BaseContract.BasePresenter<BaseContract.BaseView>).attachView(this)
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onDestroy() {
        if (this::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        super.onDestroy()
    }

    override fun showLoading() {
        showLoadingPage()
    }

    override fun hideLoading() {
        hideLoadingPage()
    }

    override fun showFinish(message: String?) {
    }

    override fun showError(errorMsg: String?) {
    }

    override fun showEmptyState() {
    }
}
