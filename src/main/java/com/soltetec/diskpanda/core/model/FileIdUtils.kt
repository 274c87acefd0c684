/*
 * Holds top-level helpers that forward to FileIdRules and work out the share fid and sender uid
 * for a share download. resolveShareDownloadContext tries fidOrg, then the parent share fid, then
 * the file's own share fid. It picks a uid only once a share fid is found. The parent-chain
 * variant first merges the directory values with the navigation values, and the directory values
 * win.
 */
package com.soltetec.diskpanda.core.model

import com.soltetec.diskpanda.model.FilePreviewModel

/** Returns [fidOrg], or [parentShareFid] when [fidOrg] is empty; null when both are empty. */
fun getAvaId(fidOrg: String?, parentShareFid: String?): String? {
    // A fidOrg of "0" counts as empty, so the parent share fid is used instead.
    return if (FileIdRules.isEmpty(fidOrg)) {
        if (!FileIdRules.isEmpty(parentShareFid)) parentShareFid else null
    } else {
        fidOrg
    }
}

fun resolveShareDownloadContext(
    fidOrg: String?,
    fromUid: String?,
    uid: String?,
    parentShareFid: String?,
    parentFromUid: String?,
    fileShareFid: String? = null,
): ShareDownloadContext {
    // getAvaId is null only when fidOrg and parentShareFid are both empty. In that case
    // fileShareFid is tried, and orEmpty gives "" when it is empty too.
    val avaId = getAvaId(fidOrg, parentShareFid)
        ?: fileShareFid.takeUnless { FileIdRules.isEmpty(it) }.orEmpty()
    // With no share fid the uid stays empty. Otherwise the order is fromUid, then parentFromUid,
    // then uid. Example: fidOrg "0", parentShareFid "9", fromUid and parentFromUid null, uid "3"
    // gives ("9", "3").
    val avaFromUid = if (avaId.isIdEmpty()) {
        ""
    } else {
        getAvaId(fromUid, parentFromUid) ?: uid.takeIf { !it.orEmpty().isIdEmpty() }.orEmpty()
    }
    return ShareDownloadContext(shareFid = avaId, fromUid = avaFromUid)
}

/** Resolves the share context, preferring the parent directory's values over the navigation ones. */
fun resolveShareDownloadContextFromParentChain(
    currFidOrg: String?,
    currFromUid: String?,
    currUid: String?,
    currShareFid: String? = null,
    parentDirShareFid: String? = null,
    parentDirFromUid: String? = null,
    navShareFid: String? = null,
    navFromUid: String? = null,
): ShareDownloadContext = resolveShareDownloadContext(
    fidOrg = currFidOrg,
    fromUid = currFromUid,
    uid = currUid,
    parentShareFid = getAvaId(parentDirShareFid, navShareFid),
    parentFromUid = getAvaId(parentDirFromUid, navFromUid),
    fileShareFid = currShareFid,
)

/**
 * Behaves the same as isIdEmpty and can be called on null.
 */
fun String?.idEmpty(): Boolean = FileIdRules.isEmpty(this)

// The call form idEmpty(id) that request builders use.
@JvmName("idEmptyOf")
fun idEmpty(id: String?): Boolean = FileIdRules.isEmpty(id)

fun String?.isIdEmpty(): Boolean = FileIdRules.isEmpty(this)

fun getRealFid(fid: String?, fidOrg: String?) = FileIdRules.realFid(fid, fidOrg)

fun getRealUid(uid: String?, fromUid: String?) = FileIdRules.realUid(uid, fromUid)

fun resolveFileShareType(
    fidOrg: String?,
    isShared: Boolean,
    readOnly: Boolean = false,
): FileShareType = FileIdRules.resolveFileShareType(fidOrg, isShared, readOnly)

fun resolveFileShareType(
    fidOrg: String?,
    isShared: Int,
    readOnly: Int = 0,
): FileShareType = FileIdRules.resolveFileShareType(fidOrg, isShared, readOnly)

fun buildShareFileOpenSubCheck(
    subFid: String?,
    isShared: Int,
    shareSubMap: Map<String, String>,
): HashMap<String, Any> = FileIdRules.buildShareFileOpenSubCheck(subFid, isShared, shareSubMap)

/**
 * Maps the preview's fid_org, is_shared and read_only into the shared share-type rule.
 */
fun FilePreviewModel.toShareType(): FileShareType =
    resolveFileShareType(fidOrg = fid_org, isShared = is_shared, readOnly = read_only)

fun isShareFile(fidOrg: String?, isShared: Boolean): Boolean =
    FileIdRules.isShareFile(fidOrg, isShared)

fun isShareFile(fidOrg: String?, isShared: Int): Boolean =
    FileIdRules.isShareFile(fidOrg, isShared)

fun isSharedFidOrg(fidOrg: String?): Boolean =
    FileIdRules.isSharedFidOrg(fidOrg)

/** Whether the file's real owner uid equals [originalUid]. */
fun isOwnedByUser(fileUid: String?, fileFromUid: String?, originalUid: String?): Boolean =
    getRealUid(fileUid, fileFromUid) == originalUid
