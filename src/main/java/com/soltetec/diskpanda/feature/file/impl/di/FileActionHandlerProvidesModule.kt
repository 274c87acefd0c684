/*
 * Routes every FileMoreActionClickHandlerPort injection in the singleton component to
 * FileMoreActionClickHandlerPortImpl.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionClickHandlerPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileActionHandlerProvidesModule {
    /**
     * The impl's own constructor dependencies must also resolve in SingletonComponent, or graph
     * validation fails at build time.
     */
    @Binds
    abstract fun bindFileMoreActionClickHandlerPort(impl: FileMoreActionClickHandlerPortImpl): FileMoreActionClickHandlerPort
}
