/*
 * Renders OfflineMusicSlideNavHost with the navigator the caller supplies; the class holds no
 * state and has no injected dependencies.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSlideHostPort
import com.soltetec.diskpanda.feature.music.impl.navigation.OfflineMusicSlideNavHost
import javax.inject.Inject

class OfflineMusicSlideHostPortImpl @Inject constructor() : OfflineMusicSlideHostPort {
    @Composable
    override fun SlideHost(navigator: Navigator) {
        OfflineMusicSlideNavHost(navigator)
    }
}
