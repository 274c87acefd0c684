/*
 * Names a cache user and an opaque token the refresh registry is keyed by.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

internal interface FileListCacheSession {
    val uid: String
    val sessionToken: Any
}
