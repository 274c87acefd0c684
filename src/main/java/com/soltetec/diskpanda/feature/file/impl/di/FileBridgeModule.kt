/*
 * Binds the file feature's two host port interfaces to their implementation classes in Hilt's
 * singleton component, so anything that injects a port receives the matching implementation.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FilesHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileHostPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesHostPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.MoveFileHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileBridgeModule {

    /**
     * Binds adds no scope or construction logic, so the implementation class must be injectable
     * itself.
     */
    @Binds
    abstract fun bindMoveFileHostPort(
        impl: MoveFileHostPortImpl,
    ): MoveFileHostPort

    @Binds
    abstract fun bindFilesHostPort(
        impl: FilesHostPortImpl,
    ): FilesHostPort
}
