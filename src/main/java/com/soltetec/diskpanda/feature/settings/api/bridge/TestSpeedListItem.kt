/*
 * Server list rows: a single section header object, or a wrapped server model.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

sealed interface TestSpeedListItem {
    data object OtherSitesTitle : TestSpeedListItem

    data class Server(
        val model: TestSpeedServerUiModel,
    ) : TestSpeedListItem
}
