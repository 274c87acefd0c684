/*
 * Same forwarding as ShowToastAdapter: each string goes to the bindings' showToast.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

class ShowToastAdapterAlt(private val bindings: FebTransferRootNavBindings) : (String) -> Unit {
    override fun invoke(p1: String) {
        bindings.showToast(p1)
    }
}
