/*
 * Adds no members, so implementers only supply TransferStore's two count queries.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface TransferHostPort : TransferStore
