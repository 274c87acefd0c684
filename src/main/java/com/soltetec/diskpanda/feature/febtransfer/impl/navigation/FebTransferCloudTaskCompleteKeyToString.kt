/*
 * Converts any key to a string through its toString, so keys that are equal in text give the same
 * string.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

object FebTransferCloudTaskCompleteKeyToString :
    Function1<Any, String>
    by ({ it.toString() })
