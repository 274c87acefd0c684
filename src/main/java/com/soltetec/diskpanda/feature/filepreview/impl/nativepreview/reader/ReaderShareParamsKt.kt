/*
 * Resolves the share fid and from-uid the reader should use, either from one file plus the
 * navigation args or from a parent chain. Both functions leave the precedence rules to the core
 * model resolvers and only wrap their result in ReaderShareParams.
 */
@file:JvmName("ReaderShareParamsKt")
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.model.resolveShareDownloadContext
import com.soltetec.diskpanda.core.model.resolveShareDownloadContextFromParentChain
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun resolveReaderShareParams(
    file: FilePreviewModel,
    navShareFid: String,
    navFromUid: String,
): ReaderShareParams {
    // The file's own fields are passed alongside the navigation args, which act as the parent
    // values. The choice between them is made inside resolveShareDownloadContext.
    val resolved = resolveShareDownloadContext(
        fidOrg = file.fid_org,
        fromUid = file.from_uid,
        uid = file.uid,
        parentShareFid = navShareFid,
        parentFromUid = navFromUid,
        fileShareFid = file.share_fid,
    )
    return ReaderShareParams(shareFid = resolved.shareFid, fromUid = resolved.fromUid)
}

/**
 * Resolves share params from the parent list: the first entry is the current file, and the first
 * shared directory in the list supplies the parent share ids.
 * [navShareFid]/[navFromUid] are the navigation args.
 */
internal fun resolveReaderShareParamsFromParentList(
    parentList: List<FilePreviewModel>,
    navShareFid: String,
    navFromUid: String,
): ReaderShareParams {
    val currentFile = parentList.firstOrNull()
    // This picks the first directory with a non-empty fid_org. It can be the current file itself
    // when that entry is such a directory.
    val rootShareFile = parentList.firstOrNull { !it.fid_org.idEmpty() && it.is_dir == 1 }
    // On an empty list, or when no shared directory is found, the current-file and
    // parent-directory arguments are null. getRealFid and getRealUid choose the parent ids from
    // the directory's fields.
    val resolved = resolveShareDownloadContextFromParentChain(
        currFidOrg = currentFile?.fid_org,
        currFromUid = currentFile?.from_uid,
        currUid = currentFile?.uid,
        currShareFid = currentFile?.share_fid,
        parentDirShareFid = rootShareFile?.let { getRealFid(it.fid, it.fid_org) },
        parentDirFromUid = rootShareFile?.let { getRealUid(it.uid, it.from_uid) },
        navShareFid = navShareFid,
        navFromUid = navFromUid,
    )
    return ReaderShareParams(shareFid = resolved.shareFid, fromUid = resolved.fromUid)
}
