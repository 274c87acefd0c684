/*
 * Exception that carries only the fixed message "no castable remote url".
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

class NoCastableRemoteUrlException : java.lang.Exception("no castable remote url")
