/*
 * Holds the default file sort-order key as a compile-time constant string.
 */
package com.soltetec.diskpanda.core.model.file

object FileSortDefaults {
    const val DEFAULT_SORT_ORDER = "update_desc"
}
