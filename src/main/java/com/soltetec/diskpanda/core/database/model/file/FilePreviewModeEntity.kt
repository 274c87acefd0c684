/*
 * Holds a preview mode per fid; every field has a default, so a no-argument instance can be built.
 */
package com.soltetec.diskpanda.core.database.model.file

data class FilePreviewModeEntity(
    val id:Long? = null,
    val fid:String? = null,
    val mode:String? = null,
    val manual: Boolean = false,
)
