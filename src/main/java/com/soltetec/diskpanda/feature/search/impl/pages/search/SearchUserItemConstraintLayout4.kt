/*
 * Semantics block for the constraint layout: it passes the receiver and the measurer to y_2.a and
 * does nothing else.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.y_2

internal class SearchUserItemConstraintLayout4(
    private val measurer: v_2,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        y_2.a(receiver, measurer)
    }
}
