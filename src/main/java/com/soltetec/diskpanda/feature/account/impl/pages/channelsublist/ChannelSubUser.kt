package com.soltetec.diskpanda.feature.account.impl.pages.channelsublist
