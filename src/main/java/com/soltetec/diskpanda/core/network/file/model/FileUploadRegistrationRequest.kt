/*
 * Bundles the file name, size, hash and hash type, parent references and two timestamps; ossFid is
 * the only required string.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileUploadRegistrationRequest(
    val fileName: String?,
    val size: Long,
    val hash: String?,
    val hashType: String?,
    val ossFid: String,
    val parentId: String?,
    val fid: String?,
    val fromUid: String?,
    val parentPath: String?,
    val createTime: Long,
    val modifiedTime: Long
)
