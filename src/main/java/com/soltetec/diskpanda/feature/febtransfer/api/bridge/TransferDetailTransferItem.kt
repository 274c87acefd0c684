/*
 * Immutable value for one transfer entry; time and fileSize are held as strings, fileNum and
 * saveNum as Ints, and dir as a Boolean.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class TransferDetailTransferItem(
    val id: String,
    val thumb: String,
    val filenameDesc: String,
    val fileName: String,
    val time: String,
    val fileSize: String,
    val fileNum: Int,
    val saveNum: Int,
    val dir: Boolean
)
