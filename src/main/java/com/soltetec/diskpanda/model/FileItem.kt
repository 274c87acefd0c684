package com.soltetec.diskpanda.model

/**
 * A file or folder offered in a file picker: its id, owner, name and whether it is a folder.
 * file_name is the full name tested for extensions; name is the shown name.
 */
data class FileItem(
    val fid: String? = null,
    val from_uid: String? = null,
    val file_name: String = "",
    val name: String? = null,
    val folder: Boolean = false,
)
