/*
 * A service extension with an empty body that does nothing.
 */
package com.soltetec.diskpanda.service

internal fun MusicService.onCreateNoOp() {
}
