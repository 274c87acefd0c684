package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPushRefreshHostPort
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketPlatformBridgeImpl
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketPushRefreshHostPortImpl
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketsStackNavEntriesRegisterHostPortImpl
import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo

/**
 * Contributed to AppScope so the tickets feature exposes its bridge and host ports to the app
 * graph.
 */
@Module
@ContributesTo(AppScope::class)
@BindingContainer
abstract class TicketBridgeModule {
    /**
     * These bindings carry no scope annotation, so each injection may get a new implementation
     * instance.
     */
    @Binds
    abstract fun bindTicketsStackNavEntriesRegisterHostPort(
        impl: TicketsStackNavEntriesRegisterHostPortImpl,
    ): TicketsStackNavEntriesRegisterHostPort

    @Binds
    abstract fun bindTicketPushRefreshHostPort(
        impl: TicketPushRefreshHostPortImpl,
    ): TicketPushRefreshHostPort

    /**
     * TicketPlatformBridge is unscoped here as well; any shared state must live in what the impl
     * depends on.
     */
    @Binds
    abstract fun bindTicketPlatformBridge(
        impl: TicketPlatformBridgeImpl,
    ): TicketPlatformBridge
}
