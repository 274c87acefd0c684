package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.databinding.ViewDataBinding

/**
 * Shared callback for places that require a binding handler but need no action.
 */
object NoOpBindingCallback : (ViewDataBinding) -> Unit {

    override fun invoke(it: ViewDataBinding) {
        //do nothing
    }

}
