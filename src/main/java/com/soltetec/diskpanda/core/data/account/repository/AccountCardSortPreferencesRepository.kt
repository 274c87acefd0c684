package com.soltetec.diskpanda.core.data.account.repository

/**
 * EN: Repository interface for account-scoped card sort persistence.
 * ZH: 按账号管理卡片排序持久化的仓库接口。
 */
interface AccountCardSortPreferencesRepository {
    /**
     * EN: Get the stored card sort JSON for the current account.
     * ZH: 获取当前账号存储的卡片排序 JSON。
     */
    fun getStoredCardSortJson(): String?

    /**
     * EN: Persist the card sort JSON for the current account.
     * ZH: 持久化当前账号的卡片排序 JSON。
     */
    fun putCardSortJson(json: String)
}
