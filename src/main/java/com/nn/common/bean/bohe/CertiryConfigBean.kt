/*
 * Holds the user_real_switch configuration value as a nullable string.
 */
package com.nn.common.bean.bohe

data class CertiryConfigBean (
    val user_real_switch : String?
)
