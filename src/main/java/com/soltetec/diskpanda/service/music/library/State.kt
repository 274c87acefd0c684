/*
 * Marker annotation kept only in source, with no effect at runtime.
 */
package com.soltetec.diskpanda.service.music.library

@Retention(AnnotationRetention.SOURCE)
annotation class State
