/*
 * Turns rich reading text into plain text in two passes. First, Jsoup with an empty whitelist
 * strips every HTML tag. Then a chain of regex replacements drops Markdown emphasis,
 * strike-through, inline code, heading, quote and list markers, and link syntax.
 */
package com.soltetec.diskpanda.utils

import org.jsoup.Jsoup
import org.jsoup.safety.Whitelist

object ReadContentUtils {

    /**
     * 去除Markdown语法
     */
    private fun removeMarkdown(content: String) = content.replace(
        Regex("\\*\\*(.*?)\\*\\*|__(.*?)__"),
        "$1$2"
    ).replace(
        Regex("\\*(.*?)\\*|_(.*?)_"),
        "$1$2"
    ).replace(
        Regex("~~(.*?)~~"),
        "$1"
    ).replace(
        Regex("`([^`]*)`"),
        "$1"
    ).replace(
        Regex("(?m)^#{1,6}\\s*"),
        ""
    ).replace(
        Regex("(?m)^>\\s*"),
        ""
    ).replace(
        Regex("(?m)^-\\s*|\\*\\s*|\\+\\s*"),
        ""
    ).replace(
        Regex("(?m)^\\d+\\.\\s*"),
        ""
    ).replace(
        Regex("\\[([^\\]]+)\\]\\(([^)]+)\\)"),
        ""
    ).replace(
        Regex("!\\[([^\\]]+)\\]\\(([^)]+)\\)"),
        ""
    )

    /**
     * 清除阅读内容中的标签和Markdown标记，并返回内容
     */
    fun clearReadContent(content: String): String {
        // Whitelist.none() keeps no tags, only text. Because Jsoup.clean returns encoded body
        // HTML, characters such as & can come back as entities like &amp;.
        val temp = Jsoup.clean(content, Whitelist.none())
        return removeMarkdown(temp)
    }
}
