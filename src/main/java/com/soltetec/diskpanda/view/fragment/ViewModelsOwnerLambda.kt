/*
 * Casts what the producer returns to ViewModelStoreOwner; any other value throws
 * ClassCastException when invoked.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerLambda(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
