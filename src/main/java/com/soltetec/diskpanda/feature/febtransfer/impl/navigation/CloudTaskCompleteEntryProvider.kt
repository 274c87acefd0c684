/*
 * Registers the entry for the cloud-task-complete key so it renders the completion screen, passing
 * the icon set and the detail, files and toast callbacks through unchanged, and binding back
 * navigation to the navigator.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreen

/**
 * [CloudTaskCompleteNavKey] → [CloudTaskCompleteScreen]。
 */
fun EntryScope.cloudTaskCompleteEntry(
    navigator: Navigator,
    iconSet: CloudTaskCompleteIconSet,
    onOpenDetailClick: (taskId: String) -> Unit,
    onOpenFilesClick: (id: String) -> Unit,
    onShowToast: (message: String) -> Unit,
) {
    // The lambda never reads the key instance, so every navigation to this key shows the same
    // screen with the same callbacks.
    entry<CloudTaskCompleteNavKey> {
        CloudTaskCompleteScreen(
            iconSet = iconSet,
            onBackClick = navigator::goBack,
            onOpenDetailClick = onOpenDetailClick,
            onOpenFilesClick = onOpenFilesClick,
            onShowToast = onShowToast,
        )
    }
}
