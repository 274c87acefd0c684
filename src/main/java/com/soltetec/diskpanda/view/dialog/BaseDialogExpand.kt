package com.soltetec.diskpanda.view.dialog

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.soltetec.diskpanda.base.BaseSimpleBottomSheetDialogFragment

/**
 * Bottom sheet bound to [layoutId] that always opens fully expanded instead of at its peek height.
 */
abstract class BaseDialogExpand<VB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseSimpleBottomSheetDialogFragment<VB>(layoutId) {

    override fun needExpand(): Boolean = true
}
