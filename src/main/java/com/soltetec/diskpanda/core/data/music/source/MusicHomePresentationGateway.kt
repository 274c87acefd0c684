/*
 * Declares the home screen's conversions: epoch times to text, preview JSON to models, and raw
 * discovery maps to display data.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicDiscoveryData

/**
 * 缓存文件时间格式化与发现页展示模型映射。
 */
interface MusicHomePresentationGateway {
    fun formatRecentFileTime(epochMs: Long): String

    fun formatFilePreviewModels(files: List<FilePreviewModel>)

    /**
     * json is nullable, so a missing value can be passed.
     */
    fun parseFilePreviewList(json: String?): List<FilePreviewModel>

    fun formatDiscoveryData(data: List<HashMap<String, Any?>>): List<MusicDiscoveryData>
}
