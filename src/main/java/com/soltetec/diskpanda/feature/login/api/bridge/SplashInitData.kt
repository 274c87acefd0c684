/*
 * Carries splash results: a non-null login flag plus a nullable country and country code.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

data class SplashInitData(
    val isLoggedIn: Boolean,
    val country: String?,
    val countryCode: String?
)
