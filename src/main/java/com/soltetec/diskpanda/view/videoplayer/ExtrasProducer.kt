/*
 * Supplies the CreationExtras used when a ViewModel is created.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ExtrasProducer(
        /**
         * CreationExtras的提供者
         */
        private val extrasProducer: (() -> CreationExtras)?,
        /**
         * Store所属对象的委托
         */
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Tries the given producer first, then the owner's default extras if it offers a default
        // factory, and finally CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
