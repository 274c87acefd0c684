/*
 * Builds the payment result state once, when the view model is created, from values passed through
 * Dagger assisted injection and a PaymentResultStore from the graph. The state lives in a
 * MutableStateFlow behind a read-only view, and no code here writes it again, so the screen shows
 * a fixed result.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class PaymentResultViewModel @AssistedInject constructor(
    private val store: PaymentResultStore,
    @Assisted("key") private val key: String,
    @Assisted("packageName") private val pkgName: String?,
    @Assisted("quantity") private val qty: Int,
    @Assisted("autoRenew") private val auto: Boolean,
    @Assisted("currentPlanExpire") private val expire: Long,
    @Assisted("payed") private val pay: Int,
    @Assisted("money") private val moneyVal: String?
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("key") key: String,
            @Assisted("packageName") packageName: String,
            @Assisted("quantity") quantity: Int,
            @Assisted("autoRenew") autoRenew: Boolean,
            @Assisted("currentPlanExpire") currentPlanExpire: Long,
            @Assisted("payed") payed: Int,
            @Assisted("money") money: String
        ): PaymentResultViewModel
    }

    /**
     * buildUiState runs in the property initializer, so it runs during construction. key is kept
     * as a field but is not passed to it.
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

    val uiState = _uiState.asStateFlow()
}
