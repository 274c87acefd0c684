/*
 * Maps AuthRepository to DefaultAuthRepository in SingletonComponent, so injection sites that
 * depend only on the interface are given that implementation by Hilt.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository
import com.soltetec.diskpanda.core.data.auth.repository.DefaultAuthRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthDataModule {

    @Binds
    abstract fun bindAuthRepository(
        repository: DefaultAuthRepository,
    ): AuthRepository
}
