package com.soltetec.diskpanda.feature.febtransfer.api.bridge
