/*
 * Mutable set of upload parameters: endpoint strings, identifiers, a hash and paths, plus chunk
 * size and count defaulting to zero.
 */
package com.soltetec.diskpanda.core.model

data class UploadServerInfo(
    var api_chunk: String? = null,
    var api_query: String? = null,
    var tfid: String? = null,
    var hash: String? = null,
    var path: String? = null,
    var chunk_size: Int = 0,
    var chunk_count: Int = 0,
    var server_path: String? = null,
    var server_id: String? = null,
    var oss_fid: String? = null,
)
