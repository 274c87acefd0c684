/*
 * Holds three fixed composable lambdas, each created once and handed out through an internal
 * getter: a "Send" label, a "Write a reply" placeholder text, and a sample render of
 * ReviewDetailScreen over an empty reply list with no-op callbacks.
 */
@file:JvmName("ComposableSingletonsReviewDetailScreenKt")
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewDetailUiState
import kotlinx.coroutines.flow.MutableStateFlow

object ComposableSingletonsReviewDetailScreenKt {
  /**
   * Takes a RowScope receiver, so it fits only where a RowScope content slot is expected.
   */
  private val `lambda$-1058809402`: @Composable RowScope.() -> Unit = {
    Text("Send")
  }

  private val `lambda$-517628921`: @Composable () -> Unit = {
    Text("Write a reply")
  }

  // Preview content: an empty reply list and default callbacks
  private val `lambda$61753810`: @Composable () -> Unit = {
    val repliesItems = MutableStateFlow(PagingData.empty<CommentReviewModel>()).collectAsLazyPagingItems()
    ReviewDetailScreen(
      ReviewDetailUiState("Review"),
      repliesItems,
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
    )
  }

  /**
   * Each getter returns the same stored instance on every call, so callers share one lambda
   * instead of building a new one.
   */
  internal fun `getLambda$-1058809402`(): @Composable RowScope.() -> Unit {
    return `lambda$-1058809402`
  }

  internal fun `getLambda$-517628921`(): @Composable () -> Unit {
    return `lambda$-517628921`
  }

  internal fun `getLambda$61753810`(): @Composable () -> Unit {
    return `lambda$61753810`
  }
}
