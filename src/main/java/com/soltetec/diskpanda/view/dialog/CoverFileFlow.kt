package com.soltetec.diskpanda.view.dialog

import com.bumptech.glide.Glide
import com.soltetec.diskpanda.model.DownloadUrl
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<File>.emitCoverFile(dialog: FolderCoverDialog, list: ArrayList<DownloadUrl>){
    // Only the first URL is used, and an empty list throws. get() blocks until downloaded.
    Glide.with(dialog).asFile().load(list.first().download_url).submit().get().apply {
        emit(this)
    }
}

/**
 * Throws NoSuchElementException on an empty list; only the first URL is fetched. The Glide get()
 * call blocks the calling thread until the file is ready.
 */
private suspend fun FlowCollector<File>.emitCoverFile(dialog: SubCoverDialog, list: ArrayList<DownloadUrl>) {
    val file = Glide
        .with(dialog)
        .asFile()
        .load(list.first().download_url)
        .submit()
        .get()
    emit(file)
}

/** The cloud file picked as folder cover, downloaded on the collecting flow. */
internal fun FolderCoverDialog.downloadFlow(list: ArrayList<DownloadUrl>): Flow<File> =
    flow { emitCoverFile(this@downloadFlow, list) }

/** The downloaded folder cover goes on to the square crop. */
internal fun FolderCoverDialog.downloadCollector(): FlowCollector<File> = CoverCropCollector(this)

/** The cloud file picked as background, downloaded on the collecting flow. */
internal fun downloadFlow(dialog: SubCoverDialog, list: ArrayList<*>): Flow<File> =
    flow { emitCoverFile(dialog, ArrayList(list.filterIsInstance<DownloadUrl>())) }

/** The downloaded background goes on to the crop. */
internal fun downloadCollector(dialog: SubCoverDialog): FlowCollector<File> = SubCoverCropCollector(dialog)
