package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Choice of the folder whose cache is cleaned.
 */
@Serializable
data object ChooseCleanFolderNavKey : DiskPandaNavKey
