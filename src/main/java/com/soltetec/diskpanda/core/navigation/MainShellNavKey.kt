/*
 * Serializable navigation key for the main shell destination.
 */
package com.soltetec.diskpanda.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MainShellNavKey : DiskPandaNavKey
