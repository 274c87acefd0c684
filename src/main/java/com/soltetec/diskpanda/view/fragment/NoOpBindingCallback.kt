/*
 * Binding callback that ignores whatever ViewDataBinding it receives and does nothing.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.databinding.ViewDataBinding

object NoOpBindingCallback : (ViewDataBinding) -> Unit {
        override fun invoke(it: ViewDataBinding) = Unit
}
