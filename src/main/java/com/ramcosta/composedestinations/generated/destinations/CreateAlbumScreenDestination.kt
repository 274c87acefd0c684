/*
 * Registers the create-album screen as a navigation destination whose route carries one optional,
 * nullable album argument. The route template and the arguments list tell the navigation graph to
 * parse the album query parameter with albumNavType. argsFrom rebuilds the typed args from either
 * a Bundle or a SavedStateHandle. When the screen is shown, Content reads those args, sets up
 * recipients for results from the cover chooser and photo picker screens plus a Boolean result
 * back navigator, and passes everything to CreateAlbumScreen. invoke builds the Direction used to
 * navigate here, serializing the album into the same query slot the template declares.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.albumNavType
import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.compose.ui.main.photo.CreateAlbumScreen

object CreateAlbumScreenDestination : BaseRoute(), TypedDestinationSpec<CreateAlbumScreenDestinationNavArgs> {
    override val baseRoute: String = "create_album_screen"

    /**
     * The {album} placeholder must match the navArgument name and the "album" key used in argsFrom
     * and invoke; renaming only one of them breaks argument parsing.
     */
    override val route: String = "$baseRoute?album={album}"

    /**
     * The getter builds a new list on each access. Because the argument is nullable with a null
     * default, navigating to the bare base route gives args with album = null.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("album") {
            type = albumNavType
            nullable = true
            defaultValue = null
        })

    /**
     * There is no null check, so an absent album simply becomes null, which the nullable argument
     * allows.
     */
    override fun argsFrom(bundle: Bundle?): com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestinationNavArgs =
        CreateAlbumScreenDestinationNavArgs(album = albumNavType.safeGet(bundle, "album"))

    override fun argsFrom(savedStateHandle: SavedStateHandle): com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestinationNavArgs =
        CreateAlbumScreenDestinationNavArgs(album = albumNavType.get(savedStateHandle, "album"))

    @Composable
    override fun DestinationScope<com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestinationNavArgs>.Content() {
        val (album) = navArgs
        val navigator: DestinationsNavigator = destinationsNavigator
        // Each recipient is keyed by the sending destination's type, and the given nav type
        // decodes the result that screen sends back.
        val coverResultRecipient = resultRecipient<ChooseAlbumCoverScreenDestination, ChooseAlbumCoverResult>(chooseAlbumCoverResultNavType)
        val photosResultRecipient = resultRecipient<PhotosFileSelectScreenDestination, String>(stringNavType)
        // The Boolean back navigator is how this screen reports a result to whichever screen
        // opened it.
        CreateAlbumScreen(
            navigator,
            coverResultRecipient,
            photosResultRecipient,
            resultBackNavigator(booleanNavType),
            album
        )
    }

    /**
     * Delegates to the operator overload so both entry points build the route the same way.
     */
    override fun invoke(navArgs: com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestinationNavArgs): Direction = invoke(navArgs.album)

    /**
     * Calling invoke() with no argument passes null to serializeValue, which fills the album query
     * slot.
     */
    public operator fun invoke(album: Album? = null): Direction =
        Direction("$baseRoute?album=${albumNavType.serializeValue(album)}")

    override fun toString(): String = "CreateAlbumScreenDestination"
}
