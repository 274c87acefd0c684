package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Hint that adding members needs a family plan.
 */
@Serializable
data object FamilyPlanRequiredNavKey : DiskPandaNavKey
