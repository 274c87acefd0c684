/*
 * Serializable navigation key for the upload-file picker, carrying only a request id.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseUploadFileNavKey(
    val requestId: String,
) : DiskPandaNavKey
