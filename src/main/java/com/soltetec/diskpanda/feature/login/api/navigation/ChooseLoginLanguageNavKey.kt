package com.soltetec.diskpanda.feature.login.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Login country list; country is the code currently chosen, empty when none is.
 */
@Serializable
data class ChooseLoginLanguageNavKey(val country: String = "") : DiskPandaNavKey
