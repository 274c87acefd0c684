/*
 * Registers a destination whose only argument, album, is optional and travels as a query
 * parameter. Content passes the album and the navigator to ChooseAlbumCoverScreen. It also passes
 * a back navigator for ChooseAlbumCoverResult values and a recipient for String results from
 * PhotosFileSelectScreenDestination. Through these the screen can take a picked photo and return a
 * result to its caller. invoke serializes the album with albumNavType, and argsFrom reads it back
 * as null rather than throwing when it is absent. The style is a full screen dialog instead of the
 * interface default.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.albumNavType
import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverScreen

public object ChooseAlbumCoverScreenDestination : BaseRoute(),
    TypedDestinationSpec<ChooseAlbumCoverScreenDestinationNavArgs> {
    override val baseRoute: String = "choose_album_cover_screen"

    /**
     * The ?album= form keeps the argument optional, and the placeholder name must match "album" in
     * arguments and argsFrom.
     */
    override val route: String = "$baseRoute?album={album}"

    @Composable
    override fun DestinationScope<ChooseAlbumCoverScreenDestinationNavArgs>.Content() {
        val (album) = navArgs
        ChooseAlbumCoverScreen(
            navigator = destinationsNavigator,
            resultNavigator = resultBackNavigator<ChooseAlbumCoverResult>(chooseAlbumCoverResultNavType),
            photoResultRecipient = resultRecipient<PhotosFileSelectScreenDestination, String>(stringNavType),
            params = album,
        )
    }

    /**
     * The null default lets callers open the screen with no album, in which case albumNavType
     * decides what goes after album=.
     */
    public operator fun invoke(album: Album? = null): Direction = Direction(
        route = "$baseRoute?album=${albumNavType.serializeValue(album)}"
    )

    override operator fun invoke(navArgs: ChooseAlbumCoverScreenDestinationNavArgs): Direction =
        invoke(
            album = navArgs.album,
        )

    /**
     * There is no null check here, so a missing album simply gives null args, consistent with the
     * nullable declaration.
     */
    override fun argsFrom(bundle: Bundle?): ChooseAlbumCoverScreenDestinationNavArgs =
        ChooseAlbumCoverScreenDestinationNavArgs(
            album = albumNavType.safeGet(bundle, "album"),
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle): ChooseAlbumCoverScreenDestinationNavArgs =
        ChooseAlbumCoverScreenDestinationNavArgs(
            album = albumNavType.get(savedStateHandle, "album"),
        )

    override fun toString(): String = "ChooseAlbumCoverScreenDestination"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "album") {
                type = albumNavType
                // Nullable with a null default lets the route match even when the album query
                // parameter is left out.
                nullable = true
                defaultValue = null
            },
        )

    override fun argsFrom(entry: NavBackStackEntry):
        ChooseAlbumCoverScreenDestinationNavArgs = super<TypedDestinationSpec>.argsFrom(entry)

    override val deepLinks: List<NavDeepLink>
        get() = super<TypedDestinationSpec>.deepLinks

    override val label: CharSequence?
        get() = super<TypedDestinationSpec>.label

    /**
     * Replaces the interface default so this screen is shown as a full screen dialog.
     */
    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default
}
