/*
 * Makes PaymentRepository injectable application-wide by pointing it at its default
 * implementation.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.payment.repository.DefaultPaymentRepository
import com.soltetec.diskpanda.core.data.payment.repository.PaymentRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentDataModule {
    /**
     * 将支付仓库绑定到默认实现。
     */
    @Binds
    @Singleton
    abstract fun bindPaymentRepository(
        repository: DefaultPaymentRepository,
    ): PaymentRepository
}
