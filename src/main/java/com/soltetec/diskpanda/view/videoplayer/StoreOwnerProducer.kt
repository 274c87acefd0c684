/*
 * Casts the producer's result to ViewModelStoreOwner, and throws ClassCastException for anything
 * else.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.lifecycle.ViewModelStoreOwner

internal
class StoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
