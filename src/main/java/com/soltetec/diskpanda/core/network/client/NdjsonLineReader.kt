/*
 * Lazily yields trimmed, non-blank lines from an Okio source. Each line is read only as the
 * sequence is iterated, until readUtf8Line returns null at end of input.
 */
package com.soltetec.diskpanda.core.network.client

import okio.BufferedSource

/**
 * 逐行读取 UTF-8 文本，去掉首尾空白并跳过空行。
 */
fun BufferedSource.readTrimmedUtf8Lines(): Sequence<String> =
    sequence {
        while (true) {
            val raw = readUtf8Line() ?: break
            val t = raw.trim()
            if (t.isNotEmpty()) yield(t)
        }
    }
