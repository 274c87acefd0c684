/*
 * Provides a serializable, argument-free DiskPandaNavKey as a data object.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object NewsCenterNavKey : DiskPandaNavKey
