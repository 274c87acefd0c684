/*
 * Stateless constraint block, shared as a single object, that applies matchParent to the element
 * it constrains.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.constraintlayout.compose.ConstrainScope
import com.soltetec.diskpanda.core.ui.matchParent

internal object MoreContentMatchParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.matchParent()
    }

}
