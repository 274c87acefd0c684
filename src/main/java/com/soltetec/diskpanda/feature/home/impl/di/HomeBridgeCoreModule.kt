package com.soltetec.diskpanda.feature.home.impl.di

import com.soltetec.diskpanda.feature.home.impl.bridge.MainTabScreenHostPortImpl
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabScreenHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the home bridge bindings the application's start needs, while the rest of HomeBridgeModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class HomeBridgeCoreModule {
    /**
     * This interface belongs to the main feature's api package but is bound in the home feature.
     * The main feature must not also bind it, or the component has duplicate bindings.
     */
    @Binds
    abstract fun bindMainTabScreenHostPort(
        impl: MainTabScreenHostPortImpl
    ): MainTabScreenHostPort
}
