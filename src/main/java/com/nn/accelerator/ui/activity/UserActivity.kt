/*
 * Displays a user profile from LoginViewModel and lets the user edit avatar, nickname, sex,
 * birthday and address before saving it. initData observes the view model, and each emitted user
 * fills the views and replaces userBean, a copy that every edit then changes. Each row opens a
 * dialog that is built on first tap and reused, and its callback updates both the visible text and
 * the copy. The avatar goes from the gallery or camera (after a camera permission check) to
 * CropActivity, whose result supplies the new image URL. Saving sends the copy through updateUser,
 * and a weakly held callback, on success, also stores it through the view model's settings in a
 * coroutine.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nn.accelerator.R
import com.nn.base.BaseActivity
import com.nn.datalayer.db.bean.UserBean
import com.nn.datalayer.db.viewmodel.LoginViewModel
import com.nn.datalayer.net.retroft.BaseResult

import app.common.base.util.DialogFactory
import app.common.base.util.DateUtils
import app.common.base.util.ImageFileHelper
import app.common.base.util.ImageLoader
import app.common.base.util.StatusBarHelper
import app.common.base.util.Toaster
import app.common.data.net.response.observer.ResultObserver

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.File
import java.lang.ref.WeakReference

/**
 * 修改用户信息界面
 */
class UserActivity: BaseActivity() {
    /**
     * Every dialog field is null until its row is first tapped, then the same instance is shown
     * again, so choices made inside it persist between openings.
     */
    private var avatarDialog: Dialog? = null
    private var sexDialog: Dialog? = null
    private var birthdayDialog: Dialog? = null
    private var addressDialog: Dialog? = null
    private var nicknameDialog: Dialog? = null
    private var saveDialog: Dialog? = null
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Working copy of the bound user; edits go here so the instance emitted by the view model is
     * left unchanged.
     */
    private var userBean: UserBean ?= null
    /**
     * Kept as a field because the camera result only reports success, and the crop step needs this
     * file's path.
     */
    private var photoFile: File ?= null
    /**
     * The last local save started by SaveCallback, so a newer successful save can cancel it.
     */
    private var saveJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_user

