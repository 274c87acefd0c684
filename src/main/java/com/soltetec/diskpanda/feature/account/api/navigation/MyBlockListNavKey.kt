/*
 * Singleton serializable navigation key without arguments that implements DiskPandaNavKey.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object MyBlockListNavKey : DiskPandaNavKey
