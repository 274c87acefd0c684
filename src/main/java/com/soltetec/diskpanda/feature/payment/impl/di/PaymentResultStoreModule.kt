/*
 * Binds PaymentResultStoreImpl as the PaymentResultStore that Hilt injects across the app's
 * SingletonComponent; the implementation must itself be constructible by Hilt.
 */
package com.soltetec.diskpanda.feature.payment.impl.di

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultStore
import com.soltetec.diskpanda.feature.payment.impl.bridge.PaymentResultStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentResultStoreModule {
    @Binds
    abstract fun bindPaymentResultStore(impl: PaymentResultStoreImpl): PaymentResultStore
}
