/*
 * Carries an optional list of book remarks; the list defaults to null when absent.
 */
package com.soltetec.diskpanda.model

data class BookRemarkResponse(
    val list : ArrayList<BookRemark>? = null
)
