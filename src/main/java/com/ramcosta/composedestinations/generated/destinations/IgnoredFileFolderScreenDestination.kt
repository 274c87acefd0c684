/*
 * Declares a navigation destination that takes one required string argument, "type", and shows
 * IgnoredFileFolderScreen as a full-screen dialog. Calling invoke with a type value builds a
 * Direction whose path fills the {type} segment of the route. When the destination opens, argsFrom
 * rebuilds the arguments from a Bundle or a SavedStateHandle. Content then destructures them and
 * passes the type to the screen together with the destinations navigator.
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
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.book.IgnoredFileFolderScreen

object IgnoredFileFolderScreenDestination : BaseRoute(), TypedDestinationSpec<IgnoredFileFolderScreenDestinationNavArgs> {
    @Composable
    override fun DestinationScope<IgnoredFileFolderScreenDestinationNavArgs>.Content() {
        // Destructuring a data class binds its first property, so type here is the args object's
        // type.
        val (type) = navArgs
        IgnoredFileFolderScreen(
            navigator = destinationsNavigator,
            type = type
        )
    }

    override val baseRoute: String = "ignored_file_folder_screen"

    /**
     * The {type} placeholder, the argument name in arguments and the keys read in argsFrom must
     * all be the same string, or the value will not be found.
     */
    override val route: String = "ignored_file_folder_screen/{type}"

    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    override fun toString(): String = "IgnoredFileFolderScreenDestination"

    /**
     * Because this is a getter, each read builds a new list.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("type") {
                type = stringNavType
            },
        )

    override operator fun invoke(navArgs: IgnoredFileFolderScreenDestinationNavArgs): Direction =
        invoke(
            type = navArgs.type
        )

    /**
     * For example, invoke("x") gives "ignored_file_folder_screen/" followed by the string
     * stringNavType.serializeValue produces for "x" under the key "type".
     */
    operator fun invoke(type: String): Direction = Direction("$baseRoute/" +
            "${stringNavType.serializeValue("type", type)}")

    /**
     * The argument is required, so a null result from safeGet, as with an absent key, ends in a
     * RuntimeException rather than a default value.
     */
    override fun argsFrom(bundle: Bundle?): IgnoredFileFolderScreenDestinationNavArgs {
        return IgnoredFileFolderScreenDestinationNavArgs(
            type = stringNavType.safeGet(bundle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )
    }

    /**
     * Same contract as the Bundle overload, but the value is read from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): IgnoredFileFolderScreenDestinationNavArgs {
        return IgnoredFileFolderScreenDestinationNavArgs(
            type = stringNavType.get(savedStateHandle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )
    }
}
