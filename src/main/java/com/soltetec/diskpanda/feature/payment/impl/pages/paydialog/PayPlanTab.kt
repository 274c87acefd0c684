/*
 * Plan tabs the dialog can select; PayDialogUiState starts on FAMILY.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

enum class PayPlanTab {
    FREE,
    PERSONAL,
    FAMILY
}
