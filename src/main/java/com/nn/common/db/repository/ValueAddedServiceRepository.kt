/*
 * Wraps the recharge, balance, transaction and order calls of Api in a single shared repository.
 * Each call runs on Dispatchers.IO and turns the reply into an NResponse marked SUCCESS or ERROR.
 * Most methods post that result to the LiveData field of the same name, while loadTimePackages,
 * createOrder and payOrder return it to the caller. rechargeNCoin chains createOrder and then
 * payOrder, and checkOrderStatus polls until the order reaches status 2.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NNOrderStatus
import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeConfigBean
import com.nn.common.bean.TransDetailBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status.ERROR
import com.nn.common.net.tool.Status.SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//充值接口
class ValueAddedServiceRepository private constructor(private val database: AppDatabase) {
    /**
     * These fields are set with postValue from IO threads, so observers see each value later on
     * the main thread, and each field holds the latest result of its matching method.
     */
    val rechargeConfig = MutableLiveData<NResponse<List<RechargeConfigBean>>>()
    val accountBalance = MutableLiveData<NResponse<Float>>()

    val redPacketBalance = MutableLiveData<NResponse<Float>>()
    val transDetail = MutableLiveData<NResponse<TransDetailBean>>()
    val rechargeCreate = MutableLiveData<NResponse<DurationOrderPayedBean>>()
    val orderStatus = MutableLiveData<NResponse<NNOrderStatus>>()
    val fastRechargeResult = MutableLiveData<NResponse<DurationOrderPayedBean>>()

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: ValueAddedServiceRepository? = null

        // The first check runs without a lock and the second runs inside it, so only one instance
        // is ever built; once it exists, the database passed to later calls is ignored.
        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            instance ?: ValueAddedServiceRepository(database).also { instance = it }
        }
    }

    suspend fun rechargeConfig() {
        withContext(Dispatchers.IO) {
            val responsePojo = Api.getInstance()
                .rechargeConfig(mapOf("channel" to 2, "recommend" to 0))

            rechargeConfig.postValue(
                if (responsePojo.status == SUCCESS) {
                    NResponse(SUCCESS, retData = responsePojo.retData)
                } else {
                    NResponse(ERROR, retMsg = responsePojo.retMsg, retCode = responsePojo.retCode)
                }
            )
        }
    }

    suspend fun accountBalance() {
        withContext(Dispatchers.IO) {
            val responsePojo = Api.getInstance().accountBalance()

            accountBalance.postValue(
                if (responsePojo.status == SUCCESS) {
                    NResponse(SUCCESS, retData = responsePojo.retData)
                } else {
                    NResponse(ERROR, retMsg = responsePojo.retMsg, retCode = responsePojo.retCode)
                }
            )
        }
    }

    suspend fun redPacketBalance() {
        withContext(Dispatchers.IO) {
            val responsePojo = Api.getInstance().redPacketBalance()

            redPacketBalance.postValue(
                if (responsePojo.status == SUCCESS) {
                    NResponse(SUCCESS, retData = responsePojo.retData)
                } else {
                    NResponse(ERROR, retMsg = responsePojo.retMsg, retCode = responsePojo.retCode)
                }
            )
        }
    }

    suspend fun transDetail(body: Map<String, String>) {
        withContext(Dispatchers.IO) {
            val responsePojo = Api.getInstance().transDetail(body)

            transDetail.postValue(
                if (responsePojo.retCode == "100") {
                    NResponse(SUCCESS, retData = responsePojo.retData)
                } else {
                    NResponse(ERROR, retMsg = responsePojo.retMsg, retCode = responsePojo.retCode)
                }
            )
        }
    }

    suspend fun rechargeNCoin(
        consumerType: Int,
        orderType: Int,
        nbAmount: Int?,
        targetAccount: String?,
        payType: Int
    ) {
        withContext(Dispatchers.IO) {
            // goodsId is always null on this path, so the order is described only by its type,
            // amount and target account.
            val responsePojo = createOrder(
                consumerType,
                null,
                orderType,
                nbAmount,
                targetAccount
            )

            // Payment is attempted only after the order was created, and a failure at either step
            // posts ERROR to rechargeCreate with that step's message and code.
            if (responsePojo.status == SUCCESS) {
                val payResponse = payOrder(
                    (responsePojo.retData as DurationOrderBean?)?.orderNo,
                    payType,
                    null,
                    targetAccount
                )

                rechargeCreate.postValue(
                    if (payResponse.status == SUCCESS) {
                        NResponse(SUCCESS, retData = payResponse.retData)
                    } else {
                        NResponse(ERROR, retMsg = payResponse.retMsg, retCode = payResponse.retCode)
                    }
                )
            } else {
                rechargeCreate.postValue(
                    NResponse(ERROR, retMsg = responsePojo.retMsg, retCode = responsePojo.retCode)
                )
            }
        }
    }

    suspend fun checkOrderStatus(orderNo: String) {
        withContext(Dispatchers.IO) {
            var success = false
            // This placeholder is always replaced, because the loop below runs at least once
            // before anything is posted.
            var responsePojo = NResponse<NNOrderStatus>(ERROR)

            // 订单 status=2 时停止轮询，否则每 1.5 秒请求一次，最多三次
            for (i in 0..2) {
                responsePojo = Api.getInstance().checkOrderStatus(orderNo)

                if (responsePojo.status == SUCCESS && (responsePojo.retData as NNOrderStatus?)?.status == 2) {
                    success = true
                    break
                }

                delay(1500)
            }

            // Both branches post the last reply, so after three misses observers receive a
            // response that may be SUCCESS with an order status other than 2, and they must check
            // retData themselves.
            if (success) orderStatus.postValue(responsePojo)
            else {
                orderStatus.postValue(responsePojo)
            }
        }
    }

    suspend fun loadTimePackages(userId: Int): NResponse<List<AcceleratePackageBean>> {
        // Unlike the LiveData methods, this returns the raw API response unchanged, so callers
        // handle success and errors.
        val result: NResponse<List<AcceleratePackageBean>> = withContext(Dispatchers.IO) {
            Api.getInstance().loadTimePackages(
                mapOf("channel" to 2, "userId" to userId)
            )
        }
        return result
    }

    suspend fun createOrder(
        consumerType: Int, goodsId: Int?, orderType: Int,
        nbAmount: Int?, targetAccount: String?
    ): NResponse<DurationOrderBean> {
        val result: NResponse<DurationOrderBean> = withContext(Dispatchers.IO) {
            Api.getInstance().createOrder(
                mapOf(
                    "consumerType" to consumerType,
                    "goodsId" to goodsId,
                    "nbAmount" to nbAmount,
                    "orderType" to orderType,
                    "targetAccount" to targetAccount,
                )
            )
        }
        return result
    }

    suspend fun payOrder(orderNo: String?, payType: Int,
                         reserve: String?, targetAccount: String?): NResponse<DurationOrderPayedBean> {
        val result: NResponse<DurationOrderPayedBean> = withContext(Dispatchers.IO) {
            // This is called by rechargeNCoin with reserve set to null, and its result is returned
            // as is, without posting.
            Api.getInstance().payOrder(
                mapOf(
                    "orderNo" to orderNo,
                    "payType" to payType,
                    "reserve" to reserve,
                    "targetAccount" to targetAccount,
                )
            )
        }
        return result
    }
}
