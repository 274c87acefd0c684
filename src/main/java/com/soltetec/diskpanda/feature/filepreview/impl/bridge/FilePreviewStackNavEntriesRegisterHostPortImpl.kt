/*
 * Connects the host's navigation setup to the file preview stack. The host supplies only the
 * EntryScope and the Navigator. The five ports come from injection and are passed unchanged to
 * filePreviewStackEntries, which works on the given scope. This keeps the ports out of the host's
 * own signature.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackImdbWebOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.filePreviewStackEntries
import compose.EntryScope
import javax.inject.Inject

internal class FilePreviewStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val platformPort: FilePreviewStackPlatformPort,
    private val parentPathPort: FileDetailParentPathPort,
    private val fileDetailActionsPort: FileDetailActionsPort,
    private val videoLanguagePlatformPort: FilePreviewStackVideoLanguagePlatformPort,
    private val imdbWebOpenPlatformPort: FilePreviewStackImdbWebOpenPlatformPort,
) : FilePreviewStackNavEntriesRegisterHostPort {
    /**
     * Every call passes the same injected port instances, so repeated registrations share them.
     * fileDetailActionsPort is passed under the name actionsPort.
     */
    override fun registerFilePreviewStackEntries(
        scope: EntryScope,
        navigator: Navigator,
    ) {
        scope.filePreviewStackEntries(
            navigator = navigator,
            platformPort = platformPort,
            parentPathPort = parentPathPort,
            actionsPort = fileDetailActionsPort,
            videoLanguagePlatformPort = videoLanguagePlatformPort,
            imdbWebOpenPlatformPort = imdbWebOpenPlatformPort,
        )
    }
}
