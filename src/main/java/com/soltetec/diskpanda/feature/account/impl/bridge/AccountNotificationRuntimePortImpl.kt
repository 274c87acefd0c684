/*
 * Supplies data for the account feature's notification center. The live notice config is derived
 * from the user-profile port's user stream, and the current reply and at-me ignore flags come from
 * its current user. It also provides a fixed list of five tabs and the labels for the reply and
 * at-me overflow menus. In those menus the push entry flips on the matching ignore flag. Short
 * toasts are handed to ToastUtils.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.model.UserInfoModel
import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationTab
import com.soltetec.diskpanda.feature.account.api.bridge.UserNoticeConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AccountNotificationRuntimePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountNotificationRuntimePort {
    override fun observeUserNoticeConfig(): Flow<UserNoticeConfig?> =
        userProfilePlatformPort.observeUserInfo().map { user ->
            (user as? UserInfoModel)?.let { UserNoticeConfig(it.ignore_reply_notice, it.ignore_at_notice) }
        }

    /**
     * Yields null when the port has no current user.
     */
    override fun currentIgnoreReplyNotice(): Int? =
        userProfilePlatformPort.currentUserInfo()?.ignore_reply_notice

    override fun currentIgnoreAtNotice(): Int? =
        userProfilePlatformPort.currentUserInfo()?.ignore_at_notice

    /**
     * Each tab is built with false as its second argument, and the tabs appear in the order listed
     * here.
     */
    override fun defaultTabs(): List<NotificationTab> =
        listOf(
            NotificationTab(R.string.replies, false),
            NotificationTab(R.string.at_me, false),
            NotificationTab(R.string.system, false),
            NotificationTab(R.string.my_comments, false),
            NotificationTab(R.string.likes, false),
        )

    /**
     * Read-all is always the first entry. A flag of 0 offers the no-push label, and any other
     * value, such as 1, offers allow-push.
     */
    override fun replyMoreActions(ignoreReplyNotice: Int): List<String> =
        listOf(
            context.getString(R.string.read_all),
            if (ignoreReplyNotice == 0) context.getString(R.string.no_push) else context.getString(R.string.allow_push),
        )

    override fun atMeMoreActions(ignoreAtNotice: Int): List<String> =
        listOf(
            context.getString(R.string.read_all),
            if (ignoreAtNotice == 0) context.getString(R.string.no_push) else context.getString(R.string.allow_push),
        )

    override fun showShortToast(message: String) {
        ToastUtils.showShort(message)
    }
}
