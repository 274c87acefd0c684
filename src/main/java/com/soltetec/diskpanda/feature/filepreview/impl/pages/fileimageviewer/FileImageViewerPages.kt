/*
 * Builds ordered page lists for an image viewer from three sources: ImgBrowser items, extracted
 * local files and sibling FilePreviewModel entries. Builders create pages with index and count at
 * 0, then pass the list through assignComicPageIndexes. Merges do the same after adding unseen
 * fids, so indexes stay correct whenever the list changes. URL helpers pick the first usable image
 * source, and comicImageModel turns that string into either a string or a File.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer

import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser
import java.io.File

/**
 * Positions are 1-based: for three pages, currentIndex becomes 1, 2 and 3, and every page gets
 * pageCount 3.
 */
fun assignComicPageIndexes(pages: List<FileImageViewerPage>): List<FileImageViewerPage> =
    pages.mapIndexed { index, page -> page.copy(currentIndex = index + 1, pageCount = pages.size) }

/**
 * Index and count stay 0 here, so callers must run the list through assignComicPageIndexes.
 */
fun ImgBrowser.toComicPage(): FileImageViewerPage =
    FileImageViewerPage(
        fid = fid.orEmpty(),
        fileName = file_name.orEmpty(),
        imageUrl = comicImageUrl(this),
        currentIndex = 0,
        pageCount = 0,
    )

/**
 * Sorting on the lowercased path makes the order case-insensitive. Both fid and imageUrl hold the
 * local path.
 */
fun extractedComicPages(files: List<File>): List<FileImageViewerPage> =
    files
        .filter { it.isFile && isPicFile(it.name) }
        .sortedBy { it.path.lowercase() }
        .map { file ->
            FileImageViewerPage(
                fid = file.path,
                fileName = file.name,
                imageUrl = file.path,
                currentIndex = 0,
                pageCount = 0,
            )
        }
        .let(::assignComicPageIndexes)

fun siblingImagePages(
    siblings: List<FilePreviewModel>,
    currentFid: String,
): List<FileImageViewerPage>? {
    // Null means the sibling list cannot be used as a page list.
    if (currentFid.isBlank() || siblings.isEmpty()) return null
    // The match is tested against all siblings, before non-picture files are filtered out.
    if (siblings.none { model -> model.matchesViewerFid(currentFid) }) return null

    return siblings
        .filter { model -> isPicFile(model.file_name) }
        .map { model -> model.toSiblingImagePage(currentFid) }
        .takeIf { it.isNotEmpty() }
        ?.let(::assignComicPageIndexes)
}

/**
 * Added pages go before the existing ones. The returned index points at currentFid in the result,
 * or 0 if it is absent.
 */
fun mergeComicPagesBackward(
    existing: List<FileImageViewerPage>,
    prepended: List<FileImageViewerPage>,
    currentFid: String,
): Pair<List<FileImageViewerPage>, Int> {
    val existingFids = existing.mapTo(mutableSetOf()) { it.fid }
    val added = prepended.filter { it.fid.isNotBlank() && it.fid !in existingFids }
    // Prepending shifts the current page: with 2 pages added before 5 existing ones, a current
    // page at 0 moves to 2.
    if (added.isEmpty()) return assignComicPageIndexes(existing) to comicInitialIndex(existing, currentFid)

    val merged = assignComicPageIndexes(added + existing)
    return merged to comicInitialIndex(merged, currentFid)
}

/**
 * Added pages go after the existing ones. Blank fids and duplicates of existing pages are
 * dropped.
 */
fun mergeComicPagesForward(
    existing: List<FileImageViewerPage>,
    appended: List<FileImageViewerPage>,
): List<FileImageViewerPage> {
    val existingFids = existing.mapTo(mutableSetOf()) { it.fid }
    val added = appended.filter { it.fid.isNotBlank() && it.fid !in existingFids }
    if (added.isEmpty()) return assignComicPageIndexes(existing)
    return assignComicPageIndexes(existing + added)
}

/**
 * A missing fid gives -1 from indexOfFirst, which becomes 0.
 */
fun comicInitialIndex(pages: List<FileImageViewerPage>, currentFid: String): Int =
    pages.indexOfFirst { it.fid == currentFid }.coerceAtLeast(0)

/**
 * fid_org counts only when it is non-blank and not "0".
 */
fun FilePreviewModel.matchesViewerFid(currentFid: String): Boolean =
    fid == currentFid || fid_org?.takeIf { it.isNotBlank() && it != "0" } == currentFid

/**
 * A page matched through fid_org takes currentFid as its fid, so comicInitialIndex finds it by the
 * viewer's id.
 */
fun FilePreviewModel.toSiblingImagePage(currentFid: String = fid.orEmpty()): FileImageViewerPage =
    FileImageViewerPage(
        fid = if (matchesViewerFid(currentFid)) currentFid else fid.orEmpty(),
        fileName = file_name.orEmpty(),
        imageUrl = siblingImageUrl(this),
        currentIndex = 0,
        pageCount = 0,
    )

/**
 * Blank values fall through in the order thumb_big, url, thumb. thumb_small is returned even if
 * blank, and "" is returned only when it is null.
 */
fun siblingImageUrl(file: FilePreviewModel): String =
    file.thumb_big?.takeIf { it.isNotBlank() }
        ?: file.url?.takeIf { it.isNotBlank() }
        ?: file.thumb?.takeIf { it.isNotBlank() }
        ?: file.thumb_small
        ?: ""

// Remote and content URIs are passed through as strings; anything else is treated as a local file path.
fun comicImageModel(imageUrl: String): Any {
    val looksRemote = imageUrl.startsWith("http", ignoreCase = true) || imageUrl.startsWith("content:", ignoreCase = true)
    return if (looksRemote) imageUrl else File(imageUrl)
}

/**
 * The order is thumb_big, then download_url. thumb is returned as is, even if blank.
 */
fun comicImageUrl(item: ImgBrowser): String =
    item.thumb_big?.takeIf { it.isNotBlank() }
        ?: item.download_url?.takeIf { it.isNotBlank() }
        ?: item.thumb
        ?: ""
