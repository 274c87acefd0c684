/*
 * Pairs optional FileHistory details with an optional list of FileVersion entries.
 */
package com.soltetec.diskpanda.model

data class FileHistoryResponse(
    val file: FileHistory? = null,
    val list: ArrayList<FileVersion>? = null
)
