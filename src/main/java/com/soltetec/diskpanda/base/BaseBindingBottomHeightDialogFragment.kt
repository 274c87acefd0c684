package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Bottom sheet of a fixed height, three quarters of the screen, with its view inflated from
 * [layoutId] and bound as [binding]; for content whose own height changes while it loads.
 */
abstract class BaseBindingBottomHeightDialogFragment<VB : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : BaseDataBindingBottomDialogFragment<VB>(layoutId) {

    override fun dialogHeight(): Int = (resources.displayMetrics.heightPixels * 0.75f).toInt()
}
