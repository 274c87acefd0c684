/*
 * Host port that adds nothing beyond the inherited FebTransferFilesStore contract.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface FebTransferFilesHostPort : FebTransferFilesStore
