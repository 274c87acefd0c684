/*
 * A single serializable navigation key object with no arguments, typed as DiskPandaNavKey.
 */
package com.soltetec.diskpanda.feature.main.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object MessageStandaloneNavKey : DiskPandaNavKey
