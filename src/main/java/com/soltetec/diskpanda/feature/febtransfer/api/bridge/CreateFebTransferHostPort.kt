/*
 * Adds no members, so an implementation only has to provide what CreateFebTransferStore declares.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface CreateFebTransferHostPort : CreateFebTransferStore
