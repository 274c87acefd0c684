/*
 * Binds the payment feature's billing platform and navigation ports to app-layer implementations
 * in the singleton component, with one shared instance per port.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPlatformPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentNavigationPort
import com.soltetec.diskpanda.runtime.AppPaymentBillingPlatformPort
import com.soltetec.diskpanda.runtime.AppPaymentNavigationPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppPaymentPathBHostProvidesModule {

    /**
     * The billing binding is singleton-scoped, so every payment caller talks to the same billing
     * implementation instance.
     */
    @Binds
    @Singleton
    abstract fun bindPaymentBillingPlatformPort(
        impl: AppPaymentBillingPlatformPort
    ): PaymentBillingPlatformPort

    @Binds
    @Singleton
    abstract fun bindPaymentNavigationPort(
        impl: AppPaymentNavigationPort
    ): PaymentNavigationPort
}
