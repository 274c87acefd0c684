package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Bottom sheet that opens over the whole screen, with its view inflated from [layoutId] and bound
 * as [binding].
 */
abstract class BaseBindingBottomFullScreenDialog<VB : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : BaseDataBindingBottomDialogFragment<VB>(layoutId) {

    override fun needFullscreen(): Boolean = true
}
