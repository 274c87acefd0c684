package com.soltetec.diskpanda.feature.music.api.model
