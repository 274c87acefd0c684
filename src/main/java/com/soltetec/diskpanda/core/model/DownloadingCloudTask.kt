/*
 * Data holder for one cloud download task; every field has a default, so a no-argument instance is
 * valid.
 */
package com.soltetec.diskpanda.core.model

data class DownloadingCloudTask(
    val url: String? = null,
    val id: String? = null,
    val file_name: String? = null,
    val path_fid: String? = null,
    val gid: String? = null,
    val status: Int = 0,
    val total_size: Long = 0L,
    val complate_size: Long = 0L,
    val success_time: Long = 0L,
    val files: ArrayList<CloudTaskItem>? = null,
)
