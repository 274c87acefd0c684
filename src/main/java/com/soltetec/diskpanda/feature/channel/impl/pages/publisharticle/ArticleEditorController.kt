/*
 * Drives a WebView-hosted editor by running JavaScript on window.editor. Formatting calls fetch
 * the current selection, wrap it and replace it inside an async callback, while getContent decodes
 * the JSON-encoded value the WebView returns. While webView is null, every call does nothing, and
 * getContent reports an empty string.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import android.webkit.WebView
import org.json.JSONTokener

class ArticleEditorController {
    var webView: WebView? = null

    fun applyBold() = applySelectionWrapper { "**$it**" }

    fun applyItalic() = applySelectionWrapper { "*$it*" }

    fun applyUnderline() = applySelectionWrapper { "\\$\\\\underline{\\\\text{$it}}\\$" }

    fun applyHeader(level: Int) {
        // Fires a Ctrl+Alt+Digit<level> keydown on the editor's wysiwyg element and leaves
        // applying the header to the editor's own shortcut handling.
        webView?.evaluateJavascript(
            """
            window.editor.vditor.wysiwyg.element.dispatchEvent(new KeyboardEvent('keydown', {
                altKey: true,
                ctrlKey: true,
                code:'Digit$level'
            }));
        """,
            null,
        )
    }

    fun undo() {
        webView?.evaluateJavascript("window.editor.vditor.undo.undo(window.editor.vditor);", null)
    }

    fun redo() {
        webView?.evaluateJavascript("window.editor.vditor.undo.redo(window.editor.vditor);", null)
    }

    fun setTheme(isDark: Boolean) {
        val script = if (isDark) {
            "window.editor.setTheme('dark', 'dark', 'github');"
        } else {
            "window.editor.setTheme('light', 'light', 'github');"
        }
        webView?.evaluateJavascript(script, null)
    }

    fun getContent(onContent: (String) -> Unit) {
        webView?.evaluateJavascript("window.editor.getValue();") { content ->
            if (content != "\"\\n\"" && content != "null") {
                onContent(parseEditorContent(content))
            } else {
                onContent("")
            }
        } ?: onContent("")
    }

    private fun applySelectionWrapper(transform: (String) -> String) {
        webView?.evaluateJavascript("window.editor.getSelection();") { content ->
            onSelectionReceived(transform, content)
        }
    }

    private fun parseEditorContent(input: String?): String {
        var raw = input ?: ""
        // Decodes the JSON string with all its escapes, then drops the trailing newline.
        if (raw.startsWith("\"")) raw = JSONTokener(raw).nextValue() as String
        if (raw.endsWith("\n")) raw = raw.substring(0, raw.length - 1)
        return raw
    }

    private fun onSelectionReceived(transform: (String) -> String, content: String?) {
        var select = content ?: ""

        if (select == "null" || select == "\"\"") return

        // After its quotes are removed, the selection keeps its JSON escapes, and the JS string
        // literal below decodes them.
        if (select.startsWith("\"")) select = select.replaceFirst("\"", "")
        if (select.endsWith("\"")) select = select.substring(0, select.length - 1)
        // Drops every trailing escaped newline before the closing quote.
        while (select.endsWith("\\n")) {
            select = select.substring(0, select.length - 2)
        }

        // The value is placed inside a single-quoted JS string literal
        val newValue = transform(select).replace("'", "\\'")
        webView?.evaluateJavascript("window.editor.deleteValue();window.editor.insertValue('$newValue');", null)
    }
}
