/*
 * Binds three dialog overlay router ports (upload file choice, edit input and out-of-memory) to
 * their impls in the singleton component, so dialogs can be opened through api-side interfaces.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseUploadFileRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.EditInputRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.OutOfMemoryRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DialogOverlayRouterProvidesModule {

    @Binds
    abstract fun bindChooseUploadFileRouterPort(impl: ChooseUploadFileRouterPortImpl): ChooseUploadFileRouterPort
    @Binds
    abstract fun bindEditInputRouterPort(impl: EditInputRouterPortImpl): EditInputRouterPort
    /**
     * OutOfMemoryStore is bound separately in OutOfMemoryStoreModule, so this router port and that
     * store are independent bindings.
     */
    @Binds
    abstract fun bindOutOfMemoryRouterPort(impl: OutOfMemoryRouterPortImpl): OutOfMemoryRouterPort
}
