/*
 * One-shot handoff of a URL list: takePending returns it and clears the slot atomically, so a
 * second call gets an empty list.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.model.DownloadUrl

import java.util.concurrent.atomic.AtomicReference

object DownloadUrlsState {
    private val pendingUrls = AtomicReference<ArrayList<DownloadUrl>?>()

    fun setPending(urls: ArrayList<DownloadUrl>) {
        pendingUrls.set(urls)
    }

    fun takePending(): ArrayList<DownloadUrl> {
        return pendingUrls.getAndSet(null) ?: arrayListOf()
    }
}
