/*
 * Composables that call FollowSort, FollowUserItem and FollowUserArticle with fixed sample values,
 * passing the empty top-level functions below as callbacks so no action is wired to any real
 * behaviour.
 */
@file:JvmName("ComposableSingletonsFollowUserListKt")
package com.soltetec.diskpanda.compose.ui.follow

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.model.UserArticle

@Composable
fun renderFollowSortPreview() {
    FollowSort("asc", ::onSortDismiss)
}


fun onSortDismiss() {

}

@Composable
fun renderFollowUserItemPreview() {
    // The article argument is an empty UserArticle array.
    FollowUserItem("", 0, "dasda", "", 10, 20, 1, 1, arrayOf<UserArticle>(), ::ignoreSelection, ::onUserSelected, ::onAvatarClick, ::onFollowToggle)
}

fun ignoreSelection(id: String, index: Int) {

}

fun onUserSelected(id: String) {

}

fun onAvatarClick(id: String) {

}


fun onFollowToggle() {

}

@Composable
fun renderFollowUserArticlePreview() {
    FollowUserArticle("A band of mutants use their uncanny gifts to prot…", "Jun 11,2021 13:33")
}
