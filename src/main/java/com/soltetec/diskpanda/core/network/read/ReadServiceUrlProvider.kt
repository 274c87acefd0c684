/*
 * Exposes two URL strings: one for reading and one for book-service requests.
 */
package com.soltetec.diskpanda.core.network.read

/**
 * 阅读相关服务地址。
 */
interface ReadServiceUrlProvider {
    fun readServiceUrl(): String
    fun bookServiceUrlBase(): String
}
