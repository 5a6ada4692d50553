/*
 * Runs the complaint form for a single order. The order id comes from the launch intent, and the
 * complaint types loaded through OrderViewModel become selectable labels in a flexbox. The user
 * may attach one image from the album or the camera and must type a reason. On commit, a type that
 * needs no image is submitted at once. A type with is_image == 1 first uploads the image through
 * WorkManager, and the returned image key is submitted from the work observer. Click listeners,
 * activity results and that observer pass data to each other only through the fields mType,
 * filePath, imageKey and orderId.
 */
package com.nn.libminecenter.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.nn.common.activity.PermissionActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.common.widget.LoadingDialog
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityComplainBinding
import com.nn.libminecenter.utils.GetPhotoFromAlbum
import com.nn.libminecenter.worker.UploadFileWorker
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 投诉页面
 */
class ComplainActivity : BaseActivity<ActivityComplainBinding>() {


    /**
     * Created on the first showLoading call and reused after that, so only one loading dialog
     * exists at a time.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Holds the coroutine started for the latest complaint-type list; initViewModel cancels it
     * before starting another.
     */
    var job: Job? = null

    private val orderViewModel by viewModels<OrderViewModel> { InjectorUtils.provideOrderViewModelFactory(this) }
    /** 投诉类型列表  */
    private var mComplainTypes: List<ComplainTypeInfo> = listOf()
    /**
     * The selected complaint type, set only by a label click; while it is null, upload() stops
     * with a toast.
     */
    private var mType: ComplainTypeInfo? = null
    private var orderId: String? = null

    private var fileUploadUUID: UUID? = null

    /** 文件地址  */
    private var filePath: String? = null
    /**
     * Set from the "image_key" output of a SUCCEEDED upload work item and passed as the image
     * argument of the submission.
     */
    private var imageKey: String? = null
    private var bottomDialog: Dialog? = null

    /**
     * Width and height come from the camera result extras and are reset to 0 when the file is
     * deleted; an album pick leaves them unchanged.
     */
    private var width = 0
    private var height = 0

