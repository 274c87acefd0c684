/*
 * TTS slice of the signals contract: read the current status and publish status, info and the
 * listener chapter title. The same four members appear in ReadSessionSignalsPort.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

interface ReadSessionTtsSignalBusPort {

    fun currentTtsStatus(): ReadSessionTtsStatus

    fun publishTtsStatus(status: ReadSessionTtsStatus)

    fun publishTtsInfo(title: String, chapter: String, detail: String)

    fun publishListenerChapter(title: String)
}
