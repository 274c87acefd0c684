/*
 * loadSort gives the starting sort value; toggleSort maps a current sort to its next value.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

interface CommentReviewPreferences {
    fun loadSort(): String
    fun toggleSort(current: String): String
}
