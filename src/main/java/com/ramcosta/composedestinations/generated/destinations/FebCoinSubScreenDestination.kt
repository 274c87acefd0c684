/*
 * Defines a navigation destination that carries one string argument, selectProductId, as an
 * optional query parameter. Callers build a Direction with either invoke overload, and both
 * serialize the value into the route. On arrival, argsFrom rebuilds the args data class from a
 * Bundle or a SavedStateHandle. Content then passes the value and the navigator to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.account.FebCoinSubScreen

object FebCoinSubScreenDestination : BaseRoute(), TypedDestinationSpec<FebCoinSubScreenDestinationNavArgs> {

    override val baseRoute: String = "feb_coin_sub_screen"

    /**
     * The braced placeholder binds to the argument declared below. For example, a target of
     * feb_coin_sub_screen?selectProductId=p1 supplies p1 as the value.
     */
    override val route: String = "$baseRoute?selectProductId={selectProductId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("selectProductId") {
                type = stringNavType
                // This default is used when the query parameter is absent, so the argsFrom null
                // checks only fail if the argument is missing entirely.
                defaultValue = ""
            }
        )

    operator fun invoke(
        selectProductId: String = "",
    ): Direction {
        // stringNavType serializes the value before RouteBuilder joins it with the base route and
        // the query prefix to produce the Direction.
        return RouteBuilder.buildDirection(baseRoute, "?selectProductId=", stringNavType.serializeValue("selectProductId", selectProductId))
    }

    override operator fun invoke(
        navArgs: FebCoinSubScreenDestinationNavArgs,
    ): Direction {
        // Delegates to the string overload so both entry points build the route the same way.
        return invoke(navArgs.selectProductId)
    }

    @Composable
    override fun DestinationScope<FebCoinSubScreenDestinationNavArgs>.Content() {
        // The product id reaches the screen through its text parameter.
        FebCoinSubScreen(
            text = navArgs.selectProductId,
            navigator = destinationsNavigator
        )
    }


    override fun argsFrom(bundle: Bundle?): FebCoinSubScreenDestinationNavArgs {
        // The Bundle may be null. A value that is still missing raises an exception instead of
        // falling back to a default.
        val selectProductId = stringNavType.safeGet(bundle, "selectProductId")
                ?: throw RuntimeException("'selectProductId' argument is not mandatory and not nullable but was not present!")
        return FebCoinSubScreenDestinationNavArgs(selectProductId = selectProductId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): FebCoinSubScreenDestinationNavArgs {
        // Applies the same rule as the Bundle path when the args are read from a SavedStateHandle.
        val selectProductId: String? = stringNavType.get(savedStateHandle, "selectProductId")
        if (selectProductId == null) {
            throw RuntimeException("'selectProductId' argument is not mandatory and not nullable but was not present!")
        } else {
            return FebCoinSubScreenDestinationNavArgs(selectProductId = selectProductId)
        }
    }

    override fun toString(): String {
        return "FebCoinSubScreenDestination"
    }
}
