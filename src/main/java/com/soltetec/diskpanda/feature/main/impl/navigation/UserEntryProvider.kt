/*
 * Adapts the user tab for navigation by passing the animated-visibility scope and UI callbacks
 * unchanged to UserTabScreen, with no state or logic of its own.
 */
package com.soltetec.diskpanda.feature.main.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreen

/**
 * 用户页内容。
 */
@Composable
fun UserTabEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    callbacks: UserTabUiCallbacks,
) {
    UserTabScreen(
        animatedVisibilityScope,
        callbacks,
    )
}
