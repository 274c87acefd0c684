/*
 * Turns a folder cover image into a local, compressed file in the cover cache directory.
 * downloadForCrop fetches a remote image to a local file through Glide and pairs it with a file
 * URI for a new timestamped .jpg in the given directory; that file is not created there.
 * compressCroppedCover takes a crop output URI and resolves it to a readable file, either the file
 * at its path or a copy of its content stream. It then compresses that file with Luban into the
 * cache directory.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.data.filelist.FolderCoverCacheDirectory
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverMediaPort
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class FolderCoverMediaPortImpl @Inject constructor(
  @ApplicationContext private val appContext: Context,
  private val folderCoverCacheDirectory: FolderCoverCacheDirectory,
) : FolderCoverMediaPort {
  /**
   * The result is Luban's first output. If Luban returns nothing, the uncompressed cropped file is
   * returned, but only when it exists and is non-empty; otherwise error() throws
   * IllegalStateException.
   */
  override suspend fun compressCroppedCover(outputUri: Uri): File {
    return withContext(Dispatchers.IO) {
      val cacheDir = folderCoverCacheDirectory.cacheDir()
      // This creates the directory before the stream copy and the Luban target use it; the return
      // value is ignored, so a directory that already exists is fine.
      File(cacheDir).mkdirs()
      val folderThumb = resolveCroppedFile(outputUri, cacheDir)
      val compressor = Luban.with(appContext).apply {
        load(folderThumb)
        setTargetDir(cacheDir)
      }
      // get() does blocking work, which is why the whole body runs inside the IO dispatcher.
      val compressedList = compressor.get()
      when {
        // Nothing compressed: fall back to the cropped file itself if it has content.
        compressedList.isEmpty() -> {
          if (folderThumb.isFile && folderThumb.length() > 0L) folderThumb
          else error("Compress failed")
        }
        else -> compressedList.first()
      }
    }
  }

  override suspend fun downloadForCrop(downloadUrl: String, cacheDir: File): Pair<File?, Uri?> {
    // Only the Glide fetch is moved to IO; submit().get() blocks until the file is ready and
    // throws if loading fails.
    val originCover = withContext(Dispatchers.IO) {
      Glide.with(appContext)
        .asFile()
        .load(downloadUrl)
        .submit()
        .get()
    }
    val destination = File(cacheDir, "${System.currentTimeMillis()}.jpg")
    val destinationUri = Uri.fromFile(destination)
    return Pair(originCover, destinationUri)
  }

  private fun resolveCroppedFile(outputUri: Uri, cacheDirPath: String): File {
    val path = outputUri.path
    // croppedFile is null for a null or blank path or a non-regular file, so the resolver then
    // receives a fileLength of 0.
    val croppedFile = path?.takeUnless { it.isBlank() }?.let(::File)?.takeIf(File::isFile)
    return when (
      val source = FolderCoverCroppedFileResolver.resolve(
        scheme = outputUri.scheme,
        path = path,
        fileLength = croppedFile?.length() ?: 0L,
      )
    ) {
      is FolderCoverCroppedSource.ExistingFile -> File(source.path)
      // This branch reads the URI through the ContentResolver instead of its path, so it works for
      // URIs that have no usable file path.
      FolderCoverCroppedSource.CopyFromStream -> {
        val destination = File(cacheDirPath, "${System.currentTimeMillis()}.jpg")
        val inputStream = appContext.contentResolver.openInputStream(outputUri)
          ?: error("Crop output is not readable")
        writeFileFromInputStream(destination, inputStream)
        if (destination.isFile && destination.length() > 0L) destination else error("Crop output copy is empty")
      }
    }
  }

  private fun writeFileFromInputStream(destination: File, inputStream: InputStream) {
    // Nested use closes both streams even if copyTo throws; the output stream creates or truncates
    // destination first.
    FileOutputStream(destination).use { output ->
      inputStream.use { input ->
        input.copyTo(output)
      }
    }
  }
}
