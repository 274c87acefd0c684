/*
 * Adds no members, so a host supplies the send-email store through this type.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface FebTransferSendEmailHostPort : FebTransferSendEmailStore
