/*
 * Hilt entry point that exposes the account-layer singletons. CurrentUserUidHolder calls the first
 * four of them; its uid provider arrives through bind instead.
 */
package com.soltetec.diskpanda.data.account

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.core.data.account.UserProfileStore

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserProfileEntryPoint {
    fun userProfileStore(): UserProfileStore
    fun userLocalProfileWriter(): UserLocalProfileWriter
    fun userAccountRegistry(): UserAccountRegistry
    fun userProfileRefresher(): UserProfileRefresher
    fun currentUserUidProvider(): CurrentUserUidProvider
}
