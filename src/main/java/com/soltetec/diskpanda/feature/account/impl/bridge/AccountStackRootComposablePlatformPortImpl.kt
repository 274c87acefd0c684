package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import com.soltetec.diskpanda.core.common.getQualityDesc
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
        file: Any,
        checked: Boolean,
        onClick: () -> Unit,
        onPathClick: () -> Unit,
    ) {
        // Anything other than a FilePreviewModel renders nothing at all.
        val m = (file as? FilePreviewModel) ?: return
        val actions = LocalNavAnimatedContentScope.current
        // The displayed fid is derived from both fid and fid_org rather than taken from fid alone.
        val realFid = getRealFid(m.fid, m.fid_org)
        // Items here are always shown in editing mode with collect and download actions disabled,
        // since this list only serves choosing files to clean.
        FileListItem(
            actions = actions,
            isEditing = true,
            realFid = realFid,
            thumb = m.thumb ?: "",
            checked = checked,
            fileName = m.file_name ?: "",
            fileType = m.toShareType(),
            isDir = m.is_dir == 1,
            fileTimeFormat = m.fileTimeFormat ?: "",
            fileSizeFormat = m.fileSizeFormat ?: "",
            remark = m.remark ?: "",
            isCollect = m.is_collect != 0,
            downloadStatus = m.downloadStatus,
            showCustomThumb = m.showCustomThumb == 1,
            showNoCollectMusic = m.is_music_list != -1,
            onClick = onClick,
            onCollectClick = {},
            onDownload = null,
            mediaComplete = m.mediaComplete,
            qualityDesc = m.quality.getQualityDesc(),
            durationFormat = m.durationFormat ?: "",
            percentFormat = m.percentFormat ?: "",
            lastProgressTime = m.lastProgressTime ?: "",
        )
    }

    @Composable
    override fun NotificationsFileIcon(
        filename: String,
        checked: Boolean,
        thumb: String,
        modifier: Modifier,
    ) {
        // The share type is fixed to EMPTY and both trailing flags are false, so no share badge is
        // drawn for notification icons.
        FileIcon(
            filename,
            FileShareType.EMPTY,
            checked,
            thumb,
            false,
            false,
            modifier,
        )
    }

    @Composable
    override fun TeamActivityFileIcon(
        filename: String,
        checked: Boolean,
        thumb: String,
        modifier: Modifier,
    ) {
        ShareFileUpdateFileIcon(
            filename,
            checked,
            thumb,
            modifier,
        )
    }

    @Composable
    override fun isFollowLoggedIn(): Boolean {
        // Collecting as state makes the caller recompose when the login state changes; a null user
        // info means logged out.
        val userInfo by userProfileStore.userInfo.collectAsState()
        return userInfo != null
    }

    override fun isUserCardVip(): Boolean = userProfilePlatformPort.isVip()
}
