/*
 * Forwards a non-null purchase to the view model's subscription order verification; null does
 * nothing.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.model.GooglePurchase

internal suspend fun FebCoinSubViewModel.verifySubPurchase(currentPurchase: GooglePurchase?) {
    if (currentPurchase == null) return
    verifySubFebCoinOrder(currentPurchase)
}
