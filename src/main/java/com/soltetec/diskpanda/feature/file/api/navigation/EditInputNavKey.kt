/*
 * Serializable key for a text-editing screen, carrying a title resource, starting text, selection
 * index and length cap, which navigateEditInput passes to the Navigator.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.serialization.Serializable

@Serializable
data class EditInputNavKey(
    val requestId: String,
    val titleResId: Int,
    val initialContent: String = "",
    val selectionIndex: Int = -1,
    val maxLength: Int = 999_999
) : DiskPandaNavKey

fun Navigator.navigateEditInput(
    key: EditInputNavKey
) = navigate(key)
