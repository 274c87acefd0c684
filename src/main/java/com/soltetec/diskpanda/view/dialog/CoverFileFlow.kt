package com.soltetec.diskpanda.view.dialog

import com.bumptech.glide.Glide
import com.soltetec.diskpanda.model.DownloadUrl
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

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
