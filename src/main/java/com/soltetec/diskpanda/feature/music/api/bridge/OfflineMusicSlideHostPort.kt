/*
 * Port through which a host supplies a composable slide host that is driven by a navigator.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.core.navigation.Navigator

interface OfflineMusicSlideHostPort {
    @Composable
    fun SlideHost(navigator: Navigator)
}
