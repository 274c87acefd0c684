/*
 * Models each hub navigation request as a closed set, so a when over it can be exhaustive without
 * an else branch.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

sealed interface OfflineHubNavigation {
    data object Theater : OfflineHubNavigation
    data object Music : OfflineHubNavigation
    data object Back : OfflineHubNavigation
    data class OpenFile(val item: OfflineHubItem) : OfflineHubNavigation
    /**
     * A folder is passed as its path and name, not as a whole item.
     */
    data class OpenFolder(val path: String, val fileName: String) : OfflineHubNavigation
    data class MoreAction(val item: OfflineHubItem) : OfflineHubNavigation
    data class Subtitle(val fid: String, val userId: String) : OfflineHubNavigation
}
