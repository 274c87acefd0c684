/*
 * Wraps centerToEnd as one shared, stateless function that can be passed wherever a ConstrainScope
 * block is expected.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.constraintlayout.compose.ConstrainScope
import com.soltetec.diskpanda.core.ui.centerToEnd

/**
 * Applies [centerToEnd] with its default arguments.
 */
internal object SearchUserItemCenterToEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.centerToEnd()
}
