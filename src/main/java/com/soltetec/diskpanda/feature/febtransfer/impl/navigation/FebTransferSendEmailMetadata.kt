/*
 * Returns the constructor's metadata map on every call, whatever key is passed in.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

class FebTransferSendEmailMetadata(private val metadata: Map<String, Any>) : Function1<Any, Map<String, Any>> by ({ metadata })
