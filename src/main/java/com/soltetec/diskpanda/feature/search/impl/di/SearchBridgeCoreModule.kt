/*
 * Binds SearchStackNavBindingsHostPort to SearchStackNavBindingsHostPortImpl in the app-wide
 * singleton component, so code that injects the port gets that implementation.
 */
package com.soltetec.diskpanda.feature.search.impl.di

import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the search bindings the application's start needs.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class SearchBridgeCoreModule {
    /**
     * Dagger reads this abstract method at compile time and never calls it.
     */
    @Binds
    abstract fun bindSearchStackNavBindingsHostPort(impl: SearchStackNavBindingsHostPortImpl): SearchStackNavBindingsHostPort
}
