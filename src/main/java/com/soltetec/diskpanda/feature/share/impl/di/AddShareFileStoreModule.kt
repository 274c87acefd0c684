/*
 * Makes AddShareFileStore injectable anywhere in the application-wide Hilt component by mapping it
 * to AddShareFileStoreImpl.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.AddShareFileStore
import com.soltetec.diskpanda.feature.share.impl.bridge.AddShareFileStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AddShareFileStoreModule {
    /**
     * Dagger never calls this method; it only reads the parameter type, which must have a
     * Dagger-injectable constructor.
     */
    @Binds
    abstract fun bindAddShareFileStore(impl: AddShareFileStoreImpl): AddShareFileStore
}
