/*
 * Serializable navigation key without arguments, declared as a data object so all references share
 * one instance.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object SharedLinkFilesNavKey : DiskPandaNavKey
