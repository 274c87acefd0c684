/*
 * Binds the main feature's tab notice port to its implementation in the singleton component.
 */
package com.soltetec.diskpanda.feature.main.impl.di

import com.soltetec.diskpanda.feature.main.api.bridge.MainTabNoticePort
import com.soltetec.diskpanda.feature.main.impl.bridge.MainTabNoticePortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the main bridge bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MainBridgeCoreModule {
    @Binds
    @Singleton
    abstract fun bindMainTabNoticePort(impl: MainTabNoticePortImpl): MainTabNoticePort
}
