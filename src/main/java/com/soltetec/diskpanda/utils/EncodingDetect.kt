package com.soltetec.diskpanda.utils

import android.text.TextUtils
import android.icu.text.CharsetDetector
import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.jsoup.Jsoup

object EncodingDetect {
    private fun getFileBytes(file: File): ByteArray {
        // A single read may fill fewer than 8000 bytes, and a failed open leaves none filled;
        // only the bytes actually read go to the detector.
        val chars = ByteArray(8000)
        var count = 0
        try {
            FileInputStream(file).use { fis -> count = fis.read(chars) }
        } catch (e: Exception) {
            System.err.println("Error: $e")
        }
        return chars.copyOf(maxOf(count, 0))
    }

    fun getEncode(bytes: ByteArray): String {
        val charsetDetector = CharsetDetector().setText(bytes)
        val charsetMatch = charsetDetector.detect()
        // With no detector match, UTF-8 is assumed.
        return charsetMatch?.name ?: "UTF-8"
    }
fun getHtmlEncode(bytes: ByteArray):String?{
    try {
        // Decoding as UTF-8 is only meant to expose the ASCII meta tags; the real charset is not
        // known yet.
        val doc = Jsoup.parse(String(bytes, StandardCharsets.UTF_8))
        val meta = doc.getElementsByTag("meta")
        for (node in meta) {
            // 1. html5 找到的情况
            val charset = node.attr("charset")
            if (!TextUtils.isEmpty(charset)) {
                return charset
            }

            // 2. 在 html4 中
            val content = node.attr("content")
            val httpEquiv = node.attr("http-equiv")
            if ("content-type" == httpEquiv.lowercase(Locale.getDefault())) {
                val lowerContent = content.lowercase(Locale.getDefault())
                val encode = if (lowerContent.contains("charset")) {
                    // The +8 skips the seven letters of "charset" plus one following character,
                    // normally "=", so "text/html; charset=gbk" yields "gbk".
                    content.substring(lowerContent.indexOf("charset") + 8)
                } else {
                    // Without ";" there is no charset part, so nothing is returned from here.
                    if (content.contains(";")) content.substring(lowerContent.indexOf(";") + 1) else ""
                }
                if (!TextUtils.isEmpty(encode)) {
                    return encode
                }
            }
        }
    } catch (e: Exception) {
        // fall back to byte-based detection
    }
    return getEncode(bytes)
}
    fun getEncode(filePath: String): String {
        return getEncode(File(filePath))
    }
    fun getEncode(file: File): String {
        val bytes = getFileBytes(file)
        return getEncode(bytes)
    }
}
