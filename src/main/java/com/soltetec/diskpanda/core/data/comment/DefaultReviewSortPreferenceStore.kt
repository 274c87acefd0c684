/*
 * Persists a review sort string for each user by passing the uid from originalUid() to the comment
 * preferences data source.
 */
package com.soltetec.diskpanda.core.data.comment

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.datastore.preferences.comment.CommentPreferencesDataSource
import javax.inject.Inject

class DefaultReviewSortPreferenceStore @Inject constructor(
  private val commentPreferencesDataSource: CommentPreferencesDataSource,
  private val currentUserUidProvider: CurrentUserUidProvider,
) : ReviewSortPreferenceStore {
  /**
   * The uid is read again on every call, so reads and writes follow whichever user is current at
   * that moment.
   */
  override fun getReviewSort(): String? =
    commentPreferencesDataSource.getReviewSort(currentUserUidProvider.originalUid())

  override fun putReviewSort(sort: String) {
    commentPreferencesDataSource.setReviewSort(currentUserUidProvider.originalUid(), sort)
  }
}
