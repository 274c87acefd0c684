/*
 * Returns the map given to the constructor for every key, whatever the key is.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

class FebTransferCloudTaskCompleteMetadata(
    private val metadata: Map<String, Any>
) : Function1<Any, Map<String, Any>> by ({ metadata })
