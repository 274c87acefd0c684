/*
 * Holds three composable lambdas, each a fixed value that renders one follow-list component
 * (FollowUserItem, FollowUserArticle or FollowSort) with constant arguments and callbacks that do
 * nothing.
 */
@file:JvmName("ComposableSingletonsFollowUserListKt")
package com.soltetec.diskpanda.feature.account.impl.pages.follow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * 关注用户列表
 **/
object `ComposableSingletons$FollowUserListKt` {
    /**
     * Each callback is wrapped in remember, so the same empty lambda instance is reused across
     * recompositions instead of being rebuilt each time this content runs.
     */
    internal val `lambda$-752536546`: @Composable () -> Unit = {
        FollowUserItem(
            headUrl = "",
            followerCount = 0,
            imgUrl = "dasda",
            userName = "",
            message = 10,
            subscribePrice = 20,
            button = 1,
            isDropDown = 1,
            articles = emptyList(),
            onItemClick = remember {
                { _: String, _: Int ->

                }
            },
            onSubMessageClick = remember {
                {

                }
            },
            onSubClick = remember {
                {

                }
            },
            onItemVisible = remember {
                {

                }
            },
            onDropDownItemClick = remember {
                {

                }
            },
        )
    }

    /**
     * Renders a single article row from a fixed text and end-time string; this component takes no
     * callbacks.
     */
    internal val `lambda$857331784`: @Composable () -> Unit = {
        FollowUserArticle(
            text = "A band of mutants use their uncanny gifts to prot…",
            endTime = "Jun 11,2021 13:33"
        )
    }

    /**
     * Passes the sort value as the string asc; the index callback is remembered and does nothing
     * when the index changes.
     */
    internal val `lambda$1677203953`: @Composable () -> Unit = {
        FollowSort(
            sort = "asc",
            onIndexChanged = remember {
                {

                }
            }
        )
    }
}
