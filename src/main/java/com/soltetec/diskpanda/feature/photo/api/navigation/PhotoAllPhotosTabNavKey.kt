/*
 * Data-free singleton navigation key; as a data object it compares equal by type and prints
 * readably.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object PhotoAllPhotosTabNavKey : DiskPandaNavKey
