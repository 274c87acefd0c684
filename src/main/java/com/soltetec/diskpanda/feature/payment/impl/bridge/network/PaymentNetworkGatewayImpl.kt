/*
 * Turns payment responses from the network data source into the core payment entry models, with
 * every override running its work on the IO dispatcher. Each override calls one or two data source
 * methods and copies the response fields, many of them snake_case, into entries, defaulting
 * several nullable strings to empty. fetchPayInfo must call prefetchPayPageInfo before it fetches
 * the package list. The two private toEntry extensions hold the shared mapping for plan and
 * verification responses, and no state is kept between calls.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge.network

import com.soltetec.diskpanda.core.data.payment.model.CurrentPlanEntry
import com.soltetec.diskpanda.core.data.payment.model.FebCoinPackageEntry
import com.soltetec.diskpanda.core.data.payment.model.PayInfoResultEntry
import com.soltetec.diskpanda.core.data.payment.model.PayPackageGroupEntry
import com.soltetec.diskpanda.core.data.payment.model.PayPackageItemEntry
import com.soltetec.diskpanda.core.data.payment.model.PaymentVerifyResultEntry
import com.soltetec.diskpanda.core.data.payment.model.RenewCheckResultEntry
import com.soltetec.diskpanda.core.data.payment.model.SpacePackageItemEntry
import com.soltetec.diskpanda.core.data.payment.model.SpacePackagesResultEntry
import com.soltetec.diskpanda.core.data.payment.source.PaymentNetworkGateway
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.model.PurchaseResult
import com.soltetec.diskpanda.core.network.payment.datasource.PaymentNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PaymentNetworkGatewayImpl @Inject constructor(
    private val paymentNetworkDataSource: PaymentNetworkDataSource,
) : PaymentNetworkGateway {
    /**
     * Copies type, package_id and token as returned, with no defaults, so whatever the response
     * holds passes straight through.
     */
    override suspend fun checkUserRenew(packageId: String): RenewCheckResultEntry = withContext(Dispatchers.IO) {
        paymentNetworkDataSource.checkUserRenew(packageId).let {
            RenewCheckResultEntry(
                type = it.type,
                packageId = it.package_id,
                token = it.token,
            )
        }
    }

    override suspend fun fetchPayInfo(): PayInfoResultEntry = withContext(Dispatchers.IO) {
        // The prefetch result is discarded. The call is awaited before the list request, so if it
        // throws, the package list is never fetched.
        paymentNetworkDataSource.prefetchPayPageInfo()
        val response = paymentNetworkDataSource.fetchVipPackageList()
        // A null list gives null packages rather than an empty list, and a null group package list
        // maps to null the same way. An empty list maps to an empty list.
        val packageGroups = response.list?.let { list ->
            buildList {
                list.forEach { group ->
                    add(
                        PayPackageGroupEntry(
                            name = group.name,
                            desc = group.desc,
                            packages = group.packages?.let { packages ->
                                buildList {
                                    // Only the two IDs default to an empty string. Plan, price,
                                    // pricePer and discount are copied unchanged.
                                    packages.forEach { packageItem ->
                                        add(
                                            PayPackageItemEntry(
                                                packageId = packageItem.packageId.orEmpty(),
                                                subPackageId = packageItem.subPackageId.orEmpty(),
                                                plan = packageItem.plan,
                                                price = packageItem.price,
                                                pricePer = packageItem.pricePer,
                                                discount = packageItem.discount,
                                            ),
                                        )
                                    }
                                }
                            },
                        ),
                    )
                }
            }
        }
        PayInfoResultEntry(packages = packageGroups)
    }

    override suspend fun fetchUserCurrentPlan(): CurrentPlanEntry = withContext(Dispatchers.IO) {
        paymentNetworkDataSource.fetchUserCurrentPlan().toEntry()
    }

    override suspend fun loadFebCoinPackages(): List<FebCoinPackageEntry> = withContext(Dispatchers.IO) {
        val list = paymentNetworkDataSource.loadFebCoinPackages()
        buildList {
            // The literal "Febcoins" is removed anywhere in the name and the rest is trimmed, so
            // "500 Febcoins" becomes "500". A null name becomes "".
            list.forEach { item ->
                add(
                    FebCoinPackageEntry(
                        productId = item.product_id.orEmpty(),
                        productName = item.product_name.orEmpty().replace("Febcoins", "").trim(),
                        price = item.price.orEmpty(),
                    ),
                )
            }
        }
    }

    override suspend fun loadSpacePackages(): SpacePackagesResultEntry = withContext(Dispatchers.IO) {
        val response = paymentNetworkDataSource.loadSpacePackages()
        SpacePackagesResultEntry(
            title = response.title.orEmpty(),
            desc = response.desc.orEmpty(),
            amount = response.amount,
            packages = response.list.orEmpty().map { productItem ->
                val plan = productItem.plans?.firstOrNull()
                // Only the first plan of each product is used. The Febcoin strings interpolate the
                // raw values, so a total of 120.0 gives "120.0 Febcoins", and a missing plan gives
                // "null Febcoins". febcoinsTotalDouble falls back to 0.0, and a blank discount
                // becomes null.
                SpacePackageItemEntry(
                    name = productItem.name.orEmpty(),
                    googlePrice = plan?.money_month.orEmpty(),
                    febcoinPrice = "${plan?.febcoins_month} Febcoins/Month",
                    googleTotal = plan?.money_total.orEmpty(),
                    febcoinTotal = "${plan?.febcoins_total} Febcoins",
                    discount = plan?.discount?.takeIf(String::isNotBlank),
                    unSubPackageId = plan?.unSubpackageId.orEmpty(),
                    febcoinsTotalDouble = plan?.febcoins_total ?: 0.0,
                )
            },
        )
    }

    override suspend fun purchaseSpaceByCoin(packageId: String): Boolean = withContext(Dispatchers.IO) {
        // The data source result is ignored and true is returned once the call completes. A
        // failure surfaces as an exception, so false is never returned.
        paymentNetworkDataSource.purchaseSpaceByCoin(packageId)
        true
    }

    override suspend fun verifyGoogleOrder(
        token: String,
        productId: String,
        packageName: String,
        orderId: String,
    ): PaymentVerifyResultEntry = withContext(Dispatchers.IO) {
        // Arguments are passed by position in the declared order, and the response is mapped
        // through PurchaseResult.toEntry.
        paymentNetworkDataSource.verifyGoogleOrder(
            token,
            productId,
            packageName,
            orderId,
        ).toEntry()
    }

    override suspend fun verifySubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String,
    ): PaymentVerifyResultEntry = withContext(Dispatchers.IO) {
        // Same shape as verifyGoogleOrder, with subscriptionId in the second position.
        paymentNetworkDataSource.verifySubOrder(
            token,
            subscriptionId,
            packageName,
            orderId,
        ).toEntry()
    }

    /**
     * autoRenewStatus becomes 0 when renew_info or its status is null. lastOrderPackageName stays
     * null when there is no last_order.
     */
    private fun CurrentPlan.toEntry(): CurrentPlanEntry {
        return CurrentPlanEntry(
            currentPlan = current_plan,
            family = family,
            familyPlanPackageName = family_plan_package_name,
            autoRenew = auto_renew,
            autoRenewStatus = renew_info?.auto_renew_status ?: 0,
            lastOrderPackageName = last_order?.package_name,
        )
    }

    /**
     * Shared by both verify methods, it copies all five fields directly with no defaults.
     */
    private fun PurchaseResult.toEntry(): PaymentVerifyResultEntry {
        return PaymentVerifyResultEntry(
            packageName = package_name,
            money = money,
            quantity = quantity,
            payed = payed,
            currentPlanExpire = current_plan_expire,
        )
    }
}
