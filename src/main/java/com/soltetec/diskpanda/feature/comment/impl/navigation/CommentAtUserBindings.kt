package com.soltetec.diskpanda.feature.comment.impl.navigation

import pr.n_2

/**
 * Groups the mention-user callbacks so they travel as one value; n_2 is kept as is.
 */
data class CommentAtUserBindings(
    val onUserSelected: n_2,
    val onDismissed: (Any?) -> Unit
)
