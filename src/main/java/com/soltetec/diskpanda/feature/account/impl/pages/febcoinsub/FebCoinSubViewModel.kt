/*
 * Drives a coin subscription screen whose state is held in FebCoinSubStore: its flows are
 * re-exposed unchanged and user actions are forwarded to it. Instances are built through the
 * assisted Factory, which supplies the preselected product id. That id goes to store.initialize
 * before any collection starts. Non-blank errors and successful payments become one-shot toast
 * messages, and onCleared hands teardown to store.onDestroy.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class FebCoinSubViewModel @AssistedInject constructor(
    @Assisted private val selectProductId: String,
    private val store: FebCoinSubStore
) : ViewModel() {

    val refresh = store.refresh
    val loading = store.loading
    val error = store.error
    val coinList = store.coinList
    val selectCoin = store.selectCoin
    val paySucceed = store.paySucceed
    val defaultPosition = store.defaultPosition

    /**
     * The buffer keeps send from suspending in most cases, and receiveAsFlow gives each message to
     * only one collector, so a toast is shown once rather than replayed.
     */
    private val _toastEvent = Channel<String>(Channel.BUFFERED)
    val toastEvent = _toastEvent.receiveAsFlow()

    init {
        store.initialize(selectProductId, Any())
        
        // Handle error events
        viewModelScope.launch {
            // A blank string means there is no error, so it produces no toast.
            store.error.collectLatest { error ->
                if (error.isNotBlank()) {
                    _toastEvent.send(error)
                }
            }
        }
        
        // Handle payment success
        viewModelScope.launch {
            // Only a true value triggers the toast; false emissions are ignored.
            store.paySucceed.collectLatest { succeed ->
                if (succeed) {
                    _toastEvent.send("Subscribe succeed")
                }
            }
        }
    }

    fun getPackageList() = store.getPackageList()

    override fun onCleared() {
        store.onDestroy()
        super.onCleared()
    }

    fun startPay(activity: Activity, packageId: String) {
        store.startPay(activity, packageId)
    }

    fun toggleSelect(coin: Coin) {
        store.toggleSelect(coin)
    }

    @AssistedFactory
    interface Factory {
        fun create(selectProductId: String): FebCoinSubViewModel
    }
}
