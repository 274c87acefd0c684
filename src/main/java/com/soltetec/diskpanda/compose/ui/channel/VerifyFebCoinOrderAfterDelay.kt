/*
 * Turns on the loading flag, suspends for one second, then asks the view model to verify the
 * one-time purchase order.
 */
package com.soltetec.diskpanda.compose.ui.channel

import android.util.Log

import com.soltetec.diskpanda.model.GooglePurchase

import kotlinx.coroutines.delay

// 显示加载状态，等待一秒后校验订单
    internal suspend fun verifyFebCoinOrderAfterDelay(
        viewModel: ChannelRenewViewModel,
        order: GooglePurchase
    ) {
        Log.d("paymentRepository", "paymentRepository")
        viewModel.loading = true
        delay(1000)
        viewModel.verifyFebCoinOrder(order)
    }
