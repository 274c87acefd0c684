/*
 * Host-side interface that takes on the TorrentContentStore contract as it is and adds no members
 * of its own.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface TorrentContentHostPort : TorrentContentStore
