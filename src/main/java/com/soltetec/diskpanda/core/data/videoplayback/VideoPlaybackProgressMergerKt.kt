@file:JvmName("VideoPlaybackProgressMergerKt")
package com.soltetec.diskpanda.core.data.videoplayback
