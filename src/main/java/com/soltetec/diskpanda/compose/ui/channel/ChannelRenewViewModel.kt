/*
 * Drives a channel renewal screen. It reads the saved "channelSubPackage" and related arguments
 * from SavedStateHandle, fetches three coin and plan lists concurrently, and publishes a Loading,
 * Success or Failed state through uiState. When the server accepts checkJoin, startFebCoinPayment
 * launches a Google Play billing flow for a recommended coin product. Purchases then come back
 * through the repository's two LiveData streams, are verified with the server, and end in
 * joinChannel(1). The listener flags decide which purchase stream is acted on, and the billing
 * connection opened in init is closed in onCleared.
 */
package com.soltetec.diskpanda.compose.ui.channel

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.drake.net.exception.ResponseException
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.payment.PaymentRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChannelRenewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LoadView {

    /**
     * Starts as Loading; the selection, toggle, join and payment methods act only when the current
     * value is Success and otherwise do nothing.
     */
    internal val _uiState = MutableStateFlow<ChannelRenewUiState>(ChannelRenewUiState.Loading)
    val uiState: StateFlow<ChannelRenewUiState> = _uiState.asStateFlow()

    /**
     * Compose state set to true around each network call, and also by the LoadView callbacks at
     * the end of the class.
     */
    var loading by mutableStateOf(false)

    /**
     * Set to the server message when checkJoin fails with tag -10086; showJoinConfirmDialog is
     * filled the same way by joinChannel.
     */
    var showConfirmDialog by mutableStateOf("")
    var showJoinConfirmDialog by mutableStateOf("")

    internal val _joinSuccess = MutableStateFlow(false)
    val joinSuccess = _joinSuccess.asStateFlow()

    /**
     * While false, consumable purchases emitted by the repository are neither recorded nor
     * verified; enableListenerPayment switches it.
     */
    internal var listenerPayment: Boolean = true

    /**
     * The same gate for subscription purchases, switched by enableListenerSubPayment.
     */
    internal var listenerSubPayment: Boolean = true

    private val paymentRepository = PaymentRepository2(MyApplication.instance)

    init {
        // This view model is passed as the LoadView, so the loading callbacks defined below set
        // the loading flag.
        paymentRepository.instantiateAndConnectToPlayBillingService(this)
        getPackageList()

        viewModelScope.launch {
            // Patches only the balance of an existing Success state, so updates that arrive during
            // Loading are dropped and getPackageList reads the balance itself. A null user or
            // amount keeps the previous balance text.
            UserInfoLiveData.get().asFlow().collectLatest { userInfo ->
                (_uiState.value as? ChannelRenewUiState.Success)?.let { state ->
                    _uiState.update {
                        state.copy(
                            accountBalanceUiState = AccountBalanceUiState(
                                select = true,
                                balance = userInfo?.amount?.toString() ?: state.accountBalanceUiState.balance
                            )
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            // Records every subscription purchase, including null, as lastSubPurchaseOrder, but
            // verifies only non-null ones.
            paymentRepository.subLiveData.asFlow().collectLatest { purchase ->
                if (listenerSubPayment) {
                    lastSubPurchaseOrder = purchase
                    purchase?.let { verifySubFebCoinOrder(it) }
                }
            }
        }
        viewModelScope.launch {
            // The same handling for consumable purchases, which go to verifyFebCoinOrder.
            paymentRepository.consumeLivaData.asFlow().collectLatest { purchase ->
                if (listenerPayment) {
                    lastPurchaseOrder = purchase
                    purchase?.let { verifyFebCoinOrder(it) }
                }
            }
        }
    }

    fun enableListenerPayment(listener: Boolean) {
        listenerPayment = listener
    }

    fun enableListenerSubPayment(listener: Boolean) {
        listenerSubPayment = listener
    }

    /**
     * 启动google client连接
     */
    fun startConnection() {
        paymentRepository.instantiateAndConnectToPlayBillingService(this)
    }

    /**
     * 关闭连接
     */
    fun endConnection() {
        paymentRepository.endConnection()
    }

    /**
     * Adds 29 days to the current date and formats it in the default locale with the pattern "MMM
     * dd,yyyy". The result is shown as the monthly renewal date.
     */
    private fun getAfter30Days(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 29)
        val sdf = SimpleDateFormat("MMM dd,yyyy", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    /**
     * Adds a fixed 365 days, so the date lands one calendar day short of a year when the span
     * crosses a 29 February.
     */
    private fun getAfterOneYear(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 365)
        val sdf = SimpleDateFormat("MMM dd,yyyy", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    /**
     * Acts only when switching from yearly to monthly, so repeated calls while monthly leave the
     * state untouched.
     */
    fun selectMonthly() {
        (_uiState.value as? ChannelRenewUiState.Success)?.let { state ->
            if (!state.selectMonthly) {
                // Prices come from the saved package rather than the current state, because
                // state.packagePriceDesc holds the formatted "US$" text.
                val initial =
                    savedStateHandle.get<ChannelSubPackage>("channelSubPackage")!!
                _uiState.update { old ->
                    (old as ChannelRenewUiState.Success).copy(
                        packagePriceDesc = "US$ ${initial.amount_month}",
                        packageAmount = "${initial.amount_month}",
                        renewTime = getAfter30Days(),
                        selectMonthly = true
                    )
                }
            }
        }
    }

    /**
     * The mirror of selectMonthly: acts only when switching from monthly to yearly.
     */
    fun selectYearly() {
        (_uiState.value as? ChannelRenewUiState.Success)?.let { state ->
            if (state.selectMonthly) {
                val initial =
                    savedStateHandle.get<ChannelSubPackage>("channelSubPackage")!!
                _uiState.update { old ->
                    (old as ChannelRenewUiState.Success).copy(
                        packagePriceDesc = "US$ ${initial.amount_year}",
                        packageAmount = "${initial.amount_year}",
                        renewTime = getAfterOneYear(),
                        selectMonthly = false
                    )
                }
            }
        }
    }

    fun selectBalancePay() {

    }

    fun selectGooglePay() {

    }

    fun toggleSelect(coin: Coin) {

    }

    /**
     * Runs inside execute. onStart resets the state to Loading, and any exception thrown in the
     * block, including a missing package, becomes Failed with the exception message.
     */
    fun getPackageList() {
        execute {
            val monthly = savedStateHandle.get<Boolean>("month") ?: false
            // Missing keys fall back to yearly pricing, no channel name and no discount, but
            // "channelSubPackage" must be present because of the !!.
            val initial =
                savedStateHandle.get<ChannelSubPackage>("channelSubPackage")!!
            // 100 means no discount and yields an empty label; a stored 80 becomes "20% OFF".
            val discount = savedStateHandle.get<Int>("discount") ?: 100
            val channelName = savedStateHandle.get<String>("channelName") ?: ""

            // The three requests start together and are awaited afterwards, so the total wait is
            // roughly the slowest of them rather than their sum.
            val listDeferred = async { channelRenewListDeferred() }
            val currPlanDeferred = async { com.soltetec.diskpanda.compose.ui.channel.currPlanDeferred() }
            val subListDeferred =
                async { fetchSubList() }

            // subList comes from fetchSubList, list from channelRenewListDeferred and currPlanList
            // from currPlanDeferred.
            val subMonthlyPackageList = subListDeferred.await()
            val monthlyPackageList = listDeferred.await()
            val yearlyPackageList = currPlanDeferred.await()

            val data = ChannelRenewData(
                subList = subMonthlyPackageList,
                list = monthlyPackageList,
                currPlanList = yearlyPackageList
            )
            val packageList = data.list
            val subPackageList = data.subList
            val currPlanList = data.currPlanList

            // Removes "Febcoins" from the product name and parses the rest: "500 Febcoins" gives
            // 500f and a null name gives 0f. A remainder that is not a number makes toFloat throw
            // NumberFormatException.
            fun febCoin(coin: Coin): Float {
                return coin.product_name?.replace("Febcoins", "")?.trim()?.toFloat() ?: 0f
            }

            // Each recommended coin is the first in list order whose parsed amount covers the
            // price. With coins 100, 500 and 1000 and a monthly price of 4.99, the 100 coin is
            // picked. If none qualifies, the last entry of packageList is used, even for the sub
            // recommendations; an empty packageList makes last() throw.
            ChannelRenewUiState.Success(
                channelName = channelName,
                packageName = initial.name,
                packagePriceDesc = "US$ ${if (monthly) initial.amount_month else initial.amount_year}",
                packageAmount = if (monthly) initial.amount_month.toString() else initial.amount_year.toString(),
                renewTime = if (monthly) getAfter30Days() else getAfterOneYear(),
                discount = if (discount == 100) "" else "${100 - discount}% OFF",
                selectMonthly = monthly,
                recommendMonthCoin = packageList.firstOrNull { febCoin(it) >= initial.amount_month }
                    ?: packageList.last(),
                recommendSubMonthCoin = subPackageList.firstOrNull { febCoin(it) >= initial.amount_month }
                    ?: packageList.last(),
                recommendYearCoin = packageList.firstOrNull { febCoin(it) >= initial.amount_year }
                    ?: packageList.last(),
                recommendSubYearCoin = subPackageList.firstOrNull { febCoin(it) >= initial.amount_year }
                    ?: packageList.last(),
                sub = monthly && currPlanList.isEmpty(),
                havePlan = currPlanList.isNotEmpty(),
                accountBalanceUiState = AccountBalanceUiState(
                    select = true,
                    balance = UserDataHelper.instance.getUserInfo()?.amount?.toString() ?: ""
                ),
            )
        }
            .onStart { _uiState.value = ChannelRenewUiState.Loading }
            .onSuccess { success ->
                _uiState.update { success }
            }
            .onError { e ->
                _uiState.value = ChannelRenewUiState.Failed(e.message ?: "")
            }
    }

    /**
     * Flips whether the monthly choice is bought as a subscription; startFebCoinPayment reads this
     * flag.
     */
    fun toggleCreatePlan() {
        (_uiState.value as? ChannelRenewUiState.Success)?.let { state ->
            _uiState.update { old -> (old as ChannelRenewUiState.Success).copy(sub = !old.sub) }
        }
    }

    /**
     * confirm is passed unchanged to joinChannelRequest; the purchase verifiers call this with 1
     * after a successful verification.
     */
    fun joinChannel(confirm: Int) {
        (_uiState.value as? ChannelRenewUiState.Success)?.let { state ->
            val initial =
                savedStateHandle.get<ChannelSubPackage>("channelSubPackage")!!
            execute {
                joinChannelRequest(initial, confirm, state)
            }
                .onStart { loading = true }
                .onFinally { loading = false }
                .onError { e ->
                    when (e) {
                        is ResponseException -> {
                            // Tag -10086 asks for user confirmation through showJoinConfirmDialog;
                            // every other failure only shows a toast.
                            if (e.tag == -10086) {
                                showJoinConfirmDialog = e.message ?: ""
                            } else {
                                ToastUtils.showLong("${"Join failed:"}${e.message}")
                            }
                        }
                        else -> {
                            ToastUtils.showLong("${"Join failed:"}${e.message}")
                        }
                    }
                }
                .onSuccess {
                    // Refreshes the user, publishes the joined level and signals success.
                    joinChannelSuccess(initial, this@ChannelRenewViewModel)
                }
        }
    }

    /**
     * Dry run: the join check asks the server to validate the renewal, and payment starts only when
     * that call succeeds. Tag -10086 opens the confirm dialog instead of paying.
     */
    fun checkJoin(activity: Activity) {
        (_uiState.value as? ChannelRenewUiState.Success)?.let { success ->
            val initial =
                savedStateHandle.get<ChannelSubPackage>("channelSubPackage")!!
            // A server-side check runs before any payment. startFebCoinPayment is reached only
            // from onSuccess, so a rejected check never opens billing.
            execute {
                com.soltetec.diskpanda.compose.ui.channel.checkJoin(initial, success)
            }
                .onStart { loading = true }
                .onSuccess { startFebCoinPayment(activity) }
                .onFinally { loading = false }
                .onError { e ->
                    when (e) {
                        is ResponseException -> {
                            if (e.tag == -10086) {
                                showConfirmDialog = e.message ?: ""
                            } else {
                                ToastUtils.showLong("${"Join failed:"}${e.message}")
                            }
                        }
                        else -> {
                            ToastUtils.showLong("${"Join failed:"}${e.message}")
                        }
                    }
                }
        }
    }

    /**
     * Monthly with sub uses recommendSubMonthCoin, monthly without sub uses recommendMonthCoin,
     * and yearly always uses recommendYearCoin whatever sub holds. The subscription flag sent to
     * billing is true only for monthly with sub, and a null product_id is sent as an empty string.
     */
    fun startFebCoinPayment(activity: Activity) {
        (_uiState.value as? ChannelRenewUiState.Success)?.let { success ->
            val productId =
                if (success.selectMonthly) if (success.sub) success.recommendSubMonthCoin.product_id else success.recommendMonthCoin.product_id else success.recommendYearCoin.product_id
            paymentRepository.launchBillingFlow(
                activity,
                productId ?: "",
                sub = success.sub && success.selectMonthly,
                loading = true
            )
        }
    }

    /**
     * Holds the most recent value from the consumable purchase stream while that stream's flag is
     * enabled, and may be null.
     */
    internal var lastPurchaseOrder: GooglePurchase? = null
    /**
     * Calls the value returned by the VerifyFebCoinOrderRequest constructor. On success it reloads
     * user info so the balance collector in init can refresh, then joins the channel with confirm
     * 1.
     */
    internal fun verifyFebCoinOrder(purchase: GooglePurchase) {
        execute { VerifyFebCoinOrderRequest(purchase)() }
            .onStart { loading = true }
            .onFinally { loading = false }
            .onSuccess {
                UserDataHelper.instance.loadUserInfo()
                joinChannel(1)
            }
            .onError {
                // Every failure, tagged or not, is shown as a toast of the exception's toString.
                when (it) {
                    is ResponseException -> {
                        if (it.tag == -10086) {
                            ToastUtils.showLong(it.toString())
                        } else {
                            ToastUtils.showLong(it.toString())
                        }
                    }
                    else -> {
                        ToastUtils.showLong(it.toString())
                    }
                }
            }
    }

    internal var lastSubPurchaseOrder: GooglePurchase? = null

    internal fun verifySubFebCoinOrder(purchase: GooglePurchase) {
        // Subscription counterpart of verifyFebCoinOrder, with the same reload-then-join sequence
        // on success.
        execute { verifySubFebCoinOrderRequest(purchase) }
            .onStart { loading = true }
            .onFinally { loading = false }
            .onSuccess {
                UserDataHelper.instance.loadUserInfo()
                joinChannel(1)
            }
            .onError {
                when (it) {
                    is ResponseException -> {
                        if (it.tag == -10086) {
                            ToastUtils.showLong(it.toString())
                        } else {
                            ToastUtils.showLong(it.toString())
                        }
                    }
                    else -> {
                        ToastUtils.showLong(it.toString())
                    }
                }
            }
    }

    /**
     * Closes the billing connection that init opened, before the ViewModel's own cleanup.
     */
    override fun onCleared() {
        paymentRepository.endConnection()
        super.onCleared()
    }

    override fun hideLoadingPage() {

    }

    /**
     * hideLoadingView and showLoadingView are the LoadView callbacks that change loading; the page
     * callbacks leave the state unchanged.
     */
    override fun hideLoadingView() {
        loading = false
    }

    override fun showErrorPage() {

    }

    override fun showLoadingPage() {

    }

    override fun showLoadingView() {
        loading = true
    }
}
