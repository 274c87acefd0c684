/*
 * Forwards every icon-set request from the platform-facing port to the injected host port without
 * changing the result. It holds no state beyond that port, so each call returns whatever the host
 * port builds at that moment. Any set a screen needs must first exist on the host port.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet
import javax.inject.Inject

/**
 * The injected host port is the only source of icon ids, so binding a different
 * FebTransferIconSetHostPort implementation changes every set returned here.
 */
class FebTransferIconSetPlatformPortImpl @Inject constructor(
    private val iconSetHostPort: FebTransferIconSetHostPort
) : FebTransferIconSetPlatformPort {

    /**
     * Each method maps one to one onto the host method of the same name.
     */
    override fun cloudTaskCompleteIconSet(): CloudTaskCompleteIconSet {
        return iconSetHostPort.cloudTaskCompleteIconSet()
    }

    override fun createFebTransferIconSet(): CreateFebTransferIconSet {
        return iconSetHostPort.createFebTransferIconSet()
    }

    override fun febTransferLinksIconSet(): FebTransferLinksIconSet {
        return iconSetHostPort.febTransferLinksIconSet()
    }

    override fun febTransferListIconSet(): FebTransferListIconSet {
        return iconSetHostPort.febTransferListIconSet()
    }

    override fun febTransferSendEmailIconSet(): FebTransferSendEmailIconSet {
        return iconSetHostPort.febTransferSendEmailIconSet()
    }

    override fun transferDetailIconSet(): TransferDetailIconSet {
        return iconSetHostPort.transferDetailIconSet()
    }
}
