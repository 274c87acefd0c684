/*
 * Decides what to do with a one-time purchase result, depending on whether the view model is
 * listening for payments.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.model.GooglePurchase

import kotlinx.coroutines.launch

// 监听中且为新订单时校验订单，否则只记录最近的订单
    private fun handlePayment(viewModel: ChannelRenewViewModel, order: GooglePurchase?) {
        if (viewModel.listenerPayment) {
            // Only a non-null order whose orderId differs from lastPurchaseOrder is verified, so a
            // repeat of the stored order is ignored.
            if (order != null && order.orderId != viewModel.lastPurchaseOrder?.orderId) {
                viewModel.viewModelScope.launch {
                    verifyFebCoinOrderAfterDelay(viewModel, order)
                }
            }
        } else {
            // While not listening, the order, null included, just replaces the stored one.
            viewModel.lastPurchaseOrder = order
        }
    }
