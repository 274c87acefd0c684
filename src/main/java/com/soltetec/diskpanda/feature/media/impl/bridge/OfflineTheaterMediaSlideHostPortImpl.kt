/*
 * Provides the offline theater media slide host by drawing OfflineTheaterMediaNavHost with the
 * given navigator. It holds no state and has no injected dependencies.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineTheaterMediaSlideHostPort
import com.soltetec.diskpanda.feature.media.impl.navigation.OfflineTheaterMediaNavHost
import javax.inject.Inject

class OfflineTheaterMediaSlideHostPortImpl @Inject constructor() : OfflineTheaterMediaSlideHostPort {
    @Composable
    override fun SlideHost(navigator: Navigator) {
        OfflineTheaterMediaNavHost(navigator)
    }
}
