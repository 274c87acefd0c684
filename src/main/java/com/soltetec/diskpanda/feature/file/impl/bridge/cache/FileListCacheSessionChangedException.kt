/*
 * IOException the mediator catches to stop quietly when the cache session changes.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import java.io.IOException

internal class FileListCacheSessionChangedException : IOException(
    "File list cache session changed while a remote load was in flight",
)
