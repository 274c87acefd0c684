/*
 * Adapts a producer returning Any into one returning ViewModelStoreOwner by casting each result,
 * so a non-owner value throws ClassCastException.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
