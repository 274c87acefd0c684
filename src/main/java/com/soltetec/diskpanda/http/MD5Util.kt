package com.soltetec.diskpanda.http

import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.jvm.JvmStatic

object MD5Util {
    private val TAG = "MD5Util"

    @JvmStatic
    fun md5 (txt: String): ByteArray? {
        // The text is encoded with the platform default charset, which is UTF-8 on Android.
        // Returns null only if MD5 is unavailable.
        return md5ToByteArray(txt.toByteArray())
    }

    private const val STREAM_BUFFER_LENGTH = 1024

    private fun printHexBinary(data: ByteArray): String {
        val hexCode = "0123456789ABCDEF"
        // Two hex characters per byte
        val r = StringBuilder(data.size * 2)
        for (b in data) {
            // The high nibble comes first, so 0x3A becomes "3A". Masking with 0xF drops the sign
            // bits left by widening a negative byte.
            r.append(hexCode[(b.toInt() shr 4) and 0xF])
            r.append(hexCode[b.toInt() and 0xF])
        }
        return r.toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getDigest(algorithm: String?): MessageDigest {
        return MessageDigest.getInstance(algorithm)
    }

    fun md5Encode16(str: String): String {
        // The characters at 8 until 24 are the middle 16 hex digits of the 32-digit digest. This
        // is the common short 16-character MD5 form.
        return md5(str.toByteArray()).substring(8, 24);
    }

    fun md5ToByteArray(bytes: ByteArray?): ByteArray? {
        try {
            val md = getDigest("MD5")
            md.update(bytes)
            return md.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return null
    }

    @Throws(IOException::class)
    fun updateDigest(digest: MessageDigest, data: InputStream): MessageDigest {
        val buffer = ByteArray(STREAM_BUFFER_LENGTH)
        // Reads until end of stream, which is signalled by -1, and feeds only the bytes actually
        // read. The caller keeps ownership of the stream, which is not closed here.
        var read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        while (read > -1) {
            digest.update(buffer, 0, read)
            read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        }
        return digest
    }

    /**
     * Computes the MD5 hash of a provided byte array as a hex string.
     * @param byteArray Byte array to generate the MD5 hash code for.
     * @return Returns an empty string if the byteArray is null,
     * otherwise the MD5 hash code is returned.
     */
    fun md5(byteArray: ByteArray?): String {
        // A null input gives an empty string rather than the digest of empty input.
        if (byteArray == null) return ""
        val bytes = MessageDigest.getInstance("MD5").digest(byteArray)
        return printHexBinary(bytes)
    }

    /**
     * Computes the MD5 hash of an input stream.
     * @param is the input stream to get the data from.
     * @return Returns MD5 byte array.
     * @throws IOException if unable to read from the stream.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun md5(`is`: InputStream): ByteArray {
        return updateDigest(getDigest("MD5"), `is`).digest()
    }
}
