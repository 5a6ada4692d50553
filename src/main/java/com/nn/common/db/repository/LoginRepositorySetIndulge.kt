/*
 * Checks the ID name and number, then sends them with the teen confirmation flag to setIndulge and
 * puts the result in the caller's ObjectRef.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import kotlin.jvm.internal.Ref

suspend fun loginRepositorySetIndulge(idName: String, response: Ref.ObjectRef<NResponse<*>>, idNumber: String, whetherTeenConfirm: Boolean) {
    // An empty name or number marks the existing response as ERROR and returns without calling the
    // API, so the ref must already hold a response.
    if (TextUtils.isEmpty(idName)) {
        response.element.status = Status.ERROR
        response.element.retMsg = I18nUtils.noEmpty5()
        return
    }
    if (TextUtils.isEmpty(idNumber)) {
        response.element.status = Status.ERROR
        response.element.retMsg = I18nUtils.noEmpty6()
        return
    }
    val map = mutableMapOf(
        "idName" to idName,
        "idNumber" to idNumber,
        "whetherTeenConfirm" to whetherTeenConfirm,
    )
    response.element = Api.instance.setIndulge(map)
}
