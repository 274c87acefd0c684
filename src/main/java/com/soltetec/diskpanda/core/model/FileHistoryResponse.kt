/*
 * Pairs a file's history record with its version list; both may be null.
 */
package com.soltetec.diskpanda.core.model

data class FileHistoryResponse(
    val file: FileHistory? = null,
    val list: ArrayList<FileVersion>? = null
)
