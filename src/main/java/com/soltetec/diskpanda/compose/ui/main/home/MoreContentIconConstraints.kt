/*
 * Constraint block for the more icon that applies matchParent to the whole constrain scope.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.constraintlayout.compose.ConstrainScope

import com.soltetec.diskpanda.core.ui.matchParent

object MoreContentIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.matchParent()
    }
}
