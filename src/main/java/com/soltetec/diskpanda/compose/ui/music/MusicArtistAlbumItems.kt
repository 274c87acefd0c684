/*
 * Album cells for the artist detail screen, both drawn by the common MusicAlbum composable from
 * the album cover, title, a song-count line and the image list. CustomImages.AsyncImage takes an
 * album with its images, gives it a fixed 150dp width and a caller-chosen aspect ratio, and
 * reports a tap as a pair. AlbumGridItem takes a bare album entity, fills the cell width, joins a
 * shared-bounds transition and reports a tap as a converted MusicAlbum.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.db.entity.music.album.toMusicAlbum

/**
 * Album cells of the artist detail screen.
 */
object CustomImages {

    /**
     * One album with its cover images, 150dp wide. A tap hands on the album together with its
     * entity.
     */
    @Composable
    fun AsyncImage(
        album: MusicAlbumWithImages,
        onClick: (Pair<MusicAlbumWithImages, MusicAlbumEntity?>) -> Unit,
        aspectRatio: Float,
    ) {
        // The height follows from the fixed width because matchHeightConstraintsFirst is false, so
        // an aspectRatio of 0.75 gives a cell 150dp wide and 200dp tall. The song count is passed
        // twice to pluralStringResource: the first picks the plural form and the second fills the
        // format argument.
        com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum(
            poster = album.album.cover,
            name = album.album.title,
            desc = pluralStringResource(
                R.plurals.numberOfAudios,
                album.album.songCount,
                album.album.songCount
            ),
            modifier = Modifier
                .width(150.dp)
                .aspectRatio(aspectRatio, matchHeightConstraintsFirst = false)
                .debouncedClickable { onClick(album to album.album) },
            list = album.images
        )
    }
}

/**
 * Grid cell for one album of an artist, with a shared-bounds transition keyed on the album id and
 * the artist album list as source.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AlbumGridItem(
    album: MusicAlbumEntity,
    fromArtistId: String,
    scope: SharedTransitionScope,
    onClick: (MusicAlbum) -> Unit,
) {
    // The entity is converted with toMusicAlbum inside the click lambda, so the conversion happens
    // only on a tap.
    com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum(
        poster = album.cover,
        name = album.title,
        desc = pluralStringResource(
            R.plurals.numberOfAudios,
            album.songCount,
            album.songCount
        ),
        modifier = with(scope) {
            // The key joins the album id string with the ARTIST_ALBUM_LIST source, so this cell
            // pairs only with an element that uses that same id and source. The same album id
            // under another source forms a different key.
            Modifier
                .fillMaxWidth()
                .sharedBounds(
                    sharedContentState = rememberSharedContentState(
                        key = MusicAlbumSharedElementKey(
                            album.id.toString(),
                            MusicAlbumSharedElementFrom.ARTIST_ALBUM_LIST,
                        )
                    ),
                    animatedVisibilityScope = RouteBuilder.animatedVisibilityScope()
                )
        }.debouncedClickable { onClick(album.toMusicAlbum()) },
        list = album.images
    )
}
