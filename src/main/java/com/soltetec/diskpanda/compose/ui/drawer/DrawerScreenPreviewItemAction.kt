/*
 * Accepts a FunctionItem and does nothing, returning Unit on every call.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import com.soltetec.diskpanda.model.FunctionItem

private object DrawerScreenPreviewItemAction : (FunctionItem) -> Unit {
    override fun invoke(item: FunctionItem) = Unit
}
