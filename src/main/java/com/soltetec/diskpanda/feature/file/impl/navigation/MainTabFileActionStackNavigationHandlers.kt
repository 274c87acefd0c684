/*
 * Turns user actions on the file action screens into navigation: an image popup, a channel
 * profile, the file history action sheet, and either the share dialog or the copy-link screen for
 * a parent directory. Each function is stateless and works only through the Navigator or Context
 * it receives, building the destination key from its own arguments.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.fileHistoryActionNavKey
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.music.api.navigation.notifyAudioListFeatureOutdated
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.navigateShareDialog
import com.soltetec.diskpanda.feature.share.api.navigation.shareDialogNavKeyFromModels

object MainTabFileActionStackNavigationHandlers {
    fun previewImage(
        context: Context,
        url: String,
    ) {
        LegacyXPopupImageViewer.showSingleUrl(context, url)
    }

    @Suppress("UNUSED_PARAMETER")
    fun openAudioList(
        navigator: Navigator,
        fileModelJson: String,
        fromUid: String,
    ) {
        notifyAudioListFeatureOutdated()
    }

    fun navigateChannelProfile(
        navigator: Navigator,
        uid: String,
    ) {
        // Only the uid is carried to the channel profile key.
        navigator.navigate(
            ChannelProfileNavKey(
                uid = uid,
            ),
        )
    }

    fun navigateFileHistoryMoreAction(
        navigator: Navigator,
        fileModelJson: String,
        version: FileVersionDto,
        isShare: Int,
        shareFid: String,
        fromUid: String,
    ) {
        // The model is rebuilt from fileModelJson by the String toFilePreviewModel extension.
        // version, isShare, shareFid and fromUid are passed on to fileHistoryActionNavKey in that
        // order.
        navigator.navigate(
            fileHistoryActionNavKey(
                fileModelJson.toFilePreviewModel(),
                version,
                isShare,
                shareFid,
                fromUid,
            ),
        )
    }

    fun navigateShareInnerFileParentDirectory(
        navigator: Navigator,
        parentItem: FileItemDto?,
        forShareFlow: Boolean,
        shareFid: String,
        fromUid: String,
        isFromShare: Int,
    ) {
        // A null parentItem gives a null model, and both branches then return without navigating.
        val fileModel = parentItem?.toFilePreviewModel()
        if (forShareFlow) {
            fileModel ?: return
            // In the share flow, shareFid, fromUid and isFromShare go into the share dialog key
            // together with the model.
            navigator.navigateShareDialog(
                shareDialogNavKeyFromModels(
                    file = fileModel,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    isFromShare = isFromShare,
                ),
            )
        } else {
            fileModel ?: return
            // The copy-link key takes its ids from the model itself through getRealFid(fid,
            // fid_org) and getRealUid(uid, ""), and not from the shareFid or fromUid arguments.
            navigator.navigate(
                CreateCopyLinkNavKey(
                    fid = getRealFid(fileModel.fid, fileModel.fid_org),
                    fromUid = getRealUid(fileModel.uid, ""),
                ),
            )
        }
    }
}
