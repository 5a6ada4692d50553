/*
 * Holds acceleration metrics as strings, defaulting to 80, 20 and 0.
 */
package com.nn.datalayer.db.model

data class AccelerateInfo(
    val comprehensiveUp: String = "80",
    val networkDelay: String = "20",
    val packetLossRate: String = "0"
)
