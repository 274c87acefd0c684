package com.soltetec.diskpanda.feature.login.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Login page. country and countryCode are the login country found by the splash page or passed
 * by the launching intent; null leaves the choice to the login page.
 */
@Serializable
data class LoginNavKey(
    val country: String? = null,
    val countryCode: String? = null,
) : DiskPandaNavKey
