package com.soltetec.diskpanda.service.music

/**
 * True when building the media session failed because another session of this process already
 * uses the same session id (Media3 reports it as "Session ID must be unique. ID=...").
 */
fun IllegalStateException.isDuplicateMediaSessionId(): Boolean =
    message?.startsWith("Session ID must be unique") == true
