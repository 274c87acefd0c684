/*
 * Host-side interface that takes on TransferDetailStore as it is and adds no members.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface TransferDetailHostPort : TransferDetailStore
