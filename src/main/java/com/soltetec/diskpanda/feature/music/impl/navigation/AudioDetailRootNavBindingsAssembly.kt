/*
 * Builds the root navigation bindings by asking the given host port.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

fun assembleAudioDetailRootNavBindings(hostPort: AudioDetailRootNavBindingsHostPort): AudioDetailRootNavBindings = hostPort.create()
