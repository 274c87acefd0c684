/*
 * Gives the UI the block-list store's loading flag and a pager that is built once, when the view
 * model is created. Unblock requests go to the store, and all the work is tied to viewModelScope.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.MyBlockListStore
import javax.inject.Inject

class MyBlockListViewModel @Inject constructor(
    private val store: MyBlockListStore,
) : ViewModel() {

    val loading = store.loading
    val pager = store.pagerFlow(viewModelScope)

    fun unblock(uid: String?, onSuccess: () -> Unit) {
        store.unblock(viewModelScope, uid, onSuccess)
    }
}
