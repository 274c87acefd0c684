/*
 * Draws one album cell in a lazy row. It gives MusicAlbum the album's cover, title, images and a
 * localized song count. It also adds a 150 dp shared-element modifier keyed by album id, plus a
 * debounced click that sends AlbumClicked. AlbumRowContent supplies the transition scopes and the
 * callback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.MusicAlbum
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

internal class AlbumItemContent(
    private val thisWith: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val onAction: (OfflineMusicAction) -> Unit
) : @Composable (LazyItemScope, OfflineAlbumListItem) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, album: OfflineAlbumListItem) {
        val cover = album.cover
        val title = album.title
        // songCount is both the plural selector and the format argument, so a count of 1 picks the
        // singular form and prints 1.
        val songCount = pluralStringResource(
            id = R.plurals.numberOfAudios,
            count = album.songCount,
            album.songCount
        )
        val images = album.images

        // The key pairs the album id with the MUSIC_OFFLINE origin. Another screen must use an
        // equal key for this cover to animate across the transition.
        val animatedModifier = with(thisWith) {
            Modifier.size(150.dp).sharedElement(
                rememberSharedContentState(
                    key = OfflineMusicHubAlbumSharedElementKey(
                        id = album.id,
                        from = OfflineMusicHubAlbumSharedElementFrom.MUSIC_OFFLINE
                    )
                ),
                animatedVisibilityScope
            )
        }
        MusicAlbum(
            poster = cover,
            name = title,
            desc = songCount,
            modifier = animatedModifier.debouncedClickable(
                onClick = remember(onAction, album) {
                    AlbumClickLambda(onAction, album)
                }
            ),
            images = images
        )
    }
}
