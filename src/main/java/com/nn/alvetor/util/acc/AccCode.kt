/*
 * Holds result code constants, where SUCCESS is 0.
 */
package com.nn.alvetor.util.acc

object AccCode {
    const val SUCCESS = 0
}
