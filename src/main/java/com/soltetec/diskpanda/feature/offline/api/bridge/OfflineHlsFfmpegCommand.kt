/*
 * Builds an ffmpeg argument string that remuxes a video with up to two optional audio files into
 * one output, copying every stream without re-encoding. Input 0 is always the video. Each
 * non-empty audio path takes the next input index and gets one map of its first audio stream and
 * one copy entry. Every path is passed through quoteArg.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

object OfflineHlsFfmpegCommand {
    fun build(
        videoPath: String,
        audioAacPath: String,
        audioEac3Path: String,
        outputPath: String,
    ): String {
        val sb = StringBuilder()
        sb.append("-y ")
        sb.append("-i ").append(quoteArg(videoPath)).append(" ")
        // Audio inputs start at index 1 because the video is input 0; an index of -1 marks an
        // empty path whose input is left out.
        var inputIndex = 1
        var aacIndex = -1
        var eacIndex = -1
        if (audioAacPath.isNotEmpty()) {
            sb.append("-i ").append(quoteArg(audioAacPath)).append(" ")
            aacIndex = inputIndex
            inputIndex += 1
        }
        if (audioEac3Path.isNotEmpty()) {
            sb.append("-i ").append(quoteArg(audioEac3Path)).append(" ")
            eacIndex = inputIndex
            inputIndex += 1
        }
        sb.append("-map 0:v:0 ")
        if (aacIndex != -1) {
            sb.append("-map ").append(aacIndex).append(":a:0 ")
        }
        if (eacIndex != -1) {
            sb.append("-map ").append(eacIndex).append(":a:0 ")
        }
        // Output audio stream numbers follow the mapped tracks; with only EAC3 present, the one
        // mapped track is labelled a:0.
        sb.append("-c:v copy ")
        if (aacIndex != -1) {
            sb.append("-c:a:0 copy ")
        }
        if (eacIndex != -1) {
            // With both audio files present, AAC is input 1 and EAC3 is input 2, which gives
            // -c:a:0 and -c:a:1.
            sb.append("-c:a:").append(if (aacIndex != -1) 1 else 0).append(" copy ")
        }
        sb.append(quoteArg(outputPath))
        return sb.toString()
    }

    fun quoteArg(path: String): String {
        // Shell-style single quoting: each embedded quote closes the quote, adds an escaped quote
        // and reopens it, so it's becomes 'it'\''s'.
        val escaped = path.replace("'", "'\\''")
        return "'$escaped'"
    }
}
