/*
 * Reads a file's raw bytes to count its lines or guess its charset from byte order marks, UTF-8
 * byte patterns or a 0–100 UTF-8 score; detectFileCharsetSimple says UTF-8 only when isUtf8File's
 * sample scores exactly 100. Read errors fall back to a default, while detectCharsetFromPath lets
 * FileNotFoundException out when the file can't be opened.
 */
package com.soltetec.diskpanda.core.common

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

private val lineSeparator: String = System.lineSeparator()

fun countFileLines(file: File?): Int {
    if (file == null) {
        return 1
    }
    // Counting starts at 1, so a null, empty or break-free file returns 1 and a trailing newline
    // adds a line.
    var lineNumber = 1
    try {
        BufferedInputStream(FileInputStream(file)).use { fis ->
            val c = ByteArray(1024)
            var readChars = 0
            var readLF = false
            // Line feeds are counted when the system separator has one; the carriage-return pass
            // runs only when that pass is skipped or read nothing.
            if (lineSeparator.contains("\n")) {
                while (fis.read(c, 0, c.size).also { readChars = it } != -1) {
                    readLF = true
                    for (i in 0 until readChars) {
                        if (c[i].toInt() == '\n'.code) {
                            ++lineNumber
                        }
                    }
                }
            }
            if (!readLF) {
                while (fis.read(c, 0, c.size).also { readChars = it } != -1) {
                    for (i in 0 until readChars) {
                        if (c[i].toInt() == '\r'.code) {
                            ++lineNumber
                        }
                    }
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return lineNumber
}

@Throws(FileNotFoundException::class)
fun detectCharsetFromPath(fileName: String): String {
    return detectCharsetFromStream(FileInputStream(fileName))
}

fun detectCharsetFromStream(inputStream: InputStream): String {
    // GBK is the answer for an empty stream, when no BOM or UTF-8 pattern is found, or when an
    // exception is swallowed first.
    val default = "GBK"
    var charset = default
    val first3Bytes = ByteArray(3)
    try {
        BufferedInputStream(inputStream).use { bruin ->
            bruin.mark(0)
            var checked = false
            if (bruin.read(first3Bytes, 0, 3) == -1) {
                return default
            } else if (first3Bytes[0] == 0xFF.toByte() && first3Bytes[1] == 0xFE.toByte()) {
                charset = "UTF-16LE"
                checked = true
            } else if (first3Bytes[0] == 0xFE.toByte() && first3Bytes[1] == 0xFF.toByte()) {
                charset = "UTF-16BE"
                checked = true
            } else if (first3Bytes[0] == 0xEF.toByte() && first3Bytes[1] == 0xBB.toByte() && first3Bytes[2] == 0xBF.toByte()) {
                charset = "UTF-8"
                checked = true
            }
            bruin.mark(0)
            if (!checked) {
                // The scan goes on after the first three bytes, passing over ASCII and stopping at
                // any byte of 0xF0 or more or a stray 0x80–0xBF byte.
                var read = bruin.read()
                // (0x80 - 0xBF),也可能在GB编码内
                while (read != -1 && read < 0xF0 && (read < 0x80 || read >= 0xC0)) {
                    if (0xC0 <= read && read < 0xE0) {
                        // 双字节 (0xC0 - 0xDF)
                        read = bruin.read()
                        if (read < 0x80 || 0xC0 <= read) {
                            break
                        }
                    } else if (0xE0 <= read && read < 0xF0) {
                        // Only a 0xE0–0xEF lead with two 0x80–0xBF followers settles UTF-8: E4 B8
                        // AD passes both checks. A valid two-byte pair just keeps scanning.
                        read = bruin.read()
                        if (0x80 <= read && read < 0xC0) {
                            read = bruin.read()
                            if (0x80 <= read && read < 0xC0) {
                                charset = "UTF-8"
                                break
                            } else break
                        } else break
                    }
                    read = bruin.read()
                }
            }
        }
    } catch (e: Exception) {
    }
    return charset
}

fun detectFileCharsetSimple(file: File?): String {
    if (file == null) {
        return ""
    }
    if (isUtf8File(file)) {
        return "UTF-8"
    }
    var code = 0
    try {
        BufferedInputStream(FileInputStream(file)).use { bin ->
            val p = bin.read() shl 8
            val q = bin.read()
            // The first two bytes are combined big-endian; for an empty file both reads give -1,
            // so code is -256 - 1 = -257 and the answer is GBK.
            code = p + q
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return when (code) {
        0xfffe -> "Unicode"
        0xfeff -> "UTF-16BE"
        else -> "GBK"
    }
}

/**
 * 判断文件编码是否UTF-8，流读入一点就断开
 */
fun isUtf8File(file: File?): Boolean {
    if (file == null) {
        return false
    }
    try {
        BufferedInputStream(FileInputStream(file)).use { bis ->
            val buf = ByteArray(24)
            // One read may return fewer than 24 bytes; only those are scored, and any score under
            // 100 means not UTF-8.
            val count = bis.read(buf)
            if (count == -1) {
                return@isUtf8File false
            }
            val newBuf = buf.copyOf(count)
            val confidence = utf8Confidence(newBuf)
            if (confidence == 100) {
                return@isUtf8File true
            } else {
                return@isUtf8File false
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return false
}

/**
 * * Determine if the byte is UTF8
 *
 * @param raw byte array
 * @return 0-100 Confidence level
 */
fun utf8Confidence(raw: ByteArray): Int {
    var eFF: Boolean
    var i = 0
    val rawLen = raw.size
    var utf8bytes = 0
    var asciibytes = 0
    var need = 0

    // If the file starts with an identifier, it directly returns 100 points
    if (rawLen > 3) {
        if (raw[0] == 0xEF.toByte() && raw[1] == 0xBB.toByte() && raw[2] == 0xBF.toByte()) {
            return 100
        }
    }
    while (i < rawLen) {
        // tem keeps the byte's sign, so the masks below match only the bytes FF and FE, either of
        // which ends the check with 0.
        val tem = raw[i].toInt()

        // If there are characters that meet the following rules, this is not utf8
        // Bytes FF and FE are not valid in UTF8
        if (tem and 0xff == 0xff || tem and 0xfe == 0xfe) {
            return 0
        }

        // There's a chance of having two ascii codes plus a bunch of non-value characters FFFD, and that's possible
        if (need == 0) {
            if (tem and 0x7f == tem) {
                if (tem != 0) {
                    asciibytes++
                }
            } else if (tem and 0xc0 == 0xc0) {
                // need ends as the index of the last leading 1 bit, which is the continuation
                // count: 0xE4 is 1110xxxx, so need is 2. Bytes 0x80–0xBF met here match neither
                // branch and earn nothing.
                for (j in 0..7) {
                    if (raw[i].toInt() and (0x80 shr j) == (0x80 shr j)) { // Check the number of bits 1, the first four bits 1 indicate 3 bytes of characters, each byte starts with 1, etc
                        need = j
                    } else {
                        break
                    }
                }
                utf8bytes++
            }
        } else { // Subsequent bytes, up to need times
            // Clamping need to the bytes left keeps a sequence cut off at the end from reading
            // past the array.
            if (raw.size - i <= need) { // If there are fewer than need bytes left
                need = raw.size - i
            }
            eFF = false
            var j = 0
            while (j < need) {
                val c = raw[i + j].toInt()
                if (c and 0x80 != 0x80) {
                    // Later bytes should be of the form 10XXXXXX
                    // Otherwise, not utf-8
                    eFF = true
                    // If there are ascii characters in it, then count as ascii
                    if (c and 0x7f == c && raw[i] != 0.toByte()) {
                        asciibytes += 1
                    }
                }
                j++
            }
            // A broken sequence takes back the lead byte's credit and moves on one byte; a good
            // one credits each continuation byte and jumps over them.
            if (eFF) { // Processing error
                utf8bytes--
                i++
            } else {
                utf8bytes += need
                i += need
            }
            need = 0
            continue
        }
        i++
    }
    if (asciibytes == rawLen) {
        return 100 //Full ASCII
    }
    // For 41 E4 B8 AD: ascii 1 and utf8bytes 1 + 2 = 3, so (3 + 1) / 4 * 100 = 100. An empty array
    // returns 100 above, since 0 equals 0.
    return ((utf8bytes + asciibytes).toFloat() / rawLen * 100).toInt()
}
