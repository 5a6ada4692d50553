package com.nn.common.bean.acc

/**
 * Pairs a package name with an integer update type.
 */
data class LocalGameUpdateParam(val packName: String, val type: Int)
