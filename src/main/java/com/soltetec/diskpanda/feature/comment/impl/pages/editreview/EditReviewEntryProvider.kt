/*
 * Registers the navigation entry for EditReviewNavKey. Each key's view model is created through
 * its factory, and the screen's back action goes to the navigator.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey

private fun editReviewViewModel(
    key: EditReviewNavKey,
    factory: EditReviewViewModel.Factory
): EditReviewViewModel = factory.create(key)

fun EntryScope.editReviewEntry(navigator: Navigator) {
    // The content key is the nav key's toString, so keys whose string forms differ count as
    // separate entries.
    entry<EditReviewNavKey>(
        clazzContentKey = { it.toString() },
        metadata = emptyMap(),
    ) { key: EditReviewNavKey ->
        // One view model per reviewed item.
        val viewModel = hiltViewModel<EditReviewViewModel, EditReviewViewModel.Factory>(
            key = "edit_review_${key.pid}",
        ) { factory -> editReviewViewModel(key, factory) }
        // Remembering the bound reference keeps the same lambda across recompositions until the
        // navigator changes.
        val goBack = remember(navigator) { navigator::goBack }
        EditReviewScreen(
            viewModel = viewModel,
            onBackClick = goBack,
            modifier = Modifier,
        )
    }
}
