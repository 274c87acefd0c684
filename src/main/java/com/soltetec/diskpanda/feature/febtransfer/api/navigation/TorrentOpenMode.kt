/*
 * Selects whether the torrent content page opens by fid or file path.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class TorrentOpenMode {
    /**
     * Default mode of TorrentContentNavKey.
     */
    BY_FID,
    BY_FILE_PATH,
}
