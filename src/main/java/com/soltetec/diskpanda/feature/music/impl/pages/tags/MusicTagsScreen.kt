/*
 * Shows a titled, back-navigable grid of music tags, each drawn as a square image tile with its
 * uppercased label centered on top, and reports taps through onTagClick. MusicTagsScreen takes the
 * shared transition scope from the navigation layer and gives each tile a sharedElement modifier
 * keyed by the tag label and sharedElementFrom, so a tile can animate to or from a matching
 * element on another screen. A private preview renders a single tile inside the app theme.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tags

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DefaultTextShadow
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.core.navigation.currentSharedTransitionScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementKey

/**
 * aspectRatio(1f) makes the tile's height equal to the width the grid cell gives it. Clipping
 * comes before the children, so the image corners follow the medium shape.
 */
@Composable
private fun MusicTagGridItem(item: MusicTagItem, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.medium),
    ) {
        // Box stacks its children in order, so the image is drawn first and the label sits over
        // it.
        RemoteImage(item.img, Modifier.fillMaxSize())
        // White bold text with a shadow keeps the label readable over any image.
        Text(
            text = item.label.uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .align(Alignment.Center),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = TextStyle(shadow = DefaultTextShadow),
        )
    }
}

@DevicePreviews
@Composable
private fun MusicTagGridItemPreview() {
    FebTheme {
        MusicTagGridItem(
            item = MusicTagItem(id = "1", label = "Jazz", img = ""),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MusicTagsScreen(
    title: String,
    tags: List<MusicTagItem>,
    onBackClick: () -> Unit,
    onTagClick: (MusicTagItem) -> Unit,
    sharedElementFrom: MusicTagSharedElementFrom,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
) {
    // This scope is needed both for rememberSharedContentState and for the sharedElement modifier
    // below.
    val sharedTransitionScope = currentSharedTransitionScope()
    TabScaffold(
        showTabBar = true,
        title = title,
        modifier = modifier,
        onBackClick = onBackClick,
    ) {
        // Adaptive fits as many columns of at least 120dp as the width allows, counting the 12dp
        // gaps. For example, 368dp of content width gives (368+12)/(120+12) = 2 columns, each
        // (368-12)/2 = 178dp wide.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The list key joins id, label and index, so repeated tags still get distinct keys.
            // The shared element key uses only the label and source, so two tags with the same
            // label share one key.
            itemsWithStableKeys(tags, key = { index, tag -> "${tag.id}_${tag.label}_$index" }) { tag ->
                val keyRemember = sharedTransitionScope.rememberSharedContentState(
                    key = MusicTagSharedElementKey(
                        tag.label,
                        sharedElementFrom,
                    ),
                )
                // sharedElement is an extension declared inside SharedTransitionScope, so it can
                // only be called within with(sharedTransitionScope).
                val movedModifier = with(sharedTransitionScope) {
                    Modifier.sharedElement(
                        sharedContentState = keyRemember,
                        animatedVisibilityScope = animatedVisibilityScope,
                    )
                }
                // The shared element modifier comes first, so the animated bounds cover the whole
                // clickable tile.
                MusicTagGridItem(
                    item = tag,
                    modifier = movedModifier
                        .fillMaxWidth()
                        .debouncedClickable { onTagClick(tag) },
                )
            }
        }
    }
}
