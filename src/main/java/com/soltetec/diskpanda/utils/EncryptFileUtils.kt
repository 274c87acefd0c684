package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.http.MD5Util
import java.io.File

/**
 * Content hashes the upload sends as "hash" / "chunk_hash" with their "hash_type". Only the "md5"
 * type is computed here (lower-case hex); for any other type (the "oss2" of files of 50 MB and
 * more) no hash is known and null is returned, which the callers send as an empty hash.
 */
object EncryptFileUtils {

    @JvmStatic
    fun calcFileHash(file: File, hashType: String): String? {
        if (hashType != "md5" || !file.isFile) return null
        return file.inputStream().use { toHex(MD5Util.md5(it)) }
    }

    @JvmStatic
    fun calcDataHash(data: ByteArray, hashType: String): String? {
        if (hashType != "md5") return null
        return MD5Util.md5ToByteArray(data)?.let { toHex(it) }
    }

    private fun toHex(bytes: ByteArray): String =
        bytes.joinToString("") { "%02x".format(it.toInt() and 0xFF) }
}
