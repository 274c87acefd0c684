/*
 * Tells Hilt which concrete class to supply for each payment bridge interface, across the app-wide
 * SingletonComponent. Each @Binds maps an implementation that Hilt must be able to build itself to
 * its interface, so consumers inject only the interface. Installing here makes the bindings
 * visible everywhere but does not by itself make one shared instance; that depends on each
 * implementation's own scope.
 */
package com.soltetec.diskpanda.feature.payment.impl.di

import com.soltetec.diskpanda.core.data.payment.source.PaymentNetworkGateway
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUserPort
import com.soltetec.diskpanda.feature.payment.impl.bridge.PaymentBillingPortImpl
import com.soltetec.diskpanda.feature.payment.impl.bridge.PaymentStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.payment.impl.bridge.PaymentUiPortImpl
import com.soltetec.diskpanda.feature.payment.impl.bridge.PaymentUserPortImpl
import com.soltetec.diskpanda.feature.payment.impl.bridge.network.PaymentNetworkGatewayImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentBridgeModule {

    @Binds
    abstract fun bindPaymentBillingPort(impl: PaymentBillingPortImpl): PaymentBillingPort

    /**
     * The gateway interface comes from the core data package while its implementation lives in
     * this feature, so this binding is how core code reaches it.
     */
    @Binds
    abstract fun bindPaymentNetworkGateway(impl: PaymentNetworkGatewayImpl): PaymentNetworkGateway

    @Binds
    abstract fun bindPaymentUiPort(impl: PaymentUiPortImpl): PaymentUiPort

    @Binds
    abstract fun bindPaymentUserPort(impl: PaymentUserPortImpl): PaymentUserPort

    @Binds
    abstract fun bindPaymentStackNavEntriesRegisterHostPort(
        impl: PaymentStackNavEntriesRegisterHostPortImpl,
    ): PaymentStackNavEntriesRegisterHostPort
}
