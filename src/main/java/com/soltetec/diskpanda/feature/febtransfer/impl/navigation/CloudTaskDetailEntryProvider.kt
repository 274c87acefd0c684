/*
 * Registers the cloud-task detail entry as a bottom sheet, builds its view model from the key's
 * filesJson through an assisted Hilt factory, and passes that view model plus back navigation to
 * the detail screen.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskDetailNavKey
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailViewModel

/**
 * [CloudTaskDetailNavKey] → [CloudTaskDetailScreen]。通过 [BottomSheetSceneStrategy.bottomSheet]
 * 声明 metadata，由 [BottomSheetSceneStrategy] 将此条目展示为底部抽屉。
 */
fun EntryScope.cloudTaskDetailEntry(
    navigator: Navigator,
) {
    // The view-model key embeds filesJson's hashCode, so equal payloads map to the same key while
    // different payloads normally get separate view models; distinct strings with equal hashCode
    // would also map to one key.
    entry<CloudTaskDetailNavKey>(metadata = BottomSheetSceneStrategy.bottomSheet()) { key ->
        val viewModel: CloudTaskDetailViewModel =
            hiltViewModel<CloudTaskDetailViewModel, CloudTaskDetailViewModel.Factory>(
                key = "cloud_task_detail_${key.filesJson.hashCode()}",
            ) { factory ->
                factory.create(key.filesJson)
            }
        CloudTaskDetailScreen(
            onBackClick = navigator::goBack,
            viewModel = viewModel,
        )
    }
}