    override fun dataBinding(): ActivityComplainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_complain)


    override fun initViewModel() {
        // Each emission appends one label per type to the flexbox and keeps the list so that
        // checkLabel can rebuild the labels later.
        orderViewModel.complainTypeList.observe(this, androidx.lifecycle.Observer<List<ComplainTypeInfo>> { data ->
            job?.cancel()
            job = lifecycleScope.launch {
                data?.apply {
                    mComplainTypes = data
                    data.forEach {
                        addChildViewToFlexboxLayout(it)
                    }
                }

            }
        })
    }

    override fun initListener() {
        binding.layoutComplainAddFile.actionAddFile.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                addFile()
            }
        })

        // Clearing filePath here means an image-required type is blocked again in upload() until a
        // new file is picked.
        binding.layoutComplainAddFile.actionDeleteFile.setOnClickListener {
            binding.layoutComplainAddFile.actionAddFile.visibility = View.VISIBLE
            binding.layoutComplainAddFile.fileContainer.visibility = View.GONE
            binding.layoutComplainAddFile.cover.setImageDrawable(null)
            filePath = null
            width = 0
            height = 0
        }

        binding.actionComplainCommit.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                upload()
            }
        })
    }


    private fun addFile() {

        // Without storage permission, this opens PermissionActivity and returns, so the user must
        // tap again after granting it.
        if(!PermissionActivity.hasAllPermissions(this, PermissionActivity.externalStoragePermission)){
            val permissionIntent = Intent(this, PermissionActivity::class.java)
            permissionIntent.putExtra("PERMISSION_CODE", PermissionActivity.CODE_EXTERNAL_STORAGE)
            startActivity(permissionIntent)
            return
        }

        // The bottom dialog is built once and then reused. Item 0 opens the album picker under
        // REQUEST_CODE_PICK_IMAGE, and item 1 opens CaptureActivity, whose result onActivityResult
        // handles.
        if (bottomDialog == null) {
            bottomDialog = DialogUtil.showBottomItemDialog(this) { which ->
                when (which) {
                    0 -> {
                        val intent = Intent()
                        intent.action=Intent.ACTION_PICK
                        intent.type = "image/*"
                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                    }

                    1 -> CaptureActivity.startActivityForResult(this)
                }
            }
        }

        bottomDialog?.show()

    }

    /**
     * Checks run in a fixed order (type chosen, image present if the type requires one, reason not
     * empty), and each failure toasts and returns before any network work starts.
     */
    private fun upload() {
        val type = mType
        if (type == null) {
            ToastUtil.show("请选择您的投诉类型")
            return
        }

        if (type.is_image == 1 && TextUtils.isEmpty(filePath)) {
            ToastUtil.show("请上传" + type.title + "截图")
            return
        }

        val reson = binding.layoutComplainReason.etComplainAddOtherReason.text
        if (reson.toString().isEmpty()) {
            ToastUtil.show("请填写投诉理由")
            return
        }

        // For image types, submission does not happen here. It continues in the enqueue observer
        // once the single work request succeeds.
        if (type.is_image == 1) {
            showLoading()
            //先上传文件
            val request = listOf(getOneTimeWorkRequest(filePath))
            fileUploadUUID = request[0].id
            enqueue(request)

        } else {
            // A type without an image is submitted with an empty image key.
            uploadComplainInfo(type.id.toString(),reson.toString(),orderId,"")
        }

    }

    private fun enqueue(workRequests: List<OneTimeWorkRequest>) {
        val wm = WorkManager.getInstance(this)
        val workContinuation = wm.beginWith(workRequests)
        workContinuation.enqueue()
        // The observer runs again on every state change of the work, so it recounts the states
        // from scratch each time.
        workContinuation.workInfosLiveData.observe(this, Observer {  list ->
            var successFile = 0 //成功数
            var failFile = 0//失败数
            for (buildWorkInfo in list) {
                val state = buildWorkInfo.state
                val output = buildWorkInfo.outputData
                if (state == WorkInfo.State.FAILED) {
                    ToastUtil.show(getString(R.string.file_upload_fail))
                    failFile++

                } else if (state == WorkInfo.State.SUCCEEDED) {
                    imageKey = output.getString("image_key")
                    successFile++

                }
            }

            // Example with one request: while it is ENQUEUED or RUNNING, both counts are 0 and
            // nothing happens; once it SUCCEEDED, 1 >= 1 triggers the submission; once it FAILED,
            // failFile is 1 and only the loading dialog closes.
            if (successFile >= list.size) {
                // mType!! holds because upload() returns early when no type is selected, and the
                // reason text is read again at this point.
                uploadComplainInfo(mType!!.id.toString(),binding.layoutComplainReason.etComplainAddOtherReason.text.toString(),orderId,imageKey)

            } else if (failFile > 0) {
                //发现图片上传失败，则直接不上传其他图片
                dismissLoading()
            }
        })
    }

    /**
     * showLoading only shows the dialog if it is not already showing, so calling it again after
     * the upload path is harmless.
     */
    private fun uploadComplainInfo(causeId: String,desc: String,orderId: String?,image: String?){
        lifecycleScope.launch {
            showLoading()
            // orderId!! depends on initData having finished the activity when the intent carried
            // no order id.
            val response = orderViewModel.uploadComplainInfo(causeId,desc,orderId!!,image ?: "")
            Logger.e("uploadComplainInfo: $response")
            // A retCode of "100" counts as success. Any other response that has a retMsg shows
            // that message and also finishes with RESULT_OK. A null response or null retMsg leaves
            // the screen open, and only the loading dialog is dismissed.
            if (response?.retCode == "100") {
                ToastUtil.show(getString(R.string.complain_success))

                setResult(Activity.RESULT_OK)
                finish()
            } else {
                response?.retMsg?.apply {
                    ToastUtil.show(this)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            dismissLoading()
        }
    }

    /**
     * The worker reads the file path from input key "file"; a null path is stored as given.
     */
    private fun getOneTimeWorkRequest(filePath: String?): OneTimeWorkRequest {
        //定义数据对象，用来传递工作请求时附带的数据
        val data = Data.Builder()
                .putString("file", filePath)
                .build()

        //定义工作请求，设置输入数据
        return OneTimeWorkRequest.Builder(UploadFileWorker::class.java)
                .setInputData(data)
                .build()
    }


    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.setLoadingText(getString(R.string.complain_uploading))
        }

        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }

    }

    /**
     * Does nothing when the dialog is missing or hidden, and the dismiss always runs on the main
     * thread.
     */
    private fun dismissLoading() {
        loadingDialog?.apply {

            if (!isShowing) {
                return
            }

            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                this.dismiss()
            } else {
                runOnUiThread { this.dismiss() }
            }
        }

    }


    /**
     * Each label carries its ComplainTypeInfo as the view tag and draws its background from the
     * checked flag.
     */
    fun addChildViewToFlexboxLayout(complainTypeInfo: ComplainTypeInfo) {
        val childView = LayoutInflater.from(this).inflate(R.layout.item_complain_type, null)
        val tv = childView.findViewById<TextView>(R.id.tv)
        tv.text = complainTypeInfo.title
        tv.tag = complainTypeInfo
        val isSelect = complainTypeInfo.checked
        if (isSelect) {
            tv.setBackgroundResource(R.drawable.shape_complain_type_checked)
        } else {
            tv.setBackgroundResource(R.drawable.shape_complain_type_unchecked)
        }
        // A click makes this type the only checked one, rebuilds every label, and shows the
        // add-file section only when is_image == 1.
        tv.setOnClickListener { v -> //设置新的标签被选中
            //保存当前所选择的投诉单
            mType = complainTypeInfo
            complainTypeInfo.checked = true

            for (title in mComplainTypes) {
                if (title != complainTypeInfo) {
                    title.checked = false
                }
            }
            // Rebuilding is what updates the backgrounds, since each label reads checked only when
            // it is created.
            checkLabel()

            //UI
            binding.layoutComplainAddFile.root.visibility = if (complainTypeInfo.is_image == 1) View.VISIBLE else View.GONE
        }
        binding.layoutComplainType.flexboxlayout.addView(childView)
    }

    /**
     * Removes every label and re-inflates them from mComplainTypes, giving each one a fresh click
     * listener.
     */
    private fun checkLabel() {
        binding.layoutComplainType.flexboxlayout.removeAllViews()

        mComplainTypes.forEach {
            addChildViewToFlexboxLayout(it)
        }
    }

    /**
     * The type list itself arrives through the complainTypeList LiveData observed in
     * initViewModel. The response here is checked only for NET_ERROR, which shows the error view
     * without its retry action.
     */
    override fun initData() {
        Logger.e("getComplainTypeList")
        orderId = intent.getStringExtra(KEY_ORDER_ID)
        Logger.e("订单号: $orderId")

        if (orderId == null) {
            ToastUtil.show("未获取到订单号")
            finish()
        }else{
            lifecycleScope.launch {
                val response =orderViewModel.getComplainTypeList(orderId!!)
                if (response?.status == Status.NET_ERROR) {
                    binding.layoutNetErrorView.errorView.setVisible(true)
                    binding.layoutNetErrorView.errorAction.setVisible(false)
                    ToastUtil.show(getString(R.string.common_net_error))
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10001 is the camera result, which supplies width, height and path extras; a
        // result with no data is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001 && data != null) {
            //拍照
            width = data.getIntExtra("file_width", 0)
            height = data.getIntExtra("file_height", 0)
            filePath = data.getStringExtra("file_path")

            showFileThumbnail()


        } else if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            //相册
            val uri = data.data
            // The album returns a content uri, which is turned into a file path. If that path is
            // empty, showFileThumbnail leaves the add button in place.
            filePath = GetPhotoFromAlbum.getRealPathFromUri(this, uri)
            showFileThumbnail()

        }
    }


    /**
     * On an empty path, returns without changing the UI. Otherwise it swaps the add button for a
     * rounded thumbnail that opens PreviewActivity when tapped.
     */
    private fun showFileThumbnail() {
        if (TextUtils.isEmpty(filePath)) {
            return
        }

        binding.layoutComplainAddFile.actionAddFile.visibility = View.GONE
        binding.layoutComplainAddFile.fileContainer.visibility = View.VISIBLE
        binding.layoutComplainAddFile.cover.setImageUrlRoundCorners(filePath!!,10)
        binding.layoutComplainAddFile.cover.setOnClickListener {
            PreviewActivity.startActivityForResult(this, filePath!!, null)

        }
    }


    companion object {
        /** 订单id  */
        const val KEY_ORDER_ID = "key_order_id"

        /**
         * Album pick code, kept apart from 10001, which is used for camera results.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 10000


        /**
         * @param orderId 订单id
         */
        fun startComplainActivity(context: Context, orderId: String) {
            // The order id is put under KEY_ORDER_ID, the extra that initData reads and finishes
            // without.
            val intent = Intent(context, ComplainActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

}
