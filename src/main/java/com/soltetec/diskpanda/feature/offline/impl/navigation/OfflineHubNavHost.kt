/*
 * Shows the offline hub screen with its ViewModel and icon set. The edit-mode flag is passed
 * through as the screen's isMain, and each navigation request from the screen is forwarded to the
 * ViewModel with the context and navigator.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.impl.bridge.offlineHubIconSet
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreen
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubViewModel

@Composable
fun OfflineHubNavHost(
    isEditMode: Boolean,
    navigator: Navigator,
) {
    val context = LocalContext.current
    // No key is given, so all calls under the same store owner share one instance, unlike the
    // keyed file-folder host.
    val viewModel: OfflineHubViewModel = hiltViewModel()
    val offlineHubIconSet = offlineHubIconSet()

    OfflineHubScreen(
        isMain = isEditMode,
        iconSet = offlineHubIconSet,
        onNavigate = { navigation ->
            viewModel.handleNavigation(context, navigator, navigation)
        },
        viewModel = viewModel,
    )
}
