/*
 * Registers a navigation destination with no arguments under the fixed route
 * "manage_book_group_screen" and, when shown, renders ManageBookGroupScreen with the scope's
 * navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.book.ManageBookGroupScreen

object ManageBookGroupScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "manage_book_group_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ManageBookGroupScreen(destinationsNavigator)
    }

    /**
     * Returns the object itself as the Direction, since a route with no placeholders needs no
     * argument filling.
     */
    fun invoke(): Direction = this

    override fun toString(): String = "ManageBookGroupScreenDestination"
}
