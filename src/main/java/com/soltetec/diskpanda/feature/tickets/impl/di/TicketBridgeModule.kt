/*
 * Binds three tickets-feature interfaces to their implementations with Dagger @Binds, so consumers
 * in the app graph ask for the api-package interface and receive the impl-package class.
 */
package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPushRefreshHostPort
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketPlatformBridgeImpl
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketPushRefreshHostPortImpl
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketsStackNavEntriesRegisterHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent so the tickets feature exposes its bridge and host ports to the app
 * graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicketBridgeModule {
    /**
     * No scope annotation is set here, so the instance count follows whatever scope the
     * implementation class declares; an unscoped class is built anew for each injection.
     */
    @Binds
    internal abstract fun bindTicketsStackNavEntriesRegisterHostPort(
        impl: TicketsStackNavEntriesRegisterHostPortImpl,
    ): TicketsStackNavEntriesRegisterHostPort

    @Binds
    internal abstract fun bindTicketPushRefreshHostPort(
        impl: TicketPushRefreshHostPortImpl,
    ): TicketPushRefreshHostPort

    /**
     * The same scoping rule holds here and for the push-refresh binding above.
     */
    @Binds
    internal abstract fun bindTicketPlatformBridge(
        impl: TicketPlatformBridgeImpl,
    ): TicketPlatformBridge
}
