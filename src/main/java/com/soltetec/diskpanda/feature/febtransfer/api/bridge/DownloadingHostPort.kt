/*
 * Adds no members and only extends DownloadingStore under another name.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface DownloadingHostPort : DownloadingStore
