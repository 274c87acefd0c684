/*
 * Turns a document-tree Uri into a flat list of uploadable files, each paired with the folder path
 * it sits in, starting with the tree's own name. collectUploadFiles first tries to keep read
 * access, then walks the tree level by level.
 */
package com.soltetec.diskpanda.core.common

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import android.provider.DocumentsContract

import java.io.File
import java.util.ArrayDeque

/**
 * 从系统文档树 Uri 枚举可上传文件。[treeUri] 一般为 [Intent.ACTION_OPEN_DOCUMENT_TREE][android.content.Intent.ACTION_OPEN_DOCUMENT_TREE] 返回的树 Uri。
 */
object DocumentTreeUploadUtils {
    fun isTreeUri(uri: Uri): Boolean {
        // A single-document content Uri gives false.
        return uri.scheme == "content" && DocumentsContract.isTreeUri(uri)
    }

    fun takePersistableReadPermission(context: Context, treeUri: Uri) {
        try {
            context.contentResolver.takePersistableUriPermission(
                treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: SecurityException) {
            // 无持久授权时仍尝试本次会话内枚举
        }
    }

    fun collectUploadFiles(context: Context, treeUri: Uri): List<Pair<Uri, String>> {
        takePersistableReadPermission(context, treeUri)
        // An unresolvable, missing, non-folder or unnamed root yields an empty list rather than an
        // error.
        val tree = DocumentFile.fromTreeUri(context, treeUri) ?: return emptyList()
        if (!tree.exists() || !tree.isDirectory) return emptyList()

        val rootName = tree.name ?: return emptyList()
        val out = mutableListOf<Pair<Uri, String>>()
        val stack = ArrayDeque<Pair<DocumentFile, String>>()
        val rootRel = rootName + File.separator
        stack.add(Pair(tree, rootRel))
        while (stack.isNotEmpty()) {
            // Folders are added at the back and taken from the front, so the walk is
            // breadth-first.
            val item = stack.removeFirst()
            val dir = item.first
            val relDir = item.second
            val children = dir.listFiles() ?: emptyArray()
            for (child in children) {
                when {
                    child.isDirectory -> {
                        val name = child.name ?: continue
                        // For a root named Photos, files in its Trip subfolder get Photos/Trip/
                        // using the platform separator; an unnamed folder is skipped with all its
                        // contents.
                        val childRel = relDir + name + File.separator
                        stack.add(Pair(child, childRel))
                    }
                    child.isFile -> {
                        val u = child.uri ?: continue
                        out.add(Pair(u, relDir))
                    }
                }
            }
        }
        return out
    }
}
