/*
 * One laid-out line of text paired with a column number.
 */
package com.android.read.reader.model

data class ReadLine(val content: String, val column: Int)
