/*
 * Binds PaymentNetworkDataSource to FebBoxClientPaymentNetworkDataSource in Hilt's singleton
 * component, so every injection of the interface gets one shared instance.
 */
package com.soltetec.diskpanda.core.network.payment.di

import com.soltetec.diskpanda.core.network.payment.client.FebBoxClientPaymentNetworkDataSource
import com.soltetec.diskpanda.core.network.payment.datasource.PaymentNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentNetworkModule {

    @Binds
    @Singleton
    abstract fun bindPaymentNetworkDataSource(
        impl: FebBoxClientPaymentNetworkDataSource,
    ): PaymentNetworkDataSource
}
