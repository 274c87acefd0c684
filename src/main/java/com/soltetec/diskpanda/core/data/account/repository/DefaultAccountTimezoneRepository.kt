package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.TimezoneEntry
import com.soltetec.diskpanda.core.data.account.source.AccountTimezoneNetworkGateway
import javax.inject.Inject

/**
 * EN: Default repository implementation for account timezone.
 * ZH: 账号时区默认仓库实现。
 */
class DefaultAccountTimezoneRepository @Inject constructor(
    private val accountTimezoneNetworkGateway: AccountTimezoneNetworkGateway
) : AccountTimezoneRepository {

    /**
     * EN: Get timezone list.
     * ZH: 获取时区列表。
     *
     * @return EN: timezone list. ZH: 时区列表。
     */
    override suspend fun loadTimezones(): List<TimezoneEntry> {
        // No local cache: every call fetches the list again, and gateway failures propagate to the
        // caller.
        return accountTimezoneNetworkGateway.fetchTimezoneList()
    }

    /**
     * EN: Save selected timezone.
     * ZH: 保存选中的时区。
     *
     * @param timezone EN: timezone string. ZH: 时区字符串。
     */
    override suspend fun saveTimezone(timezone: String) {
        // The string is forwarded as given; no format check happens here.
        accountTimezoneNetworkGateway.saveTimezone(timezone)
    }
}
