package com.nn.common.db.table

/**
 * 下载任务
 */
const val DOWNLOAD_TASK = "下载任务"

/**
 * 安装任务
 */
const val INSTALL_TASK = "安装任务"
/**
 * 加速任务
 */
const val ACCELERATE_TASK = "加速任务"
