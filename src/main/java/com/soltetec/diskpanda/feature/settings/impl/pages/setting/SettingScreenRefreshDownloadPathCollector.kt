/*
 * Flow collector that ignores each emitted Unit and asks the view model to refresh the download
 * path.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

import kotlinx.coroutines.flow.FlowCollector

internal class SettingScreenRefreshDownloadPathCollector(
    private val viewModel: SettingViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.refreshDownloadPath()
    }
}
