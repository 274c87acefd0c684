/*
 * Holds progress as a string plus last_time and over, which default to null and zero.
 */
package com.soltetec.diskpanda.core.model

data class BookProgressEntry(val progress : String? = null,
                             val last_time : Long =  0L,
                             val over: Int = 0)
