/*
 * Wraps a nullable list of BookRemark entries, which is null by default rather than empty.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class BookRemarkResponse(
    val list: ArrayList<BookRemark>? = null
)
