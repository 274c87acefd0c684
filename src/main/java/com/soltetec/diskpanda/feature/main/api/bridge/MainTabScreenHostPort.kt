package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.compose.animation.x3_2
import androidx.compose.runtime.Composable

/**
 * Screen receives the notice source and tab host as ports so it does not build them itself.
 */
interface MainTabScreenHostPort {
    @Composable
    fun Screen(
        navigationAnimatedVisibilityScope: x3_2,
        noticePort: MainTabNoticePort,
        tabHost: MainTabHostPort,
    )
}
