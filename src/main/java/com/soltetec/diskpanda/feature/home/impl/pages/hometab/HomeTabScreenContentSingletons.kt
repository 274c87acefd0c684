/*
 * Holds reusable composable lambdas that serve as item content for the home tab. Two take no
 * receiver: one renders nothing and one shows the directory holder. The LazyItemScope ones show
 * the directory holder, a 107 dp shimmer square and a spacer as tall as bottomNavHeight. One more
 * shows empty share content.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.bottomNavHeight
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

internal val lambda1_HomeTabScreenContent: @Composable () -> Unit = { placeholderItem() }

// Intentionally renders nothing
@Composable
private fun `placeholderItem`() {
}

/**
 * Draws the same holder as lambda3, but without the LazyItemScope receiver, so it fits slots
 * outside a lazy list.
 */
internal val lambda2_HomeTabScreenContent: @Composable () -> Unit = { directoryItemHolderItem() }

@Composable
private fun LazyItemScope.`lazyShimmerPlaceholderItem`() {
    // The clip comes before shimmerPlaceholder so the shimmer stays inside the theme's medium
    // shape.
    Spacer(
        Modifier
            .size(107.dp)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true)
    )
}

internal val lambda3_HomeTabScreenContent: @Composable LazyItemScope.() -> Unit = { lazyDirectoryItemHolder() }

@Composable
private fun LazyItemScope.`lazyDirectoryItemHolder`() {
    HomeDirectoryItemHolder()
}

internal val lambda4_HomeTabScreenContent: @Composable LazyItemScope.() -> Unit = { lazyBottomNavSpacerItem() }

@Composable
private fun LazyItemScope.`lazyBottomNavSpacerItem`() {
    // Fills bottomNavHeight of vertical space and draws nothing.
    Spacer(Modifier.height(bottomNavHeight))
}

internal val lambda5_HomeTabScreenContent: @Composable LazyItemScope.() -> Unit = { lazyShimmerPlaceholderItem() }

@Composable
private fun `emptyShareContentItem`() {
    // Pairs the empty share icon with the share file hint text.
    EmptyContent(R.mipmap.ic_share_empty, R.string.share_file_hint)
}

internal val lambda6_HomeTabScreenContent: @Composable () -> Unit = { emptyShareContentItem() }

@Composable
private fun `directoryItemHolderItem`() {
    HomeDirectoryItemHolder()
}
