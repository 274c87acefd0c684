/*
 * Resolves ChooseSendFilePermissionStore to ChooseSendFilePermissionStoreImpl for every injection
 * site in the app-wide component. The binding is checked at compile time, so a missing or
 * non-injectable implementation fails the build.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseSendFilePermissionStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChooseSendFilePermissionStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChooseSendFilePermissionStoreModule {
    @Binds
    abstract fun bindChooseSendFilePermissionStore(
        impl: ChooseSendFilePermissionStoreImpl,
    ): ChooseSendFilePermissionStore
}
