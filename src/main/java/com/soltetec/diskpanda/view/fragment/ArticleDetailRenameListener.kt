/*
 * Names each compressed image from the current time with a .jpg suffix, ignoring the source path.
 */
package com.soltetec.diskpanda.view.fragment

import top.zibin.luban.OnRenameListener
import util.FileNameGenerator

class ArticleDetailRenameListener : OnRenameListener {

	override fun rename(filePath: String): String {
		return FileNameGenerator.generate(System.currentTimeMillis(), ".jpg")
	}
}
