/*
 * Base for tab groups, pairing a group type with a name.
 */
package com.soltetec.diskpanda.feature.book.api.model

import com.soltetec.diskpanda.core.model.BookGroupType

open class BookTabGroup(
    open val type: BookGroupType,
    open val name: String
)
