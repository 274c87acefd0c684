/*
 * Serializable navigation key for a standalone home screen; showBack defaults to true.
 */
package com.soltetec.diskpanda.feature.home.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class HomeStandaloneNavKey(val showBack: Boolean = true) : DiskPandaNavKey
