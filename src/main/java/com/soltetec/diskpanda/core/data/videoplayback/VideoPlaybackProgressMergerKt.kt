package com.soltetec.diskpanda.core.data.videoplayback
