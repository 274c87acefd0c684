/*
 * Exposes the at-user callbacks and the comment page routes together.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

interface CommentStackNavBindings {
    val atUserBindings: CommentAtUserBindings
    val routes: CommentNavRoutes
}
