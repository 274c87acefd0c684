/*
 * Draws one 120 dp wide tag tile of the music home page for a list index, in the shape of a
 * lazy-list item content lambda. The tile shows the tag id as its title and the upper-cased label
 * as its subtitle. A debounced tap passes the whole tag to musicTagClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementKey
import java.util.Locale

class MainContentsTagItemsContent(
    private val items: List<*>, // MusicTagItem
    private val sharedScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val musicTagClick: (MusicTagItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An element that is not a tag throws ClassCastException.
        val item = items[index] as MusicTagItem

        // Locale.ROOT keeps upper-casing independent of the device language, so "indie" becomes
        // "INDIE" even under a Turkish locale.
        MusicHomeTagTile(
            title = item.id,
            subtitle = item.label.uppercase(Locale.ROOT),
            thumb = item.img,
            // Shared element keyed by the tag label, shown on the music home page
            modifier = with(sharedScope) {
                // The shared element is the first modifier here, ahead of width and click. Its key
                // uses the label as stored, not the upper-cased subtitle.
                Modifier.sharedElement(
                    rememberSharedContentState(
                        MusicTagSharedElementKey(
                            item.label,
                            MusicTagSharedElementFrom.MUSIC_HOME
                        )
                    ),
                    animatedVisibilityScope
                )
            }.width(120.dp).debouncedClickable(onClick = { musicTagClick(item) })
        )
    }
}
