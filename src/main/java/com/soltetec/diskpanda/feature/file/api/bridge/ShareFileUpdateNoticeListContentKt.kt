@file:JvmName("ShareFileUpdateNoticeListContentKt")
package com.soltetec.diskpanda.feature.file.api.bridge
