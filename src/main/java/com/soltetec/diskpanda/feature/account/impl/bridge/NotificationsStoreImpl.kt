/*
 * Keeps the notifications page's tab list and loading flag in two state flows, and derives the
 * reply and at-me menu actions from the notice config that the runtime port streams. getTabMsg
 * fetches the notice counts and sets each tab's new-message flag; readAll and the two push toggles
 * each send one request, raise the loading flag for it, and report the outcome with a toast. Every
 * method launches on the caller's scope, so the work stops when that scope is cancelled. After a
 * successful read-all the badges are fetched again, and after a successful toggle the user info is
 * reloaded.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.NotificationsRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationTab
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationsStore
import com.soltetec.diskpanda.feature.account.api.bridge.UserNoticeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Notifications page store: the tab badges from the notice counts, read-all and the reply/at push
 * switches (the store form of compose/ui/account/NotificationsViewModel).
 */
class NotificationsStoreImpl @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val accountNotificationRuntimePort: AccountNotificationRuntimePort,
    private val accountUserProfilePort: AccountUserProfilePort,
) : NotificationsStore {
    /**
     * Starts with the port's default tabs; later only the newMsg flags change, and the order and
     * count of tabs stay as given.
     */
    private val _tabList = MutableStateFlow(accountNotificationRuntimePort.defaultTabs())
    override val tabList: Flow<List<NotificationTab>> = _tabList.asStateFlow()

    /**
     * True while a read-all or toggle request runs; it is reset after success and failure alike,
     * because runCatching absorbs the error.
     */
    private val _loading = MutableStateFlow(false)
    override val loading: Flow<Boolean> = _loading.asStateFlow()

    /**
     * The port's config stream, exposed as is; both more-action lists below are derived from it.
     */
    @Suppress("UNCHECKED_CAST")
    override val userNoticeConfig: Flow<UserNoticeConfig?> =
        accountNotificationRuntimePort.observeUserNoticeConfig() as Flow<UserNoticeConfig?>

    /**
     * A null config gives an empty action list, so the menu has nothing until a config arrives.
     */
    override val replyMoreAction: Flow<List<String>> = userNoticeConfig.map { config ->
        config?.let { accountNotificationRuntimePort.replyMoreActions(it.ignoreReplyNotice) } ?: emptyList()
    }

    override val atMeMoreAction: Flow<List<String>> = userNoticeConfig.map { config ->
        config?.let { accountNotificationRuntimePort.atMeMoreActions(it.ignoreAtNotice) } ?: emptyList()
    }

    override fun getTabMsg(scope: CoroutineScope) {
        scope.launch {
            // A thrown error and a null result both end the call quietly, and the tabs keep their
            // current flags.
            val model = runCatching { notificationsRepository.getNoticeCount("all") }.getOrNull() ?: return@launch
            var currTabList: List<NotificationTab>
            // Compare-and-set loop: if another update replaces the list between the read and the
            // write, the new list is rebuilt from the latest value, so concurrent refreshes don't
            // overwrite each other.
            do {
                currTabList = _tabList.value
                // Tabs are matched by position: replies, at me, system, my comments (no count), likes.
                val newTabList = currTabList.mapIndexed { index, notificationTab ->
                    when (index) {
                        // Example: typeReplies 3 gives true and 0 gives false; with fewer than
                        // five tabs the missing positions are simply never reached.
                        0 -> notificationTab.copy(newMsg = model.typeReplies > 0)
                        1 -> notificationTab.copy(newMsg = model.typeAt > 0)
                        2 -> notificationTab.copy(newMsg = model.typeFiles > 0)
                        4 -> notificationTab.copy(newMsg = model.typeLikes > 0)
                        else -> notificationTab
                    }
                }
            } while (!_tabList.compareAndSet(currTabList, newTabList))
        }
    }

    /**
     * A null type is sent as an empty string.
     */
    override fun readAll(scope: CoroutineScope, type: String?) {
        scope.launch {
            _loading.value = true
            runCatching { notificationsRepository.markAllNoticesRead(type.orEmpty()) }
                .onSuccess {
                    // The badge refresh runs in its own coroutine and is not awaited, so loading
                    // turns false before the new badges arrive.
                    getTabMsg(scope)
                    accountNotificationRuntimePort.showShortToast("Read already")
                }
                .onFailure { accountNotificationRuntimePort.showShortToast("Load failed:${it.message}") }
            _loading.value = false
        }
    }

    override fun toggleReplyPush(scope: CoroutineScope) {
        toggleSetting(scope, "ignore_reply_notice", accountNotificationRuntimePort.currentIgnoreReplyNotice())
    }

    override fun toggleAtPush(scope: CoroutineScope) {
        toggleSetting(scope, "ignore_at_notice", accountNotificationRuntimePort.currentIgnoreAtNotice())
    }

    /** Sends the opposite of the current flag: "0" when it is 1, otherwise "1". */
    private fun toggleSetting(scope: CoroutineScope, key: String, current: Int?) {
        scope.launch {
            _loading.value = true
            // Example: a current value of null or 0 sends "1".
            runCatching { notificationsRepository.updateUserSetting(key, if (current == 1) "0" else "1") }
                .onSuccess {
                    accountNotificationRuntimePort.showShortToast("Succeed")
                    // The user info is reloaded only after the server accepts the change.
                    accountUserProfilePort.reloadUserInfo()
                }
                .onFailure { accountNotificationRuntimePort.showShortToast("Load failed:${it.message}") }
            _loading.value = false
        }
    }
}
