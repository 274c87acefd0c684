/*
 * Supplies the Compose rows, icons and account checks that the account stack root requests through
 * its port, by delegating to shared file-list and icon composables and to injected profile
 * sources. Rows for choosing cleanup files are built from FilePreviewModel fields. The
 * notification and team activity icons wrap the shared icon composables and turn a null file name
 * into an empty string. The login and VIP checks read the profile store and the profile port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.toShareType
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootComposablePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateFileIcon
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItem
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class AccountStackRootComposablePlatformPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountStackRootComposablePlatformPort {

    @Composable
    override fun ChooseCleanFolderFileItem(
        item: Any,
        isSelected: Boolean,
        onClick: () -> Unit,
        onToggleSelect: () -> Unit,
    ) {
        // Any item that is not a FilePreviewModel renders nothing.
        val m = (item as? FilePreviewModel) ?: return
        val actions = LocalNavAnimatedContentScope.current
        // Integer flags become booleans: is_dir, is_music_list and showCustomThumb count only when
        // equal to 1, while is_collect counts for any nonzero value; null strings become empty.
        val realFid = getRealFid(m.fid, m.fid_org)
        // Items here are always shown in select mode with no more action, since this list only
        // serves choosing files to clean.
        FileListItem(
            animatedVisibilityScope = actions,
            selectMode = true,
            fid = realFid,
            selected = isSelected,
            filename = m.file_name ?: "",
            fileShareType = m.toShareType(),
            isFolder = m.is_dir == 1,
            thumb = m.thumb ?: "",
            time = m.fileTimeFormat ?: "",
            size = m.fileSizeFormat ?: "",
            remark = m.remark ?: "",
            collected = m.is_collect != 0,
            downloadState = m.downloadStatus,
            isLoading = m.showCustomThumb == 1,
            isActive = m.is_music_list == 1,
            itemClick = onClick,
            itemLongClick = {},
            moreClick = null,
        )
    }

    @Composable
    override fun NotificationsFileIcon(
        fileName: String?,
        isDir: Boolean,
        fidOrg: String,
        modifier: Modifier,
    ) {
        // The share type is always EMPTY and both boolean flags are always false, whatever the
        // notification item is.
        FileIcon(
            fileName.orEmpty(),
            FileShareType.EMPTY,
            isDir,
            fidOrg,
            false,
            false,
            modifier,
        )
    }

    @Composable
    override fun TeamActivityFileIcon(
        fileName: String?,
        isDir: Boolean,
        fidOrg: String,
        modifier: Modifier,
    ) {
        ShareFileUpdateFileIcon(
            fileName.orEmpty(),
            isDir,
            fidOrg,
            modifier,
        )
    }

    @Composable
    override fun isFollowLoggedIn(): Boolean {
        // Collecting the flow as state recomposes callers when user info changes, and login means
        // only that the info is non-null.
        val userInfo by userProfileStore.userInfo.collectAsState()
        return userInfo != null
    }

    /**
     * This check is not composable, so it returns the port's answer at call time and does not
     * track later changes.
     */
    override fun isUserCardVip(): Boolean = userProfilePlatformPort.isVip()
}