    /**
     * Runs the observer again on each new value, so a later emission overwrites any unsaved edits
     * in userBean.
     */
    override fun initData() {
        // ViewModelProvider为每个activity提供一个ViewModel实例
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // 监听用户信息的处理结果
        loginViewModel.getUserInfo().observe(this, Observer { result ->
            bindUser(result)
        })
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            saveProfile()
        }
        // 修改头像
        findViewById<ConstraintLayout>(R.id.cl_head_portrait).setOnClickListener {
            showAvatarDialog()
        }
        // 修改昵称
        findViewById<ConstraintLayout>(R.id.cl_nick).setOnClickListener {
            showNicknameDialog()
        }
        // 修改性别
        findViewById<ConstraintLayout>(R.id.cl_sex).setOnClickListener {
            showSexDialog()
        }
        // 修改生日
        findViewById<ConstraintLayout>(R.id.cl_birthday).setOnClickListener {
            showBirthdayDialog()
        }
        // 修改地址
        findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener {
            showAddressDialog()
        }
    }

    override fun initStatusBar() {
        StatusBarHelper.setLightStatusBar(this, true)
    }

    /**
     * 绑定用户信息
     */
    private fun bindUser(userBean: UserBean?) {
        // A null user leaves nothing to edit, so the screen closes.
        if (userBean == null) {
            finish()
            return
        }

        // 复制出一个新的用户用于编辑，原用户不变
        this.userBean = userBean.copy()

        ImageLoader.loadImage(this, userBean.userUrl, findViewById<ImageView>(R.id.iv_head_portrait))

        findViewById<TextView>(R.id.tv_nick_name).text = userBean.nickName

        // Only the two stored values "man" and "female" are mapped; any other value leaves the sex
        // text as the layout has it.
        if (userBean.sex == "man") {
            findViewById<TextView>(R.id.tv_sex).text = resources.getString(R.string.man)
        } else if (userBean.sex == "female") {
            findViewById<TextView>(R.id.tv_sex).text = resources.getString(R.string.woman)
        }

        // The elvis fallback shows an empty string when formatting yields null.
        findViewById<TextView>(R.id.tv_birthday).text = DateUtils.format(userBean.birthday)?: ""

        // The address text is set only when both province and city are present; a province-only
        // user keeps the layout's default text.
        if (!TextUtils.isEmpty(userBean.provinceName) && !TextUtils.isEmpty(userBean.cityName)) {
            findViewById<TextView>(R.id.tv_address).text = userBean.provinceName + ", " + userBean.cityName
        }
    }

    private fun showAvatarDialog() {
        if (avatarDialog == null) {
            // Index 0 is the gallery choice and 1 is the camera choice, matching the order
            // DialogFactory passes.
            avatarDialog = DialogFactory.showAvatarChoiceDialog(this) { i ->
                when (i) {
                    0 -> {// 选择相册上传
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        // 打开系统相册，选择图片
                        startActivityForResult(intent, REQUEST_PICK)
                    }
                    1 -> {// 拍照上传
                        checkCameraPermission()
                    }
                }
            }
        }
        avatarDialog?.show()
    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        // Already granted goes straight to the camera; otherwise a rationale dialog may come
        // first, and the request answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 需要说明权限用途时，先弹框提示再申请
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.camera_permission)
                    .setPositiveButton(R.string.continue_text) { _, _ ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            } else {
                // 没有权限，申请权限
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION)
            }
        } else {
            takePhoto()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // Only a single granted result opens the camera; a denial or an empty result array
            // does nothing.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //得到CAMERA权限
                takePhoto()
            }
        }
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // Creates the target file first so the camera app can write into it through a content Uri
        // granted by the FileProvider authority below.
        photoFile = ImageFileHelper.createImageFile(this)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 通过FileProvider创建一个content类型的Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
            application,
            "com.nn.accelerator.fileProvider",
            photoFile!!
        ))
        startActivityForResult(intent, REQUEST_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are routed by request code: gallery and camera both lead to CropActivity, and
        // only the crop result changes the user.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            // 选择照片
            data?.let {
                // Reuses the gallery's result intent, which still carries the picked image's data,
                // and retargets it to CropActivity with crop_type 1.
                it.setClass(this, CropActivity::class.java)
                it.putExtra("crop_type", 1)
                startActivityForResult(it, REQUEST_CROP)
            }
        } else if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
            val intent = Intent(this, CropActivity::class.java)
            // crop_type 2 tells CropActivity to read the file path instead of the intent data.
            intent.putExtra("crop_type", 2)
            intent.putExtra("crop_path", photoFile!!.absolutePath)
            startActivityForResult(intent, REQUEST_CROP)
        } else if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The new URL changes only the working copy and the preview; the server gets it when
            // the profile is saved.
            userBean?.let { user ->
                if (data != null) {
                    val imageUrl = data.getStringExtra("new_head_url")
                    if (imageUrl != null) {
                        user.userUrl = imageUrl
                        ImageLoader.loadImage(this, imageUrl, findViewById<ImageView>(R.id.iv_head_portrait))
                    }
                }
            }
        }
    }

    /**
     * 显示性别选择框
     */
    private fun showSexDialog() {
        if (sexDialog == null) {
            sexDialog = DialogFactory.showChoiceDialog(
                this,
                R.string.man,
                R.string.woman
            ) { i ->
                when (i) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_sex).text = resources.getString(R.string.man)
                        userBean?.sex = "man"
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tv_sex).text = resources.getString(R.string.woman)
                        userBean?.sex = "female"
                    }
                }
            }
        }
        sexDialog?.show()
    }

    /**
     * 显示生日选择框
     */
    private fun showBirthdayDialog() {
        if (birthdayDialog == null) {
            // The picker supplies a date string, shown as is and parsed with DateUtils into the
            // birthday field.
            birthdayDialog = DialogFactory.showDatePickerDialog(this) { dateStr ->
                findViewById<TextView>(R.id.tv_birthday).text = dateStr
                userBean?.birthday = DateUtils.parse(dateStr)
            }
        }
        birthdayDialog?.show()
    }

    /**
     * 显示地址选择框
     */
    private fun showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = DialogFactory.showAddressPickerDialog(this) { province, city ->
                when (city) {
                    // A province without a city shows only the province name, and the copy's city
                    // id and name become null.
                    null -> findViewById<TextView>(R.id.tv_address).text = province.provinceName.toString()
                    else -> findViewById<TextView>(R.id.tv_address).text =
                        province.provinceName.toString() + ", " + city.cityName.toString()
                }
                userBean?.let {
                    it.provinceId = province.provinceId
                    it.provinceName = province.provinceName
                    it.cityId = city?.cityId
                    it.cityName = city?.cityName
                }
            }
        }
        addressDialog?.show()
    }

    /**
     * 显示昵称输入框
     */
    private fun showNicknameDialog() {
        if (nicknameDialog == null) {
            // The dialog is dismissed only on valid input, so an empty or too long nickname keeps
            // it open after the toast.
            nicknameDialog = DialogFactory.showInputDialog(this) {
                if (!TextUtils.isEmpty(it)) {
                    // Counts UTF-16 chars: a 16-character name is rejected and 15 is accepted.
                    if (it.length > 15) {
                        Toaster.show(R.string.input_nickname)
                    } else {
                        findViewById<TextView>(R.id.tv_nick_name).text = it
                        userBean?.nickName = it
                        nicknameDialog?.dismiss()
                    }
                } else {
                    Toaster.show(R.string.Illegal_nickname)
                }
            }
        }
        nicknameDialog?.show()
    }

    /**
     * 计算昵称长度
     */
    private fun displayWidth(nickname: String): Int {
        // Characters above 0xFF count 2 and the rest count 1, so "ab中" gives 1 + 1 + 2 = 4.
        var valueLength = 0
        /* 字符大于0xFF的长度为2, 否则为1 */
        for (i in 0 until nickname.length) {
            valueLength += if (nickname[i] > '\u00ff') {
                2
            } else {
                1
            }
        }
        return valueLength
    }

    private fun saveProfile() {
        if (saveDialog == null) {
            // The loading dialog stays up until SaveCallback dismisses it in onSuccess or onError.
            saveDialog = DialogFactory.showLoadingDialog(this)
        }
        saveDialog?.show()
        userBean?.let {
            loginViewModel.updateUser(it, SaveCallback(this))
        }
    }

    /**
     * Holds the activity through a WeakReference so a pending request does not keep a destroyed
     * screen alive; if the activity is gone, both callbacks do nothing.
     */
    class SaveCallback(activity: UserActivity): ResultObserver<BaseResult<String>>() {
        private val activityRef: WeakReference<UserActivity> = WeakReference(activity)

        override fun onSuccess(result: BaseResult<String>) {
            activityRef.get()?.let { activity ->
                activity.saveDialog?.dismiss()
                Toaster.show(R.string.save_success)
                // Cancels any earlier local save that may still be running before starting one for
                // the current copy.
                activity.saveJob?.cancel()
                activity.saveJob = GlobalScope.launch {
                    // Runs on GlobalScope, so the save is not tied to this activity's lifecycle
                    // and reads userBean when the coroutine runs.
                    activity.loginViewModel.getSettings().saveUser(activity.userBean!!)
                }
            }
        }

        override fun onError(code: Int, errorMsg: String) {
            activityRef.get()?.let { activity ->
                activity.saveDialog?.dismiss()
                // Shows the error message passed by the server call instead of a fixed string
                // resource.
                Toaster.show(errorMsg)
            }
        }

    }

    override fun onDestroy() {
        // Dismisses the loading dialog so no window stays attached to the destroyed activity, then
        // resets the view model before the base class teardown.
        saveDialog?.dismiss()
        loginViewModel.reset()
        super.onDestroy()
    }

    companion object {
        /**
         * The four request codes are distinct, and this distinction is what lets onActivityResult
         * and onRequestPermissionsResult tell the flows apart.
         */
        const val REQUEST_PICK = 0x67 // 相册选图标记
        const val REQUEST_PERMISSION = 0x68 // 相机权限申请
        const val REQUEST_CAPTURE = 0x69 // 拍照标记
        const val REQUEST_CROP = 0x6A // 裁剪图片
    }
}
