/*
 * Holds a file's name, thumbnail, size (default 0) and latest version.
 */
package com.soltetec.diskpanda.core.model

data class FileHistory(
    val file_name:String? = null,
    val thumb: String?= null,
    val file_size: Long = 0,
    val last_version: FileVersion? = null,

)
