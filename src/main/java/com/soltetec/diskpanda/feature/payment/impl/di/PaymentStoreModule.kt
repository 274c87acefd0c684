/*
 * Lets consumers inject the PaymentStore interface while Hilt supplies PaymentStoreImpl, through
 * an app-wide binding that adds no scope of its own.
 */
package com.soltetec.diskpanda.feature.payment.impl.di

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStore
import com.soltetec.diskpanda.feature.payment.impl.bridge.PaymentStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentStoreModule {
    @Binds
    abstract fun bindPaymentStore(impl: PaymentStoreImpl): PaymentStore
}
