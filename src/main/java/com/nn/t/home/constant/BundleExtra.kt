/*
 * Holds a constant key string for passing values through bundles.
 */
package com.nn.t.home.constant

object BundleExtra {
    const val TOP_TYPE = "topType"
}
