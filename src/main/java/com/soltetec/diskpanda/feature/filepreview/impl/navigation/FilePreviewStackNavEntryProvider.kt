/*
 * Registers the file preview stack destinations in one entry scope and hands each the shared
 * navigator. The metadata detail, IMDb bind detail, IMDb bind dialog and cover chooser entries
 * also get callbacks taken from the ports passed in, and the others take only the navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackImdbWebOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort

fun EntryScope.filePreviewStackEntries(
    navigator: Navigator,
    platformPort: FilePreviewStackPlatformPort,
    parentPathPort: FileDetailParentPathPort,
    actionsPort: FileDetailActionsPort,
    videoLanguagePlatformPort: FilePreviewStackVideoLanguagePlatformPort,
    imdbWebOpenPlatformPort: FilePreviewStackImdbWebOpenPlatformPort,
) {
    fileImageDetailEntry(navigator)
    otherFileDetailEntry(navigator)
    fileImageViewerEntry(navigator)
    pdfEditorEntry(navigator)
    fileMetadataDetailEntry(navigator, platformPort)
    filePreviewEntry(navigator)
    fileImagePreviewEntry(navigator)
    imdbWebEntry(navigator)
    // Only the language chooser is wrapped in a lambda that forwards context, navigator and
    // languages. The other three callbacks are read from the platform port when this call is made.
    imdbBindDetailEntry(
        navigator,
        platformPort.imdbBindOnMediaCommentClick,
        { context, nav, langs -> videoLanguagePlatformPort.showChooseVideoLanguage(context, nav, langs) },
        platformPort.imdbBindOnFilePlayClick,
        platformPort.imdbBindOnEpisodeFilePlayClick,
    )
    // Before the dialog's open-web callback hands fid to the port, it converts it with
    // getRealFid(fid, null) and appends the navigator captured here.
    imdbBindDialogEntry(
        navigator,
        { context, fileName, ossFid, url, fid, fromUid, shareFid ->
            imdbWebOpenPlatformPort.openImdbWeb(
                context,
                fileName,
                ossFid,
                url,
                getRealFid(fid, null),
                fromUid,
                shareFid,
                navigator,
            )
        },
    )
    // The cover chooser gets its crop callback from the platform port.
    videoChooseCoverEntry(navigator, platformPort.videoChooseCoverCropBlock)
}
