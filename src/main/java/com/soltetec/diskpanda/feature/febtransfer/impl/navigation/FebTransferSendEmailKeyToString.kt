/*
 * Converts any key to a string, relying only on that key's toString.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

object FebTransferSendEmailKeyToString :
    Function1<Any, String>
    by ({ it.toString() })
