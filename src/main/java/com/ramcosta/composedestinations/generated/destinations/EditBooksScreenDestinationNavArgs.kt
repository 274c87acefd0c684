/*
 * Holds the optional book group. It is null when no group was passed.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.BookGroup

public data class EditBooksScreenDestinationNavArgs(
    public val bookGroup: BookGroup? = null
)
