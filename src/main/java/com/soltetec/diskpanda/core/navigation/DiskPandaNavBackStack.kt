/*
 * Remembers a back stack seeded with the given keys and rebuilds it when they change; each
 * composition strips null entries and reseeds from the first key if that empties it.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavBackStack

@Composable
fun rememberDiskPandaNavBackStack(vararg elements: DiskPandaNavKey): NavBackStack<DiskPandaNavKey> =
    remember(*elements) { NavBackStack<DiskPandaNavKey>(*elements) }
        .apply {
            // Never keep null entries on the stack.
            (this as MutableList<DiskPandaNavKey?>).removeAll { it == null }
            if (isEmpty() && elements.isNotEmpty()) add(elements.first())
        }
