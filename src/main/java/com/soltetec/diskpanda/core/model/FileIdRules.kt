/*
 * Holds the shared rules for file and user id strings. Null, blank or "0" all count as an empty
 * id, and the real fid or uid prefers a non-empty origin value over the plain one. Share type is
 * picked in priority order. The Int overloads treat any non-zero value as true.
 */
package com.soltetec.diskpanda.core.model

object FileIdRules {

    fun isEmpty(id: String?): Boolean =
        id.isNullOrBlank() || id == "0"

    /**
     * Only fidOrg is checked for emptiness. Example: realFid("5", "0") gives "5", realFid("0",
     * null) gives "0", and realFid(null, null) gives "".
     */
    fun realFid(fid: String?, fidOrg: String?): String =
        fidOrg?.takeIf { !isEmpty(it) } ?: fid ?: ""

    fun realUid(uid: String?, fromUid: String?): String =
        fromUid?.takeIf { !isEmpty(it) } ?: uid ?: ""

    fun isShareFile(fidOrg: String?, isShared: Int): Boolean =
        !isEmpty(fidOrg) || isShared != 0

    fun isShareFile(fidOrg: String?, isShared: Boolean): Boolean =
        !isEmpty(fidOrg) || isShared

    fun isSharedFidOrg(fidOrg: String?): Boolean =
        !isEmpty(fidOrg)

    fun resolveFileShareType(
        fidOrg: String?,
        isShared: Boolean,
        readOnly: Boolean = false,
    ): FileShareType = when {
        // isShared is checked first, so a shared file that also has a fidOrg is SHARED.
        isShared -> FileShareType.SHARED
        isEmpty(fidOrg) -> FileShareType.EMPTY
        readOnly -> FileShareType.COLLABORATE_NO_PERMISSION
        else -> FileShareType.COLLABORATE
    }

    fun resolveFileShareType(
        fidOrg: String?,
        isShared: Int,
        readOnly: Int = 0,
    ): FileShareType = resolveFileShareType(fidOrg, isShared != 0, readOnly != 0)

    fun buildShareFileOpenSubCheck(
        subFid: String?,
        isShared: Int,
        shareSubMap: Map<String, String>,
    ): HashMap<String, Any> = when {
        // A non-empty subFid, or isShared of exactly 1, yields an empty map. Any other case copies
        // shareSubMap.
        !isEmpty(subFid) -> hashMapOf()
        isShared == 1 -> hashMapOf()
        else -> HashMap(shareSubMap.mapValues { it.value as Any })
    }
}
