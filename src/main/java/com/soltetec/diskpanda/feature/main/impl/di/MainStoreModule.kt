/*
 * Binds the message and user stores in ViewModelComponent, so only ViewModel-scoped code can
 * inject them. There is no scope annotation here, so whether one instance is shared within a
 * ViewModel depends on the implementation classes.
 */
package com.soltetec.diskpanda.feature.main.impl.di

import com.soltetec.diskpanda.feature.main.api.bridge.MessageStore
import com.soltetec.diskpanda.feature.main.api.bridge.UserStore
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageStoreImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.UserStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class MainStoreModule {
    @Binds
    abstract fun bindMessageStore(impl: MessageStoreImpl): MessageStore

    @Binds
    abstract fun bindUserStore(impl: UserStoreImpl): UserStore
}
