package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.a2_2
import androidx.compose.runtime.y_2

/**
 * Falls back to a no-op default that never hides the bar when nothing is provided.
 */
val LocalMainTabBottomBarSuppression: a2_2<MainTabBottomBarSuppression> = y_2 { MainTabBottomBarSuppression() }
