/*
 * Describes the navigation destination for MusicArtistsScreen, whose only argument is a mandatory
 * list of MusicArtistEntity values. invoke turns the whole list into a single route segment
 * through musicArtistEntityArrayListNavType. Both argsFrom overloads read the list back with that
 * same nav type, from a Bundle or a SavedStateHandle. Content passes the restored list and the
 * navigator to the screen composable.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicArtistEntityArrayListNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.MusicArtistsScreen

object MusicArtistsScreenDestination : BaseRoute(), TypedDestinationSpec<MusicArtistsScreenDestinationNavArgs> {
    
    override val baseRoute = "music_artists_screen"
    
    /**
     * The whole list travels in this one path segment, so the route string grows with the number
     * of artists.
     */
    override val route = "music_artists_screen/{artistList}"
    
    override val arguments: List<NamedNavArgument>  = listOf(
        navArgument("artistList") {
            type = musicArtistEntityArrayListNavType 
        }
    )
    /**
     * Unlike the string arguments elsewhere, serializeValue here takes only the list, with no
     * argument name.
     */
    operator fun invoke(
        artistList: ArrayList<
            com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
        >,
    ): Direction {
        return Direction(
            baseRoute + "/" + musicArtistEntityArrayListNavType.serializeValue(artistList)
        )
    }
    
    override operator fun invoke(
        navArgs: MusicArtistsScreenDestinationNavArgs
    ): Direction = invoke(
            artistList = navArgs.artistList,
        )
    
    @Composable
    override fun DestinationScope<MusicArtistsScreenDestinationNavArgs>.Content() {
        val navArgs = this.navArgs
        MusicArtistsScreen(
            animatedVisibilityScope = this as AnimatedVisibilityScope,
            navigator = destinationsNavigator,
            artistList = navArgs.artistList,
        )
    }
    
    /**
     * Throws only when safeGet finds no list; an empty list is not null and passes through
     * unchanged.
     */
    override fun argsFrom(bundle: Bundle?): MusicArtistsScreenDestinationNavArgs {       
        val artistListArg = musicArtistEntityArrayListNavType.safeGet(bundle, "artistList")
        return when {
            artistListArg == null -> {
                throw RuntimeException("'artistList' argument is mandatory, but was not present!")
            }
            else -> {
                MusicArtistsScreenDestinationNavArgs(
                    artistList = artistListArg,
                )
            }
        }
    }
    
    /**
     * Reads the same key through the nav type's get and throws on null, matching the Bundle
     * overload.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): MusicArtistsScreenDestinationNavArgs {
        return MusicArtistsScreenDestinationNavArgs(
                artistList = musicArtistEntityArrayListNavType.get(savedStateHandle, "artistList")
                ?: throw RuntimeException("'artistList' argument is mandatory, but was not present!"),
            )
    }
    
    override fun toString(): String {
        return "MusicArtistsScreenDestination"
    }
}
