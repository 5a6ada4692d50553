/*
 * Holds the three Geetest verification strings plus a server status, which is the only mutable
 * field.
 */
package com.nn.common.bean

data class ReqGeetest(val geetest_challenge:String,
                      val geetest_seccode:String,
                      val geetest_validate:String,
                      var gt_server_status:Int) {
}
