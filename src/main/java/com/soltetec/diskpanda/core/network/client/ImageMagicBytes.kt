package com.soltetec.diskpanda.core.network.client

/**
 * Checks the leading bytes of a byte response for an image signature (JPEG, PNG, GIF, WebP, BMP),
 * so an error body is not handed on for decoding as a picture.
 */
object ImageMagicBytes {

    fun isImage(bytes: ByteArray): Boolean {
        fun at(index: Int, vararg values: Int): Boolean =
            bytes.size >= index + values.size &&
                values.withIndex().all { (i, v) -> (bytes[index + i].toInt() and 0xFF) == v }
        return at(0, 0xFF, 0xD8, 0xFF) ||
            at(0, 0x89, 0x50, 0x4E, 0x47) ||
            at(0, 0x47, 0x49, 0x46, 0x38) ||
            (at(0, 0x52, 0x49, 0x46, 0x46) && at(8, 0x57, 0x45, 0x42, 0x50)) ||
            at(0, 0x42, 0x4D)
    }

    /** Returns [bytes] unchanged, or throws naming [action] when they hold no image. */
    fun requireImage(bytes: ByteArray, action: String): ByteArray {
        check(isImage(bytes)) { "$action returned ${bytes.size} bytes that are not an image" }
        return bytes
    }
}
