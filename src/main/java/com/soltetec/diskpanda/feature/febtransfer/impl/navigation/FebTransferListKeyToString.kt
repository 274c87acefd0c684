/*
 * Produces a key's string form by calling toString on whatever object it receives.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

object FebTransferListKeyToString : Function1<Any, String> by ({ it.toString() })
