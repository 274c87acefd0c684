/*
 * Serializable route object with no arguments for the NoHighData page.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object NoHighDataNavKey : DiskPandaNavKey
