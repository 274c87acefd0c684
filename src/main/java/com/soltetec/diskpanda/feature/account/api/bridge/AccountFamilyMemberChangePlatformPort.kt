/*
 * Pairs a Unit flow for observing family member changes with a call that reports a change.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface AccountFamilyMemberChangePlatformPort {
    fun observeFamilyMemberChanges(): Flow<Unit>
    fun notifyFamilyMemberChanged()
}
