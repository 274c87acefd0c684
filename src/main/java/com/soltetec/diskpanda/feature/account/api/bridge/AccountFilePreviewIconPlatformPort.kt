/*
 * Classifies files as video or picture by file name, and returns integer icon and placeholder
 * values for a preview model.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface AccountFilePreviewIconPlatformPort {
    fun isVideoFile(fileName: String): Boolean
    fun isPicFile(fileName: String): Boolean
    fun getFileIcon(file: FilePreviewModel): Int
    fun getFilePlaceHolder(file: FilePreviewModel): Int
}
