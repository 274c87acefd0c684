/*
 * Exposes the two TTS type ids and creates a presenter handle for a given type.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

interface ReadSessionTtsPresenterFactoryPort {
    fun ttsTypeLocal(): Int
    fun ttsTypeOnlineXunfei(): Int
    fun createPresenter(ttsType: Int): ReadSessionTtsPresenterHandle
}
