/*
 * This stateless singleton constraint block applies centerToStart to whatever ConstrainScope it is
 * given.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.constraintlayout.compose.ConstrainScope
import com.soltetec.diskpanda.core.ui.centerToStart

object RecentItemHolderCenterToStart : (ConstrainScope) -> Unit {

    override fun invoke(compose: ConstrainScope) {
        compose.centerToStart()
    }
}
