/*
 * Supplies CreationExtras for a ViewModel: the caller's producer comes first. Otherwise it uses
 * the owner's default extras if the owner has a default factory, and empty extras if not.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasLambda(val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras  = extrasProducer?.invoke() ?:
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
}
