/*
 * Produces a thumbnail file path for a file about to be uploaded, picking a strategy by file type
 * and returning an empty string when no strategy applies or a step fails. The suspend entry point
 * moves the work onto the IO dispatcher and wraps the type dispatch in runCatching, so Glide's
 * blocking get() calls and ebook conversions stay off the caller's thread. Ebook formats are
 * wrapped in a Book, handed to the book platform port to extract a cover, and usually saved
 * through BookDao. Images, videos and APKs are rendered or compressed into the app cache
 * directory.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import android.content.Context
import com.bumptech.glide.Glide
import com.longluo.ebookreader.libs.LibMobi
import com.soltetec.diskpanda.core.common.ConvertUtils
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.ImageUtils
import com.soltetec.diskpanda.core.common.getApkArchiveIcon
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.common.isAzw3File
import com.soltetec.diskpanda.core.common.isAzwFile
import com.soltetec.diskpanda.core.common.isEpubFile
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.core.common.isPdf
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isUmdFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.dao.BookDao
import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.feature.book.api.bridge.LocalBookPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadThumbGenerationHostPort
import top.zibin.luban.Luban
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Keeps no mutable state of its own, so concurrent calls share only the cache directories, where
 * outputs are named after the source file.
 */
class UploadThumbGenerator @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appStoragePaths: AppStoragePaths,
    private val bookDao: BookDao,
    private val localBookPlatformPort: LocalBookPlatformPort,
) : UploadThumbGenerationHostPort {

    private fun cacheDir(): String = appStoragePaths.cacheDir()

    /**
     * Converts the AZW or AZW3 file to an EPUB named after the source's base name, for example
     * book.azw3 becomes book.epub in the read-image cache dir, and deletes any earlier file there
     * first. The cover is then taken from the converted copy, and the Book row is inserted after
     * the cover step.
     */
    private fun generateAzwThumb(file: File): String {
        val destFile = File(readImgCacheDir(), FileIoUtils.getFileNameNoExtension(file) + ".epub")
        if (destFile.exists()) {
            destFile.delete()
        }
        val tmpOutputPath = destFile.path + destFile.name
        File(tmpOutputPath).deleteOnExit()
        LibMobi.convertToEpub(file.path, destFile.path)
        FileIoUtils.rename(tmpOutputPath, FileIoUtils.getFileNameNoExtension(file) + ".epub")
        val book = Book(
            bookUrl = destFile.path,
            originName = destFile.name,
            coverUrl = localBookPlatformPort.getCoverPath(destFile.path),
            type = 256
        )
        val thumbPath = localBookPlatformPort.ensureEpubCover(book)
        bookDao.insert(book)
        return thumbPath.orEmpty()
    }

    /**
     * Follows the same steps as generateAzwThumb, writing to the same EPUB path for a given base
     * name.
     */
    private fun generateMobiThumb(file: File): String {
        val destFile = File(readImgCacheDir(), FileIoUtils.getFileNameNoExtension(file) + ".epub")
        if (destFile.exists()) {
            destFile.delete()
        }
        val tmpOutputPath = destFile.path + destFile.name
        File(tmpOutputPath).deleteOnExit()
        LibMobi.convertToEpub(file.path, destFile.path)
        FileIoUtils.rename(tmpOutputPath, FileIoUtils.getFileNameNoExtension(file) + ".epub")
        val book = Book(
            bookUrl = destFile.path,
            originName = destFile.name,
            coverUrl = localBookPlatformPort.getCoverPath(destFile.path),
            type = 256
        )
        val thumbPath = localBookPlatformPort.ensureEpubCover(book)
        bookDao.insert(book)
        return thumbPath.orEmpty()
    }

    /**
     * Uses the UMD file in place with no conversion; a null cover path from the port becomes an
     * empty string.
     */
    private fun generateUmdThumb(file: File): String {
        val book = Book(
            bookUrl = file.path,
            originName = file.name,
            coverUrl = localBookPlatformPort.getCoverPath(file.path),
            type = 256
        )
        val thumbPath = localBookPlatformPort.ensureUmdCover(book)
        bookDao.insert(book)
        return thumbPath.orEmpty()
    }

    /**
     * EPUB files need no conversion, so the Book points at the source file itself.
     */
    private fun generateEpubThumb(file: File): String {
        val book = Book(
            bookUrl = file.path,
            originName = file.name,
            coverUrl = localBookPlatformPort.getCoverPath(file.path),
            type = 256
        )
        val thumbPath = localBookPlatformPort.ensureEpubCover(book)
        bookDao.insert(book)
        return thumbPath.orEmpty()
    }

    /**
     * ICO files are returned as is, with no copy made.
     */
    private fun generatePictureThumb(file: File): String {
        val fileSuffix = getFileExtension(file.name)
        if ("ico".equals(fileSuffix, ignoreCase = true)) {
            return file.path
        }
        // HEIC is decoded by Glide into a 500 by 500 centre-cropped bitmap and written under the
        // source's full file name in the cache dir.
        if ("HEIC".equals(fileSuffix, ignoreCase = true)) {
            val bitmap = Glide.with(appContext)
                .asBitmap()
                .load(file)
                .centerCrop()
                .submit(THUMB_MAX_SIZE, THUMB_MAX_SIZE)
                .get()
            val thumbPath = cacheDir() + File.separator + FileIoUtils.getFileName(file)
            ConvertUtils.bitmap2File(thumbPath, bitmap)
            return thumbPath
        }
        // Compress the picture into the cache dir first
        val zipFileList = Luban.with(appContext)
            .apply {
                load(file)
                setTargetDir(cacheDir())
            }
            .get()
        // If Luban yields no output, the method falls through to the empty result.
        if (zipFileList.isNotEmpty()) {
            val bmpFile = zipFileList[0] as File
            // A compressed copy under the size limit is used directly as the thumbnail.
            if (bmpFile.length() < MAX_THUMB_SIZE) {
                return bmpFile.path
            }
            val imgWidthAndHeight = ImageUtils.getImgSize(bmpFile)
            // Keeps the aspect ratio at a width of 500: a 4000 by 3000 image gives 500 * 3000 /
            // 4000 = 375, truncated by integer division. A -1 from getImgSize marks an unknown
            // size and falls back to a square 500.
            val svgHeight = if (imgWidthAndHeight[0] != -1 && imgWidthAndHeight[1] != -1) {
                THUMB_MAX_SIZE * imgWidthAndHeight[1] / imgWidthAndHeight[0]
            } else {
                THUMB_MAX_SIZE
            }
            // Glide decodes the original file here, not the Luban output.
            val bitmap = Glide.with(appContext)
                .asBitmap()
                .load(file)
                .centerCrop()
                .submit(THUMB_MAX_SIZE, svgHeight)
                .get()
            if (bitmap != null) {
                val thumbPath = cacheDir() + File.separator + FileIoUtils.getFileName(file)
                val flag = ConvertUtils.bitmap2File(thumbPath, bitmap)
                // The bitmap is kept only if it was written and is still under the limit;
                // otherwise the result is empty.
                if (flag && File(thumbPath).length() < MAX_THUMB_SIZE) {
                    return thumbPath
                }
            }
        }
        return ""
    }

    /**
     * Unlike the other ebook paths, no Book row is inserted for PDFs; only the cover is produced.
     */
    private fun generatePdfThumb(file: File): String {
        val book = Book(
            bookUrl = file.path,
            originName = file.name,
            coverUrl = localBookPlatformPort.getCoverPath(file.path),
            type = 256
        )
        return localBookPlatformPort.ensurePdfCover(book).orEmpty()
    }

    private fun generateApkThumb(file: File): String {
        // The icon is stored as the base name plus _icon.png, for example app.apk becomes
        // app_icon.png.
        val iconPath = cacheDir() + File.separator + FileIoUtils.getFileNameNoExtension(file) + "_icon.png"
        ConvertUtils.drawable2File(iconPath, appContext.getApkArchiveIcon(file.path))
        // Success is judged by the file existing on disk, not by the return value of
        // drawable2File.
        return if (File(iconPath).exists()) iconPath else ""
    }

    private fun generateVideoThumb(file: File): String {
        // submit() without sizes asks Glide for a frame at its original size, which is scaled down
        // below.
        val originThumbBitmap = Glide.with(appContext)
            .asBitmap()
            .load(file)
            .centerCrop()
            .submit()
            .get()
        val thumbBitmap = ImageUtils.compressBySampleSize(
            originThumbBitmap,
            THUMB_MAX_SIZE,
            if (originThumbBitmap.width == 0 || originThumbBitmap.height == 0) {
                THUMB_MAX_SIZE
            } else {
                THUMB_MAX_SIZE * originThumbBitmap.height / originThumbBitmap.width
            },
            true
        ) ?: return ""
        val thumbPath = cacheDir() + File.separator + FileIoUtils.getFileNameNoExtension(file) + ".jpg"
        val success = ConvertUtils.bitmap2File(thumbPath, thumbBitmap)
        return if (success && File(thumbPath).length() < MAX_THUMB_SIZE) thumbPath else ""
    }

    /**
     * The first matching check wins, so a path accepted by isPicFile never reaches the later
     * checks. AZW and AZW3 share one path, and APKs are matched only by a case-insensitive
     * extension.
     */
    private fun generateThumbBlocking(file: File): String {
        val ext = getFileExtension(file.path)
        return when {
            isPicFile(file.path) -> generatePictureThumb(file)
            isPdf(file.path) -> generatePdfThumb(file)
            isMobiFile(file.path) -> generateMobiThumb(file)
            isAzw3File(file.path) || isAzwFile(file.path) -> generateAzwThumb(file)
            isUmdFile(file.path) -> generateUmdThumb(file)
            isEpubFile(file.path) -> generateEpubThumb(file)
            isVideoFile(file.path) -> generateVideoThumb(file)
            ext.equals("apk", ignoreCase = true) -> generateApkThumb(file)
            else -> ""
        }
    }

    private fun readImgCacheDir(): String = appStoragePaths.readImgCacheDir()

    /**
     * Every exception becomes an empty string, so callers see the same result for a failure and
     * for an unsupported type.
     */
    override suspend fun generateThumb(file: File): String {
        return withContext(Dispatchers.IO) {
            runCatching {
                generateThumbBlocking(file)
            }.getOrDefault("")
        }
    }

    private companion object {
        // Thumbnail edge length in pixels
        const val THUMB_MAX_SIZE = 500

        // Largest accepted thumbnail file size in bytes (2 MB)
        const val MAX_THUMB_SIZE = 2097152L
    }
}
