/*
 * Exposes CreateMarkStoreImpl to Hilt consumers under its CreateMarkStore interface, in the
 * singleton component.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.CreateMarkStore
import com.soltetec.diskpanda.feature.file.impl.bridge.CreateMarkStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CreateMarkStoreModule {
    /**
     * Consumers that inject CreateMarkStore stay independent of the impl class, so the impl can be
     * replaced here without touching them.
     */
    @Binds
    abstract fun bindCreateMarkStore(
        impl: CreateMarkStoreImpl
    ): CreateMarkStore
}
