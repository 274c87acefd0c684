/*
 * Wraps centerToStart as one shared, stateless function that can be passed wherever a
 * ConstrainScope block is expected.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.constraintlayout.compose.ConstrainScope
import com.soltetec.diskpanda.core.ui.centerToStart

/**
 * Applies [centerToStart] with its default arguments.
 */
 object SearchUserItemCenterToStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.centerToStart()
}
