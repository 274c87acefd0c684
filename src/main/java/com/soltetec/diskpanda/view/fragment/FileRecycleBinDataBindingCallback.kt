package com.soltetec.diskpanda.view.fragment

import androidx.databinding.ViewDataBinding

/**
 * Shared no-op callback for bindings that need no setup.
 */
object FileRecycleBinDataBindingCallback : (ViewDataBinding) -> Unit {
	// the binding needs no extra setup
	override fun invoke(it: ViewDataBinding) {
	}
}
