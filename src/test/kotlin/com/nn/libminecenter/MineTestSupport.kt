package com.nn.libminecenter

import com.google.gson.Gson
import com.nn.TestSupport.http
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.constant.WEB_TOKEN
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/** The mine-area job tests' sign-in: the app's own SMS login against the stand-in. */
object MineTestSupport {
    /**
     * Signs the seed user in on the stand-in (SMS code) and stores the user and token the way a
     * finished login leaves them, then loads PC/phone time as MainActivity does on the mine tab.
     */
    suspend fun login(vm: LoginViewModel, tel: String = "13800000001") {
        http("POST", "https://api2.service.example/u-mobile/sendSms", """{"countryCode":86,"telNum":"$tel","bizType":"2"}""")
        val json = http("POST", "https://api1.service.example/u-mobile/loginByPhoneSms",
            """{"telNum":"$tel","smsCode":"${BackendServer.smsCodes.getValue(tel)}"}""").getJSONObject("retData")
        TEMP_TOKEN = json.getString("token")
        WEB_TOKEN = "" // a new process: the previous test's PC token is gone with the stand-in's reset
        val dao = AppDatabase.getDB(RuntimeEnvironment.getApplication()).userDao()
        withContext(Dispatchers.IO) { dao.deleteAll(); dao.insert(Gson().fromJson(json.toString(), UserBean::class.java)) }
        val r = vm.getPcTimeData()
        assertEquals(r.msg, Status.SUCCESS, r.status)
    }
}
