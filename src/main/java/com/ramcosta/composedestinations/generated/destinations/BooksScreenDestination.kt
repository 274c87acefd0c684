/*
 * Declares the navigation destination for the books screen, which takes no arguments. Its route is
 * just baseRoute, and Content shows BooksScreen with the destinations navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.book.BooksScreen

public object BooksScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "books_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        BooksScreen(navigator = destinationsNavigator)
    }

    override fun toString(): String = "BooksScreenDestination"

    /**
     * The object itself serves as the Direction, because a route with no arguments needs nothing
     * built or serialized.
     */
    public operator fun invoke(): Direction = this
}
