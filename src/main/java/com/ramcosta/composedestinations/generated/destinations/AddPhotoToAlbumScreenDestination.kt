/*
 * Defines the navigation destination for the add-photo-to-album screen, which takes one mandatory
 * string argument, "fid", carried as a path segment. Calling invoke with a fid serializes it into
 * a Direction route. On arrival, argsFrom reads the value back from a Bundle or SavedStateHandle
 * into the nav-args class. Content then hands fid and the navigator to the screen composable,
 * shown with the full-screen dialog style.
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
import com.soltetec.diskpanda.compose.ui.theater.folder.AddPhotoToAlbumScreen

public object AddPhotoToAlbumScreenDestination : BaseRoute(), TypedDestinationSpec<AddPhotoToAlbumScreenDestinationNavArgs> {
    override val baseRoute: String = "add_photo_to_album_screen"

    /**
     * The placeholder name must match the "fid" key used in arguments and both argsFrom methods,
     * or the value is never bound.
     */
    override val route: String = "${baseRoute}/{${"fid"}}"

    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    /**
     * No defaultValue is set, so the argument is required for the route to match.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("fid") {
            type = stringNavType
        })
    @Composable
    override fun DestinationScope<AddPhotoToAlbumScreenDestinationNavArgs>.Content() {
        AddPhotoToAlbumScreen(navArgs.fid,destinationsNavigator)
    }

    /**
     * The bundle may be null; a missing fid fails with an exception instead of yielding a default.
     */
    override fun argsFrom(bundle: Bundle?): AddPhotoToAlbumScreenDestinationNavArgs {
        val fid = stringNavType.safeGet(bundle, "fid")
        if(fid==null)
        throw RuntimeException("'fid' argument is mandatory, but was not present!")
        return AddPhotoToAlbumScreenDestinationNavArgs(
                fid = fid
        )
    }

    /**
     * Reads the same key from a SavedStateHandle and fails the same way when it is absent.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddPhotoToAlbumScreenDestinationNavArgs {
        val fid = stringNavType.get(savedStateHandle, "fid")
        if(fid==null)
        throw RuntimeException("'fid' argument is mandatory, but was not present!")
        return AddPhotoToAlbumScreenDestinationNavArgs(
                fid = fid
        )
    }

    /**
     * Delegates to the string overload so both entry points build identical routes.
     */
    override operator fun invoke(navArgs: AddPhotoToAlbumScreenDestinationNavArgs): Direction =
            invoke(navArgs.fid)

    /**
     * The value goes through stringNavType serialization before being appended, for example fid
     * "42" gives "add_photo_to_album_screen/42".
     */
    public operator fun invoke(fid: String): Direction =
    Direction("${baseRoute}/${stringNavType.serializeValue("fid", fid)}")

    override fun toString(): String = "AddPhotoToAlbumScreenDestination"
}
