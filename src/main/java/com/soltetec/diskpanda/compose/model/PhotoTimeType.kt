/*
 * Each time level holds a date pattern, coarsening from DAY to YEAR.
 */
package com.soltetec.diskpanda.compose.model

enum class PhotoTimeType(val value: String) {
    DAY("MMM dd, yyyy"), MONTH("MMM, yyyy"), YEAR("yyyy")
}
