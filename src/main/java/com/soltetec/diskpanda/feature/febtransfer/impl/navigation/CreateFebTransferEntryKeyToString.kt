/*
 * Converts any navigation key to a string by calling the key's own toString.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

object CreateFebTransferEntryKeyToString :
    Function1<Any, String> by ({ it.toString() })
