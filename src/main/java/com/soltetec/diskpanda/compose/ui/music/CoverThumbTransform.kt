/*
 * Returns mediaId unchanged when forTest is true, otherwise an empty string.
 */
package com.soltetec.diskpanda.compose.ui.music

private suspend fun coverThumbTransform(
	mediaId: String,
	forTest: Boolean
): String {
	return if (forTest) {
		mediaId
	} else {
		""
	}
}
