/*
 * A serializable data object navigation key; it carries no arguments.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object QrCodeNavKey : DiskPandaNavKey
