/*
 * Turns FilePreviewEntry values into FilePreviewPageItem wrappers, each holding the Gson JSON of
 * the entry's preview model. Single and list encoding go straight from entry to model to JSON. The
 * formatted variant first converts the whole batch to models, passes them to FilePreviewFormatPort
 * in one call, and only then serializes each model.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

/**
 * FilePreviewEntry -> FilePreviewPageItem 编码实现。
 *
 * 需要两步：
 * 1. FilePreviewEntry → FilePreviewModel（core 基础扩展）
 * 2. FilePreviewModel → JSON String（Gson）→ FilePreviewPageItem
 */
class FilePreviewPageItemEncoderImpl @Inject constructor(
    private val gson: Gson,
    private val filePreviewFormatPort: FilePreviewFormatPort
) : FilePreviewPageItemEncoder {

    override fun encode(entry: FilePreviewEntry): FilePreviewPageItem {
        val model = entry.toFilePreviewModel()
        return FilePreviewPageItem(gson.toJson(model))
    }

    override fun encodeList(entries: List<FilePreviewEntry>): List<FilePreviewPageItem> {
        // Each entry is encoded on its own with no formatting step, and an empty list gives an
        // empty list.
        return entries.map { encode(it) }
    }

    override fun encodeListWithFormat(entries: List<FilePreviewEntry>): List<FilePreviewPageItem> {
        // 批量：FilePreviewEntry → FilePreviewModel，然后统一更新格式化内容
        val models = entries.map { it.toFilePreviewModel() }
        // The return value is ignored, so only changes the port makes to these same model objects
        // reach the JSON built below.
        filePreviewFormatPort.format(models)

        // 格式化完成后集中转 JSON（每条 entry 最多转一次 JSON）
        return models.map { FilePreviewPageItem(gson.toJson(it)) }
    }
}
