/*
 * Fragment version of the read-session base, with a Hilt-injected runtimePort. Setup runs from
 * onViewCreated unless a subclass defers it, and a flag limits setup to once per view.
 * onDestroyView dismisses a visible loading popup and clears the flag, but keeps the popup object.
 */
package com.soltetec.diskpanda.feature.book.impl.base

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import javax.inject.Inject

abstract class ReadSessionBaseFragment @JvmOverloads constructor(
    contentLayoutId: Int = 0,
) : Hilt_ReadSessionBaseFragment(contentLayoutId),
    LoadView {

    private var initialized = false

    /**
     * Filled in by Hilt; reading it before injection throws, as it is lateinit.
     */
    @Inject
    lateinit var runtimePort: ReadSessionRuntimePort

    /**
     * Return true to skip setup in onViewCreated; the subclass must then call
     * initializeReadSession itself.
     */
    open fun shouldDeferInitialization(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!shouldDeferInitialization()) {
            initializeReadSession()
        }
    }

    /**
     * Only the first call for each view runs setup, so calling it again is a no-op. The fragment order is data,
     * view, listeners, unlike the activity.
     */
    fun initializeReadSession() {
        if (initialized) return
        // Set before the steps run, so a call made from inside them returns early.
        initialized = true
        initData()
        initView()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    private var loadingPopupView: LoadingPopupView? = null

    override fun showLoadingView() {
        if (loadingPopupView?.isShow == true) {
            return
        }
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(requireContext())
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

    override fun onDestroyView() {
        if (loadingPopupView?.isShow == true) {
            loadingPopupView?.dismiss()
        }
        // Lets a view that is created again after this run setup anew.
        initialized = false
        super.onDestroyView()
    }
}
