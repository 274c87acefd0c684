/*
 * Declares a destination that takes one required Long id, carried in the route path as {id}.
 * Callers build a Direction with invoke(id), which serializes the id into the path. When the
 * screen opens, argsFrom reads the id back from a Bundle or SavedStateHandle into
 * OfflineFolderScreenDestinationNavArgs, and Content destructures those args to pass the id to
 * OfflineFolderScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.offline.OfflineFolderScreen

public object OfflineFolderScreenDestination : BaseRoute(),
    TypedDestinationSpec<OfflineFolderScreenDestinationNavArgs> {
    override val baseRoute: String = "offline_folder_screen"

    /**
     * The {id} placeholder must match the name declared in arguments and the key used by both
     * argsFrom lookups.
     */
    override val route: String = "${baseRoute}/{id}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                type = longNavType
            },
        )

    @Composable
    override fun DestinationScope<OfflineFolderScreenDestinationNavArgs>.Content() {
            val (id) = navArgs
            OfflineFolderScreen(
                destinationsNavigator,
                id,
            )
    }

    // Joins the base route and the serialized id into a direction
    public operator fun invoke(
        id: Long,
    ): Direction = RouteBuilder.directionOf(baseRoute, "/", longNavType.serializeValue(id))

    /**
     * Delegates to invoke(id) so both entry points build the route the same way.
     */
    override fun invoke(navArgs: OfflineFolderScreenDestinationNavArgs): Direction =
            invoke(
            id = navArgs.id,
    )

    /**
     * If safeGet yields null, the id counts as missing and a RuntimeException is thrown, because
     * there is no default value.
     */
    override fun argsFrom(bundle: Bundle?): OfflineFolderScreenDestinationNavArgs =
            OfflineFolderScreenDestinationNavArgs(
        id = longNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): OfflineFolderScreenDestinationNavArgs =
            OfflineFolderScreenDestinationNavArgs(
        id = longNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )

    override fun toString(): String = "OfflineFolderScreenDestination"
}
