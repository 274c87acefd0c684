/*
 * Adds no members, so a host implements the list store through this type.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface FebTransferListHostPort : FebTransferListStore
