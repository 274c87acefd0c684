package com.soltetec.diskpanda.feature.music.api.bridge
