package com.android.read.reader.model

/**
 * One line read from the chapter file: its raw [bytes], and the [cover] image placed at that line,
 * if any.
 */
class ReadLineBuffer(
    @JvmField val bytes: ByteArray,
    @JvmField val cover: EpubCoverPos?
)
