/*
 * Ties each of DAY, MONTH and YEAR to a date pattern string, such as yyyy.
 */
package com.soltetec.diskpanda.core.model

enum class PhotoTimeType (val value: String){
    DAY("MMM dd, yyyy"),
    MONTH("MMM, yyyy"),
    YEAR("yyyy"),
}
