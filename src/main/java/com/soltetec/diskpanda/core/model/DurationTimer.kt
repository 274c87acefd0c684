/*
 * Mutable holder of a name, an Int time and a selection flag.
 */
package com.soltetec.diskpanda.core.model

data class DurationTimer(
    var name: String? = null,
    var time: Int = 0,
    var select: Boolean = false
) {
}
