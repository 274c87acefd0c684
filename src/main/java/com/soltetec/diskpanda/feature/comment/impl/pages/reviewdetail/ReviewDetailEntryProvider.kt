/*
 * Registers the review detail destination with the entry scope: for each ReviewDetailNavKey it
 * gets a keyed view model and wires the screen's callbacks to navigator moves toward the single
 * review, edit review and full reply screens, passing user clicks straight through.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.SingleReviewNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewDetailUiState
import compose.EntryScope

fun EntryScope.reviewDetailEntry(navigator: Navigator, onUserClick: (String) -> Unit) {
  entry<ReviewDetailNavKey> { key ->
    // One view model per review and file
    val viewModelKey = "review_detail_" + key.id + '_' + key.fid
    // The factory receives the whole nav key, but the view model key is built only from id and
    // fid, so two keys that differ only in other fields share one instance.
    val viewModel = hiltViewModel<ReviewDetailViewModel, ReviewDetailViewModel.Factory>(key = viewModelKey) { factory ->
      factory.create(key)
    }
    ReviewDetailScreen(
      viewModel,
      navigator::goBack,
      { pid: String ->
        navigator.navigate(SingleReviewNavKey(pid))
      },
      { model: CommentReviewModel ->
        navigator.navigate(EditReviewNavKey(model.pid.orEmpty(), true, model.authorid.orEmpty()))
      },
      {
        // The draft is read only when the state is a Success; in any other state the full reply
        // screen opens with an empty draft.
        val modelData = (viewModel.uiState.value as? Result.Success<*>)?.data as ReviewDetailUiState?
        navigator.navigate(
          FullReplyNavKey(key.fid, key.ownerUid, modelData?.replyDraft.orEmpty(), reviewModelJson = key.reviewModelJson)
        )
      },
      onUserClick,
      Modifier,
    )
  }
}
