/*
 * Supplies the semantics block for the row's layout node.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SearchUserItemSemanticsBlock(private val measurer:Measurer):Function1<SemanticsPropertyReceiver,Unit>{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The measurer is attached as the designInfoProvider semantics property, so the node's
        // semantics expose the measurer's design information.
        receiver.designInfoProvider = measurer
    }
}
