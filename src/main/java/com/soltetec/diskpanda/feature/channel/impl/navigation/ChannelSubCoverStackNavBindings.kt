/*
 * Wires the subcover page entry to the publish file-select port. The entry's pick-image request is
 * forwarded with the same navigator and the page's onFileSelected callback, so picker results flow
 * straight back to the page.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.subCoverEntry

/**
 * 子封配图：`subcover` 栈上选图交由 [ChannelPublishFileSelectPort.openSubCoverFebBoxImagePicker] 处理。
 */
fun EntryScope.subCoverStackEntryWithBindings(
    navigator: Navigator,
    fileSelectPort: ChannelPublishFileSelectPort,
) {
    subCoverEntry(
        navigator = navigator,
        onPickFebBoxImage = { onFileSelected ->
            openSubCoverImagePicker(fileSelectPort, navigator, onFileSelected)
        },
    )
}

internal fun openSubCoverImagePicker(
    fileSelectPort: ChannelPublishFileSelectPort,
    navigator: Navigator,
    onFileSelected: (String, String?, String?, String?, String?) -> Unit,
) {
    // The five-argument callback is passed through unchanged, and this helper adds no handling of
    // its own.
    fileSelectPort.openSubCoverFebBoxImagePicker(navigator, onFileSelected)
}
