/*
 * Chooses the ViewModelProvider.Factory for a ViewModel that is created against a lazily resolved
 * store owner.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FactoryProducer(
        /**
         * 当前Fragment
         */
        private val fragment: Fragment,
        /**
         * Store所属对象的委托
         */
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when it has one. An owner that only implements
        // ViewModelStoreOwner falls back to this fragment's default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
