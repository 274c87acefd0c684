package com.soltetec.diskpanda.widget.bean
