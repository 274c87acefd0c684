/*
 * Hosts the offline music screen in a Navigation 3 entry, giving it the entry's animated content
 * scope and sending its back press and actions to the navigator.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.handleOfflineMusicAction
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreen

// Composes the Offline Music screen with its back button shown (showBackButton = true)
@Composable
fun OfflineMusicSlideNavHost(navigator: Navigator) {
    // Read from the composition local that Navigation 3 supplies for the current entry, and passed
    // on as the screen's animatedVisibilityScope.
    val animatedScope = LocalNavAnimatedContentScope.current
    // visible is fixed to true, back maps to navigator.goBack, and each action goes to the
    // navigator's handleOfflineMusicAction extension.
    OfflineMusicScreen(
        animatedVisibilityScope = animatedScope,
        visible = true,
        backClick = navigator::goBack,
        onAction = { action -> navigator.handleOfflineMusicAction(action) },
    )
}
