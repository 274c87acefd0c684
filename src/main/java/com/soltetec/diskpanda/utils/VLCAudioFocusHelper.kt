/*
 * Declares a file-private log tag constant in the utils package.
 */
package com.soltetec.diskpanda.utils

private const val TAG = "VLCAudioFocusHelper"
