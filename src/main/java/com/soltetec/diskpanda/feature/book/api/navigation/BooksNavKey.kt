/*
 * Converts between BookGroup and BookGroupNavPayload in both directions by copying name, id and
 * added field by field.
 */
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.feature.book.api.model.BookGroup

fun BookGroupNavPayload.toBookGroup(): BookGroup =
    BookGroup(name = name, id = id, added = added)

fun BookGroup.toNavPayload(): BookGroupNavPayload =
    BookGroupNavPayload(name = name, id = id, added = added)
