/*
 * Resolves creation extras for a view model: a non-null result from the optional producer wins,
 * else the owner's default extras, else empty extras.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasInline = extrasProducer?.invoke();
        if (extrasInline != null) {
            return extrasInline
        }
        // The lazy owner is read only here, so it is resolved only when the producer is absent or
        // returns null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
