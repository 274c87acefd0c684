/*
 * Immutable record of one transfer list entry, holding display strings, counts and a directory
 * flag.
 */
package com.soltetec.diskpanda.model

data class FebTransferItem(
    val id:String,
    val thumb:String,
    val filenameDesc:String,
    val fileName:String,
    val time:String,
    val fileSize:String,
    val fileNum:Int,
    val saveNum:Int,
    val dir:Boolean
)
