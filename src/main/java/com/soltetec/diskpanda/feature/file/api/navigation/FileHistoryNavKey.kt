/*
 * Passes a file model and its fid to the file history screen, keeping the model as a Gson JSON
 * string so the key stays serializable by kotlinx. fileHistoryNavKey builds the key and turns null
 * share ids into empty strings, and navigateFileHistory hands that key to the Navigator. The
 * screen gets the model back with parseFileModel.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.serialization.Serializable

@Serializable
data class FileHistoryNavKey(
    val fileModelJson: String,
    val fid: String = "",
    val isShare: Int = 0,
    val shareFid: String = "",
    val fromUid: String = "",
) : DiskPandaNavKey

/**
 * Reads with the same Gson instance that wrote fileModelJson, so the model comes back under its
 * original field names.
 */
fun FileHistoryNavKey.parseFileModel(): FilePreviewModel =
    FebBoxGsonHolder.instance.fromJson(fileModelJson, FilePreviewModel::class.java)

/**
 * 创建文件历史页面的导航键
 */
fun fileHistoryNavKey(
    fileModel: FilePreviewModel,
    fid: String,
    isShare: Int,
    shareFid: String?,
    fromUid: String?,
) = FileHistoryNavKey(
    fileModelJson = FebBoxGsonHolder.instance.toJson(fileModel),
    fid = fid,
    isShare = isShare,
    shareFid = shareFid ?: "",
    fromUid = fromUid ?: "",
)

/**
 * 导航到文件历史页面的扩展函数
 */
fun Navigator.navigateFileHistory(
    fileModel: FilePreviewModel,
    fid: String,
    isShare: Int,
    shareFid: String?,
    fromUid: String?,
) = navigate(
    fileHistoryNavKey(
        fileModel = fileModel,
        fid = fid,
        isShare = isShare,
        shareFid = shareFid,
        fromUid = fromUid,
    )
)
