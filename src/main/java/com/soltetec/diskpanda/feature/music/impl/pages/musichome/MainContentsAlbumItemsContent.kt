package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import app.compose.lambda.m_2
import androidx.compose.animation.g4_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c1.o2
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.MusicAlbum
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeAlbumItem
import ff.a_2

/**
 * Item slot for album tiles; the click passes the album id and title rather than the item.
 */
class MainContentsAlbumItemsContent(
    private val items: List<*>, // MusicHomeAlbumItem
    private val sharedScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val musicAlbumClick: (String, String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the untyped list holds anything other than a
        // MusicHomeAlbumItem.
        val item = items[index] as MusicHomeAlbumItem

        MusicAlbum(
            cover = item.cover,
            title = item.title,
            songCount = a_2.C(R.plurals.numberOfAudios, item.songCount, item.songCount),
            // Shared element keyed by the album id, shown on the music home page
            modifier = m_2.O(
                sharedScope,
                o2.s(Modifier, 150),
                (sharedScope as g4_2).d(
                    MusicHomeAlbumSharedElementKey(
                        item.id,
                        MusicHomeAlbumSharedElementFrom.MUSIC_HOME
                    )
                ),
                animatedVisibilityScope
            ).debouncedClickable(onClick = { musicAlbumClick(item.id, item.title) }),
            showTags = item.customCover == 1,
            images = item.images
        )
    }
}
