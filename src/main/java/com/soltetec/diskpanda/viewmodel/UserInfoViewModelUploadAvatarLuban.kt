package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.Constant
import top.zibin.luban.Luban
import java.io.File

// 使用鲁班库压缩器
internal suspend fun compressAvatar(file: File) = Luban.with(MyApplication.getContext())
    .load(file)
    .setTargetDir(Constant.DIR_CACHE)
    .get()
