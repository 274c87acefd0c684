/*
 * Starts a reading session. open spreads a ReaderSessionParams into start, which packs the fields
 * into a Bundle, asks the nav port to stage that Bundle as a session, and then opens the session
 * by the id it gets back. The injected port is the only state, so each call stages and opens its
 * own session.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf

import com.soltetec.diskpanda.core.navigation.ReaderSessionParams
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionOpenPort
import javax.inject.Inject

/**
 * Implements ReadSessionOpenPort, so callers that hold only that interface reach start through
 * open.
 */
class ReadSessionLauncher @Inject constructor(
    private val navPort: ReadSessionNavPort,
) : ReadSessionOpenPort {

    /**
     * Stores each argument under its literal parameter name, and nullable values are kept as null
     * entries rather than left out. Renaming a key changes what any reader of the staged bundle
     * finds.
     */
    private fun buildArgs(
        ossFid: String,
        parentFid: String,
        fid: String,
        shareFid: String,
        shareUid: String,
        time: Long,
        serverChapter: Int,
        percent: Double,
        novel: Int,
        novelId: String?,
        bookName: String?,
        txtFile: Boolean,
        thumb: String?,
        rawFid: String?,
        localDownloadPath: String?,
        localDownloadFileName: String?,
    ): Bundle = bundleOf(
        "ossFid" to ossFid,
        "parentFid" to parentFid,
        "fid" to fid,
        "shareFid" to shareFid,
        "shareUid" to shareUid,
        "time" to time,
        "serverChapter" to serverChapter,
        "percent" to percent,
        "novel" to novel,
        "novelId" to novelId,
        "bookName" to bookName,
        "txtFile" to txtFile,
        "thumb" to thumb,
        "rawFid" to rawFid,
        "localDownloadPath" to localDownloadPath,
        "localDownloadFileName" to localDownloadFileName,
    )

    /**
     * Every field of params is passed by name, so the defaults declared on start never apply on
     * this path.
     */
    override fun open(params: ReaderSessionParams) {
        start(
            context = params.context,
            ossFid = params.ossFid,
            parentFid = params.parentFid,
            fid = params.fid,
            shareFid = params.shareFid,
            shareUid = params.shareUid,
            time = params.time,
            serverChapter = params.serverChapter,
            percent = params.percent,
            novel = params.novel,
            novelId = params.novelId,
            bookName = params.bookName,
            txtFile = params.txtFile,
            thumb = params.thumb,
            rawFid = params.rawFid,
            localDownloadPath = params.localDownloadPath,
            localDownloadFileName = params.localDownloadFileName,
        )
    }

    /**
     * Direct callers may omit the trailing six arguments, which default to null, or to false for
     * txtFile.
     */
    fun start(
        context: Context,
        ossFid: String,
        parentFid: String,
        fid: String,
        shareFid: String,
        shareUid: String,
        time: Long,
        serverChapter: Int,
        percent: Double,
        novel: Int,
        novelId: String?,
        bookName: String? = null,
        txtFile: Boolean = false,
        thumb: String? = null,
        rawFid: String? = null,
        localDownloadPath: String? = null,
        localDownloadFileName: String? = null,
    ) {
        val args = buildArgs(
            ossFid, parentFid, fid, shareFid, shareUid, time, serverChapter, percent, novel,
            novelId, bookName, txtFile, thumb, rawFid, localDownloadPath, localDownloadFileName,
        )

        // Staging must come first, because openReadSession receives only the id returned here and
        // not the bundle itself.
        val sessionId = navPort.stageReadSession(args)
        navPort.openReadSession(context, sessionId)
    }
}
