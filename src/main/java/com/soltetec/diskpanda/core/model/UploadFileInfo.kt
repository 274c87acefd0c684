/*
 * Holds the state of a file uploaded in chunks, and every field is mutable. equals and hashCode
 * are written by hand because the generated data-class versions compare the IntArray by reference;
 * these compare not_upload by its contents, so equal instances also hash alike.
 */
package com.soltetec.diskpanda.core.model

/**
 * 上传文件信息
 */
data class UploadFileInfo(
    var tfid : String? = null,
    var hash: String? = null,
    var chunk_size :Int = 0,
    var chunk_count : Int = 0,
    var not_upload: IntArray?  = null,
    var thumb: String? = null,
    var ossFid: String? = null,
    var server_path: String? = null,
    var server_id: String? = null,
) {
    /**
     * Changing any field, including an element of not_upload, changes equality and hash, so an
     * instance used as a hash key must not be changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadFileInfo

        // Two null arrays count as equal here, and a null array never equals a non-null one.
        if (!not_upload.contentEquals(other.not_upload)) return false

        return tfid == other.tfid && hash == other.hash && chunk_size == other.chunk_size && chunk_count == other.chunk_count && thumb == other.thumb && ossFid == other.ossFid && server_path == other.server_path && server_id == other.server_id
    }

    override fun hashCode(): Int {
        var result = tfid?.hashCode() ?: 0
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + chunk_size
        result = 31 * result + chunk_count
        // Null fields add 0 to the 31-multiplier fold, and not_upload is hashed by its contents.
        result = 31 * result + (not_upload?.contentHashCode() ?: 0)
        result = 31 * result + (thumb?.hashCode() ?: 0)
        result = 31 * result + (ossFid?.hashCode() ?: 0)
        result = 31 * result + (server_path?.hashCode() ?: 0)
        result = 31 * result + (server_id?.hashCode() ?: 0)
        return result
    }
}
