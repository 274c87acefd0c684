/*
 * Maps any key object to text by delegating to its toString.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

object FebTransferLinksKeyToString :
    Function1<Any, String>
    by ({ it.toString() })
