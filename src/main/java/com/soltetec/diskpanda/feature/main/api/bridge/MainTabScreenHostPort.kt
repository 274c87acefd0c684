/*
 * The host draws the main tab screen, given the notice port, the tab content host and a
 * SharedTransitionScope.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable

interface MainTabScreenHostPort {
    @Composable
    fun Screen(
        sharedTransitionScope: SharedTransitionScope,
        noticePort: MainTabNoticePort,
        tabHost: MainTabHostPort,
    )
}
