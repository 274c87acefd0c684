package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.databinding.ViewDataBinding

// Callback for a data binding that does nothing with it.
object NoOpBindingCallback : Function1<ViewDataBinding, Unit> {
    /**
     * Used where a binding callback is required but nothing needs doing.
     */
    override fun invoke(it: ViewDataBinding) {
        // no-op
    }
}
