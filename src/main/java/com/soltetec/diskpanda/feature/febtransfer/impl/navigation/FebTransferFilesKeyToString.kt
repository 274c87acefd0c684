/*
 * Converts a FebTransferFilesNavKey to a string with toString; it is typed to that key class, not
 * Any.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferFilesNavKey

object FebTransferFilesKeyToString :
    Function1<FebTransferFilesNavKey, String>
    by ({ it.toString() })
