/*
 * Holds a Compose-observable loading flag for the transaction detail screen; composables reading
 * it recompose when it changes.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TransactionsDetailViewModel @Inject constructor() : ViewModel() {
    // 显示加载状态
    var loading by mutableStateOf(false)
}
