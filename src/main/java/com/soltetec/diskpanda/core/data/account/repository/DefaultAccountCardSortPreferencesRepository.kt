package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.datastore.preferences.account.AccountPreferencesDataSource
import javax.inject.Inject

/**
 * EN: Default account-scoped card sort preferences repository.
 * ZH: 默认账号维度卡片排序仓库实现。
 */
class DefaultAccountCardSortPreferencesRepository @Inject constructor(
    private val accountPreferencesDataSource: AccountPreferencesDataSource,
    private val currentUserUidProvider: CurrentUserUidProvider
) : AccountCardSortPreferencesRepository {

    /**
     * EN: Get stored card sort JSON for current account uid.
     * ZH: 获取当前账号 uid 的卡片排序 JSON。
     *
     * @return EN: stored JSON. ZH: 排序 JSON。
     */
    override fun getStoredCardSortJson(): String? {
        // The key is read from the uid provider on every call, so a switch of account is picked up
        // without rebuilding this repository.
        return accountPreferencesDataSource.getCardSortJson(currentUserUidProvider.originalUid())
    }

    /**
     * EN: Persist card sort JSON under current account uid.
     * ZH: 以当前账号 uid 存储卡片排序 JSON。
     *
     * @param json EN: card sort JSON. ZH: 卡片排序 JSON。
     */
    override fun putCardSortJson(json: String) {
        // Writes go under the same uid key used for reads; changing either key on its own would
        // hide stored sorts from the other account.
        accountPreferencesDataSource.setCardSortJson(currentUserUidProvider.originalUid(), json)
    }
}
