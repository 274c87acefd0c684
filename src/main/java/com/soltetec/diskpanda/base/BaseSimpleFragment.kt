/*
 * Base fragment that inflates its layout id through data binding. Once the view exists it runs
 * initData, initView and initListener in that order, and it runs loadData when the lazy base
 * reports the fragment's first visibility. It can keep itself registered on the default EventBus
 * and shows a loading popup that is built on first use.
 */
package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import org.greenrobot.eventbus.EventBus

abstract class BaseSimpleFragment<VB : ViewBinding>(private val layoutId: Int) : BaseLazyFragment() {

    private var loadingPopupView: LoadingPopupView? = null

    open fun enableEventBus(): Boolean {
        return false
    }

    fun hideLoadingView() {
        if (loadingPopupView != null) {
            loadingPopupView!!.dismiss()
        }
    }

    //page root view
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = LayoutInflater.from(context).inflate(layoutId, container, false)
        // The layout must be a data-binding layout, and the unchecked cast assumes its generated
        // binding class is VB.
        binding = DataBindingUtil.bind<ViewDataBinding>(rootView)!! as VB
        return rootView
    }

    override fun onDestroy() {
        // Registration happens in onStart and removal only here, so the fragment stays registered
        // across stop and restart; the isRegistered checks stop it from being registered twice.
        if (enableEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (loadingPopupView != null) {
            loadingPopupView!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onFragmentFirstVisible() {
        loadData()
    }

    override fun onStart() {
        super.onStart()
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initListener()
    }

    abstract fun initData()

    abstract fun initListener()

    abstract fun initView()

    abstract fun loadData()

    fun showLoadingView() {
        // The popup is built once with an empty message and reused by later calls and by
        // hideLoadingView.
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(context).asLoading("")
        }
        loadingPopupView!!.show()
    }
}
