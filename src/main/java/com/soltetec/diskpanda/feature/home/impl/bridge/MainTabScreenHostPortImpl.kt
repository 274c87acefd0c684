/*
 * Supplies the main tab screen as a composable by rendering MainTabScreen with the shared
 * transition scope, notice port and host port it receives.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.home.impl.pages.maintab.MainTabScreen
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabNoticePort
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabScreenHostPort
import javax.inject.Inject

class MainTabScreenHostPortImpl @Inject constructor() : MainTabScreenHostPort {
    @Composable
    override fun Screen(
        sharedTransitionScope: SharedTransitionScope,
        noticePort: MainTabNoticePort,
        hostPort: MainTabHostPort
    ) {
        // The three arguments are passed positionally, so they must stay in MainTabScreen's
        // parameter order.
        MainTabScreen(sharedTransitionScope,noticePort,hostPort)
    }
}
