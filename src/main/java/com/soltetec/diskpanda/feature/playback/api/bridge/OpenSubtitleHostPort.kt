/*
 * Reads the usual languages as plain options and all languages as extended options with section
 * letters.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface OpenSubtitleHostPort {
    fun readUsualLanguages(): List<OpenSubtitleLanguageOption>
    fun readAllLanguages(): List<OpenSubtitleExtendedLanguageOption>
}
