/*
 * Lets a host register the payment feature's stack entries into an EntryScope, given a Navigator.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

interface PaymentStackNavEntriesRegisterHostPort {
    fun registerStackEntries(scope: EntryScope, navigator: Navigator)
}
