/*
 * Routes taps from account-stack screens (hidden files, ignored files, share notifications and
 * team or user activity entries) to the matching way of opening or navigating. Most paths resolve
 * the host activity from the context, launch a coroutine in its lifecycleScope, and load metadata
 * through FileCommonDataSource or ComposeShareFileOpenPort. They then build FileOpenParams for
 * FileOpenPort, and errors caught inside those coroutines become short toasts through the family
 * runtime port. Two private helpers share that last step: openSingle takes share fields from the
 * parent share info, while openShareFile derives them from the model itself and lets the caller
 * pick which FileOpenPort method receives the params.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.ShareFileUpdate
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileOpenPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFileOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort
import com.soltetec.diskpanda.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implementation of [AccountStackRootFileOpenPlatformPort].
 *
 * Behavior:
 * - `onHideFileOpenFile` delegates to [AccountHideFileOpenPort].
 * - Ignored-file handling loads file/parent metadata, resolves the real fid/uid,
 *   and opens through [FileOpenPort.singleOpenFile] with the stack-root navigator.
 * - Share-file notifications handle the invite branch, directory navigation,
 *   and single-file opening.
 * - Activity/notification handling uses the ports
 *   [ComposeShareFileOpenPort], [ShareFilePreviewRouterPort], and
 *   [AccountUserProfilePlatformPort].
 */
