/*
 * Exposes the selected, fromLocal, video and mediaComplete flags under is-prefixed names; JvmName
 * fixes the Java class name for these accessors.
 */
@file:JvmName("FilePreviewModelKt")

package com.soltetec.diskpanda.model

var FilePreviewModel.isSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }

var FilePreviewModel.isFromLocal: Boolean
    get() = fromLocal
    set(value) {
        fromLocal = value
    }

var FilePreviewModel.isVideo: Boolean
    get() = video
    set(value) {
        video = value
    }

var FilePreviewModel.isMediaComplete: Boolean
    get() = mediaComplete
    set(value) {
        mediaComplete = value
    }
