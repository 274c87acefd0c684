package com.soltetec.diskpanda.core.model

import android.net.Uri
import java.util.concurrent.atomic.AtomicLong

/**
 * uri and parentId are required; the share fields have defaults.
 */
data class UploadWaitingFile(
    var uri: Uri,
    var parentId: String,

    var shareUid: String = "",
    var shareFid: String = "",
) : Comparable<UploadWaitingFile> {
    private val order = nextOrder.getAndIncrement()

    /**
     * Orders waiting uploads by creation, so a sorted set keeps every file, in the order they
     * were queued.
     */
    override fun compareTo(other: UploadWaitingFile): Int {
        return order.compareTo(other.order)
    }

    private companion object {
        val nextOrder = AtomicLong()
    }
}
