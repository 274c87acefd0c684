/*
 * Converts any key object to a string by calling toString on it.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

object TransferDetailKeyToString :
    Function1<Any, String>
    by ({ it.toString() })
