/*
 * Describes a navigation destination with one required string argument, fid, carried in the route
 * path. invoke serializes fid after the base route to build a Direction. argsFrom rebuilds the
 * args from a Bundle or SavedStateHandle and throws if fid is absent. Content then passes fid and
 * the navigator to the screen.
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
import com.soltetec.diskpanda.compose.ui.theater.folder.AddBookToBookGroupScreen

object AddBookToBookGroupScreenDestination : BaseRoute(), TypedDestinationSpec<AddBookToBookGroupScreenDestinationNavArgs> {
    override val baseRoute = "add_book_to_book_group_screen"

    /**
     * The {fid} placeholder must match the name declared in arguments and read in both argsFrom
     * overloads; renaming only one breaks the lookup.
     */
    override val route = "$baseRoute/{fid}"

    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    /**
     * Delegates to the String overload so both entry points produce the same route string.
     */
    override fun invoke(navArgs: AddBookToBookGroupScreenDestinationNavArgs): Direction =
        invoke(navArgs.fid)

    /**
     * @return Direction to AddBookToBookGroupScreen
     */
    operator fun invoke(fid: String): Direction =
        Direction("$baseRoute/${stringNavType.serializeValue("fid", fid)}")

    /**
     * No default is declared, so "fid" is a required path argument.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
        navArgument("fid") { type = stringNavType }
        )

    @Composable
    override fun DestinationScope<AddBookToBookGroupScreenDestinationNavArgs>.Content() {
        // Destructuring takes the data class's first component, which is fid.
        val (fid) = navArgs
        AddBookToBookGroupScreen(fid = fid, navigator =
                destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): AddBookToBookGroupScreenDestinationNavArgs {
        // The nullable bundle goes straight to safeGet; a null result ends in a RuntimeException
        // naming fid.
        val fid = stringNavType.safeGet(bundle, "fid")
            ?: throw RuntimeException("'fid' argument is mandatory, but was not present!")

        return AddBookToBookGroupScreenDestinationNavArgs(
            fid = fid
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle):
            AddBookToBookGroupScreenDestinationNavArgs {
        val fid = stringNavType.get(savedStateHandle, "fid")
            ?: throw RuntimeException("'fid' argument is mandatory, but was not present!")

        return AddBookToBookGroupScreenDestinationNavArgs(
            fid = fid
        )
    }

    /**
     * Fixed name, so logs show the destination instead of the default object name and hash.
     */
    override fun toString() = "AddBookToBookGroupScreenDestination"
}
