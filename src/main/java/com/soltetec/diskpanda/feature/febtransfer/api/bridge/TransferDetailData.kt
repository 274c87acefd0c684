/*
 * Groups one transfer's detail item with its lists of links and email recipients.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class TransferDetailData(
    val transfer: TransferDetailTransferItem,
    val links: List<FebTransferLinkItem>,
    val emails: List<TransferDetailEmailItem>,
)
