/*
 * Hilt module that wires seven book-feature bridge port interfaces to their app-side
 * implementations in the runtime package. It is installed in the singleton component, and each
 * binding is singleton-scoped, so all consumers of a port share one instance. The ports cover
 * reading-session navigation, text-to-speech presenter creation, dialogs and service hosting,
 * runtime upload thumbnails, book tab navigation bindings and online speech networking.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.book.api.bridge.BookOnlineTtsNetworkPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimeUploadThumbHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDialogPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterFactoryPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsServiceHostPort
import com.soltetec.diskpanda.runtime.AppBookOnlineTtsNetworkPort
import com.soltetec.diskpanda.runtime.AppBookTabNavBindingsHostPort
import com.soltetec.diskpanda.runtime.AppReadSessionNavPlatformPort
import com.soltetec.diskpanda.runtime.AppReadSessionRuntimeUploadThumbHostPort
import com.soltetec.diskpanda.runtime.AppReadSessionTtsDialogPlatformPort
import com.soltetec.diskpanda.runtime.AppReadSessionTtsPresenterFactoryPort
import com.soltetec.diskpanda.runtime.AppReadSessionTtsServiceHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppBookPathBHostProvidesModule {
    /**
     * Binds needs no method body. The implementation class must implement the port and have an
     * injectable constructor, so swapping an implementation only means changing the parameter type
     * here.
     */
    @Binds
    @Singleton
    abstract fun bindReadSessionNavPlatformPort(
        impl: AppReadSessionNavPlatformPort
    ): ReadSessionNavPlatformPort

    /**
     * The port's name marks it as a factory. Only the factory object itself is a singleton; this
     * binding says nothing about the objects it produces.
     */
    @Binds
    @Singleton
    abstract fun bindReadSessionTtsPresenterFactoryPort(
        impl: AppReadSessionTtsPresenterFactoryPort
    ): ReadSessionTtsPresenterFactoryPort

    @Binds
    @Singleton
    abstract fun bindReadSessionRuntimeUploadThumbHostPort(
        impl: AppReadSessionRuntimeUploadThumbHostPort
    ): ReadSessionRuntimeUploadThumbHostPort

    @Binds
    @Singleton
    abstract fun bindReadSessionTtsDialogPlatformPort(
        impl: AppReadSessionTtsDialogPlatformPort
    ): ReadSessionTtsDialogPlatformPort

    @Binds
    @Singleton
    abstract fun bindReadSessionTtsServiceHostPort(
        impl: AppReadSessionTtsServiceHostPort
    ): ReadSessionTtsServiceHostPort

    @Binds
    @Singleton
    abstract fun bindBookTabNavBindingsHostPort(
        impl: AppBookTabNavBindingsHostPort
    ): BookTabNavBindingsHostPort

    /**
     * A new port needs its own abstract binding here. If something injects a port that has no
     * binding, Dagger reports the missing binding at compile time.
     */
    @Binds
    @Singleton
    abstract fun bindBookOnlineTtsNetworkPort(
        impl: AppBookOnlineTtsNetworkPort
    ): BookOnlineTtsNetworkPort
}
