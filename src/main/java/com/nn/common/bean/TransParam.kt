package com.nn.common.bean

data class TransParam(var startTime: String, var endTime: String)
