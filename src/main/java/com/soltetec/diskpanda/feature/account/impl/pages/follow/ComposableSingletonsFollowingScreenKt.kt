/*
 * Holds three composable lambdas for the following page, each rendering one component with
 * constant arguments: the sort bottom sheet with three sort options, a top user card inside a
 * padded box, and a single sort row. Every callback is an empty lambda kept by remember, so clicks
 * change nothing and the same instance survives recomposition.
 */
@file:JvmName("ComposableSingletonsFollowingScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.follow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.feature.account.api.bridge.FollowSortItem

/**
 * 关注页面
 **/
object `ComposableSingletons$FollowingScreenKt` {
    /**
     * Builds the option list once per composition and hands it to the bottom sheet along with a
     * click handler that does nothing.
     */
    internal val `lambda$-890940220`: @Composable () -> Unit = {
        val sortItems = remember {
            // mutableStateListOf makes the list observable, so adding or removing items would
            // recompose its readers. Each item pairs its asc and desc states with separate icons,
            // titles and request values; the second and third items share the same
            // last_article_time values.
            mutableStateListOf(
                FollowSortItem(
                    ascIcon = R.mipmap.ic_sort_newest,
                    descIcon = R.mipmap.ic_sort_oldest,
                    title = "Last Followed",
                    ascDisplayTitle = "Last Followed",
                    descDisplayTitle = "Last Followed",
                    displayTitle = "Last Followed",
                    ascValue = "follow_time_desc",
                    descValue = "follow_time_asc"
                ),
                FollowSortItem(
                    ascIcon = R.mipmap.ic_sort_newest,
                    descIcon = R.mipmap.ic_sort_oldest,
                    title = "Last Followed1",
                    ascDisplayTitle = "Last Followed",
                    descDisplayTitle = "Last Followed",
                    displayTitle = "Last Followed",
                    ascValue = "last_article_time_desc",
                    descValue = "last_article_time_asc"
                ),
                FollowSortItem(
                    ascIcon = R.mipmap.ic_sort_type_az,
                    descIcon = R.mipmap.ic_sort_type_za,
                    title = "Last Followed2",
                    ascDisplayTitle = "Last Followed",
                    descDisplayTitle = "Last Followed",
                    displayTitle = "Last Followed",
                    ascValue = "last_article_time_desc",
                    descValue = "last_article_time_asc"
                )
            )
        }
        SortFollowBottomSheetContent(
            sortItems = sortItems,
            onSortItemClick =
            remember {
                {

                }
            },
        )
    }

    /**
     * Draws the card on the theme background colour with a rectangular shape and 20 dp of padding
     * on every side.
     */
    internal val `lambda$-676709622`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .padding(20.dp)
        ) {
            // Arguments are positional: a title string, an empty string, the numbers 100 and 10,
            // then three empty callbacks. Their meaning follows FollowTopUserCard's parameter
            // order.
            FollowTopUserCard(
                "Demo User‘s Channe",
                "",
                100,
                10,
                remember {
                    {
                    }
                },
                remember {
                    {

                    }
                },
                remember {
                    {

                    }
                },
            )
        }
    }

    /**
     * Shows one sort row with A-Z as the current display title; its ascending and descending
     * titles are A-Z and Z-A.
     */
    internal val `lambda$1432250067`: @Composable () -> Unit = {
        SortFollowItem(
            ascIcon = R.mipmap.ic_sort_newest,
            descIcon = R.mipmap.ic_sort_oldest,
            title = "Name",
            ascDisplayTitle = "A-Z",
            descDisplayTitle = "Z-A",
            displayTitle = "A-Z",
            onItemClick = remember {
                {

                }
            }
        )
    }
}
