/*
 * Turns three file action stack events into shell navigation calls: opening a files screen for a
 * folder id, switching to the Files root for space management, and opening the transfer screen on
 * a tab chosen from an action string.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavBridge
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import javax.inject.Inject

class MainTabFileActionStackNavigationPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : MainTabFileActionStackNavigationPlatformPort {

    /**
     * Resolves the hosting activity and falls back to the raw context when none is found, then
     * opens FilesNavKey as a root entry with navigateToFavorite set for the given fid.
     */
    override fun navigateToFiles(context: Context, fid: String) {
        shellNavigationHostPort.navigateTo(
            context.getActivity() ?: context,
            FilesNavKey(parentId = fid, navigateToFavorite = true, isRootEntry = true),
        )
    }

    /**
     * Resolves the activity context once and reuses it for both dispatch calls to the Files root.
     */
    override fun onManageSpaceClick(context: Context) {
        val activityContext = context.getActivity() ?: context
        shellNavigationHostPort.dispatch(activityContext, MainTabNavRoot.Files, false)
        shellNavigationHostPort.dispatch(activityContext, MainTabNavRoot.Files, false)
    }

    /**
     * Passes the context as given, without resolving an activity, and lets TransferNavBridge map
     * the action string to the initial tab.
     */
    override fun onNavigateTransfer(context: Context) {
        shellNavigationHostPort.navigateTo(
            context,
            TransferNavKey(initialTab = TransferNavBridge.actionToTab("cloud_task_action")),
        )
    }
}
