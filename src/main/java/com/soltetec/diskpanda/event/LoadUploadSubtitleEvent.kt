package com.soltetec.diskpanda.event

/**
 * Asks the Wi-Fi upload page to reload the list of uploaded subtitles.
 */
class LoadUploadSubtitleEvent
