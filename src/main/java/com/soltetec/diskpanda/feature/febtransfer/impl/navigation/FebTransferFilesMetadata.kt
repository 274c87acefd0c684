/*
 * Supplies fixed metadata for FebTransferFilesNavKey destinations: the key argument is ignored and
 * the constructor's map is returned every time.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferFilesNavKey

class FebTransferFilesMetadata(private val metadata: Map<String, Any>) : Function1<FebTransferFilesNavKey, Map<String, Any>> by ({ metadata })
