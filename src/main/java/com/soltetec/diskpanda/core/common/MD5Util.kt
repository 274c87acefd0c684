/*
 * Computes MD5 digests of byte arrays, strings and streams. Byte-array input gives an uppercase
 * hex string, while string and stream input give raw digest bytes. md5Encode16 cuts 16 characters
 * from the middle of that hex string. Streams are fed to the digest in 1024-byte chunks by
 * updateDigest until read reports end of stream.
 */
package com.soltetec.diskpanda.core.common

import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {

    private const val STREAM_BUFFER_LENGTH = 1024

    fun md5(byteArray: ByteArray?): String {
        // A null array returns an empty string and no digest is computed.
        byteArray?:return ""
        return MessageDigest.getInstance("MD5").digest(byteArray)!!.printHexBinary()
    }

    fun md5(inputStream: InputStream): ByteArray {
        return updateDigest(getDigest("MD5"), inputStream).digest()
    }

    @JvmStatic
    fun md5(txt : String) : ByteArray?{
        return md5ToByteArray(txt.toByteArray())
    }


    fun md5Encode16(str: String): String{
        // The 16-byte digest becomes 32 hex characters, and indices 8 through 23 are kept.
        return md5(str.toByteArray()).substring(8, 24)
    }

    private fun ByteArray.printHexBinary(): String {
        val hexDigits = "0123456789ABCDEF".toCharArray()
        val sb = StringBuilder(size * 2)
        this.forEach {
            val i = it.toInt()
            // Masking with 0x0f after the shift removes the sign extension of negative bytes, e.g.
            // byte -1 becomes int -1 and encodes as "FF".
            sb.append(hexDigits[i shr 4 and 0x0f])
            sb.append(hexDigits[i and 0x0f])
        }
        return sb.toString()
    }

    fun getDigest(algorithm: String): MessageDigest = MessageDigest.getInstance(algorithm)


    fun md5ToByteArray(bytes: ByteArray): ByteArray? {
        try {
            val instance = getDigest("MD5")
            instance.update(bytes)
            return instance.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    fun updateDigest(digest: MessageDigest, data: InputStream): MessageDigest {
        val buffer = ByteArray(STREAM_BUFFER_LENGTH)
        var read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        // read returns -1 only at end of stream, so a zero-length read just loops again.
        while (read > -1) {
            digest.update(buffer, 0, read)
            read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)
        }
        return digest
    }
}
