/*
 * Returns the ViewModelStore of a lazily resolved owner, and resolves that owner on the first
 * call.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
