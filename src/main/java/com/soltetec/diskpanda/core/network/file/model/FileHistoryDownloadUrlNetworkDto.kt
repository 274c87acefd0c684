/*
 * Holds one file-history download entry. All six fields are nullable strings that default to null,
 * so callers must check each one.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileHistoryDownloadUrlNetworkDto(
    val download_url: String? = null,
    val quality: String? = null,
    val file_name: String? = null,
    val oss_fid: String? = null,
    val from_uid: String? = null,
    val fid_org: String? = null,
)
