package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.soltetec.diskpanda.listener.LoadView

/**
 * Lazy fragment whose view is inflated from [layoutID] and bound as [binding]. initData, initView
 * and initListener run once the view exists; loadData runs the first time the page is shown.
 */
abstract class BaseFragment<VB : ViewDataBinding>(
    @LayoutRes private val layoutID: Int,
) : BaseLazyFragment(), LoadView {

    lateinit var binding: VB

    private val loadViewHelper = LoadViewHelper({ context })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // layoutID must be a data binding layout, otherwise bind returns null.
        binding = DataBindingUtil.inflate(inflater, layoutID, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initListener()
    }

    override fun onFragmentFirstVisible() {
        loadData()
    }

    override fun onDestroy() {
        loadViewHelper.dismissLoadingView()
        super.onDestroy()
    }

    override fun showLoadingPage() = loadViewHelper.showLoadingPage()

    override fun hideLoadingPage() = loadViewHelper.hideLoadingPage()

    override fun showErrorPage() = loadViewHelper.showErrorPage()

    override fun showLoadingView() = loadViewHelper.showLoadingView()

    override fun hideLoadingView() = loadViewHelper.hideLoadingView()

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    abstract fun loadData()
}
