package com.soltetec.diskpanda.compose.model

/**
 * Base of the book screen's tab groups (all books, folder, custom group); subclasses override type
 * and name and pass them up.
 */
open class BookTabGroup(
    open val type: BookGroupType,
    open val name: String
)
