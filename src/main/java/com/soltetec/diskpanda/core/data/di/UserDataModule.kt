/*
 * Resolves AccountSessionRepository to one application-wide instance, so every injector works with
 * the same account session object.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.data.session.DefaultAccountSessionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * A second binding of AccountSessionRepository in SingletonComponent would fail the build as a
 * duplicate.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UserDataModule {
    /**
     * 将账号会话仓库接口绑定到 [DefaultAccountSessionRepository] 实现。
     */
    @Binds
    @Singleton
    abstract fun bindAccountSessionRepository(
        impl: DefaultAccountSessionRepository,
    ): AccountSessionRepository
}
