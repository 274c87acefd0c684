/*
 * Parses JSON strings into FilePreviewModel values, either as a whole list or as a single model.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface MusicFilePreviewParsePlatformPort {

    fun parseFilePreviewList(json: String): List<FilePreviewModel>

    fun parseFilePreviewModel(json: String): FilePreviewModel

}
