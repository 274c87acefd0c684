@file:JvmName("FileMoreActionClickHandlerPortKt")
package com.soltetec.diskpanda.feature.file.api.bridge
