/*
 * Gives descendants the bottom-bar suppression state. Without a provider, readers get a state that
 * is not suppressed and has a setter that does nothing.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalMainTabBottomBarSuppression: ProvidableCompositionLocal<MainTabBottomBarSuppression> = compositionLocalOf { MainTabBottomBarSuppression() }
