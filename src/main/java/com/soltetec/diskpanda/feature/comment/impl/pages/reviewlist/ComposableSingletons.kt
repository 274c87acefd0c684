/*
 * Preview composables render the review list screen, its title text and its sort icon with fixed
 * sample data. reviewListPreview wraps one sample review in a one-item Flow of PagingData,
 * collects it into lazy paging items, and hands them with a title-only state to ReviewListScreen,
 * whose callbacks are all no-ops.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewListUiState
import kotlinx.coroutines.flow.flowOf

@Composable
internal fun reviewListPreview(): Unit {
                                    val fakeItems =
                                        listOf(
                                            CommentReviewModel(username = "User", subject = "Great movie", content = "Loved it"),
                                        )
                                    // PagingData.from builds static paging data from the in-memory
                                    // list and flowOf emits it once, so the list shows exactly one
                                    // review and never loads more pages.
                                    val mockPaging = flowOf(PagingData.from(fakeItems))
                                    
                                    // Only the title is set; every other field
                                    // keeps its default value.
                                    val fakeState = ReviewListUiState(
                                        title = "Movie"
                                    )
                                    
                                    // collectAsLazyPagingItems must run inside composition; it
                                    // collects the flow and exposes the items to the screen.
                                    val mockLazyPagingItems = mockPaging.collectAsLazyPagingItems()
                                    
                                    // Every callback is an empty lambda, so taps in the preview do
                                    // nothing.
                                    ReviewListScreen(
                                        uiState = fakeState,
                                        reviews = mockLazyPagingItems,
                                        onBackClick = {},
                                        onSendReviewClick = {},
                                        onReviewClick = {},
                                        onReviewReplyClick = {},
                                        onSortSelected = {},
                                        onLikeClick = {}
                                    )
                                }

@Composable
internal fun reviewTitlePreview(): Unit {
                                    Text("Review")
                                }

@Composable
internal fun reviewSortIconPreview(): Unit {
                                    // Draws the default sort icon from the mipmap resources at a
                                    // fixed 20 dp size.
                                    ImmutableImage(
                                        resId = R.mipmap.ic_review_sort_default,
                                        modifier = Modifier.size(20.dp)
                                    )
                                }
