/*
 * Turns a preview page payload's raw JSON into the list items of the account screens. Each public
 * mapper decodes the JSON into a FilePreviewModel with the injected Gson, then copies and converts
 * fields into its own item type. The recycle bin, ignored and shared link mappers ask the icon
 * port for icon and placeholder resource ids computed from that same model. The ignored and shared
 * link mappers also derive a share type through toAccountFileShareType. Every item keeps the
 * decoded model as originalModel.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewIconPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.FilePreviewPagePayload
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class AccountFilePreviewUiPortImpl @Inject constructor(
    private val gson: Gson,
    private val filePreviewIconPort: AccountFilePreviewIconPlatformPort
) : AccountFilePreviewUiPort {
    /**
     * Each mapper calls this once per payload, so every item is built from a freshly decoded
     * model.
     */
    private fun decodeFilePreviewPageModel(gson: Gson, json: String): FilePreviewModel =
        gson.fromJson(json, FilePreviewModel::class.java)

    /**
     * Only fid falls back to an empty string; file_name and thumb are kept as decoded. isDir is
     * true only when is_dir equals 1, so 0 or any other value, such as 2, gives a plain file.
     */
    override fun mapRecycleBinFile(payload: FilePreviewPagePayload): AccountRecycleBinItem {
        val model = decodeFilePreviewPageModel(gson, payload.rawJson)
        return AccountRecycleBinItem(
            fid = model.fid.orEmpty(),
            fileName = model.file_name,
            thumb = model.thumb,
            iconResId = filePreviewIconPort.getFileIcon(model),
            placeholderResId = filePreviewIconPort.getFilePlaceHolder(model),
            updateTime = model.update_time,
            fileSize = model.file_size,
            isDir = model.is_dir == 1,
            originalModel = model
        )
    }
    /**
     * Builds the clean-folder entry with no icon lookups. fid, file_name, path and parent_id
     * become empty strings when absent.
     */
    override fun mapCleanFolderFile(payload: FilePreviewPagePayload): AccountCleanFolderFileItem {
        val model = decodeFilePreviewPageModel(gson, payload.rawJson)
        return AccountCleanFolderFileItem(
            fid = model.fid.orEmpty(),
            fileName = model.file_name.orEmpty(),
            fileSize = model.file_size,
            isSelected = model.selected,
            path = model.path.orEmpty(),
            parentId = model.parent_id.orEmpty(),
            originalModel = model
        )
    }
    /**
     * showCustomThumb is true only for 1. isMusicList is true for every is_music_list value except
     * -1, so 0 counts as a music list. The time and size strings come already formatted from the
     * model and default to empty.
     */
    override fun mapIgnoredFile(payload: FilePreviewPagePayload): AccountIgnoredFileItem {
        val model = decodeFilePreviewPageModel(gson, payload.rawJson)
        return AccountIgnoredFileItem(
            fid = model.fid.orEmpty(),
            fileName = model.file_name.orEmpty(),
            timeFormat = model.fileTimeFormat.orEmpty(),
            sizeFormat = model.fileSizeFormat.orEmpty(),
            path = model.path.orEmpty(),
            isDir = model.is_dir == 1,
            thumb = model.thumb.orEmpty(),
            showCustomThumb = model.showCustomThumb == 1,
            isMusicList = model.is_music_list != -1,
            isSelected = model.selected,
            fileShareType = model.toAccountFileShareType(),
            iconResId = filePreviewIconPort.getFileIcon(model),
            placeholderResId = filePreviewIconPort.getFilePlaceHolder(model),
            originalModel = model
        )
    }
    /**
     * Uses the same flag rules as mapIgnoredFile, but keeps fid_org, uid, from_uid, read_only and
     * link_total as decoded; only fid defaults to empty.
     */
    override fun mapSharedLinkFile(payload: FilePreviewPagePayload): AccountSharedLinkFileItem {
        val model = decodeFilePreviewPageModel(gson, payload.rawJson)
        return AccountSharedLinkFileItem(
            fid = model.fid.orEmpty(),
            fidOrg = model.fid_org,
            fileName = model.file_name,
            uid = model.uid,
            fromUid = model.from_uid,
            readOnly = model.read_only,
            thumb = model.thumb,
            isDir = model.is_dir == 1,
            showCustomThumb = model.showCustomThumb == 1,
            isMusicList = model.is_music_list != -1,
            linkTotal = model.link_total,
            fileShareType = model.toAccountFileShareType(),
            iconResId = filePreviewIconPort.getFileIcon(model),
            placeholderResId = filePreviewIconPort.getFilePlaceHolder(model),
            originalModel = model
        )
    }
}
