/*
 * Converts network book and chapter entries into the reader's catalog and chapter models, with
 * toReadBookCatalog calling toNovelChapter once for each chapter in the response list.
 */
@file:JvmName("ReadBookCatalogKt")

package com.soltetec.diskpanda.feature.book.impl.internal.model

import com.android.read.reader.model.NovelChapter
import com.soltetec.diskpanda.core.model.BookChapterEntry
import com.soltetec.diskpanda.core.model.BookResponseEntry

/**
 * bookType and bookUrl are not passed, so they keep their defaults of 128 and null; a null chapter
 * list stays null, otherwise a new ArrayList is built in the same order.
 */
fun BookResponseEntry.toReadBookCatalog() = ReadBookCatalog(
    bookid = this.bookid,
    sourceid = this.sourceid,
    name = this.name,
    author = this.author,
    desc = this.desc,
    chapter = this.chapter,
    list = this.list?.map { it.toNovelChapter() }?.toCollection(ArrayList()),
    num = this.num,
    clazz = this.clazz,
)

/**
 * Builds a fresh NovelChapter and copies each field across one by one before returning it.
 */
fun BookChapterEntry.toNovelChapter() = NovelChapter().also {
    it.id = this.id
    it.bookid = this.bookid
    it.sourceid = this.sourceid
    it.sort = this.sort
    it.updateTime = this.updateTime
    it.sourceUrl = this.sourceUrl
    it.name = this.name
    it.path = this.path
    it.countNum = this.countNum
    it.content = this.content
    it.new_chapter_name = this.new_chapter_name
}
