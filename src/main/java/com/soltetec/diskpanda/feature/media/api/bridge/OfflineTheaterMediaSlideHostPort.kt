/*
 * Lets a host supply the composable offline theater slide, given a Navigator.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

interface OfflineTheaterMediaSlideHostPort {
    @Composable
    fun SlideHost(navigator: Navigator)
}
