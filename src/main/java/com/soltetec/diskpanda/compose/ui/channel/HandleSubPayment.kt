/*
 * Decides what to do with a subscription purchase result, depending on whether the view model is
 * listening for subscription payments.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.model.GooglePurchase

import kotlinx.coroutines.launch

// 监听中且为新订单时校验订单，否则只记录最近的订阅订单
    private fun handleSubPayment(viewModel: ChannelRenewViewModel, order: GooglePurchase?) {
        if (viewModel.listenerSubPayment) {
            // Only a non-null order whose orderId differs from lastSubPurchaseOrder is verified,
            // so a repeat of the stored order is ignored.
            if (order != null && order.orderId != viewModel.lastSubPurchaseOrder?.orderId) {
                viewModel.viewModelScope.launch {
                    verifySubFebCoinOrderAfterDelay(viewModel, order)
                }
            }
        } else {
            // While not listening, the order, null included, just replaces the stored one.
            viewModel.lastSubPurchaseOrder = order
        }
    }
