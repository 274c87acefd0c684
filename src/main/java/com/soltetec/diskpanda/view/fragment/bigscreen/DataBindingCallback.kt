package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.databinding.ViewDataBinding

// No-op callback for the binding.
object DataBindingCallback : (ViewDataBinding) -> Unit {
    override fun invoke(it: ViewDataBinding) {

    }
}
