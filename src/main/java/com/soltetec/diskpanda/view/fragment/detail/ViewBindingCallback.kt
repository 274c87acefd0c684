/*
 * One shared binding callback; invoke ignores the binding and does nothing.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.databinding.ViewDataBinding

internal object ViewBindingCallback : (ViewDataBinding) -> Unit {
    override fun invoke(item: ViewDataBinding) {
    }
}
