/*
 * Registers the login feature's navigation entries; the navigator is passed through, and the only
 * lambda that does work is the country one.
 */
package com.soltetec.diskpanda.feature.login.impl.navigation

import com.soltetec.diskpanda.core.common.AccountLoginState
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope
import java.util.Locale

fun EntryScope.loginStackNavEntries(navigator: Navigator) {
    // That lambda builds a region-only Locale, so "DE" gives Locale("", "DE"), and stores it in
    // AccountLoginState.
    loginFeatureEntries(
        navigator,
        { _, _ -> },
        { },
        { },
        { },
        { _, country ->
            AccountLoginState.setCountry(Locale("", country))
        },
        null,
        null,
    )
}
