/*
 * Builds the sheet's view as a ComposeView that shows OnContent and leaves the three init hooks
 * empty, so a subclass only supplies the composable.
 */
package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Bottom sheet over the whole screen whose content is the composable [OnContent].
 */
abstract class BaseComposeBottomFullScreenDialog : BaseBindingBottomDialogFragment() {

    @Composable
    abstract fun OnContent()

    override fun needFullscreen(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches, so it survives the sheet being detached and reattached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OnContent()
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
