package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort
import com.soltetec.diskpanda.feature.account.impl.bridge.MyAccountStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.ShareFileUpdateListUiMapperPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the share-file update mapper binding (the file notice and user activity lists use it) and the
 * my-account store's binding.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountStoreCoreModule {

    @Binds
    @Singleton
    abstract fun bindShareFileUpdateListUiMapperPort(impl: ShareFileUpdateListUiMapperPortImpl): ShareFileUpdateListUiMapperPort

    @Binds
    @Singleton
    abstract fun bindMyAccountStore(impl: MyAccountStoreImpl): MyAccountStore
}
