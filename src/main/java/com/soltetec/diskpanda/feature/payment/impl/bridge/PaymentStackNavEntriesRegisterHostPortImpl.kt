/*
 * Registers the payment feature's navigation stack entries into a host's entry scope by calling
 * the paymentStackEntries extension with the given navigator.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.payment.impl.navigation.paymentStackEntries
import javax.inject.Inject

public class PaymentStackNavEntriesRegisterHostPortImpl @Inject constructor() : PaymentStackNavEntriesRegisterHostPort {
  public override fun registerStackEntries(scope: EntryScope, navigator: Navigator) {
    // The class holds no state, so each call adds whatever entries paymentStackEntries defines to
    // the scope it is given.
    scope.paymentStackEntries(navigator)
  }
}
