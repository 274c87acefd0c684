/*
 * Opens the app's file-select screen from a channel chat for two attachment flows: collaborate and
 * send-copy. Both flows start at parentId "0", accept every file and act only on the first file
 * chosen. The collaborate flow builds a ChooseSendFileItemDto with an icon from the injected icon
 * port, encodes it as JSON and navigates to the permission screen. The send-copy flow converts the
 * file and passes it to the caller's callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatAttachmentHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFileItemDto
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject

class ChannelChatAttachmentHostPortImpl @Inject constructor(
    private val fileIconPort: ChannelChatFileIconPort,
) : ChannelChatAttachmentHostPort {
    /**
     * Only a flag value of exactly 1 counts as true, and null thumb or name becomes "". If the
     * port returns anything that is not an Int, including null, the default file-type icon is
     * used.
     */
    private fun resolveChooseSendFileIconRes(file: FilePreviewModel): Int =
        fileIconPort.getFileIcon(
            isDir = file.is_dir == 1,
            isShared = file.is_shared == 1,
            thumb = file.thumb.orEmpty(),
            fileName = file.file_name.orEmpty(),
        ) as? Int ?: R.mipmap.ic_file_type_default

    override fun openCollaborateFileSelect(navigator: Navigator, activity: Activity) {
        // Both labels are read from the activity's resources each time the picker opens, so they
        // follow the current locale.
        val collaborateAction = activity.getString(R.string.more_action_share)
        val collaborateConfirm = activity.getString(R.string.next)
        // In the picker, actionTitle labels the confirm button and title labels the screen.
        navigator.navigateFileSelect(
            parentId = "0",
            actionTitle = collaborateConfirm,
            title = collaborateAction,
            filterListener = acceptAllFileSelectFilter,
            fileSelectListener = singleFileSelectListener { file ->
                val item = ChooseSendFileItemDto(
                    fileName = file.file_name.orEmpty(),
                    addTime = file.add_time,
                    readOnly = file.read_only,
                    fid = file.fid.orEmpty(),
                    fidOrg = file.fid_org,
                    uid = file.uid,
                    fromUid = file.from_uid,
                    iconResId = resolveChooseSendFileIconRes(file),
                )
                // The DTO is passed as a single JSON string in the nav key. The receiving screen
                // must decode it with the same serializable ChooseSendFileItemDto shape.
                navigator.navigate(
                    ChooseSendFilePermissionNavKey(fileModelJson = Json.encodeToString(item)),
                )
            },
        )
    }

    /**
     * The callback runs on the main thread after the picker returns, and only if at least one file
     * was selected. Otherwise it never runs.
     */
    override fun openSendCopyFileSelect(
        navigator: Navigator,
        activity: Activity,
        onFileSelected: (ChannelFilePreviewDto) -> Unit,
    ) {
        val sendCopyTitle = activity.getString(R.string.send_copy)
        val sendConfirm = activity.getString(R.string.send)
        navigator.navigateFileSelect(
            parentId = "0",
            actionTitle = sendConfirm,
            title = sendCopyTitle,
            filterListener = acceptAllFileSelectFilter,
            fileSelectListener = singleFileSelectListener { file ->
                onFileSelected(file.toSendCopyChannelFilePreviewDto())
            },
        )
    }
}
