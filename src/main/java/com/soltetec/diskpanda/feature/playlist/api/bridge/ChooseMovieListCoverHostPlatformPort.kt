/*
 * Platform contract that supplies the cover chooser's arrow icon resource and its composable host
 * screen.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

interface ChooseMovieListCoverHostPlatformPort {

    fun arrowIconRes(): Int

    /**
     * uiState and the onPick argument are typed Any?, so implementations and callers must agree on
     * the concrete types passed.
     */
    @Composable
    fun HostContent(
        navigator: Navigator,
        posterItems: List<ChooseMovieListCoverPosterItem>,
        uiState: Any?,
        onBack: () -> Unit,
        onPick: (Any?) -> Unit,
        platformPort: ChooseMovieListCoverPlatformPort
    )
}
