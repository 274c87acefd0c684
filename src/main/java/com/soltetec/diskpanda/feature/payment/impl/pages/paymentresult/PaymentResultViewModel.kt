package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult

import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class PaymentResultViewModel @Inject constructor(
    private val store: PaymentResultStore,
    private val key: String,
    private val pkgName: String?,
    private val qty: Int,
    private val auto: Boolean,
    private val expire: Long,
    private val pay: Int,
    private val moneyVal: String?
) : ViewModel() {

    /**
     * create takes non-null packageName and money, while the constructor accepts them as nullable.
     */
    interface Factory {
        fun create(
            key: String,
            packageName: String,
            quantity: Int,
            autoRenew: Boolean,
            currentPlanExpire: Long,
            payed: Int,
            money: String
        ): PaymentResultViewModel
    }

    /**
     * The state is built once, when the view model is created, from the constructor values;
     * nothing in this class writes to it afterwards.
     */
    private val _uiState = MutableStateFlow(
        store.buildUiState(
            packageName = pkgName,
            quantity = qty,
            autoRenew = auto,
            currentPlanExpire = expire,
            payed = pay,
            money = moneyVal
        )
    )

    /**
     * Exposed read-only so the screen can observe it but not change it.
     */
    val uiState = _uiState.asStateFlow()
}
