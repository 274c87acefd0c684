/*
 * Adds the Wi-Fi upload file and subtitle destinations to an EntryScope, binding each to the
 * Navigator the caller supplies.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.impl.navigation.wifiUploadFileEntry
import com.soltetec.diskpanda.feature.file.impl.navigation.wifiUploadSubtitleEntry
import compose.EntryScope
import javax.inject.Inject

class WifiUploadStackNavEntriesRegisterHostPortImpl @Inject constructor() : WifiUploadStackNavEntriesRegisterHostPort {

    /**
     * Both entries are registered on every call, file first and then subtitle, and each receives
     * the same navigator instance.
     */
    override fun registerStackEntries(scope: EntryScope, navigator: Navigator) {
        scope.wifiUploadFileEntry(navigator)
        scope.wifiUploadSubtitleEntry(navigator)
    }
}
