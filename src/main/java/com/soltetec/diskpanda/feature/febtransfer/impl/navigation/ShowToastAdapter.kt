/*
 * Function value that forwards each string to the bindings' showToast.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

class ShowToastAdapter(private val bindings: FebTransferRootNavBindings) : (String) -> Unit {
    override fun invoke(p1: String) {
        bindings.showToast(p1)
    }
}
