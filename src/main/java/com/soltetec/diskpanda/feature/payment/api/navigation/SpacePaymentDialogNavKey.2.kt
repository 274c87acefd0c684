package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Pushes the payment dialog key onto this navigator; takes no arguments.
 */
fun Navigator.navigateSpacePaymentDialog() {
    navigate(SpacePaymentDialogNavKey)
}
