package com.soltetec.diskpanda.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.unrar.RarExtractor
import com.soltetec.diskpanda.utils.tool.Utils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Local file operations and size text. The file work is done by the core FileIoUtils; results are
 * reported by the return value, not by exceptions.
 */
object FileUtils {

    /** "1.5KB", "20MB"...: up to two decimals, trailing zeros dropped. */
    @JvmStatic
    fun byte2FitMemorySize(byteNum: Long): String = com.soltetec.diskpanda.core.common.byte2FitMemorySize(byteNum)

    /** The size with exactly [precision] decimals. */
    @JvmStatic
    fun byte2FitMemorySize(byteNum: Long, precision: Int): String =
        com.soltetec.diskpanda.core.common.byte2FitMemorySizeFixed(byteNum, precision)

    /** The size with one decimal. */
    @JvmStatic
    fun byte2FitMemorySize2(byteNum: Long): String = com.soltetec.diskpanda.core.common.byte2FitMemorySize2(byteNum)

    @JvmStatic
    fun getFileName(file: File?): String = FileIoUtils.getFileName(file)

    @JvmStatic
    fun getFileName(filePath: String?): String = FileIoUtils.getFileName(filePath)

    @JvmStatic
    fun getFileNameNoExtension(file: File?): String = FileIoUtils.getFileNameNoExtension(file)

    @JvmStatic
    fun getFileNameNoExtension(filePath: String?): String = FileIoUtils.getFileNameNoExtension(filePath)

    @JvmStatic
    fun getFileExtension(file: File?): String = FileIoUtils.getFileExtension(file)

    @JvmStatic
    fun getFileExtension(filePath: String?): String = FileIoUtils.getFileExtension(filePath)

    @JvmStatic
    fun getRemoteFileName(url: String?): String = FileIoUtils.getRemoteFileName(url)

    @JvmStatic
    fun getFileLastModified(file: File?): Long = FileIoUtils.getFileLastModified(file)

    @JvmStatic
    fun createOrExistsDir(file: File?): Boolean = FileIoUtils.createOrExistsDir(file)

    @JvmStatic
    fun createOrExistsDir(dirPath: String?): Boolean = FileIoUtils.createOrExistsDir(dirPath)

    @JvmStatic
    fun createOrExistsFile(file: File?): Boolean = FileIoUtils.createOrExistsFile(file)

    @JvmStatic
    fun createOrExistsFile(filePath: String?): Boolean = FileIoUtils.createOrExistsFile(filePath)

    @JvmStatic
    fun delete(file: File?): Boolean = FileIoUtils.delete(file)

    @JvmStatic
    fun delete(filePath: String?): Boolean = FileIoUtils.delete(filePath)

    @JvmStatic
    fun deleteAllInDir(dir: File?): Boolean = FileIoUtils.deleteAllInDir(dir)

    @JvmStatic
    fun deleteAllInDir(dirPath: String?): Boolean = FileIoUtils.deleteAllInDir(dirPath)

    @JvmStatic
    fun deleteFilesInDir(dir: File?): Boolean = FileIoUtils.deleteFilesInDir(dir)

    @JvmStatic
    fun deleteFilesInDir(dirPath: String?): Boolean = FileIoUtils.deleteFilesInDir(dirPath)

    @JvmStatic
    fun rename(filePath: String?, newName: String?): Boolean = FileIoUtils.rename(filePath, newName)

    @JvmStatic
    fun rename(file: File?, newName: String?): Boolean = FileIoUtils.rename(file, newName)

    @JvmStatic
    fun copy(src: File?, dest: File?): Boolean = FileIoUtils.copy(src, dest)

    @JvmStatic
    fun listFilesInDir(dir: File?): List<File> = FileIoUtils.listFilesInDir(dir)

    @JvmStatic
    fun listFilesInDir(dirPath: String?): List<File> = FileIoUtils.listFilesInDir(dirPath)

    @JvmStatic
    fun listFilesInDir(dir: File?, isRecursive: Boolean): List<File> = FileIoUtils.listFilesInDir(dir, isRecursive)

    @JvmStatic
    fun writeFileFromIS(file: File?, inputStream: InputStream?): Boolean = FileIoUtils.writeFileFromIS(file, inputStream)

    @JvmStatic
    fun writeFileFromBytesByStream(file: File?, bytes: ByteArray?): Boolean =
        FileIoUtils.writeFileFromBytesByStream(file, bytes)

    @JvmStatic
    fun writeFileFromString(file: File?, content: String?, append: Boolean): Boolean =
        FileIoUtils.writeFileFromString(file, content, append)

    /** The whole file as bytes, null when it cannot be read. */
    @JvmStatic
    fun getContent(filePath: String?): ByteArray? = FileIoUtils.getContent(filePath)

    @JvmStatic
    fun getFsAvailableSize(anyPathInFs: String?): Long = FileIoUtils.getFsAvailableSize(anyPathInFs)

    @JvmStatic
    fun getFsTotalSize(anyPathInFs: String?): Long = FileIoUtils.getFsTotalSize(anyPathInFs)

    /** Free bytes on the storage holding the app's external files (its internal files without one). */
    @JvmStatic
    fun getAvailSize(context: Context?): Long {
        val ctx = context ?: Utils.getApp()
        val dir = ctx.getExternalFilesDir(null) ?: ctx.filesDir
        return FileIoUtils.getFsAvailableSize(dir.path)
    }

    /** Width and height of an image file from its header, [-1, -1] when it cannot be decoded. */
    @JvmStatic
    fun getImgSize(file: File?): IntArray {
        if (file == null || !file.isFile) return intArrayOf(-1, -1)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    /**
     * Copies [source] into the document at [uri], reporting each written chunk's byte count to
     * [onProgress]. Returns false when the uri is null or the copy fails.
     */
    @JvmStatic
    fun writeFileToUri(source: File, uri: Uri?, onProgress: (Long) -> Unit): Boolean {
        if (uri == null) return false
        return try {
            val output = Utils.getApp().contentResolver.openOutputStream(uri) ?: return false
            output.use { out ->
                FileInputStream(source).use { input ->
                    val buffer = ByteArray(8192)
                    var len: Int
                    while (input.read(buffer).also { len = it } != -1) {
                        out.write(buffer, 0, len)
                        onProgress(len.toLong())
                    }
                    out.flush()
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /** Extracts the RAR archive at [rarPath] into the directory [destDir]. */
    @JvmStatic
    fun unrar(rarPath: String, destDir: String) {
        RarExtractor.extract(rarPath, destDir)
    }
}
