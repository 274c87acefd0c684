/*
 * Engine port that adds no members of its own to TtsControllerStore.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface TtsControllerEnginePort : TtsControllerStore
