/*
 * Helpers that bridge channel share items into the file-opening port. openShareFile chooses which
 * FileOpenParams to build from the preview model and an optional check map, then hands them to
 * singleOpenFile. A port-first wrapper exposes the same call under a separate JVM name. The
 * loading-view adapter and the link mapper convert between channel types and shared core types.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Returns null rather than throwing when the activity is not a FragmentActivity.
 */
internal fun Activity.asFragmentActivity(): FragmentActivity? {
    return this as? FragmentActivity
}

internal fun channelFileOpenLoadingView(
    setLoading: (Boolean) -> Unit,
): LoadView {
    // Only the small loading view is forwarded to setLoading (show gives true, hide gives false);
    // error-page and full-page calls are ignored.
    return object : LoadView {
        override fun showErrorPage() = Unit
        override fun showLoadingPage() = Unit
        override fun hideLoadingPage() = Unit
        override fun showLoadingView() {
            setLoading(true)
        }

        override fun hideLoadingView() {
            setLoading(false)
        }
    }
}

/**
 * Branches are checked in order and the first match wins, so a model with sub_fid "12" and
 * is_shared 1 opens through the shareFid path, never as isShare.
 */
internal fun FileOpenPort.openShareFile(
    context: Context,
    fragmentManager: FragmentManager,
    fileModel: FilePreviewModel,
    subCheck: Map<String, Any?> = emptyMap(),
) {
    when {
        // A sub_fid of "0", null or blank counts as absent; "12", for example, is passed as
        // shareFid with the model's uid as fromUid.
        fileModel.sub_fid != "0" && !fileModel.sub_fid.isNullOrBlank() -> {
            singleOpenFile(
                FileOpenParams(
                    context = context,
                    payload = fileModel.toFileOpenPayload(),
                    shareFid = fileModel.sub_fid.orEmpty(),
                    fromUid = fileModel.uid.orEmpty(),
                    fragmentManager = fragmentManager,
                )
            )
        }

        // Shared files open with isShare = 1 and no shareFid.
        fileModel.is_shared == 1 -> {
            singleOpenFile(
                FileOpenParams(
                    context = context,
                    payload = fileModel.toFileOpenPayload(),
                    isShare = 1,
                    fragmentManager = fragmentManager,
                )
            )
        }

        // The map value is turned into a string, so 1 or true become "1" or "true" and select the
        // share path, while a missing key, null, 0, "0" or the text "null" fall through.
        subCheck["from_dir_is_sub"]?.toString().orEmpty().let { fromDirIsSub ->
            fromDirIsSub.isNotBlank() && fromDirIsSub != "0" && fromDirIsSub != "null"
        } -> {
            singleOpenFile(
                FileOpenParams(
                    context = context,
                    payload = fileModel.toFileOpenPayload(),
                    isShare = 1,
                    fragmentManager = fragmentManager,
                )
            )
        }

        else -> {
            // Plain open with neither a share flag nor a shareFid.
            singleOpenFile(
                FileOpenParams(
                    context = context,
                    payload = fileModel.toFileOpenPayload(),
                    fragmentManager = fragmentManager,
                )
            )
        }
    }
}

/**
 * JvmName keeps this from clashing on the JVM with the extension above, which also compiles to a
 * static method taking the port first with the same parameter types.
 */
@JvmName("openShareFileWithPort")
internal fun openShareFile(
    fileOpenPort: FileOpenPort,
    activity: Context,
    fm: FragmentManager,
    shareModel: FilePreviewModel,
    checkShareSubMap: Map<String, Any?> = emptyMap(),
) = fileOpenPort.openShareFile(activity, fm, shareModel, checkShareSubMap)

/**
 * Field-for-field copy into the core SharedLink, mapping the camelCase properties onto the model's
 * snake_case names.
 */
internal fun SearchArticleShareLinkItem.toSharedLink(): SharedLink {
    return SharedLink(
        fid = fid,
        file_name = fileName,
        thumb = thumb,
        is_dir = isDir,
        type = type,
        share_link = shareLink,
        key = key,
        password = password,
    )
}
