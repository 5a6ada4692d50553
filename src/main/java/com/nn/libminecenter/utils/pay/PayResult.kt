/*
 * Copies the resultStatus, result and memo entries out of the Alipay SDK's result map. A null map
 * or a missing key leaves that field as an empty string, and any other key is ignored.
 */
package com.nn.libminecenter.utils.pay

class PayResult(rawResult: Map<String, String>?) {

    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""

    init {
        if (rawResult != null) {
            for ((key, value) in rawResult) {
                when (key) {
                    "resultStatus" -> resultStatus = value
                    "result" -> result = value
                    "memo" -> memo = value
                    else -> { } }
            }
        }
    }

}
