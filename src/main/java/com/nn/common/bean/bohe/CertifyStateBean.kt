/*
 * Holds a certification state from is_certification as a nullable string.
 */
package com.nn.common.bean.bohe

data class CertifyStateBean (
    val is_certification : String?
)
