/*
 * Wraps an owner-producing function; each call runs the producer again, with no caching here.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
