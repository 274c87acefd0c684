/*
 * Guesses a charset name from raw bytes, from a file's leading sample, or from an HTML page's meta
 * tags. File and path overloads funnel into the ICU detector; getHtmlEncode trusts declared
 * charsets first and falls back to that detector when none is found or parsing throws.
 */
package com.soltetec.diskpanda.core.common

import android.text.TextUtils

import android.icu.text.CharsetDetector

import org.jsoup.Jsoup

import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.Locale

object EncodingDetect {
    private fun getFileBytes(file: File): ByteArray {
        // Only the first 8000 bytes are sampled. If the file is shorter or the read fails, only
        // the bytes actually read are passed to the detector.
        val data = ByteArray(8000)
        var count = 0
        try {
            FileInputStream(file).use { fis -> count = fis.read(data) }
        } catch (e: Exception) {
            System.err.println("Error: $e")
        }
        // An empty file makes read return -1, so the clamp yields an empty array instead of a
        // negative size.
        return data.copyOf(maxOf(count, 0))
    }

    fun getEncode(filePath: String): String {
        return getEncode(File(filePath))
    }

    fun getEncode(file: File): String {
        return getEncode(getFileBytes(file))
    }

    fun getEncode(bytes: ByteArray): String {
        val detector = CharsetDetector()
        val match = detector.setText(bytes).detect()
        // detect gives null when nothing fits; a null match or name falls back to UTF-8.
        return if (match?.name != null) {
            match.name
        } else {
            "UTF-8"
        }
    }

    fun getHtmlEncode(bytes: ByteArray): String {
        return try {
            val htmlContent = String(bytes, StandardCharsets.UTF_8)
            val doc = Jsoup.parse(htmlContent)
            val metaTags = doc.select("meta")
            // Tags are checked in document order; the first usable declaration wins.
            for (tag in metaTags) {
                val charset = tag.attr("charset")
                if (!TextUtils.isEmpty(charset)) {
                    return charset
                }
                val content = tag.attr("content")
                val httpEquiv = tag.attr("http-equiv")
                if ("content-type" == httpEquiv!!.lowercase(Locale.getDefault())) {
                    val charsets: String = if (content!!.lowercase(Locale.getDefault()).contains("charset")) {
                        // Adding 8 skips past charset=: for text/html; charset=gbk the index is
                        // 11, so the result starts at 19 and is gbk.
                        content.substring(content.lowercase(Locale.getDefault()).indexOf("charset") + 8)
                    } else {
                        if (content.contains(";")) content.substring(content.lowercase(Locale.getDefault()).indexOf(";") + 1) else ""
                    }
                    if (!TextUtils.isEmpty(charsets)) {
                        return charsets
                    }
                }
            }
            getEncode(bytes)
        } catch (e: Exception) {
            getEncode(bytes)
        }
    }
}
