/*
 * Pairs a local File with its media type and form field name.
 */
package com.soltetec.diskpanda.core.network.file.model

import java.io.File

data class FileUploadThumbPart(
    val mediaType: String,
    val file: File,
    val formName: String
)
