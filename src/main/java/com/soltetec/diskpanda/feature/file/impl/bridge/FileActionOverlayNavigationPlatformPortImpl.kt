/*
 * Routes file-action overlay screens through the shell navigation host. Every dispatch method
 * passes a nav key and the given Context to navigateShellRoute. The key is either one the caller
 * built or a fixed value for the three screens that take no arguments (download path, download
 * rule setting, out of memory). The download preferences repository is used only by
 * persistDownloadRuleHintDismissed, which the hint router calls after a confirm or edit-rule
 * action.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateShellRoute
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadPathNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseUploadFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.DownloadRuleHintNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.OutOfMemoryNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.DownloadRuleSettingNavKey
import javax.inject.Inject

/**
 * The class keeps no state apart from its two injected collaborators, so one instance can serve
 * any number of callers.
 */
class FileActionOverlayNavigationPlatformPortImpl @Inject constructor(private val shellNavigationHostPort: ShellNavigationHostPort, private val downloadPreferencesRepository: DownloadPreferencesRepository) :
    FileActionOverlayNavigationPlatformPort {
    /**
     * No key parameter is taken here: the same ChooseDownloadPathNavKey value is sent on every
     * call.
     */
    override fun dispatchChooseDownloadPath(context: Context) {
        shellNavigationHostPort.navigateShellRoute(context, ChooseDownloadPathNavKey)
    }

    /**
     * The caller builds the key, so whatever request data it carries reaches the destination
     * unchanged.
     */
    override fun dispatchChooseDownloadQuality(context: Context, navKey: ChooseDownloadQualityNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    override fun dispatchChooseUploadFile(context: Context, navKey: ChooseUploadFileNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    /**
     * DownloadRuleHintRouterPortImpl.show falls back to this method when it has no Navigator. The
     * key carries the requestId under which the confirm listener was registered, so it must arrive
     * as built.
     */
    override fun dispatchDownloadRuleHint(context: Context, navKey: DownloadRuleHintNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    /**
     * onEditRule uses this when no Navigator is given. It sends a fixed key, like the path and
     * out-of-memory dispatches.
     */
    override fun dispatchDownloadRuleSetting(context: Context) {
        shellNavigationHostPort.navigateShellRoute(context, DownloadRuleSettingNavKey)
    }

    /**
     * EditInputRouterPortImpl.open uses this when its navigator is null. The key holds the
     * requestId that onConfirm is registered under, plus the title, initial text, selection index
     * and max length.
     */
    override fun dispatchEditInput(context: Context, navKey: EditInputNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    override fun dispatchFileHistory(context: Context, navKey: FileHistoryNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    override fun dispatchFileSelect(context: Context, navKey: FileSelectNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    override fun dispatchFolderCover(context: Context, navKey: FolderCoverNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    override fun dispatchMoveFile(context: Context, navKey: MoveFileNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    override fun dispatchOpenWithApp(context: Context, navKey: OpenWithAppNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    /**
     * The out-of-memory screen needs no request data, so a fixed key is sent.
     */
    override fun dispatchOutOfMemory(context: Context) {
        shellNavigationHostPort.navigateShellRoute(context, OutOfMemoryNavKey)
    }

    override fun dispatchShareInnerFile(context: Context, navKey: ShareInnerFileNavKey) {
        shellNavigationHostPort.navigateShellRoute(context, navKey)
    }

    /**
     * Only a true rememberChoice writes anything. A false value leaves the stored preference
     * untouched, so leaving the box unchecked never turns back on a hint that was switched off
     * earlier.
     */
    override fun persistDownloadRuleHintDismissed(rememberChoice: Boolean) {
        if (rememberChoice) {
            downloadPreferencesRepository.setShowDownloadRule(false)
        }
    }
}
