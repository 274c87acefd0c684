/*
 * Re-exports the core model's file preview type into this bridge package by alias.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

typealias FilePreviewBridgeDto = com.soltetec.diskpanda.core.model.FilePreviewBridgeDto
