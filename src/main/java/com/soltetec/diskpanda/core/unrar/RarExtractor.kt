package com.soltetec.diskpanda.core.unrar

import com.github.junrar.Junrar
import java.io.File

/**
 * Unpacks RAR archives (comic .cbr files, downloaded subtitle packs) with junrar.
 */
object RarExtractor {

    /**
     * Extracts every entry of the archive at [rarPath] into [destDir], keeping the archive's
     * folders; the directory is created when missing. A broken or unsupported archive throws.
     */
    @JvmStatic
    fun extract(rarPath: String, destDir: String): List<File> {
        val dir = File(destDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return Junrar.extract(File(rarPath), dir)
    }
}
