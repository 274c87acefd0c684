package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point into the application component, for code that cannot use constructor injection.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MyAccountStoreEntryPoint {
  /**
   * Gives the application-scoped MyAccountStore instance.
   */
  fun myAccountStore(): MyAccountStore
}
