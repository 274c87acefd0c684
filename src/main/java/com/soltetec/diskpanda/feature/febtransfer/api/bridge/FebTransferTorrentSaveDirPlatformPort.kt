/*
 * Platform hook for choosing the torrent save directory; the choice comes back as a nullable
 * Bundle through the onSave callback.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.os.Bundle
import com.soltetec.diskpanda.core.navigation.Navigator

/** 种子保存目录选择。 */
interface FebTransferTorrentSaveDirPlatformPort {
    fun selectTorrentSaveDir(navigator: Navigator, onSave: (Bundle?) -> Unit)
}
