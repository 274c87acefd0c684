/*
 * Converts a FilePreviewModel to navigation JSON, always written as FileOpenPayload JSON, and
 * back, trying that shape first and otherwise reading the text as a FilePreviewModel.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel

/** 解析 JSON：优先按 [FileOpenPayload] 解析，不可用时按 [FilePreviewModel] 解析。 */
fun String.toFilePreviewModel(): FilePreviewModel {
    // The payload is used only if parsing succeeds with a non-blank fileName and the mapper
    // returns a model.
    decodeFileOpenPayloadOrNull()?.let { payload ->
        FilePreviewOpenPayloadMapper.toFilePreviewModel(payload)?.let { return it }
    }
    // Unlike the first attempt, this parse is not wrapped in runCatching, so malformed JSON throws
    // to the caller.
    return FebBoxGsonHolder.instance.fromJson(this, FilePreviewModel::class.java)
}

/** 序列化为 [FileOpenPayload] 的 JSON。 */
fun filePreviewModelToJson(model: FilePreviewModel): String = model.toFileOpenPayload().encodeNavJson()

/** 将 [FilePreviewModel] 转为 [FileOpenPayload]。 */
internal fun FilePreviewModel.toFileOpenPayload(): FileOpenPayload =
    FilePreviewOpenPayloadMapper.fromFilePreviewModel(this)

private fun String.decodeFileOpenPayloadOrNull(): FileOpenPayload? {
    val payload = runCatching {
        FebBoxGsonHolder.instance.fromJson(this, FileOpenPayload::class.java)
    }.getOrNull()
    // A missing or blank fileName rejects the result, which sends JSON of another shape to the
    // fallback.
    return payload?.takeIf { !it.fileName.isNullOrBlank() }
}

private fun FileOpenPayload.encodeNavJson(): String =
    FebBoxGsonHolder.instance.toJson(this)
