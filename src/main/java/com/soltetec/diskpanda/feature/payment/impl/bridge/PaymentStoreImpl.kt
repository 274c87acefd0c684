/*
 * Implements the payment store by combining three injected collaborators: a repository for
 * server-side payment calls, a billing port for the Play Billing connection and its flows, and a
 * user port for account state. Repository calls are suspending and return entry models, which
 * private extension mappers turn into the API's DTO types. A null result from the repository stays
 * null, so callers cannot tell "no data" apart from a failed call here. Billing and user members
 * are forwarded as they are, and each access reads the port again, so nothing is cached in this
 * class.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge

import android.app.Activity

import com.soltetec.diskpanda.core.data.payment.model.CurrentPlanEntry
import com.soltetec.diskpanda.core.data.payment.model.FebCoinPackageEntry
import com.soltetec.diskpanda.core.data.payment.model.PayInfoResultEntry
import com.soltetec.diskpanda.core.data.payment.model.PayPackageGroupEntry
import com.soltetec.diskpanda.core.data.payment.model.PayPackageItemEntry
import com.soltetec.diskpanda.core.data.payment.model.PaymentVerifyResultEntry
import com.soltetec.diskpanda.core.data.payment.model.RenewCheckResultEntry
import com.soltetec.diskpanda.core.data.payment.model.SpacePackageItemEntry
import com.soltetec.diskpanda.core.data.payment.model.SpacePackagesResultEntry
import com.soltetec.diskpanda.core.data.payment.repository.PaymentRepository
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStore
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUserPort
import com.soltetec.diskpanda.feature.payment.api.model.CurrentPlanDto
import com.soltetec.diskpanda.feature.payment.api.model.FebCoinPackageDto
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PayInfoResultDto
import com.soltetec.diskpanda.feature.payment.api.model.PayPackageGroupDto
import com.soltetec.diskpanda.feature.payment.api.model.PayPackageItemDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import com.soltetec.diskpanda.feature.payment.api.model.RenewCheckResultDto
import com.soltetec.diskpanda.feature.payment.api.model.SpacePackageItemDto
import com.soltetec.diskpanda.feature.payment.api.model.SpacePackagesResultDto
import javax.inject.Inject

/**
 * The three constructor dependencies are the only state, so any state across calls lives in those
 * collaborators.
 */
class PaymentStoreImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val paymentBillingPort: PaymentBillingPort,
    private val paymentUserPort: PaymentUserPort,
) : PaymentStore {

    /**
     * The safe call skips mapping when the repository returns null; otherwise the result and every
     * package in it are converted.
     */
    override suspend fun loadSpacePackages(): SpacePackagesResultDto? =
        paymentRepository.loadSpacePackages()?.toDto()

    /**
     * A null list stays null, and an empty list maps to an empty list.
     */
    override suspend fun loadFebCoinPackages(): List<FebCoinPackageDto>? =
        paymentRepository.loadFebCoinPackages()?.map { it.toDto() }

    /**
     * Unpacks the purchase into named repository arguments; a null orderId is passed as an empty
     * string, since orEmpty() never returns null.
     */
    override suspend fun verifyGoogleOrder(googlePurchase: GooglePurchaseDto): PurchaseResultDto? =
        paymentRepository.verifyGoogleOrder(
            token = googlePurchase.purchaseToken,
            productId = googlePurchase.productId,
            packageName = googlePurchase.packageName,
            orderId = googlePurchase.orderId.orEmpty(),
        )?.toDto()

    /**
     * Mirrors verifyGoogleOrder, but the purchase's productId is sent as the subscriptionId
     * argument.
     */
    override suspend fun verifySubOrder(purchase: GooglePurchaseDto): PurchaseResultDto? =
        paymentRepository.verifySubOrder(
            token = purchase.purchaseToken,
            subscriptionId = purchase.productId,
            packageName = purchase.packageName,
            orderId = purchase.orderId.orEmpty(),
        )?.toDto()

    override suspend fun getUserCurrentPlan(): CurrentPlanDto? =
        paymentRepository.getUserCurrentPlan()?.toDto()

    override suspend fun loadPayInfo(): PayInfoResultDto? =
        paymentRepository.loadPayInfo()?.toDto()

    /**
     * The package id is passed unchanged, and a non-null result is mapped to the DTO.
     */
    override suspend fun checkUserRenew(packageId: String): RenewCheckResultDto? =
        paymentRepository.checkUserRenew(packageId)?.toDto()

    /**
     * The repository's Boolean is returned directly with no mapping, so there is no null case to
     * handle here.
     */
    override suspend fun purchaseSpaceByCoin(packageId: String): Boolean =
        paymentRepository.purchaseSpaceByCoin(packageId)

    /**
     * packages is mapped without a safe call, so this mapper expects the entry's list to be
     * non-null.
     */
    private fun SpacePackagesResultEntry.toDto() = SpacePackagesResultDto(
        title = title,
        desc = desc,
        amount = amount,
        packages = packages.map { it.toDto() },
    )

    private fun SpacePackageItemEntry.toDto() = SpacePackageItemDto(
        name = name,
        googlePrice = googlePrice,
        febcoinPrice = febcoinPrice,
        googleTotal = googleTotal,
        febcoinTotal = febcoinTotal,
        discount = discount,
        unSubPackageId = unSubPackageId,
        febcoinsTotalDouble = febcoinsTotalDouble,
    )

    private fun FebCoinPackageEntry.toDto() = FebCoinPackageDto(
        productId = productId,
        productName = productName,
        price = price,
    )

    /**
     * Copies camelCase entry fields into the DTO's snake_case parameters; the verify result
     * becomes a purchase result, and both verify methods share it.
     */
    private fun PaymentVerifyResultEntry.toDto() = PurchaseResultDto(
        package_name = packageName,
        money = money,
        quantity = quantity,
        payed = payed,
        current_plan_expire = currentPlanExpire,
    )

    /**
     * Converts field by field, renaming each camelCase entry property to the DTO's snake_case
     * parameter.
     */
    private fun CurrentPlanEntry.toDto() = CurrentPlanDto(
        current_plan = currentPlan,
        family = family,
        family_plan_package_name = familyPlanPackageName,
        auto_renew = autoRenew,
        auto_renew_status = autoRenewStatus,
        last_order_package_name = lastOrderPackageName,
    )

    /**
     * Unlike the space packages mapper, this one uses a safe call, so a null package list stays
     * null instead of becoming empty.
     */
    private fun PayInfoResultEntry.toDto() = PayInfoResultDto(
        packages = packages?.map { it.toDto() },
    )

    /**
     * Each group maps its nested item list through the PayPackageItemEntry mapper, and a null list
     * stays null.
     */
    private fun PayPackageGroupEntry.toDto() = PayPackageGroupDto(
        name = name,
        desc = desc,
        packages = packages?.map { it.toDto() },
    )

    private fun PayPackageItemEntry.toDto() = PayPackageItemDto(
        packageId = packageId,
        subPackageId = subPackageId,
        plan = plan,
        price = price,
        pricePer = pricePer,
        discount = discount,
    )

    private fun RenewCheckResultEntry.toDto() = RenewCheckResultDto(
        type = type,
        packageId = packageId,
        token = token,
    )

    /**
     * A custom getter re-reads the port on every access instead of storing the flow.
     */
    override val subFlow
        get() = paymentBillingPort.subFlow
    override val consumeFlow
        get() = paymentBillingPort.consumeFlow
    override val verifyFlow
        get() = paymentBillingPort.verifyFlow
    /**
     * Both loading callbacks are passed on unchanged.
     */
    override fun instantiateAndConnectToPlayBillingService(showLoading: () -> Unit, hideLoading: () -> Unit) =
        paymentBillingPort.instantiateAndConnectToPlayBillingService(showLoading, hideLoading)

    /**
     * All six arguments are forwarded to the billing port in the same order, so the port alone
     * decides what sub, oldSub, oldToken and loading do.
     */
    override fun launchBillingFlow(
        activity: Activity,
        productId: String,
        sub: Boolean,
        oldSub: String?,
        oldToken: String?,
        loading: Boolean,
    ) = paymentBillingPort.launchBillingFlow(
        activity,
        productId,
        sub,
        oldSub,
        oldToken,
        loading,
    )

    override fun handleConsumablePurchasesAsync(purchaseDto: PurchaseDto) =
        paymentBillingPort.handleConsumablePurchasesAsync(purchaseDto)

    override fun queryAcknowledgeSubPurchases() = paymentBillingPort.queryAcknowledgeSubPurchases()
    override fun endConnection() = paymentBillingPort.endConnection()

    override val avatarAndUsernameFlow
        get() = paymentUserPort.avatarAndUsernameFlow
    /**
     * The balance is read from the user port on every access, so repeated reads may differ.
     */
    override val coinBalance: Double
        get() = paymentUserPort.coinBalance
    override fun isVip(): Boolean = paymentUserPort.isVip()
    override fun loadUserInfo() = paymentUserPort.loadUserInfo()
    /**
     * The three success hooks go to separate port methods; the caller picks which one to invoke.
     */
    override fun onVipPaymentSuccess() = paymentUserPort.onVipPaymentSuccess()
    override fun onCoinPaySuccess() = paymentUserPort.onCoinPaySuccess()
    override fun onPaymentSuccess() = paymentUserPort.onPaymentSuccess()
}
