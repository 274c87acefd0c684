/*
 * Holds a mutable name, time and select flag; var fields let callers change them in place.
 */
package com.soltetec.diskpanda.model

data class DurationTimer(
    var name:String? = null,
    var time:Int = 0,
    var select:Boolean = false,
)
