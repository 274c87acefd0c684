/*
 * Shows a dialog fragment stretched over the whole window, with a data binding view and the
 * LoadView calls. onCreate picks the dialog style, onCreateView inflates and binds the layout,
 * onViewCreated runs the three init hooks, and onStart stretches the window. A LoadViewHelper owns
 * the loading popup and closes it in onDestroy.
 */
package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.listener.LoadView

/**
 * Dialog that fills the screen, with its view inflated from [layoutId] and bound as [binding];
 * initView, initData and initListener run once the view exists.
 */
abstract class BaseFullScreenDialogFragment<VB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
) : AppCompatDialogFragment(), LoadView {

    lateinit var binding: VB

    /**
     * Built without a status target, so the three page calls do nothing here; the context lambda
     * is read at each call, so a detached fragment shows no popup.
     */
    private val loadViewHelper = LoadViewHelper({ context })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // layoutId must be a data binding layout, otherwise bind returns null.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Bound LiveData follows the view's lifecycle, so updates stop once the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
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

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()
}
