/*
 * Carries an IntArray and an oss_fid string; equals and hashCode are overridden so the array
 * compares by content, not by reference.
 */
package com.soltetec.diskpanda.core.model

data class UploadResponse(
    var not_upload: IntArray? = null,
    var oss_fid: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadResponse

        // Both arrays null counts as equal; exactly one null never does.
        if (not_upload != null) {
            if (other.not_upload == null) return false
            if (!not_upload.contentEquals(other.not_upload)) return false
        } else if (other.not_upload != null) return false
        return oss_fid == other.oss_fid
    }

    override fun hashCode(): Int {
        // Content hash keeps hashCode consistent with equals.
        var result = not_upload?.contentHashCode() ?: 0
        result = 31 * result + (oss_fid?.hashCode() ?: 0)
        return result
    }
}
