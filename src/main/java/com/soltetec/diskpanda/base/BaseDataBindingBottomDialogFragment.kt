package com.soltetec.diskpanda.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The start the data-binding bottom sheets share: the view is inflated from [layoutId] and bound
 * as [binding].
 */
abstract class BaseDataBindingBottomDialogFragment<VB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
) : BaseBindingBottomDialogFragment() {

    /**
     * The view inflated from layoutId; subclasses that build their view themselves assign it in
     * their own onCreateView.
     */
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // layoutId must be a data binding layout, otherwise bind returns null.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
