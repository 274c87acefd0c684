package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicTagDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeAction
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreen as MusicHomeContent

/**
 * Music tab home of the legacy destinations: shows the music home page and opens the list, album,
 * artist and tag detail screens through the parent navigator, above the enclosing tab host (as
 * OfflineMusicScreen does). Other home actions are left to the page itself.
 */
@Composable
fun MusicHomeScreen(
    navigator: DestinationsNavigator,
    parentDestinationsNavigator: ParentDestinationsNavigator,
) {
    val parentNavigator = parentDestinationsNavigator.navigator
    MusicHomeContent(
        animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!,
        onAction = { action ->
            when (action) {
                is MusicHomeAction.MusicListClicked ->
                    parentNavigator.navigate(MusicListDetailScreenDestination(musicListId = action.musicList.id))

                is MusicHomeAction.MusicAlbumClicked ->
                    parentNavigator.navigate(MusicAlbumDetailScreenDestination(albumId = action.album.id))

                is MusicHomeAction.ArtistItemClicked ->
                    parentNavigator.navigate(MusicArtistDetailScreenDestination(artistId = action.artist.id))

                is MusicHomeAction.MusicTagClicked ->
                    parentNavigator.navigate(
                        MusicTagDetailScreenDestination(action.tag.label, action.tag.label, action.tag.img)
                    )

                else -> Unit
            }
        },
    )
}
