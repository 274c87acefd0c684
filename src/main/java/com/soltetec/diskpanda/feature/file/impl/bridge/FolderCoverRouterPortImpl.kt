/*
 * Opens the folder cover screen from the same four arguments through one of two routes. A
 * Navigator call is tried first, and otherwise a nav key is dispatched through the overlay
 * navigation port with the given Context.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.folderCoverNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFolderCover
import javax.inject.Inject

class FolderCoverRouterPortImpl @Inject constructor(
  private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : FolderCoverRouterPort {
  override fun show(
    context: Context,
    navigator: Navigator,
    showCustomCover: Boolean,
    fid: String,
    shareFid: String,
    thumb: String,
  ) {
    // The key is built before the route is chosen, but only the overlay branch uses it.
    val navKey = folderCoverNavKey(
      showCustomCover = showCustomCover,
      fid = fid,
      shareFid = shareFid,
      thumb = thumb,
    )
    // The navigator branch takes precedence. The overlay is used only when navigator is null, and
    // when both checks fail show does nothing.
    when {
      navigator != null -> navigator.navigateFolderCover(
        showCustomCover = showCustomCover,
        fid = fid,
        shareFid = shareFid,
        thumb = thumb,
      )
      context != null -> overlayNavigationPlatformPort.dispatchFolderCover(context, navKey)
    }
  }
}
