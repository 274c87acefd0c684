package com.soltetec.diskpanda.compose.ui.main.home

import androidx.constraintlayout.compose.ConstrainScope

import com.soltetec.diskpanda.compose.util.matchParent

/**
 * Makes the icon match the parent on all sides.
 */
object MoreContentIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.matchParent()
    }
}
