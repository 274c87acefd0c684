/*
 * Carries a file model and one of its versions to the file history action screen by turning both
 * into JSON strings with a shared Gson instance, so the key holds only strings and ints that
 * kotlinx serialization can encode. The builders write the JSON and turn null share ids into empty
 * strings. The screen later reads the objects back through parseFileModel and parseFileVersion.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.FileVersion
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.serialization.Serializable

/**
 * Both JSON fields must hold text written by FebBoxGsonHolder, because the parse functions read
 * them back with that same instance.
 */
@Serializable
data class FileHistoryActionNavKey(
    val fileModelJson: String,
    val fileVersionJson: String,
    val isShare: Int = 0,
    val shareFid: String = "",
    val fromUid: String = "",
) : DiskPandaNavKey

fun FileHistoryActionNavKey.parseFileModel(): FilePreviewModel =
    FebBoxGsonHolder.instance.fromJson(fileModelJson, FilePreviewModel::class.java)

fun FileHistoryActionNavKey.parseFileVersion(): FileVersion =
    FebBoxGsonHolder.instance.fromJson(fileVersionJson, FileVersion::class.java)

/**
 * 创建文件历史操作页面的导航键
 */
fun fileHistoryActionNavKey(
    fileModel: FilePreviewModel,
    fileVersion: FileVersion,
    isShare: Int,
    shareFid: String?,
    fromUid: String?,
) = FileHistoryActionNavKey(
    fileModelJson = FebBoxGsonHolder.instance.toJson(fileModel),
    fileVersionJson = FebBoxGsonHolder.instance.toJson(fileVersion),
    isShare = isShare,
    shareFid = shareFid ?: "",
    fromUid = fromUid ?: "",
)

/**
 * The DTO is stored as JSON and later read by parseFileVersion as a FileVersion, so only
 * properties whose Gson names match FileVersion's carry over.
 */
fun fileHistoryActionNavKey(
    fileModel: FilePreviewModel,
    fileVersion: FileVersionDto,
    isShare: Int,
    shareFid: String?,
    fromUid: String?,
) = FileHistoryActionNavKey(
    fileModelJson = FebBoxGsonHolder.instance.toJson(fileModel),
    fileVersionJson = FebBoxGsonHolder.instance.toJson(fileVersion),
    isShare = isShare,
    shareFid = shareFid ?: "",
    fromUid = fromUid ?: "",
)

/**
 * 导航到文件历史操作页面的扩展函数
 */
fun Navigator.navigateFileHistoryAction(
    fileModel: FilePreviewModel,
    fileVersion: FileVersion,
    isShare: Int,
    shareFid: String?,
    fromUid: String?,
) = navigate(
    fileHistoryActionNavKey(
        fileModel = fileModel,
        fileVersion = fileVersion,
        isShare = isShare,
        shareFid = shareFid,
        fromUid = fromUid,
    )
)
