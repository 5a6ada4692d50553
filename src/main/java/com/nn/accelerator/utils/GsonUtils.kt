/*
 * Turns a JSON string into a RobotMsgNotify and keeps the latest result in a companion field;
 * parseFile reads a text asset whole.
 */
package com.nn.accelerator.utils

import com.google.gson.Gson
import com.nn.accelerator.application.App
import com.nn.common.bean.RobotMsgNotify

class GsonUtils {

    companion object{

        private var sRobotMsgNotify: RobotMsgNotify? = null

        /**
         * Parses msgContent on every call, so each notification gets its own content.
         */
        @JvmStatic
        fun  getRobotMsgNotify(msgContent: String): RobotMsgNotify {
            sRobotMsgNotify =  Gson().fromJson(msgContent, RobotMsgNotify::class.java)
            // An empty msgContent makes Gson return null, so !! then throws.
            return sRobotMsgNotify!!
        }

        private fun parseFile(fileName: String): String =
             App.appCtx.assets.open(fileName).bufferedReader().use { it.readText() }
    }

}
