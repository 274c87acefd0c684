/*
 * Base fragment that draws its UI through a ComposeView, filled with the subclass's OnContent and
 * disposed when the view tree lifecycle is destroyed. It also implements LoadView: one XPopup
 * loading dialog is built lazily by showLoadingView, reused on later calls and dismissed by
 * hideLoadingView, while the page-level methods do nothing.
 */
package com.soltetec.diskpanda.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.listener.LoadView

/**
 * compose 基类
 * */
abstract class BaseComposeFragment:Fragment(),LoadView {

    /**
     * Stays null until the first showLoadingView call, then holds the same popup for the
     * fragment's lifetime.
     */
    private var loadingPopupView : LoadingPopupView?=null

    /**
     * View 构建
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //创建 ComposeView 并设置 content
        val view = ComposeView(requireContext()).apply {
            //销毁策略
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            //设置 compose content
            setContent {
                OnContent()
            }
        }
        return view
    }
    /**
     *  抽象函数-提供页面的 compose 内容
     * */
    @Composable
    abstract fun OnContent()

    //-----------------------------载入视图接口处理--------------------------------

    override fun showLoadingPage() {

    }

    /**
     * Does nothing here; subclasses may override it.
     */
    override fun hideLoadingPage() {

    }

    override fun showLoadingView() {
        //判断 加载页面是否显示
        if (loadingPopupView?.isShow==true){
           // Already on screen, so a repeated call neither rebuilds nor shows it again.
           return
        }

        if (loadingPopupView?.isShow==true) return

        //构建
         when {
             // Built only once and needs the fragment attached, since requireContext throws
             // otherwise; back press dismisses it, outside touches do not.
             loadingPopupView ==null ->{
                 loadingPopupView =XPopup.Builder(requireContext())
                     .dismissOnBackPressed(true)
                     .dismissOnTouchOutside(false)
                     .hasShadowBg(true)
                     .asLoading("")
             }
         }
        //进行显示
        loadingPopupView!!.show()
    }


    override fun hideLoadingView() {
        // Does nothing if showLoadingView never ran, because the field is still null.
        loadingPopupView?.smartDismiss()
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    override fun showErrorPage() {

    }

}
