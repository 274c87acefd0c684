package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt entry point into the activity component, for code that cannot use constructor injection.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface MyAccountStoreEntryPoint {
  /**
   * Gives the activity-scoped MyAccountStore instance.
   */
  fun myAccountStore(): MyAccountStore
}
