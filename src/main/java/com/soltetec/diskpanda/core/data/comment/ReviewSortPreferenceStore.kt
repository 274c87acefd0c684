/*
 * Contract for reading a review sort string, which may be null, and for saving one.
 */
package com.soltetec.diskpanda.core.data.comment

interface ReviewSortPreferenceStore {
  fun getReviewSort(): String?
  fun putReviewSort(sort: String)
}
