/*
 * Builds the string form of any key through its toString.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

object TorrentContentKeyToString :
    Function1<Any, String>
    by ({ it.toString() })
