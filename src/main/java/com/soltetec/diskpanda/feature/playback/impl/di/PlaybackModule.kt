/*
 * Declares a member-less object; lacking @Module, Hilt ignores it.
 */
package com.soltetec.diskpanda.feature.playback.impl.di

object PlaybackModule
