/*
 * Unpacks a zip archive onto disk. The File overload streams the entries in order, writes each
 * file entry under the destination and collects the files it wrote. The String overload only wraps
 * both paths in Files and delegates to it.
 */
package com.soltetec.diskpanda.core.common

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Zip extraction.
 */
object ZipUtils {

    /**
     * Extracts every entry of [zipFile] into [destDir] (created if needed) and returns the files
     * written. Entries that would land outside [destDir] are skipped.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun unzipFile(zipFile: File, destDir: File): List<File> {
        if (!FileIoUtils.createOrExistsDir(destDir)) throw IOException("cannot create $destDir")
        // The trailing separator stops a sibling directory such as dest-old from passing the
        // prefix check meant for dest.
        val root = destDir.canonicalPath + File.separator
        val files = ArrayList<File>()
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(destDir, entry.name)
                // Canonical paths resolve .. segments, so an entry named ../x fails this check and
                // is skipped.
                if (target.canonicalPath.startsWith(root)) {
                    if (entry.isDirectory) {
                        FileIoUtils.createOrExistsDir(target)
                    } else {
                        FileIoUtils.createOrExistsFile(target)
                        // copyTo stops at the end of the current entry. `use` closes only the
                        // output file, not the zip stream.
                        target.outputStream().use { zip.copyTo(it) }
                        // A name repeated in the archive overwrites the earlier file and is added
                        // to the list again.
                        files.add(target)
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
        return files
    }

    @JvmStatic
    @Throws(IOException::class)
    fun unzipFile(zipFilePath: String, destDirPath: String): List<File> = unzipFile(File(zipFilePath), File(destDirPath))
}
