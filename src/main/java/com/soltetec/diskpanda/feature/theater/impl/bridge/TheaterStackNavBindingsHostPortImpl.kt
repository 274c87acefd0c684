/*
 * Builds Theater stack root bindings by passing the caller's navigator, context and filter host,
 * together with three injected platform ports, to assembleTheaterStackNavBindings. The ports are
 * fixed at injection, while the navigator, context and filter host arrive with each call, so one
 * instance can produce bindings for different navigators.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackRootNavBindings
import com.soltetec.diskpanda.feature.theater.impl.navigation.assembleTheaterStackNavBindings
import javax.inject.Inject

/** 组合 [TheaterStackRootNavBindings] 的宿主，持有所需的平台端口。 */
class TheaterStackNavBindingsHostPortImpl @Inject constructor(
    private val homeRecentPlayPort: TheaterHomeRecentPlayPlatformPort,
    private val folderPlaybackPort: TheaterFolderPlaybackPlatformPort,
    private val navigationPlatformPort: TheaterStackNavNavigationPlatformPort,
) {
    /**
     * This default filterHost is not used on the path through TheaterStackNavBindingsAssembler,
     * because that class always passes one explicitly.
     */
    fun createBindings(
        navigator: Navigator,
        context: Context,
        filterHost: TheaterTabFilterHost = TheaterTabFilterHost(),
    ): TheaterStackRootNavBindings =
        assembleTheaterStackNavBindings(
            navigator = navigator,
            context = context,
            filterHost = filterHost,
            homeRecentPlayPort = homeRecentPlayPort,
            folderPlaybackPort = folderPlaybackPort,
            navigationPlatformPort = navigationPlatformPort,
        )
}
