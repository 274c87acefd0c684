/*
 * File-opening actions for team activity, user activity, hidden files, ignored files and
 * notifications, all implemented by the platform. Some take raw untyped objects and others take
 * typed bridge items, so callers pass whatever each signature asks for.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 多个页面打开文件的外壳能力，由平台侧实现。
 */
interface AccountStackRootFileOpenPlatformPort {
    fun onTeamActivityOpenFile(context: Context, navigator: Navigator, raw: Any)

    fun onUserActivityOpenFile(context: Context, item: ShareFileUpdateListItem)

    fun onHideFileOpenFile(context: Context, file: Any)

    fun onIgnoredFileClick(context: Context, navigator: Navigator, item: AccountIgnoredFileItem)

    /**
     * Navigator comes before Context here, unlike the other methods of this port.
     */
    fun onNotificationsFileClick(
        navigator: Navigator,
        context: Context,
        fid: String,
        isDir: Boolean,
        notice: ShareFileNotice,
        forceInviteDialog: Boolean,
    )
}
