/*
 * Opens the directory chooser through the given navigator. The selected path is handed back to
 * onSave wrapped in a Bundle under the key "path", so callers must read that key.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.os.Bundle
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTorrentSaveDirPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeyChooseDir
import javax.inject.Inject

class FebTransferTorrentSaveDirPlatformPortImpl @Inject constructor() : FebTransferTorrentSaveDirPlatformPort {
    override fun selectTorrentSaveDir(navigator: Navigator, onSave: (Bundle?) -> Unit) {
        navigator.navigate(
            moveFileNavKeyChooseDir(true, true) { path ->
                onSave(bundleOf("path" to path))
            }
        )
    }
}
