/*
 * Declares the platform hooks behind file-action overlays. One method records how the
 * download-rule hint was dismissed, and every other method dispatches a destination screen. Most
 * dispatch methods receive a typed navigation key that carries that screen's arguments. Three of
 * them take only a Context.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseUploadFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.DownloadRuleHintNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey

interface FileActionOverlayNavigationPlatformPort {
    /**
     * The rememberChoice flag is passed through as given, and the interface sets no default, so
     * each caller must decide it.
     */
    fun persistDownloadRuleHintDismissed(rememberChoice: Boolean)

    fun dispatchDownloadRuleHint(context: Context, navKey: DownloadRuleHintNavKey)

    /**
     * No navigation key is passed, so any state the settings screen needs must come from the
     * implementation itself.
     */
    fun dispatchDownloadRuleSetting(context: Context)

    fun dispatchEditInput(context: Context, navKey: EditInputNavKey)

    fun dispatchChooseUploadFile(context: Context, navKey: ChooseUploadFileNavKey)

    fun dispatchChooseDownloadQuality(context: Context, navKey: ChooseDownloadQualityNavKey)

    fun dispatchFileSelect(context: Context, navKey: FileSelectNavKey)

    fun dispatchMoveFile(context: Context, navKey: MoveFileNavKey)

    /**
     * Like the rule-setting dispatch, this takes only a Context and carries no preselected path.
     */
    fun dispatchChooseDownloadPath(context: Context)

    fun dispatchFileHistory(context: Context, navKey: FileHistoryNavKey)

    fun dispatchShareInnerFile(context: Context, navKey: ShareInnerFileNavKey)

    fun dispatchFolderCover(context: Context, navKey: FolderCoverNavKey)

    fun dispatchOpenWithApp(context: Context, navKey: OpenWithAppNavKey)

    /**
     * Only a Context reaches the handler, so no size or cause of the memory problem is passed
     * along.
     */
    fun dispatchOutOfMemory(context: Context)
}
