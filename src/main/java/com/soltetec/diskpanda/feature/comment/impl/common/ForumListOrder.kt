/*
 * Forum list sort choices, each pairing the integer sent to the API with its display label.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

enum class ForumListOrder(val apiValue: Int, val label: String) {
    Latest(0, "Latest"),
    Oldest(1, "Oldest"),
    Like(2, "Like"),
    Comments(3, "Comments"),
    LastPost(4, "Last Post")
}
