/*
 * Empty opaque type passed as the listener to presenter setListener and ensureInitialized.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface TtsControllerPlatformListenerToken
