/*
 * Holds fixed composable lambdas that render home tab file items with constant sample arguments.
 * The normal item is drawn on its own. The media item needs a nested chain: lambda3 calls
 * scaffoldPreview, whose SharedTransitionLayout runs lambda2 with a SharedTransitionScope
 * receiver. That scope goes to sharedTransitionPreview, then into AnimatedVisibility, then through
 * composition locals to the media item. The opt-in covers the experimental shared transition API
 * used along this chain.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope

internal val lambda1_HomeTabFileItems: @Composable () -> Unit = { normalFileItemPreview() }

@Composable
private fun `sharedTransitionPreview`(
    sharedTransitionScope: SharedTransitionScope,
) {
    // With visible fixed at true the content shows at once, and its lambda receiver supplies the
    // AnimatedVisibilityScope that the media item needs.
    AnimatedVisibility(visible = true) {
        animatedVisibilityPreview(sharedTransitionScope, this)
    }
}

internal val lambda2_HomeTabFileItems: @Composable SharedTransitionScope.() -> Unit = {
    sharedTransitionPreview(this)
}

internal val lambda3_HomeTabFileItems: @Composable () -> Unit = { scaffoldPreview() }

// Exposes both scopes to the media item so its shared element transitions work in the preview
@Composable
private fun `animatedVisibilityPreview`(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    CompositionLocalProvider(
        LocalSharedTransitionScope provides sharedTransitionScope,
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope,
    ) {
        // The scope goes to the item as an argument as well as through the local.
        mediaFileItemPreview(animatedVisibilityScope)
    }
}

@Composable
private fun `normalFileItemPreview`() {
    HomeNormalFileItem("test", FileShareType.EMPTY, false, "", true, false, true, "10", Modifier)
}

@Composable
private fun `scaffoldPreview`() {
    // Only SharedTransitionLayout can provide the SharedTransitionScope receiver that lambda2 is
    // typed to need, so the chain starts here.
    SharedTransitionLayout(content = lambda2_HomeTabFileItems)
}

@Composable
private fun `mediaFileItemPreview`(
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Gives the item a fixed 154 by 231 dp size.
    HomeMediaFileItem(
        animatedVisibilityScope, "", "", "", "", false, "", "", 1, 10, 2, "",
        Modifier.size(154.dp, 231.dp),
    )
}
