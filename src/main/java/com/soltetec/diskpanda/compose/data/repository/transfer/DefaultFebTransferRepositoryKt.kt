/*
 * Flattens a transfer into the summary item shown in the transfer list, joining its file names and
 * formatting its time and size.
 */
@file:JvmName("DefaultFebTransferRepositoryKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.soltetec.diskpanda.compose.model.FebTransfer
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils

/**
 * One file gives its name and its thumb, or "". Several files give the names joined with "、", for
 * example "a、b、c", and the first file's thumb. An empty list gives empty name and thumb texts and
 * a false directory flag, which comes from the first file's is_dir being 1.
 */
fun FebTransfer.toFebTransferItem():FebTransferItem{
    val files = fileList

    val file_name=StringBuilder()
    val file_thumb = if (files.size == 1) {
        file_name.append(files.first().file_name)
        files.first().thumb ?: ""
    } else {
        val thumb = files.firstOrNull()?.thumb ?: ""

        files.forEachIndexed { index, file ->
            if (index != files.size - 1) file_name.append(file.file_name).append("、")
            else file_name.append(file.file_name)
        }
        thumb
    }
    return FebTransferItem(id,file_thumb,file_name.toString(),files.firstOrNull()?.file_name ?: "",
        TimeUtils.formatTime2(addTime*1000),FileUtils.byte2FitMemorySize(totalSize),fileCount,saveCount,
        files.firstOrNull()?.is_dir==1)
}
