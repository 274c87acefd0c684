package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 将电子书加入/移除书集的列表项（书集，非单本书）。
 */
data class AddBookToBookGroupItem(
    val id: String,
    val name: String,
    val added: Boolean = false,
)
