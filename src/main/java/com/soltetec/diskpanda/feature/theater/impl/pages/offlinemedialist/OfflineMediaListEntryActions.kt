package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort

/** Opens the subtitle download page for the file, owned by the platform's subtitle owner uid. */
internal fun Navigator.navigateToSubtitles(platformPort: OfflineMediaListPlatformPort, fid: String) {
    navigate(DownloadSubtitleNavKey(fid, platformPort.subtitleOwnerUid()))
}

/** Deletes the files through the platform, then tells the view model they are gone. */
internal fun OfflineMediaListPlatformPort.deleteSelectedFiles(viewModel: OfflineMediaListViewModel, fids: List<String>) {
    deleteFiles(fids) { viewModel.deleteComplete(fids) }
}
