package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Full-screen sheet (the whole screen, sliding up from the bottom) with its view inflated from
 * [layoutId] and bound as [binding].
 */
abstract class BaseBindingFullScreenDialogFragment<VB : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : BaseDataBindingBottomDialogFragment<VB>(layoutId) {

    override fun needFullscreen(): Boolean = true
}
