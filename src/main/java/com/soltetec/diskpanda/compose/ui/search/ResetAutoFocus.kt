/*
 * Clears the shared auto-focus flag by setting it to false.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.MutableState

/**
 * Reset auto focus.
 */
suspend fun resetAutoFocus(autoFocus: MutableState<Boolean>) {
    autoFocus.value = false
}
