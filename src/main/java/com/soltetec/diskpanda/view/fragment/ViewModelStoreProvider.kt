/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on the first
 * invoke, not at construction.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
