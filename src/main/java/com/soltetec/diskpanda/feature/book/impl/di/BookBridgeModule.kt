/*
 * Registers the read-session and book bridge ports with Hilt by pairing each api interface with an
 * impl class through @Binds, so consumers inject only the interface. The module is installed in
 * SingletonComponent, so every binding is visible app-wide and its impl may depend only on
 * singleton or unscoped bindings. @Binds adds no scope, so an impl is shared only if its own class
 * carries a scope annotation. Dagger checks the whole set when it builds the graph and fails on an
 * impl it cannot construct or on a second binding for the same interface.
 */
package com.soltetec.diskpanda.feature.book.impl.di

import com.soltetec.diskpanda.feature.book.api.bridge.BookNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.LocalBookPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionChapterSignalBusPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDeviceSignalPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionOpenPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDigestPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsEnginePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsSignalBusPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsVoiceCatalogPort
import com.soltetec.diskpanda.feature.book.impl.bridge.BookNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.LocalBookPlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionChapterSignalBusPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionDeviceSignalPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionNavPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionRuntimePlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionRuntimePortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionSignalsPlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionSignalsPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTextSelectionPlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTextSelectionPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTtsDigestPlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTtsEnginePortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTtsPlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTtsPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTtsSignalBusPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionTtsVoiceCatalogPortImpl
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionLauncher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BookBridgeModule {
    /**
     * The open port is served by ReadSessionLauncher from the read page package rather than by a
     * bridge class, so the launcher's constructor dependencies must also resolve in the singleton
     * component.
     */
    @Binds
    abstract fun bindReadSessionOpenPort(impl: ReadSessionLauncher): ReadSessionOpenPort

    @Binds
    abstract fun bindReadSessionSignalsPort(impl: ReadSessionSignalsPortImpl): ReadSessionSignalsPort

    @Binds
    abstract fun bindReadSessionTextSelectionPort(
        impl: ReadSessionTextSelectionPortImpl,
    ): ReadSessionTextSelectionPort

    @Binds
    abstract fun bindReadSessionTtsPort(impl: ReadSessionTtsPortImpl): ReadSessionTtsPort

    @Binds
    abstract fun bindReadSessionTtsVoiceCatalogPort(
        impl: ReadSessionTtsVoiceCatalogPortImpl,
    ): ReadSessionTtsVoiceCatalogPort

    @Binds
    abstract fun bindReadSessionTtsEnginePort(impl: ReadSessionTtsEnginePortImpl): ReadSessionTtsEnginePort

    @Binds
    abstract fun bindReadSessionRuntimePort(impl: ReadSessionRuntimePortImpl): ReadSessionRuntimePort

    /**
     * The platform-side interfaces paired with the signals, runtime, text selection and TTS ports
     * above start here. Each has its own impl class, so the two halves of a pair are separate
     * bindings that Dagger never merges into one object.
     */
    @Binds
    abstract fun bindReadSessionSignalsPlatformPort(
        impl: ReadSessionSignalsPlatformPortImpl,
    ): ReadSessionSignalsPlatformPort

    @Binds
    abstract fun bindReadSessionRuntimePlatformPort(
        impl: ReadSessionRuntimePlatformPortImpl,
    ): ReadSessionRuntimePlatformPort

    @Binds
    abstract fun bindReadSessionTextSelectionPlatformPort(
        impl: ReadSessionTextSelectionPlatformPortImpl,
    ): ReadSessionTextSelectionPlatformPort

    @Binds
    abstract fun bindReadSessionTtsPlatformPort(
        impl: ReadSessionTtsPlatformPortImpl,
    ): ReadSessionTtsPlatformPort

    @Binds
    abstract fun bindReadSessionTtsDigestPlatformPort(
        impl: ReadSessionTtsDigestPlatformPortImpl,
    ): ReadSessionTtsDigestPlatformPort

    @Binds
    abstract fun bindReadSessionNavPort(impl: ReadSessionNavPortImpl): ReadSessionNavPort

    @Binds
    abstract fun bindReadSessionDeviceSignalPort(
        impl: ReadSessionDeviceSignalPortImpl,
    ): ReadSessionDeviceSignalPort

    /**
     * The chapter and TTS signal buses are bound like the rest. If their impl classes carry no
     * scope annotation, each injection gets a new instance, and publishers and subscribers would
     * then not share one bus.
     */
    @Binds
    abstract fun bindReadSessionChapterSignalBusPort(
        impl: ReadSessionChapterSignalBusPortImpl,
    ): ReadSessionChapterSignalBusPort

    @Binds
    abstract fun bindReadSessionTtsSignalBusPort(
        impl: ReadSessionTtsSignalBusPortImpl,
    ): ReadSessionTtsSignalBusPort

    @Binds
    abstract fun bindLocalBookPlatformPort(impl: LocalBookPlatformPortImpl): LocalBookPlatformPort

    /**
     * Unlike the other bindings, this function is internal, which limits its Kotlin visibility to
     * this module, but the binding still enters the graph like the others.
     */
    @Binds
    internal abstract fun bindBookNavEntriesRegisterHostPort(
        impl: BookNavEntriesRegisterHostPortImpl
    ): BookNavEntriesRegisterHostPort
}
