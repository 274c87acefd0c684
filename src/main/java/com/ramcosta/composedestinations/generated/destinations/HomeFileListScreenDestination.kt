/*
 * Declares a destination that takes two string arguments, fid and name, carried as path segments
 * of its route. A caller builds a Direction with invoke, which serializes both values into the
 * route. The navigation library parses them back using the arguments list. argsFrom then rebuilds
 * the args object from a Bundle or a SavedStateHandle, and Content passes the values to
 * HomeFileListScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.home.HomeFileListScreen

public object HomeFileListScreenDestination : TypedDestinationSpec<HomeFileListScreenDestinationNavArgs>, BaseRoute() {
    override val baseRoute: String = "home_file_list_screen"

    /**
     * The names in braces must match the keys used in arguments and in both argsFrom methods, or
     * the values cannot be read back.
     */
    override val route: String = "$baseRoute/{fid}/{name}"

    override fun invoke(navArgs: HomeFileListScreenDestinationNavArgs): Direction = with(navArgs) {
        invoke(fid, name)
    }

    /**
     * Each value passes through stringNavType.serializeValue before it is placed in its segment,
     * so that text which cannot appear in a path segment as written can still travel inside the
     * route.
     */
    public operator fun invoke(fid: String, name: String): Direction =
            Direction("$baseRoute/${stringNavType.serializeValue("fid", fid)}/${stringNavType.serializeValue("name", name)}")
    private fun configureFidArgument(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }
    private fun configureNameArgument(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }

    /**
     * Neither argument has a default: if either key yields null, a RuntimeException naming that
     * key is thrown.
     */
    override fun argsFrom(bundle: Bundle?): HomeFileListScreenDestinationNavArgs = 
        HomeFileListScreenDestinationNavArgs(
                fid = stringNavType.safeGet(bundle, "fid")
                        ?: throw RuntimeException("'fid' argument is mandatory, but was not present!"),
                name = stringNavType.safeGet(bundle, "name")
                        ?: throw RuntimeException("'name' argument is mandatory, but was not present!")
                )

    /**
     * Applies the same mandatory-argument rule as the Bundle overload, but reads the values from a
     * SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): HomeFileListScreenDestinationNavArgs = 
        HomeFileListScreenDestinationNavArgs(
                fid = stringNavType.get(savedStateHandle, "fid")
                        ?: throw RuntimeException("'fid' argument is mandatory, but was not present!"),
                name = stringNavType.get(savedStateHandle, "name")
                        ?: throw RuntimeException("'name' argument is mandatory, but was not present!")
                )

    /**
     * Declared as a getter, so a new list is built on each read; both arguments use stringNavType
     * to match how invoke serializes them.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
            navArgument("fid", ::configureFidArgument),
            navArgument("name", ::configureNameArgument)
    )


    @Composable
    override fun DestinationScope<HomeFileListScreenDestinationNavArgs>.Content() {
        val args = navArgs
        HomeFileListScreen(
            args.fid,
            args.name,
            destinationsNavigator
        )
    }


    override fun toString(): String = "HomeFileListScreenDestination"

}
