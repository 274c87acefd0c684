package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.TimezoneEntry

/**
 * EN: Repository interface for account timezone.
 * ZH: 账号时区仓库接口。
 */
interface AccountTimezoneRepository {
    /**
     * EN: Get timezone list. ZH: 获取时区列表。
     * @return EN: List<TimezoneEntry>. ZH: 时区列表。
     */
    suspend fun loadTimezones(): List<TimezoneEntry>

    /**
     * EN: Save timezone. ZH: 保存时区设置。
     * @param timezone EN: Timezone string. ZH: 时区字符串。
     * @return Unit
     */
    suspend fun saveTimezone(timezone: String)
}
