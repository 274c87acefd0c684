/*
 * Converts a FebTransfer record into a FebTransferItem by deriving display values from its file
 * list. All file names are joined into one title, and the first file supplies the thumbnail, cover
 * name and directory flag.
 */
package com.soltetec.diskpanda.core.data.transfer.mapper

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.model.FebTransfer
import com.soltetec.diskpanda.model.FebTransferItem

fun FebTransfer.toFebTransferItem(): FebTransferItem {
    val subList = this.fileList
    val builder = StringBuilder()
    val fileSize = this.totalSize.byte2FitMemorySize()
    val thumb: String
    // A single file gives its name alone. Otherwise all names are joined with "、", so names a, b
    // and c become "a、b、c", and an empty list leaves the title empty.
    if (subList.size == 1) {
        builder.append(subList.first().file_name)
        thumb = subList.first().thumb ?: ""
    } else {
        thumb = subList.firstOrNull()?.thumb ?: ""
        subList.forEachIndexed { index, febTransferFileModel ->
            if (index != subList.size - 1) {
                builder.append(febTransferFileModel.file_name)
                builder.append("、")
            } else {
                builder.append(febTransferFileModel.file_name)
            }
        }
    }

    val coverFileName = subList.firstOrNull()?.file_name ?: ""

    val id = this.id
    val fileName = builder.toString()
    // addTime is multiplied by 1000 as a Long before formatting, so a value of 5 is passed on as
    // 5000.
    val finishTime = (this.addTime * 1000L).formatTime2()
    val fileCount = this.fileCount
    val saveCount = this.saveCount
    val isDir = subList.firstOrNull()?.is_dir == 1
    return FebTransferItem(
        id,
        thumb,
        fileName,
        coverFileName,
        finishTime,
        fileSize,
        fileCount,
        saveCount,
        isDir,
    )
}
