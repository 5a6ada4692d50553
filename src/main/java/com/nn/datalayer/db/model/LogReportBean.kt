/*
 * Pairs optional log content with a required type label.
 */
package com.nn.datalayer.db.model

data class LogReportBean(
    val content: String?,
    val type: String
)
