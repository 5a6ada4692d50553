/*
 * Shows one rental order's details and lets the user copy login details or unlock codes, file a
 * complaint, reorder, or launch the rented mobile game. The order id arrives as an intent extra
 * read in initData, and onResume asks OrderViewModel to load the detail on every resume. The
 * LiveData observer set in initViewModel then pushes each loaded detail into the data binding, the
 * countdown clock and mOrderDetailInfo, which the click handlers read later. Launching a game goes
 * through RentSearchViewModel.mobileLogin in a coroutine that replaces any earlier launch job.
 * Results from the reorder and complaint screens are passed back to this screen's caller, tagged
 * with their request code.
 */
package com.nn.libminecenter.activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.MobileLogin
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderStatus
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameLoginUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.common.widget.CustomTextClock
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityOrderDetailBinding
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    companion object {
        const val KEY_ORDER_ID = "key_order_id"

        const val REQCODE_BUY_ONECE_MORE = 20000

        /**
         * Equals 20001, one above the reorder code, so onActivityResult and the "type" extra can
         * tell the two child screens apart.
         */
        const val REQCODE_COMPLAIN = REQCODE_BUY_ONECE_MORE + 1

        /**
         * Uses startActivity rather than startActivityForResult, so the result set in
         * onActivityResult goes back to a caller only when it opens this screen some other way.
         */
        @JvmStatic
        fun startOrderDetailActivity(context: Context, orderId: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only after initData checks it; onResume, the game launch and the complaint intent
     * all read it with !!.
     */
    private var orderId: String? = null
    /**
     * Null until the first detail arrives, so handlers that read it before then see null fields.
     */
    private var mOrderDetailInfo: OrderDetail? = null
    /**
     * Shown while the mobile login request runs, and dismissed once that request has been handled.
     */
    private var startGameDialog: Dialog? = null

    /**
     * Kept so that a new tap cancels a launch still in progress before starting another.
     */
    private var startGameJob: Job? = null

    private val orderViewModel: OrderViewModel by viewModels {
        InjectorUtils.provideOrderViewModelFactory(this)
    }

    internal val rentViewModel: RentSearchViewModel by viewModels {
        InjectorUtils.provideRentSearchViewModelFactory(this)
    }

    /**
     * The observer is bound to this activity's lifecycle and fires for each new value; the null
     * set in onDestroy is skipped by the ?.apply.
     */
    override fun initViewModel() {
        orderViewModel.orderDetailInfo.observe(this, Observer {
            Logger.e("orderDetailInfo = $it")
            it?.apply {
                // The end_time text is parsed with the device's default time zone into epoch
                // milliseconds, the value the countdown runs toward.
                binding?.layoutOrderDetailOrderState?.tvOrderStateCountdown?.endTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end_time).time
                binding?.orderDetailInfo = this
                mOrderDetailInfo = this

                // Status is bound separately so that timeEnd can switch the layout to completed
                // without changing the loaded detail.
                binding?.orderStatus = this.status
            }
        })
    }

    override fun initData() {
        // This local shadows the field, and the field is assigned only after the empty check
        // passes.
        val orderId = intent?.getStringExtra(KEY_ORDER_ID)

        Logger.e("订单号: $orderId")

        // A missing or empty id closes the screen before onResume can start a load.
        if (orderId.isNullOrEmpty()) {
            ToastUtil.show("未获取到订单号")
            finish()
            return
        }

        this.orderId = orderId
    }

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume, coming back from the complaint or reorder screen
        // reloads the order; the detail itself arrives through the observer, not through this
        // response.
        lifecycleScope.launch {
            val response = orderViewModel.loadOrderDetailInfo(orderId!!)

            // Only NET_ERROR changes the view here; other statuses leave the error view as it is.
            if (response.status == Status.NET_ERROR) {
                binding?.layoutNetErrorView?.errorView?.setVisible(true)
                // The retry action is hidden, so the next onResume is the only reload.
                binding?.layoutNetErrorView?.errorAction?.setVisible(false)

                ToastUtil.show(getString(R.string.common_net_error))
            }
        }
    }

    override fun dataBinding(): ActivityOrderDetailBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
    }

    override fun initListener() {
        binding?.actionBuyOneMore?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Does nothing until a detail is bound; it opens the game page for the same
                // goods_id for a result, so the outcome can be passed back to the caller.
                binding?.orderDetailInfo?.let {
                    ARouter.getInstance().build("/rent/game/RentGameDetailsActivity").withInt(
                        "goods_id", it.goods_id
                    ).navigation(
                        this@OrderDetailActivity,
                        REQCODE_BUY_ONECE_MORE
                    )
                }
            }
        })

        binding?.layoutOrderDetailLoginTypeAccountPwd?.actionCopyPassword?.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                try {
                    // Builds one line each for game, server, start time, end time, account and
                    // password; string templates render any null field as the text "null".
                    val sb = StringBuffer()
                    sb.append("游戏：${mOrderDetailInfo?.goods_game_name}\n")
                    sb.append("区服：${mOrderDetailInfo?.goods_service}\n")
                    sb.append("开始时间：${mOrderDetailInfo?.start_time}\n")
                    sb.append("结束时间：${mOrderDetailInfo?.end_time}\n")
                    sb.append("游戏账号：${mOrderDetailInfo?.game_account}\n")
                    sb.append("游戏密码：${mOrderDetailInfo?.game_pwd}")

                    Logger.e("复制")

                    // "pwd" is only the clip's label; the content is the whole text built above.
                    val clipData = ClipData.newPlainText("pwd", sb.toString())
                    val clipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(clipData)

                    ToastUtil.show(getString(R.string.copy_success))
                } catch (e: Exception) {
                    ToastUtil.show(getString(R.string.copy_fail))
                }
            }
        })

        binding?.layoutOrderDetailLoginTypeSigner?.actionCopyUnlockCode?.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                try {
                    // Copies the text currently shown in the view, not a field of the detail, so
                    // it copies whatever the layout bound there.
                    val clipData = ClipData.newPlainText(
                        "signer_unlockCode",
                        binding?.layoutOrderDetailLoginTypeSigner?.tvUnlockCode?.text
                    )
                    val clipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(clipData)

                    ToastUtil.show(getString(R.string.copy_success))
                } catch (e: Exception) {
                    ToastUtil.show(getString(R.string.copy_fail))
                }
            }
        })

        binding?.layoutOrderDetailLoginTypePlatform?.actionCopyUnlockCode?.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                try {
                    // Same as the signer handler, but reads the unlock code view of the platform
                    // layout.
                    val clipData = ClipData.newPlainText(
                        "platform_unlockCode",
                        binding?.layoutOrderDetailLoginTypePlatform?.tvUnlockCode?.text
                    )
                    val clipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(clipData)

                    ToastUtil.show(getString(R.string.copy_success))
                } catch (e: Exception) {
                    ToastUtil.show(getString(R.string.copy_fail))
                }
            }
        })

        binding?.layoutOrderDetailGoodsDetail?.actionComplain?.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Passes the order id under the same key this screen reads; the outcome comes back
                // under REQCODE_COMPLAIN.
                val intent = Intent(this@OrderDetailActivity, ComplainActivity::class.java)
                intent.putExtra(KEY_ORDER_ID, orderId)
                startActivityForResult(intent, REQCODE_COMPLAIN)
            }
        })

        binding?.layoutOrderDetailOrderState?.tvOrderStateCountdown?.setClockListener(object :
            CustomTextClock.ClockListener {
            override fun timeEnd() {
                // Compares the raw status with an OrderStatus ordinal, so it depends on status
                // values following the enum's declaration order. Only an ongoing order is switched
                // to completed, and only on screen; the next reload replaces it with loaded data.
                if (mOrderDetailInfo?.status == OrderStatus.ONGOING.ordinal) {
                    binding?.layoutOrderDetailOrderState?.tvOrderStateCountdown?.visibility =
                        View.GONE
                    binding?.layoutOrderDetailOrderState?.tvOrderStateTitle?.text =
                        "已完成"
                    binding?.orderStatus = OrderStatus.COMPLETED.ordinal
                }
                Logger.e("timeEnd")
            }

            override fun remainFiveMinutes() {
                Logger.e("remainFiveMinutes")
            }
        })

        binding?.actionLaunchGame?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Platform 1 goods can only be launched from the iOS client
                if (mOrderDetailInfo != null && mOrderDetailInfo!!.goods_platform == 1) {
                    ToastUtil.show("请前往IOS端进行启动")
                    return
                }
                // Cancels any earlier launch so that two logins never run at once.
                startGameJob?.cancel()
                startGameJob = lifecycleScope.launch {
                    startGameDialog = DialogUtil.showProgressDialog(this@OrderDetailActivity, false)
                    val request = rentViewModel.mobileLogin(orderId!!)

                    // "100" is the success return code
                    if (request.retCode == "100") {
                        val mobileLogin = request.retData as MobileLogin

                        // The package to start comes from the login response; if it is not
                        // installed, the dialog is closed and the launch stops.
                        if (!AppUtil.checkAppInstalled(
                                this@OrderDetailActivity, mobileLogin.package_name
                            )
                        ) {
                            ToastUtil.show("你未安装" + mOrderDetailInfo?.goods_game_name + "游戏，请先下载安装")
                            startGameDialog?.dismiss()
                            return@launch
                        }

                        // The timestamp is in seconds: for example, 12345678 ms divided by 1000
                        // gives "12345".
                        val url = GameLoginUtil.getUrl(
                            mobileLogin.openId, mobileLogin.atoken, mobileLogin.ptoken,
                            (System.currentTimeMillis() / 1000).toString()
                        )
                        GameLoginUtil.MyLaunchApp(
                            this@OrderDetailActivity, mobileLogin.package_name, url
                        )
                    } else {
                        ToastUtil.show("获取手游上号token失败")
                    }
                    // Reached after both the launch path and the failure toast, so the dialog
                    // closes in either case.
                    startGameDialog?.dismiss()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the detail to null when the screen is destroyed; the observer ignores null
        // values.
        orderViewModel.orderDetailInfo.value = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes the child screen's resultCode on to this screen's caller, with "type" naming
        // which child produced it; any other request code sets no result.
        if (requestCode == REQCODE_BUY_ONECE_MORE) {
            Logger.e("再来一单 onActivityResult")

            val intent = Intent()
            intent.putExtra("type", REQCODE_BUY_ONECE_MORE)
            setResult(resultCode, intent)
        } else if (requestCode == REQCODE_COMPLAIN) {
            Logger.e("投诉 onActivityResult")
            val intent = Intent()
            intent.putExtra("type", REQCODE_COMPLAIN)
            setResult(resultCode, intent)
        }
    }
}
