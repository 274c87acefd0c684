/*
 * Orders FilterCountryParam items by the first character of their country field.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import kotlin.comparisons.compareValues

class FilterCountryComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Every element must be a FilterCountryParam with a non-empty country; otherwise the cast
        // or first() throws.
        return compareValues(
            (o1 as FilterCountryParam).country.first(),
            (o2 as FilterCountryParam).country.first()
        )
    }
}
