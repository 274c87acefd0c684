/*
 * Adds no members of its own to UploadingStore.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface UploadingHostPort : UploadingStore
