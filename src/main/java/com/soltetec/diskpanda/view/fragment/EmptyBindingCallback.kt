/*
 * A binding callback that accepts any ViewDataBinding and does nothing.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.databinding.ViewDataBinding

object EmptyBindingCallback: Function1<ViewDataBinding, Unit> {
    override fun invoke(it: ViewDataBinding) {

    }
}
