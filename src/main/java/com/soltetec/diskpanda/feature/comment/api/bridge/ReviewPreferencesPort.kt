/*
 * Reads and writes the review sort preference as a String.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

interface ReviewPreferencesPort {
    fun getReviewSortPref(): String
    fun setReviewSortPref(sort: String)
}
