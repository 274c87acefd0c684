package com.soltetec.diskpanda.feature.comment.impl.navigation

import kotlin.Function2

/**
 * Groups the mention-user callbacks so they travel as one value; n_2 is kept as is.
 */
data class CommentAtUserBindings(
    val onUserSelected: Function2,
    val onDismissed: (Any?) -> Unit
)
