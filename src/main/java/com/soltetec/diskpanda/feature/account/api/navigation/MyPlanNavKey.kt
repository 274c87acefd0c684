/*
 * Declares a serializable DiskPandaNavKey as one parameterless data object.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object MyPlanNavKey : DiskPandaNavKey
