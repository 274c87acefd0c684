/*
 * Keeps a 32-byte random wrap key in one file, reading it back or generating and persisting a new
 * one; a process-wide lock serializes access across instances.
 */
package com.soltetec.diskpanda.core.network.session

import java.io.File
import java.io.FileOutputStream
import java.security.SecureRandom

internal class SoftwareFebBoxSessionWrapKeyStore(
    private val directory: File,
) {
    fun loadOrCreate(): ByteArray = synchronized(KEY_FILE_LOCK) {
        val file = File(directory, KEY_FILE_NAME)
        if (file.exists()) {
            val existing = file.readBytes()
            // A file of the wrong size is zeroed in memory and replaced with a fresh key.
            if (existing.size == KEY_SIZE_BYTES) return existing else existing.fill(0)
        }
        check(directory.isDirectory || directory.mkdirs()) { "Cannot create session key directory" }
        val created = ByteArray(KEY_SIZE_BYTES).also { SecureRandom().nextBytes(it) }
        val temporaryFile = File(directory, "$KEY_FILE_NAME.tmp")
        try {
            FileOutputStream(temporaryFile).use { output ->
                output.write(created)
                output.fd.sync()
            }
            // Writing to a temporary file, syncing, and then renaming means the key file appears
            // only with its full contents.
            check(temporaryFile.renameTo(file)) { "Cannot persist software session wrap key" }
        } catch (exception: Exception) {
            created.fill(0)
            throw exception
        } finally {
            // After a successful rename this finds nothing; after a failure it removes the
            // leftover temporary file.
            temporaryFile.delete()
        }
        return created
    }

    fun read(): ByteArray = synchronized(KEY_FILE_LOCK) {
        File(directory, KEY_FILE_NAME).readBytes().also {
            if (it.size != KEY_SIZE_BYTES) {
                it.fill(0)
                throw IllegalStateException("Invalid software session wrap key file")
            }
        }
    }

    companion object {
        const val KEY_SIZE_BYTES = 32
        private const val KEY_FILE_NAME = "febbox_api_v2_session_wrap.key"
        private val KEY_FILE_LOCK = Any()
    }
}
