/*
 * Wraps a nullable list of BookSourceNovel entries, which is null by default rather than empty.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class BookSourceNovelResponse(
    val sourcelist: ArrayList<BookSourceNovel>? = null
)
