/*
 * Runs the caller's callback first, then leaves edit mode and clears the selection.
 */
package com.soltetec.diskpanda.compose.ui.theater

import java.util.LinkedHashSet
import kotlinx.coroutines.flow.update

internal inline fun TheaterFavoriteViewModel.onDeleteSelectItemsSuccess(success: () -> Unit) {
    success.invoke()
    edit = false
    selectItems.update { LinkedHashSet() }
}
