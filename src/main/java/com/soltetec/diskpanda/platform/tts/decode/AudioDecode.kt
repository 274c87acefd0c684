/*
 * Decodes the first audio track of a file into raw PCM bytes with MediaExtractor and MediaCodec
 * and writes them to a second file. convertMusicFileToPcmFile sets up the extractor and decoder
 * and hands both to decodeTrack. decodeTrack loops, feeding compressed samples in and draining PCM
 * out, until an output buffer carries the end-of-stream flag. Both objects are released in a
 * finally block, and only then does the caller's DecodeOperateInterface get decodeSuccess or
 * decodeFail.
 */
package com.soltetec.diskpanda.platform.tts.decode

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.FileOutputStream

/**
 * Decodes a compressed audio file (the mp3 the TTS services return) into raw PCM with the
 * platform decoder, so the bytes can be handed to an AudioTrack.
 */
class AudioDecode {

    /**
     * Decodes the first audio track of [musicFileUrl] into [decodeFileUrl], replacing that file.
     * Runs on the calling thread and reports the result through [decodeOperateInterface] before
     * returning: decodeSuccess once the whole track is written, decodeFail when the file cannot be
     * read or decoded.
     */
    fun convertMusicFileToPcmFile(
        musicFileUrl: String,
        decodeFileUrl: String,
        decodeOperateInterface: DecodeOperateInterface,
    ) {
        val extractor = MediaExtractor()
        // Declared outside the try so the finally block can release a decoder even when configure
        // or start throws.
        var codec: MediaCodec? = null
        val decoded = try {
            extractor.setDataSource(musicFileUrl)
            // Takes the first track whose MIME type starts with "audio/". A file with no such
            // track gives null and ends in decodeFail without creating a decoder.
            val trackIndex = (0 until extractor.trackCount).firstOrNull { index ->
                extractor.getTrackFormat(index).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            }
            if (trackIndex == null) {
                false
            } else {
                extractor.selectTrack(trackIndex)
                val format = extractor.getTrackFormat(trackIndex)
                // A missing duration becomes 0, which turns off progress reports in decodeTrack.
                val durationUs =
                    if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
                val decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
                codec = decoder
                decoder.configure(format, null, null, 0)
                decoder.start()
                // This truncates an existing output file, and use closes it even if decoding
                // throws.
                FileOutputStream(decodeFileUrl).use { out ->
                    decodeTrack(extractor, decoder, durationUs, out, decodeOperateInterface)
                }
                true
            }
        } catch (e: Exception) {
            // Any exception lands here, including one thrown by updateDecodeProgress, and turns
            // into decodeFail.
            e.printStackTrace()
            false
        } finally {
            try {
                // stop throws IllegalStateException on a codec that was never started, for example
                // when configure failed. It is swallowed so release still runs.
                codec?.stop()
            } catch (_: IllegalStateException) {
            }
            codec?.release()
            extractor.release()
        }
        if (decoded) {
            decodeOperateInterface.decodeSuccess()
        } else {
            decodeOperateInterface.decodeFail()
        }
    }

    private fun decodeTrack(
        extractor: MediaExtractor,
        decoder: MediaCodec,
        durationUs: Long,
        out: FileOutputStream,
        decodeOperateInterface: DecodeOperateInterface,
    ) {
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        var lastProgress = -1
        // The only exit is the end-of-stream output buffer. Each pass does one input step and one
        // output step, each waiting up to TIMEOUT_US.
        while (true) {
            if (!inputDone) {
                val inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US)
                if (inputIndex >= 0) {
                    val inputBuffer = decoder.getInputBuffer(inputIndex)!!
                    val sampleSize = extractor.readSampleData(inputBuffer, 0)
                    // A negative size means the extractor has run out of samples. One empty buffer
                    // flagged end of stream is queued, and inputDone stops further input.
                    if (sampleSize < 0) {
                        decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputDone = true
                    } else {
                        // The sample's presentation time passes through to the output buffers,
                        // where it drives the progress figure.
                        decoder.queueInputBuffer(inputIndex, 0, sampleSize, extractor.sampleTime, 0)
                        extractor.advance()
                    }
                }
            }
            // Negative indexes, such as try-later or format-changed results, are skipped, and the
            // loop simply asks again.
            val outputIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
            if (outputIndex >= 0) {
                // Empty buffers, such as a bare end-of-stream marker, write nothing but are still
                // released below.
                if (info.size > 0) {
                    val outputBuffer = decoder.getOutputBuffer(outputIndex)!!
                    val chunk = ByteArray(info.size)
                    // The read starts at info.offset, and get copies exactly info.size bytes
                    // because that is the chunk's length.
                    outputBuffer.position(info.offset)
                    outputBuffer.get(chunk)
                    out.write(chunk)
                    if (durationUs > 0) {
                        // A sample at 1_500_000 µs of a 6_000_000 µs track gives 25. Values are
                        // kept within 0..100, and a repeated percentage is not reported again.
                        val progress = (info.presentationTimeUs * 100 / durationUs).toInt().coerceIn(0, 100)
                        if (progress != lastProgress) {
                            lastProgress = progress
                            decodeOperateInterface.updateDecodeProgress(progress)
                        }
                    }
                }
                // The buffer must be returned before the decoder can reuse it.
                decoder.releaseOutputBuffer(outputIndex, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    return
                }
            }
        }
    }

    private companion object {
        /**
         * 10_000 µs is 10 ms per dequeue wait.
         */
        const val TIMEOUT_US = 10_000L
    }
}
