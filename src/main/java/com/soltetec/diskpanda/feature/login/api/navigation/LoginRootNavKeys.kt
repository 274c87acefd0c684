package com.soltetec.diskpanda.feature.login.api.navigation

import android.content.Intent
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.core.navigation.MainShellNavKey

/**
 * First key of the login root stack, read from the launching intent.
 *
 * [startLogin] (sent when the app is reopened for a new login) opens the login page directly
 * with the given country. An intent that carries an action other than the launcher one, or a
 * push message type, skips the splash page and goes to the main shell; the session state then
 * decides through [resolveAuthRootNavKey] whether login comes first. Everything else starts on
 * the splash page.
 */
fun loginStartKey(
    startLogin: Boolean,
    country: String?,
    countryCode: String?,
    action: String?,
    type: String?,
): NavKey = when {
    startLogin -> LoginNavKey(country, countryCode)
    (action != null && action != Intent.ACTION_MAIN) || type != null -> MainShellNavKey
    else -> SplashNavKey
}

/**
 * The root key the login stack must switch to for the session state, or null when the stack
 * stays as it is.
 *
 * Nothing changes while the splash page has not finished or the session is still loading. A
 * logged-in session goes to the main shell; a logged-out one goes to the login page with the
 * country the splash page found, unless a login page (or the country list over it) is already
 * shown.
 */
fun resolveAuthRootNavKey(
    accountState: AccountSessionState,
    currentKey: NavKey,
    splashFinished: Boolean,
    splashLoginCountry: String?,
    splashLoginCountryCode: String?,
): NavKey? {
    if (!splashFinished) return null
    return when (accountState) {
        AccountSessionState.Bootstrapping -> null
        is AccountSessionState.LoggedIn ->
            if (currentKey is MainShellNavKey) null else MainShellNavKey
        AccountSessionState.LoggedOut ->
            if (currentKey is LoginNavKey || currentKey is ChooseLoginLanguageNavKey) {
                null
            } else {
                LoginNavKey(splashLoginCountry, splashLoginCountryCode)
            }
    }
}
