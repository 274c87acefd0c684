/*
 * Platform side of the same six icon set getters; the signatures equal FebTransferIconSetHostPort,
 * so one class can implement both interfaces.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface FebTransferIconSetPlatformPort {
    fun cloudTaskCompleteIconSet(): CloudTaskCompleteIconSet
    fun febTransferLinksIconSet(): FebTransferLinksIconSet
    fun febTransferSendEmailIconSet(): FebTransferSendEmailIconSet
    fun febTransferListIconSet(): FebTransferListIconSet
    fun transferDetailIconSet(): TransferDetailIconSet
    fun createFebTransferIconSet(): CreateFebTransferIconSet
}
