package com.soltetec.diskpanda.core.common

/**
 * Fields of a comment that Gson decoded as a map (the notification's "comment" object).
 */
object CommentMapUtils {

    /** The comment's text, "" when absent. */
    @JvmStatic
    fun commentText(map: Map<*, *>?): Any = map?.get("comment") ?: ""

    /** The comment's id, "" when absent. A number decoded as a double is shown without ".0". */
    @JvmStatic
    fun commentId(map: Map<*, *>?): Any = when (val id = map?.get("id")) {
        null -> ""
        is Double -> if (id % 1.0 == 0.0) id.toLong() else id
        else -> id
    }
}
