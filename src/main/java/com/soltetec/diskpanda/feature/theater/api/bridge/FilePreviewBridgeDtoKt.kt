@file:JvmName("FilePreviewBridgeDtoKt")
package com.soltetec.diskpanda.feature.theater.api.bridge
