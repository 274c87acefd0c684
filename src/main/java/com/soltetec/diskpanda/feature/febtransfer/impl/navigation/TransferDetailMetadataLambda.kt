/*
 * Ignores its argument and always returns the map given at construction.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

class TransferDetailMetadataLambda(private val metadata: Map<*, *>) : (Any?) -> Map<*, *> {
    override fun invoke(p1: Any?): Map<*, *> = metadata
}
