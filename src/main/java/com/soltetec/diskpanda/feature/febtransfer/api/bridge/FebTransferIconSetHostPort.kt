/*
 * Host side of six icon set getters, each returning a distinct set type and matching
 * FebTransferIconSetPlatformPort method for method.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface FebTransferIconSetHostPort {
    fun cloudTaskCompleteIconSet(): CloudTaskCompleteIconSet
    fun febTransferLinksIconSet(): FebTransferLinksIconSet
    fun febTransferSendEmailIconSet(): FebTransferSendEmailIconSet
    fun febTransferListIconSet(): FebTransferListIconSet
    fun transferDetailIconSet(): TransferDetailIconSet
    fun createFebTransferIconSet(): CreateFebTransferIconSet
}
