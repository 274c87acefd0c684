/*
 * Decides how a file from a share page is opened and forwards it to the file-open port's
 * singleOpenFile. applyShareFileOpen checks conditions in a fixed order: a usable sub_fid first,
 * then is_shared, then the from_dir_is_sub entry in subCheck. It passes the matching share fid,
 * share uid and share flag to singleOpenLegacyFile, which wraps them with the file payload into
 * FileOpenParams.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 分享页文件打开：按 sub_fid / is_shared / from_dir_is_sub 决定 singleOpenLegacyFile 的参数。
 */
fun FileOpenPort.applyShareFileOpen(
    context: Context,
    fragmentManager: FragmentManager,
    fileModel: FilePreviewModel,
    subCheck: Map<String, Any?> = emptyMap(),
) {
    when {
        // A sub_fid that is set, not blank and not "0" opens the file with sub_fid as the shared
        // source and the record's uid as the sharing user. is_shared is not checked in this case.
        fileModel.sub_fid != "0" && !fileModel.sub_fid.isNullOrBlank() -> {
            singleOpenLegacyFile(
                context = context,
                fileModel = fileModel,
                fid_org_share = fileModel.sub_fid ?: "",
                share_uid = fileModel.uid ?: "",
                fragmentManager = fragmentManager,
            )
        }
        // When sub_fid is unusable and is_shared is 1, the file opens with share flag 1 and an
        // empty share fid and uid, and subCheck is ignored.
        fileModel.is_shared == 1 -> {
            singleOpenLegacyFile(
                context = context,
                fileModel = fileModel,
                fahterCloudOrDid = 1,
                fragmentManager = fragmentManager,
            )
        }
        else -> {
            // The map value may be of any type, so it is read through toString. A missing key
            // gives "". Blank, "0" and "null" count as not from a sub directory, while for example
            // 1 opens the file with share flag 1.
            val fromDirIsSub = subCheck["from_dir_is_sub"]?.toString() ?: ""
            when {
                fromDirIsSub.isNotBlank() && fromDirIsSub != "0" && fromDirIsSub != "null" ->
                    singleOpenLegacyFile(
                        context = context,
                        fileModel = fileModel,
                        fahterCloudOrDid = 1,
                        fragmentManager = fragmentManager,
                    )
                else ->
                    singleOpenLegacyFile(
                        context = context,
                        fileModel = fileModel,
                        fragmentManager = fragmentManager,
                    )
            }
        }
    }
}

/**
 * Opens one file straight in the previewer: fid_org_share and share_uid name the shared source,
 * fahterCloudOrDid = 1 marks a file opened from a shared or sub directory.
 */
private fun FileOpenPort.singleOpenLegacyFile(
    context: Context,
    fileModel: FilePreviewModel,
    fid_org_share: String = "",
    share_uid: String = "",
    fahterCloudOrDid: Int = 0,
    fragmentManager: FragmentManager,
) {
    singleOpenFile(
        FileOpenParams(
            context = context,
            payload = fileModel.toFileOpenPayload(),
            shareFid = fid_org_share,
            fromUid = share_uid,
            isShare = fahterCloudOrDid,
            fragmentManager = fragmentManager,
        )
    )
}
