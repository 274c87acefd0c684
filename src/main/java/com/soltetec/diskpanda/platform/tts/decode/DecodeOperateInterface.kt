package com.soltetec.diskpanda.platform.tts.decode

/**
 * Callbacks of [AudioDecode.convertMusicFileToPcmFile]; they run on the thread that called it.
 */
interface DecodeOperateInterface {
    /** Percentage of the source duration decoded so far, 0 to 100. */
    fun updateDecodeProgress(decodeProgress: Int)

    fun decodeSuccess()

    fun decodeFail()
}
