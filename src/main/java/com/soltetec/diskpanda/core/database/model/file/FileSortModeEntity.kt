/*
 * Holds a sort value per fid; all three fields are nullable and default to null.
 */
package com.soltetec.diskpanda.core.database.model.file

data class FileSortModeEntity(
    val id:Long? = null,
    val fid:String? = null,
    val sort:String? = null,
)
