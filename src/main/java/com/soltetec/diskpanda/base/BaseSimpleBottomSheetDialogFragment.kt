package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Bottom sheet with its view inflated from [layoutId] and bound as [binding]; initView, initData
 * and initListener run once the view exists, then loadData.
 */
abstract class BaseSimpleBottomSheetDialogFragment<VB : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : BaseDataBindingBottomDialogFragment<VB>(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
