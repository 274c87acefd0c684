/*
 * Hilt entry point that gives access to the singleton UserProfileStateHolder outside injected
 * classes.
 */
package com.soltetec.diskpanda.data.account

import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserProfileStateHolderEntryPoint {
    fun userProfileStateHolder(): UserProfileStateHolder
}
