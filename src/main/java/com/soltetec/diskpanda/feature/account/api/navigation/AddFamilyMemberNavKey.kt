package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Page to invite a member to the family plan.
 */
@Serializable
data object AddFamilyMemberNavKey : DiskPandaNavKey
