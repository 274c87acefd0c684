/*
 * Builds one fixed PayDialogUiState from string resources and literal prices, then renders
 * PayDialogScreen with it and six empty callbacks, so no tap reaches a view model.
 * lambda1763762164 holds a composable lambda that only calls the private content function, which
 * gives callers one stored instance to reuse.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

import androidx.compose.runtime.Composable
import com.android.resources.R

object ComposableSingletonsPayDialogScreen {
    internal val lambda1763762164: @Composable () -> Unit = @Composable {
        PayDialogContent()
    }

    @Composable
    private fun PayDialogContent() {
        val stringResource = androidx.compose.ui.res.stringResource(
            id = R.string.pay_dialog_no_plan_purchased,
        )
        // The badge string is formatted with the integer 4 as its only argument, so its
        // placeholder must accept a number.
        val stringResource1 = androidx.compose.ui.res.stringResource(
            id = R.string.pay_dialog_family_members_badge,
            formatArgs = *arrayOf(4),
        )
        val stringResource2 = androidx.compose.ui.res.stringResource(
            id = R.string.pay_dialog_package_desc,
        )
        val stringResource3 = androidx.compose.ui.res.stringResource(
            id = R.string.upgrade,
        )
        // Every resource is resolved during composition before the state is built, because
        // stringResource is itself composable and can only run there.
        val payDialogUiState = PayDialogUiState(
            currentPlanStatus = stringResource,
            currentMembersBadge = stringResource1,
            familyPackageUiState = PayPackageUiState(
                title = "Family Yearly",
                description = stringResource2,
                priceLabel = "\$99/year",
                subPriceLabel = "\$8.25",
                savingBadge = "50% off",
                monthlyProductId = "family_year",
                selectedProductId = "family_year_sub",
                isYearly = true,
                ctaText = stringResource3,
                ctaEnabled = true,
                showExpiryWarning = true,
            ),
            benefits = listOf(
                PayBenefitItem(
                    iconRes = R.mipmap.ic_green_up,
                    text = androidx.compose.ui.res.stringResource(
                        id = R.string.pay_dialog_benefit_tb_storage,
                    ),
                ),
            ),
            whatsIncluded = androidx.compose.ui.res.stringResource(
                id = R.string.pay_dialog_whats_included,
            ),
            isProductsEmpty = false,
        )
        // Arguments are passed by position, and the six no-op lambdas fill the screen's callback
        // parameters in declaration order.
        PayDialogScreen(
            payDialogUiState,
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
