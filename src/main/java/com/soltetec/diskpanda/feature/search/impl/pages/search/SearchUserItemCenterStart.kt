/*
 * A shared constraint lambda that calls the core UI centerToStart helper on the scope it receives.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.constraintlayout.compose.ConstrainScope
import com.soltetec.diskpanda.core.ui.centerToStart

internal val SearchUserItemCenterStart: (ConstrainScope) -> Unit = {
    it.centerToStart()
}
