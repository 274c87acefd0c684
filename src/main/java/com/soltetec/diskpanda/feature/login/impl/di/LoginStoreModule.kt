/*
 * Binds LoginStore to LoginStoreImpl as one app-wide singleton, separate from the bridge port
 * bindings.
 */
package com.soltetec.diskpanda.feature.login.impl.di

import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore
import com.soltetec.diskpanda.feature.login.impl.bridge.LoginStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LoginStoreModule {

  /**
   * Every injection of LoginStore receives this same instance.
   */
  @Binds @Singleton
  abstract fun bindLoginStore(impl: LoginStoreImpl): LoginStore
}
