/*
 * Drives a channel renewal screen by turning the state of an injected store into a single UI state
 * and passing user actions back to that store. On creation it asks the store to load package data,
 * mirrors the store's loading flag into Compose state, and maps each store state to Loading,
 * Failed or Success. For Success, it picks from the store's coin lists one recommended coin
 * product per period and plan type. The chosen period and the create-plan toggle are kept in
 * private Compose state, so they survive later store emissions. The purchase and join actions only
 * act while the UI state is Success, and they read their product IDs and period from that state.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewState
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewStore
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assisted factory lets the navigation key be given when the view model is created, while Hilt
 * injects the store.
 */
@HiltViewModel(assistedFactory = ChannelRenewViewModel.Factory::class)
class ChannelRenewViewModel @AssistedInject constructor(
    @Assisted private val navKey: ChannelRenewNavKey,
    private val store: ChannelRenewStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: ChannelRenewNavKey): ChannelRenewViewModel
    }

    /**
     * Set only by the collector in init, which mirrors store.loading, but it stays publicly
     * writable.
     */
    var loading by mutableStateOf(false)

    // ── Pass-through state from store ────────────────────────────────────────
    val joinSuccess = store.joinSuccess
    /**
     * These hold the store's own references, so the consume and dismiss calls below change the
     * same state the screen observes.
     */
    val showConfirmDialog = store.showConfirmDialog
    val showJoinConfirmDialog = store.showJoinConfirmDialog

    // ── UI state ─────────────────────────────────────────────────────────────
    private val _uiState = MutableStateFlow<ChannelRenewUiState>(ChannelRenewUiState.Loading)
    /**
     * This is a read-only view; only this class writes _uiState.
     */
    val uiState: StateFlow<ChannelRenewUiState> = _uiState.asStateFlow()

    // UI-only state that evolves between store updates
    /** True = monthly period selected, False = yearly. Seeded from the nav key's `month` argument. */
    private var selectMonthlyState by mutableStateOf(navKey.month)
    /** "Create plan" toggle. Seeded from the nav key's `month` argument. */
    private var subState by mutableStateOf(navKey.month)

    /**
     * The load request is sent before the collectors start, and both collectors live in
     * viewModelScope, so they stop when the view model is cleared.
     */
    init {
        store.loadPackageData()
        viewModelScope.launch {
            store.loading.collectLatest { isLoading -> loading = isLoading }
        }
        viewModelScope.launch {
            // collectLatest cancels a mapping still in progress when a newer store state arrives,
            // so only the latest one is written.
            store.storeState.collectLatest { storeState ->
                when (storeState) {
                    is ChannelRenewState.Loading -> _uiState.value = ChannelRenewUiState.Loading
                    is ChannelRenewState.Failed  -> _uiState.value = ChannelRenewUiState.Failed(storeState.msg)
                    is ChannelRenewState.Success -> {
                        val coinList    = storeState.coinList
                        val subCoinList = storeState.subCoinList

                        // Each recommendation below starts from coinList.first(), which throws on
                        // an empty list, so that case becomes a Failed state instead; an empty
                        // subCoinList is fine.
                        if (coinList.isEmpty()) {
                            _uiState.value = ChannelRenewUiState.Failed("No pricing list available")
                            return@collectLatest
                        }

                        // Pick the first coin option whose amount meets each period's price
                        var recommendMonthCoin    = coinList.first()
                        // If no entry meets the price, a recommendation stays the first coinList
                        // entry; the two sub recommendations fall back to coinList too, not to
                        // subCoinList.
                        var recommendSubMonthCoin = coinList.first()
                        var recommendYearCoin     = coinList.first()
                        var recommendSubYearCoin  = coinList.first()

                        val amountMonth = navKey.amountMonth
                        val amountYear  = navKey.amountYear

                        // The lists are scanned in order and the first entry at or above the price
                        // wins, not the cheapest one. Example: with amountMonth 4.99 and names
                        // "Febcoins 3", "Febcoins 5", "Febcoins 10", 3 is too low, 5 passes, and
                        // the loop stops there.
                        for (coin in coinList) {
                            // Strips the "Febcoins" label and parses the rest as the coin amount.
                            // A null name, or a name whose remainder is not a number, counts as 0.
                            val num = coin.product_name?.replace("Febcoins", "")?.trim()?.toFloatOrNull() ?: 0f
                            if (num >= amountMonth) { recommendMonthCoin = coin; break }
                        }
                        for (coin in subCoinList) {
                            val num = coin.product_name?.replace("Febcoins", "")?.trim()?.toFloatOrNull() ?: 0f
                            if (num >= amountMonth) { recommendSubMonthCoin = coin; break }
                        }
                        for (coin in coinList) {
                            val num = coin.product_name?.replace("Febcoins", "")?.trim()?.toFloatOrNull() ?: 0f
                            if (num >= amountYear) { recommendYearCoin = coin; break }
                        }
                        for (coin in subCoinList) {
                            val num = coin.product_name?.replace("Febcoins", "")?.trim()?.toFloatOrNull() ?: 0f
                            if (num >= amountYear) { recommendSubYearCoin = coin; break }
                        }

                        // Each Success rebuilds the whole state, taking the period and the
                        // create-plan toggle from the private fields, so a reload keeps the user's
                        // choices. sub can only be true when the store reports no current plan.
                        _uiState.update {
                            ChannelRenewUiState.Success(
                                channelName           = navKey.channelName,
                                packageName           = navKey.packageName,
                                packagePriceDesc = "US$ ${if (selectMonthlyState) navKey.amountMonth else navKey.amountYear}",
                                packageAmount = if (selectMonthlyState) navKey.amountMonth.toString()
                                                        else navKey.amountYear.toString(),
                                renewTime             = if (selectMonthlyState) after30Days else afterOneYear,
                                discount              = if (navKey.discount == 100) ""
                                                        else "${100 - navKey.discount}% OFF",
                                selectMonthly         = selectMonthlyState,
                                recommendMonthCoin    = recommendMonthCoin,
                                recommendSubMonthCoin = recommendSubMonthCoin,
                                recommendYearCoin     = recommendYearCoin,
                                recommendSubYearCoin  = recommendSubYearCoin,
                                sub                   = subState && storeState.currPlanList.isEmpty(),
                                havePlan = storeState.currPlanList.isNotEmpty(),
                                accountBalanceUiState = AccountBalanceUiState(
                                    select = true,
                                    balance = storeState.balance,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Worked out again on every read as today plus 29 days, in the default locale, with the
     * pattern month abbreviation, day, comma and year and no space after the comma.
     */
    private val after30Days: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 29)
            return SimpleDateFormat("MMM dd,yyyy", Locale.getDefault()).format(calendar.time)
        }

    /**
     * Worked out again on every read as today plus 365 days, in the same format as after30Days.
     */
    private val afterOneYear: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 365)
            return SimpleDateFormat("MMM dd,yyyy", Locale.getDefault()).format(calendar.time)
        }

    // ── User actions ──────────────────────────────────────────────────────────

    fun getPackageList() = store.loadPackageData()

    /** Starts the coin payment flow; only runs if state is currently Success. */
    fun startFebCoinPayment(activity: Activity) {
        val s = _uiState.value as? ChannelRenewUiState.Success ?: return
        // For a monthly period, the product depends on sub. For a yearly period, the code always
        // uses recommendYearCoin, whatever sub is.
        val productId = if (s.selectMonthly) {
            if (s.sub) s.recommendSubMonthCoin.product_id else s.recommendMonthCoin.product_id
        } else {
            s.recommendYearCoin.product_id
        }
        // A null product ID is sent as an empty string; the flag is true only for a monthly period
        // with sub set.
        store.startPaymentFlow(activity, productId ?: "", s.sub && s.selectMonthly)
    }

    /**
     * confirm goes to the store unchanged; the period becomes "month" or "year" from the current
     * selection.
     */
    fun joinChannel(confirm: Int) {
        val s = _uiState.value as? ChannelRenewUiState.Success ?: return
        val period = if (s.selectMonthly) "month" else "year"
        store.joinChannel(navKey.packageUid, navKey.packageLevel, confirm, period)
    }

    fun consumeJoinSuccess() = store.consumeJoinSuccess()
    fun dismissConfirmDialog() = store.dismissConfirmDialog()
    fun dismissJoinConfirmDialog() = store.dismissJoinConfirmDialog()

    /**
     * All three candidate product IDs are passed, with null turned into an empty string, so the
     * store can choose among them using period and sub.
     */
    fun checkJoin(activity: Activity) {
        val s = _uiState.value as? ChannelRenewUiState.Success ?: return
        store.checkJoin(
            activity         = activity,
            packageUid       = navKey.packageUid,
            packageLevel     = navKey.packageLevel,
            period           = if (s.selectMonthly) "month" else "year",
            recommendSubMonthCoinId = s.recommendSubMonthCoin.product_id ?: "",
            recommendMonthCoinId = s.recommendMonthCoin.product_id ?: "",
            recommendYearCoinId = s.recommendYearCoin.product_id ?: "",
            sub              = s.sub
        )
    }

    /**
     * Both calls forward the flag to the store and keep no state here.
     */
    fun enableListenerPayment(enable: Boolean) = store.enableListenerPayment(enable)
    fun enableListenerSubPayment(enable: Boolean) = store.enableListenerSubPayment(enable)

    /** Switches the billing period selection; amount and renew-time update immediately. */
    private fun applyPeriodSelection(monthly: Boolean) {
        // A state that is not Success is ignored, so period taps during loading or failure are
        // dropped.
        val s = _uiState.value as? ChannelRenewUiState.Success ?: return
        val updated = s.withPeriodSelected(
            monthly          = monthly,
            amountMonth      = navKey.amountMonth,
            amountYear       = navKey.amountYear,
            monthlyRenewTime = after30Days,
            yearlyRenewTime  = afterOneYear,
        )
        // The identity check works because withPeriodSelected returns the same instance when the
        // period does not change. That avoids writing an equal state again, and the private field
        // is updated so the next store emission keeps this period.
        if (updated !== s) {
            selectMonthlyState = monthly
            _uiState.value = updated
        }
    }

    fun selectMonthly() = applyPeriodSelection(true)
    fun selectYearly() = applyPeriodSelection(false)

    /** Toggles the "create plan" checkbox. */
    fun toggleCreatePlan() {
        // The toggle only applies in Success. Writing subState makes later store emissions keep
        // it, but they still force sub to false when a current plan exists.
        val s = _uiState.value as? ChannelRenewUiState.Success ?: return
        val updated = s.withCreatePlanToggled()
        subState = updated.sub
        _uiState.value = updated
    }

    fun endConnection() = store.endConnection()

    /**
     * The store connection is ended here too, so it is released even if the screen never calls
     * endConnection.
     */
    override fun onCleared() {
        store.endConnection()
        super.onCleared()
    }
}

/**
 * Returns a copy with [Success.sub] flipped.
 */
internal fun ChannelRenewUiState.Success.withCreatePlanToggled(): ChannelRenewUiState.Success =
    copy(sub = !sub)

/**
 * Returns a copy with [Success.selectMonthly] set to [monthly] and the amount/renew-time
 * fields updated, or `this` if there's nothing to change.
 */
internal fun ChannelRenewUiState.Success.withPeriodSelected(
    monthly: Boolean,
    amountMonth: Float,
    amountYear: Float,
    monthlyRenewTime: String,
    yearlyRenewTime: String,
): ChannelRenewUiState.Success {
    // Returning this unchanged is the signal applyPeriodSelection checks by identity.
    if (selectMonthly == monthly) return this
    // Example: a switch to monthly with amountMonth 4.99 gives packagePriceDesc "US$ 4.99",
    // packageAmount "4.99" and the monthly renew time.
    return copy(
        packagePriceDesc = if (monthly) "US$ $amountMonth" else "US$ $amountYear",
        packageAmount = if (monthly) amountMonth.toString() else amountYear.toString(),
        renewTime     = if (monthly) monthlyRenewTime else yearlyRenewTime,
        selectMonthly = monthly,
    )
}
