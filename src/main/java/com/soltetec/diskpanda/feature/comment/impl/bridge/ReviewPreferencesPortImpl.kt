/*
 * Reads and writes the review sort order through ReviewSortPreferenceStore, substituting
 * SORT_UPDATE_TIME_DESC when nothing usable is stored.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.data.comment.ReviewSortPreferenceStore
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort
import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC
import javax.inject.Inject

class ReviewPreferencesPortImpl @Inject constructor(
    private val reviewSortPreferenceStore: ReviewSortPreferenceStore,
) : ReviewPreferencesPort {
    override fun getReviewSortPref(): String {
        val pref = reviewSortPreferenceStore.getReviewSort()
        val trimmed = pref ?: ""
        // A null, empty or whitespace-only value yields the default; for example, "  " gives
        // SORT_UPDATE_TIME_DESC.
        return when {
            trimmed.isNotBlank() -> trimmed
            else                 -> SORT_UPDATE_TIME_DESC
        }
    }

    override fun setReviewSortPref(sort: String) {
        // The value is stored as given with no blank check, so a blank write reads back as the
        // default.
        reviewSortPreferenceStore.putReviewSort(sort)
    }
}
