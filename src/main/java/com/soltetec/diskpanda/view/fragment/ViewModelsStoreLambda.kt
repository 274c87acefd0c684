/*
 * Returns the view model store of the lazily resolved owner, resolving the owner on first call.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore  = ownerLazy.value.viewModelStore
}
