/*
 * Wraps an optional BookResponse; info is a var, so it can be replaced later.
 */
package com.soltetec.diskpanda.model

data class BookInfoResponse(
    var info: BookResponse? = null,
)
