/*
 * Reads and flips the review sort order through the preferences port. toggleSort moves to the
 * other of two sort constants and persists it before returning it.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewPreferences
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort
import com.soltetec.diskpanda.feature.comment.api.model.SORT_DATELINE_ASC
import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC
import javax.inject.Inject

internal class CommentReviewPreferencesImpl @Inject constructor(
    private val reviewPreferencesPort: ReviewPreferencesPort
) : CommentReviewPreferences {

    override fun loadSort(): String = reviewPreferencesPort.getReviewSortPref()

    override fun toggleSort(current: String): String {
        // Any value other than SORT_UPDATE_TIME_DESC, including an unrecognized one, maps to
        // SORT_UPDATE_TIME_DESC.
        val nextSort = if (current == SORT_UPDATE_TIME_DESC) {
            SORT_DATELINE_ASC
        } else {
            SORT_UPDATE_TIME_DESC
        }
        reviewPreferencesPort.setReviewSortPref(nextSort)
        return nextSort
    }
}
