/*
 * Hilt entry point that lets code outside constructor injection fetch three file-more-action
 * handler factories and the platform port from the singleton component. It is read through Hilt's
 * EntryPoints or EntryPointAccessors with an application-level component holder. Each accessor
 * returns whatever binding the graph holds for that type.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionDownloadHandlersFactory
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionMutationHandlersFactory
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionShareHandlersFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FileMoreActionMutationEntryPoint {
    fun fileMoreActionDownloadHandlersFactory(): FileMoreActionDownloadHandlersFactory

    fun fileMoreActionMutationHandlersFactory(): FileMoreActionMutationHandlersFactory

    fun fileMoreActionPlatformPort(): FileMoreActionPlatformPort

    fun fileMoreActionShareHandlersFactory(): FileMoreActionShareHandlersFactory
}
