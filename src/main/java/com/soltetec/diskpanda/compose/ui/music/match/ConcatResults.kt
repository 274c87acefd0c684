/*
 * Returns a new list: results followed by result as one element.
 */
package com.soltetec.diskpanda.compose.ui.music.match

internal inline fun concatResults(results: List<Any?>, result: Any?): List<Any?> = results + result