internal class AccountStackRootFileOpenPlatformPortImpl @Inject constructor(
    private val fileOpenPort: FileOpenPort,
    private val fileCommonDataSource: FileCommonDataSource,
    private val composeShareFileOpenPort: ComposeShareFileOpenPort,
    private val navigationPort: AccountStackRootNavigationPort,
    private val hideFileOpenPort: AccountHideFileOpenPort,
    private val familyRuntimePort: AccountFamilyRuntimePort,
    private val shareFilePreviewRouterPort: ShareFilePreviewRouterPort,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountStackRootFileOpenPlatformPort {

    /**
     * Runs synchronously with no activity lookup, so the untyped file must already be in whatever
     * form the hide-file port accepts.
     */
    override fun onHideFileOpenFile(
        context: Context,
        file: Any,
    ) {
        hideFileOpenPort.openHideFile(
            context = context,
            file = file,
        )
    }

    /**
     * Does nothing, with no toast, when the context has no activity or the item's originalModel is
     * not a FilePreviewModel.
     */
    override fun onIgnoredFileClick(
        context: Context,
        navigator: Navigator,
        item: AccountIgnoredFileItem,
    ) {
        context.getActivity()?.let { activity ->
            val fm = activity.supportFragmentManager
            (item.originalModel as? FilePreviewModel)?.let { filePreviewModel ->
                activity.lifecycleScope.launch {
                    // The try sits inside the coroutine because an exception thrown by the suspend
                    // load would not reach a try placed around launch.
                    try {
                        // Missing metadata ends the coroutine quietly, with no toast.
                        val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(item.fid) ?: return@launch
                        // The payload comes from the clicked model, but shareFid and fromUid come
                        // from the parent share info; unlike openSingle, isShare and
                        // parentReadOnly are left to their FileOpenParams defaults.
                        fileOpenPort.singleOpenFile(
                            FileOpenParams(
                                context = context,
                                payload = filePreviewModel.toFileOpenPayload(),
                                shareFid = getRealFid(
                                    fileAndParentInfo.parentShareFileInfo?.fid,
                                    fileAndParentInfo.parentShareFileInfo?.fid_org,
                                ),
                                fromUid = getRealUid(
                                    fileAndParentInfo.parentShareFileInfo?.uid,
                                    fileAndParentInfo.parentShareFileInfo?.from_uid,
                                ),
                                fragmentManager = fm,
                                navigator = navigator,
                            ),
                        )
                    } catch (error: Exception) {
                        familyRuntimePort.showShortToast("Load failed: ${error.message}")
                    }
                }
            }
        }
    }

    override fun onNotificationsFileClick(
        navigator: Navigator,
        context: Context,
        fid: String,
        isDir: Boolean,
        notice: ShareFileNotice,
        forceInviteDialog: Boolean,
    ) {
        // - invite → share preview, unless the file belongs to the current user
        // - other notifications → file list for dirs, single-file open for files
        when (notice.type) {
            "invite" -> {
                // A forced invite skips the metadata load and ownership check and opens the share
                // preview straight away.
                if (forceInviteDialog) {
                    shareFilePreviewRouterPort.openFromNotice(
                        context = context,
                        notice = notice,
                        navigator = navigator,
                    )
                } else {
                    // Without an activity there is no lifecycleScope to load metadata in, so the
                    // invite is dropped without feedback.
                    val activity = context.getActivity() ?: return
                    activity.lifecycleScope.launch {
                        try {
                            val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid) ?: return@launch
                            // Compares the notified file's uid with the profile's original uid; a
                            // match means the file is the user's own, so it is opened directly
                            // instead of through the share preview.
                            if (fileAndParentInfo.currFileInfo.uid == userProfilePlatformPort.originalUid()) {
                                if (isDir) {
                                    // Prefers the loaded fid and falls back to the notice fid: a
                                    // null or "  " currFileInfo.fid gives fid, while "abc" gives
                                    // "abc".
                                    val targetFid =
                                        (fileAndParentInfo.currFileInfo.fid ?: "").ifBlank { fid }
                                    navigationPort.onNavigateToFiles(navigator, targetFid)
                                } else {
                                    openSingle(context, activity, navigator, fileAndParentInfo)
                                }
                            } else {
                                // A file owned by someone else goes through the share preview, the
                                // same target as a forced invite.
                                shareFilePreviewRouterPort.openFromNotice(
                                    context = context,
                                    notice = notice,
                                    navigator = navigator,
                                )
                            }
                        } catch (error: Exception) {
                            familyRuntimePort.showShortToast("Load failed: ${error.message}")
                        }
                    }
                }
            }

            "family_invite" -> Unit

            "offline_task_success" -> {
                // Offline task results always open the file list at fid, even when isDir is false.
                navigationPort.onNavigateToFiles(navigator, fid)
            }

            else -> {
                // Directories navigate synchronously with the notice fid; no metadata is loaded
                // for them.
                if (isDir) {
                    navigationPort.onNavigateToFiles(navigator, fid)
                } else {
                    val activity = context.getActivity() ?: return
                    activity.lifecycleScope.launch {
                        try {
                            // Missing metadata ends quietly, as in the invite branch.
                            val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid) ?: return@launch
                            openSingle(context, activity, navigator, fileAndParentInfo)
                        } catch (error: Exception) {
                            familyRuntimePort.showShortToast("Load failed: ${error.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns silently unless raw is a ShareFileUpdate with a non-null fid.
     */
    override fun onTeamActivityOpenFile(
        context: Context,
        navigator: Navigator,
        raw: Any,
    ) {
        // The outer try covers the synchronous part before launch; errors thrown inside the
        // coroutine are handled by the inner try instead.
        try {
            val fid = (raw as? ShareFileUpdate)?.fid ?: return
            val activity = context.getActivity()
                ?: run {
                    // Unlike the other handlers, a missing activity is reported with a toast here.
                    familyRuntimePort.showShortToast("Unable to open file")
                    return
                }
            activity.lifecycleScope.launch {
                try {
                    val openContext = composeShareFileOpenPort.loadComposeShareFileOpenContext(fid) ?: return@launch
                    // Supplies the navigator and an open lambda that calls openFile, replacing
                    // openShareFile's default of singleOpenFile.
                    openShareFile(
                        port = fileOpenPort,
                        context = context,
                        fragmentManager = activity.supportFragmentManager,
                        fileModel = openContext.file,
                        subCheck = openContext.subCheck,
                        navigator = navigator,
                        open = { targetPort, params ->
                            targetPort.openFile(params)
                        },
                    )
                } catch (error: Exception) {
                    familyRuntimePort.showShortToast("Load failed: ${error.message}")
                }
            }
        } catch (e: Exception) {
            familyRuntimePort.showShortToast("Load failed: ${e.message}")
        }
    }

    /**
     * Passes no navigator and no open lambda, so FileOpenParams gets a null navigator and
     * singleOpenFile is used.
     */
    override fun onUserActivityOpenFile(
        context: Context,
        item: ShareFileUpdateListItem,
    ) {
        context.getActivity()?.let { activity ->
            activity.lifecycleScope.launch {
                // The fid check runs inside the coroutine and before the try; a missing fid ends
                // the coroutine silently.
                val fid = (item.originalModel as? ShareFileUpdate)?.fid ?: return@launch
                try {
                    val openContext = composeShareFileOpenPort.loadComposeShareFileOpenContext(fid) ?: return@launch
                    openShareFile(
                        port = fileOpenPort,
                        context = context,
                        fragmentManager = activity.supportFragmentManager,
                        fileModel = openContext.file,
                        subCheck = openContext.subCheck,
                    )
                } catch (error: Exception) {
                    familyRuntimePort.showShortToast("Load failed: ${error.message}")
                }
            }
        }
    }

    /**
     * Builds the params from the loaded current-file info; isShare and parentReadOnly become 0
     * when there is no parent share info.
     */
    private suspend fun openSingle(
        context: Context,
        activity: FragmentActivity,
        navigator: Navigator,
        fileAndParentInfo: FileAndParentInfo,
    ) {
        fileOpenPort.singleOpenFile(
            FileOpenParams(
                context = context,
                payload = fileAndParentInfo.currFileInfo.toFileOpenPayload(),
                shareFid = getRealFid(
                    fileAndParentInfo.parentShareFileInfo?.fid,
                    fileAndParentInfo.parentShareFileInfo?.fid_org,
                ),
                fromUid = getRealUid(
                    fileAndParentInfo.parentShareFileInfo?.uid,
                    fileAndParentInfo.parentShareFileInfo?.from_uid,
                ),
                isShare = fileAndParentInfo.parentShareFileInfo?.is_shared ?: 0,
                parentReadOnly = fileAndParentInfo.parentShareFileInfo?.read_only ?: 0,
                fragmentManager = activity.supportFragmentManager,
                navigator = navigator,
            ),
        )
    }

    /**
     * Picks one of three sets of share fields from sub_fid, is_shared and subCheck, then hands the
     * params to open exactly once.
     */
    private fun openShareFile(
        port: FileOpenPort,
        context: Context,
        fragmentManager: FragmentManager,
        fileModel: FilePreviewModel,
        subCheck: Map<String, Any?> = emptyMap(),
        navigator: Navigator? = null,
        open: (FileOpenPort, FileOpenParams) -> Unit = { targetPort, params ->
            targetPort.singleOpenFile(params)
        },
    ) {
        // A real sub-share id wins: sub_fid "123" opens with shareFid "123" and fromUid set to uid
        // or "", while "0", null or a blank value falls through.
        if (fileModel.sub_fid != "0" && !fileModel.sub_fid.isNullOrBlank()) {
            open(
                port,
                FileOpenParams(
                    context = context,
                    payload = fileModel.toFileOpenPayload(),
                    shareFid = fileModel.sub_fid ?: "",
                    fromUid = fileModel.uid ?: "",
                    fragmentManager = fragmentManager,
                    navigator = navigator,
                ),
            )
            // Returning here keeps the later branches from calling open a second time.
            return
        }
        // is_shared == 1 takes precedence; otherwise the parent-directory flag in subCheck
        // decides.
        val isShare =
            if (fileModel.is_shared == 1) {
                1
            } else if (
                subCheck["from_dir_is_sub"]?.toString().orEmpty().run {
                    // The flag counts only when set, such as 1 becoming "1"; a missing key (turned
                    // into ""), "0" and the text "null" all count as unset.
                    !isBlank() && this != "0" && this != "null"
                }
            ) {
                1
            } else {
                0
            }
        // The shared branch marks isShare = 1 but passes no shareFid or fromUid, unlike the
        // sub_fid branch.
        if (isShare == 1) {
            open(
                port,
                FileOpenParams(
                    context = context,
                    payload = fileModel.toFileOpenPayload(),
                    isShare = 1,
                    fragmentManager = fragmentManager,
                    navigator = navigator,
                ),
            )
        } else {
            // Neither shared nor sub-shared, so every share field keeps its FileOpenParams
            // default.
            open(
                port,
                FileOpenParams(
                    context = context,
                    payload = fileModel.toFileOpenPayload(),
                    fragmentManager = fragmentManager,
                    navigator = navigator,
                ),
            )
        }
    }

}
