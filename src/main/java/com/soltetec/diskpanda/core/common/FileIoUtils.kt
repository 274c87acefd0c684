package com.soltetec.diskpanda.core.common

import android.content.Context
import android.net.Uri
import android.os.StatFs
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

/**
 * File and directory operations on local storage: create, delete, copy, move, list, read and
 * write. Failures are reported by the return value (false, null or 0), not by exceptions.
 */
object FileIoUtils {

    private const val BUFFER_SIZE = 8192

    /** Decides whether an existing destination file may be overwritten. */
    fun interface OnReplaceListener {
        fun onReplace(srcFile: File, destFile: File): Boolean
    }

    /** The replace policy used where any existing file is simply overwritten. */
    @JvmStatic
    fun replace(srcFile: File, destFile: File): Boolean = true

    // ---- create / delete ----

    @JvmStatic
    fun createOrExistsDir(file: File?): Boolean {
        if (file == null) return false
        return if (file.exists()) file.isDirectory else file.mkdirs()
    }

    @JvmStatic
    fun createOrExistsDir(dirPath: String?): Boolean = createOrExistsDir(getFileByPath(dirPath))

    @JvmStatic
    fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        if (file.exists()) return file.isFile
        if (!createOrExistsDir(file.parentFile)) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun createOrExistsFile(filePath: String?): Boolean = createOrExistsFile(getFileByPath(filePath))

    /** Deletes a file, or a directory with everything in it. A missing file counts as deleted. */
    @JvmStatic
    fun delete(file: File?): Boolean {
        if (file == null) return false
        if (!file.exists()) return true
        return if (file.isDirectory) deleteDir(file) else file.delete()
    }

    @JvmStatic
    fun delete(filePath: String?): Boolean = delete(getFileByPath(filePath))

    private fun deleteDir(dir: File): Boolean {
        if (!deleteAllInDir(dir)) return false
        return dir.delete()
    }

    /** Empties a directory but keeps it. */
    @JvmStatic
    fun deleteAllInDir(dir: File?): Boolean = deleteFilesInDirWithFilter(dir) { true }

    @JvmStatic
    fun deleteAllInDir(dirPath: String?): Boolean = deleteAllInDir(getFileByPath(dirPath))

    /** Deletes the plain files of a directory, keeping its sub-directories. */
    @JvmStatic
    fun deleteFilesInDir(dir: File?): Boolean = deleteFilesInDirWithFilter(dir) { it.isFile }

    @JvmStatic
    fun deleteFilesInDir(dirPath: String?): Boolean = deleteFilesInDir(getFileByPath(dirPath))

    private fun deleteFilesInDirWithFilter(dir: File?, filter: FileFilter): Boolean {
        if (dir == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        dir.listFiles()?.forEach { file ->
            if (filter.accept(file)) {
                if (file.isFile) {
                    if (!file.delete()) return false
                } else if (file.isDirectory) {
                    if (!deleteDir(file)) return false
                }
            }
        }
        return true
    }

    // ---- copy / move / rename ----

    @JvmStatic
    fun rename(filePath: String?, newName: String?): Boolean = rename(getFileByPath(filePath), newName)

    /** Renames within the same directory; false if a file of that name already exists. */
    @JvmStatic
    fun rename(file: File?, newName: String?): Boolean {
        if (file == null || !file.exists() || newName.isNullOrEmpty()) return false
        if (newName == file.name) return true
        val newFile = File(file.parent, newName)
        return !newFile.exists() && file.renameTo(newFile)
    }

    @JvmStatic
    fun copy(src: File?, dest: File?): Boolean = copy(src, dest, null)

    @JvmStatic
    fun copy(src: File?, dest: File?, listener: OnReplaceListener?): Boolean {
        if (src == null) return false
        return if (src.isDirectory) copyOrMoveDir(src, dest, listener, false)
        else copyOrMoveFile(src, dest, listener, false)
    }

    /** Copies one file; returns false when [src] is not a file. */
    @JvmStatic
    fun copyFile(src: File?, dest: File?): Boolean = copyOrMoveFile(src, dest, null, false)

    @JvmStatic
    fun move(src: File?, dest: File?): Boolean = move(src, dest, null)

    @JvmStatic
    fun move(src: File?, dest: File?, listener: OnReplaceListener?): Boolean {
        if (src == null) return false
        return if (src.isDirectory) copyOrMoveDir(src, dest, listener, true)
        else copyOrMoveFile(src, dest, listener, true)
    }

    private fun copyOrMoveDir(src: File, dest: File?, listener: OnReplaceListener?, isMove: Boolean): Boolean {
        if (dest == null) return false
        // Copying a directory into itself would never end.
        val destPath = dest.path + File.separator
        val srcPath = src.path + File.separator
        if (destPath.contains(srcPath)) return false
        if (!src.exists() || !src.isDirectory) return false
        if (!createOrExistsDir(dest)) return false
        src.listFiles()?.forEach { file ->
            val oneDest = File(destPath + file.name)
            if (file.isFile) {
                if (!copyOrMoveFile(file, oneDest, listener, isMove)) return false
            } else if (file.isDirectory) {
                if (!copyOrMoveDir(file, oneDest, listener, isMove)) return false
            }
        }
        return !isMove || !src.list().isNullOrEmpty() || src.delete()
    }

    /**
     * Copies or moves one file. An existing destination is replaced only when [listener] agrees
     * (no listener: replaced); when it declines, the call succeeds without copying.
     */
    @JvmStatic
    fun copyOrMoveFile(src: File?, dest: File?, listener: OnReplaceListener?, isMove: Boolean): Boolean {
        if (src == null || dest == null) return false
        if (src == dest) return false
        if (!src.exists() || !src.isFile) return false
        if (dest.exists()) {
            if (listener == null || listener.onReplace(src, dest)) {
                if (!dest.delete()) return false
            } else {
                return true
            }
        }
        if (!createOrExistsDir(dest.parentFile)) return false
        return try {
            writeFileFromIS(dest, FileInputStream(src)) && !(isMove && !delete(src))
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Copies [file] into the document at [uri], reporting each chunk's byte count to
     * [onBytesCopied]. Errors are thrown to the caller.
     */
    @JvmStatic
    fun copyFileToUri(context: Context, file: File, uri: Uri, onBytesCopied: ((Long) -> Unit)?) {
        val output = context.contentResolver.openOutputStream(uri)
            ?: throw IOException("cannot open $uri")
        output.use { out ->
            FileInputStream(file).use { input ->
                val buffer = ByteArray(BUFFER_SIZE)
                var len: Int
                while (input.read(buffer).also { len = it } != -1) {
                    out.write(buffer, 0, len)
                    onBytesCopied?.invoke(len.toLong())
                }
                out.flush()
            }
        }
    }

    // ---- list ----

    @JvmStatic
    fun listFilesInDir(dir: File?): List<File> = listFilesInDir(dir, false)

    @JvmStatic
    fun listFilesInDir(dirPath: String?): List<File> = listFilesInDir(getFileByPath(dirPath), false)

    /** Files and directories in [dir], descending into sub-directories when [isRecursive]. */
    @JvmStatic
    fun listFilesInDir(dir: File?, isRecursive: Boolean): List<File> =
        listFilesInDirWithFilter(dir, FileFilter { true }, isRecursive)

    @JvmStatic
    fun listFilesInDirWithFilter(dir: File?, filter: FileFilter, isRecursive: Boolean): List<File> {
        val list = ArrayList<File>()
        if (dir == null || !dir.isDirectory) return list
        dir.listFiles()?.forEach { file ->
            if (filter.accept(file)) list.add(file)
            if (isRecursive && file.isDirectory) {
                list.addAll(listFilesInDirWithFilter(file, filter, true))
            }
        }
        return list
    }

    // ---- sizes ----

    /** Size of a file, or the summed size of the files in a directory. */
    @JvmStatic
    fun getLength(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        var len = 0L
        file.listFiles()?.forEach { len += getLength(it) }
        return len
    }

    @JvmStatic
    fun getLength(filePath: String?): Long = getLength(getFileByPath(filePath))

    @JvmStatic
    fun getFileLastModified(file: File?): Long = file?.lastModified() ?: -1L

    @JvmStatic
    fun getFileLastModified(filePath: String?): Long = getFileLastModified(getFileByPath(filePath))

    /** Free bytes on the file system holding [anyPathInFs]; 0 when it cannot be read. */
    @JvmStatic
    fun getFsAvailableSize(anyPathInFs: String?): Long {
        if (anyPathInFs.isNullOrEmpty()) return 0
        return try {
            StatFs(anyPathInFs).availableBytes
        } catch (e: IllegalArgumentException) {
            0
        }
    }

    /** Total bytes of the file system holding [anyPathInFs]; 0 when it cannot be read. */
    @JvmStatic
    fun getFsTotalSize(anyPathInFs: String?): Long {
        if (anyPathInFs.isNullOrEmpty()) return 0
        return try {
            StatFs(anyPathInFs).totalBytes
        } catch (e: IllegalArgumentException) {
            0
        }
    }

    /** Free bytes where [path] lives, as [getFsAvailableSize]. */
    @JvmStatic
    fun getAvailableSpace(path: String?): Long = getFsAvailableSize(path)

    // ---- names ----

    @JvmStatic
    fun getFileName(file: File?): String = if (file == null) "" else getFileName(file.absolutePath)

    /** The part after the last separator. */
    @JvmStatic
    fun getFileName(filePath: String?): String {
        if (filePath.isNullOrBlank()) return ""
        val lastSep = filePath.lastIndexOf(File.separator)
        return if (lastSep == -1) filePath else filePath.substring(lastSep + 1)
    }

    @JvmStatic
    fun getFileNameNoExtension(file: File?): String = if (file == null) "" else getFileNameNoExtension(file.path)

    /** The file name without directory and without its last extension. */
    @JvmStatic
    fun getFileNameNoExtension(filePath: String?): String {
        if (filePath.isNullOrBlank()) return ""
        val lastPoi = filePath.lastIndexOf('.')
        val lastSep = filePath.lastIndexOf(File.separator)
        if (lastSep == -1) {
            return if (lastPoi == -1) filePath else filePath.substring(0, lastPoi)
        }
        if (lastPoi == -1 || lastSep > lastPoi) {
            return filePath.substring(lastSep + 1)
        }
        return filePath.substring(lastSep + 1, lastPoi)
    }

    @JvmStatic
    fun getFileExtension(file: File?): String = if (file == null) "" else getFileExtension(file.path)

    /** The extension without the dot, "" when there is none. */
    @JvmStatic
    fun getFileExtension(filePath: String?): String = com.soltetec.diskpanda.core.common.getFileExtension(filePath)

    /** The last path segment of a URL, without its query or fragment. */
    @JvmStatic
    fun getRemoteFileName(url: String?): String {
        if (url.isNullOrBlank()) return ""
        val path = url.substringBefore('#').substringBefore('?')
        return path.substringAfterLast('/')
    }

    // ---- read / write ----

    /** Writes the whole stream to [file] and closes the stream. False on a null stream or error. */
    @JvmStatic
    fun writeFileFromIS(file: File?, inputStream: InputStream?): Boolean = writeFileFromIS(file, inputStream, false)

    @JvmStatic
    fun writeFileFromIS(file: File?, inputStream: InputStream?, append: Boolean): Boolean {
        if (inputStream == null) return false
        if (!createOrExistsFile(file)) {
            inputStream.close()
            return false
        }
        return try {
            BufferedInputStream(inputStream).use { input ->
                BufferedOutputStream(FileOutputStream(file, append), BUFFER_SIZE).use { out ->
                    input.copyTo(out, BUFFER_SIZE)
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun writeFileFromBytesByStream(file: File?, bytes: ByteArray?): Boolean = writeFileFromBytesByStream(file, bytes, false)

    @JvmStatic
    fun writeFileFromBytesByStream(file: File?, bytes: ByteArray?, append: Boolean): Boolean {
        if (bytes == null) return false
        return writeFileFromIS(file, bytes.inputStream(), append)
    }

    @JvmStatic
    fun writeFileFromString(file: File?, content: String?, append: Boolean): Boolean {
        if (file == null || content == null) return false
        if (!createOrExistsFile(file)) return false
        return try {
            FileOutputStream(file, append).bufferedWriter().use { it.write(content) }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /** Writes [content] to [file], appending when [append]. */
    @JvmStatic
    fun write(file: File?, content: String?, append: Boolean): Boolean = writeFileFromString(file, content, append)

    /** The whole file as bytes, null when it cannot be read. */
    @JvmStatic
    fun getContent(filePath: String?): ByteArray? {
        val file = getFileByPath(filePath) ?: return null
        if (!file.isFile) return null
        return try {
            file.readBytes()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /** The file's text in [charsetName] (the platform default when blank); null on error. */
    @JvmStatic
    fun readFile2String(file: File?, charsetName: String?): String? {
        if (file == null || !file.isFile) return null
        return try {
            val charset = if (charsetName.isNullOrBlank()) Charset.defaultCharset() else Charset.forName(charsetName)
            file.readText(charset)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The text encoding of the file, as detected from its bytes. */
    @JvmStatic
    fun getCharset(filePath: String): String = detectCharsetFromPath(filePath)

    private fun getFileByPath(filePath: String?): File? = if (filePath.isNullOrBlank()) null else File(filePath)
}
