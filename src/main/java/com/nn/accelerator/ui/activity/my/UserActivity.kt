/*
 * Lets the signed-in user edit their avatar, nickname, sex, birthday and region, then save them.
 * Each emission of LoginViewModel.user is copied into dbUserBean. Every edit dialog writes both
 * the on-screen TextView and that copy, and clickSave hands the copy to updateUser. For the
 * avatar, a gallery pick (103) or a camera capture (105) goes through CropActivity (106), which
 * returns new_head_url. The camera path first needs the CAMERA permission (104) and shares
 * tempBitmapFile between justCamera and the 105 result.
 */
package com.nn.accelerator.ui.activity.my

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityUserBinding
import com.nn.common.activity.PermissionActivity
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.BitmapZipUtil
import com.nn.common.utils.DateUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GlideImageUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.File

import kotlinx.android.synthetic.main.activity_user.*
import kotlinx.coroutines.launch

/**
 * 修改个人信息Activity
 */
class UserActivity : BaseActivity<ActivityUserBinding>() {
	/**
	 * The view model comes from the InjectorUtils factory and is created lazily on first access.
	 */
	private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
	/**数据库对象*/
	private var dbUserBean: UserBean? = null
	///对话框
	private var sexDialog: Dialog? = null
	/**
	 * Each dialog is built on the first click and then reused; its callback reads dbUserBean at
	 * the moment of selection, so edits land in the current copy.
	 */
	private var headDialog: Dialog? = null
	private var nickDialog: Dialog? = null
	private var birthdayDialog: Dialog? = null
	private var addressDialog: Dialog? = null
	internal var progDialog: Dialog? = null
	
	/**
	 * Inflates activity_user as the content view and returns its binding.
	 */
	override fun dataBinding() = DataBindingUtil.setContentView(this, R.layout.activity_user) as ActivityUserBinding
	
	/**
	 * Every handler runs its action first, then reports the click to the Sensors analytics helper.
	 */
	override fun initListener() {
		tv_save.setOnClickListener { v ->
			clickSave()
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
		}
		cl_head_portrait.setOnClickListener { v ->
			clickHead()
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
		}
		cl_nick.setOnClickListener { v ->
			clickNickname()
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
		}
		cl_sex.setOnClickListener { v ->
			clickSex()
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
		}
		cl_birthday.setOnClickListener { v ->
			clickBirthday()
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
		}
		cl_address.setOnClickListener { v ->
			clickAddress()
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
		}
	}
	
	/**
	 * Each new user emission replaces dbUserBean with a fresh copy, which drops any unsaved edits.
	 */
	override fun initData() {
		loginViewModel.user.observe(this) {
			handlerUser(it)
		}
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
			// 相册选取
			if (data != null) {
				// The gallery result intent is reused, and switching its component forwards the
				// picked data to CropActivity; crop_type 1 marks gallery, 2 marks camera.
				data.setClass(this, CropActivity::class.java)
				data.putExtra("crop_type", 1)
				startActivityForResult(data, 106)
			}
		} else if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
			// 相机拍摄
			val intent = Intent(this, CropActivity::class.java)
			intent.putExtra("crop_type", 2)
			// Relies on justCamera having set tempBitmapFile before the capture was started; the
			// path is kept across recreation through the saved instance state.
			intent.putExtra("crop_path", tempBitmapFile!!.absolutePath)
			startActivityForResult(intent, 106)
		} else if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
			// Only the local copy and the avatar view change here; the URL goes out only with the
			// next updateUser call from clickSave.
			dbUserBean?.let { bean ->
				data?.let {
					val url = it.getStringExtra("new_head_url")
					url?.let {
						bean.userUrlNn = url
						val imageView = findViewById<ImageView>(R.id.iv_head_portrait)
						GlideImageUtil.loadCircle(this, url, imageView)
					}
				}
			}
		}
	}
	
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Exactly one grant is expected, matching the single CAMERA permission requested under
		// code 104.
		if (requestCode == 104 && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			justCamera()
		}
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Nothing is written if no capture has started; onRestoreInstanceState reads the same key
		// back.
		tempBitmapFile?.let { outState.putString("temp_bitmap_path", it.absolutePath) }
	}
	
	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		savedInstanceState.getString("temp_bitmap_path")?.let { tempBitmapFile = File(it) }
	}
	
	override fun onDestroy() {
		// Dismissing here keeps the progress dialog from outliving the activity window.
		progDialog?.dismiss()
		super.onDestroy()
	}
	
	/**
	 * A null user finishes the activity. A sex value other than "man" or "female" leaves tv_sex
	 * untouched. The address is shown only when both province and city names are non-empty.
	 */
	private fun handlerUser(user: UserBean?) {
		user?.let {
			// Working on a copy keeps dialog edits away from the observed object until they are
			// saved.
			dbUserBean = user.copy()
			it.userUrlNn?.let {
				val imageView = findViewById<ImageView>(R.id.iv_head_portrait)
				GlideImageUtil.loadCircle(this, it, imageView)
			}
			tv_nick_name.text = it.nickName
			if (it.sex == "man") {
				tv_sex.text = resources.getString(R.string.mine_man)
			} else if (it.sex == "female") {
				tv_sex.text = resources.getString(R.string.mine_woman)
			}
			// format1 may yield null, which is shown as an empty string.
			val tb = DateUtil.format1(it.birthday)
			tv_birthday.text = tb ?: ""
			if (!TextUtils.isEmpty(it.provinceName) && !TextUtils.isEmpty(it.cityName)) {
				tv_address.text = it.provinceName + ", " + it.cityName
			}
		} ?: let {
			finish()
		}

	}
	
	/**
	 * The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed. Both
	 * outcomes dismiss the progress dialog, and a failure shows the server's retMsg.
	 */
	private fun clickSave() {
		if (progDialog == null) {
			progDialog = DialogUtil.showProgressDialog(this, true)
		}
		progDialog?.show()
		dbUserBean?.let {
			lifecycleScope.launch {
				val response = loginViewModel.updateUser(it)
				if (response.status == Status.SUCCESS) {
					progDialog?.dismiss()
					ToastUtil.show(R.string.save_success)
				} else {
					progDialog?.dismiss()
					ToastUtil.show(response.retMsg)
				}
			}
		}
		
	}
	
	private fun clickAddress() {
		if (addressDialog == null) {
			// When only a province is chosen, cityBean is null: the text shows the province alone,
			// and cityId and cityName are cleared to null.
			addressDialog = DialogUtil.showAddressWheelDialog(this) { provinceBean, cityBean ->
				if (cityBean != null) {
					tv_address.text = StringBuilder().append(provinceBean?.provinceName)
						.append(", ")
						.append(cityBean.cityName).toString()
				} else {
					tv_address.text = provinceBean?.provinceName.toString()
				}
				dbUserBean?.provinceId = provinceBean?.provinceId
				dbUserBean?.provinceName = provinceBean?.provinceName
				dbUserBean?.cityId = cityBean?.cityId
				dbUserBean?.cityName = cityBean?.cityName
			}
		}
		addressDialog?.show()
	}
	
	private fun clickBirthday() {
		if (birthdayDialog == null) {
			// The dialog returns the display string, and format2 converts it to the stored
			// birthday form.
			birthdayDialog = DialogUtil.showDayWheelDialog(this) { birthday ->
				tv_birthday.text = birthday
				dbUserBean?.birthday = DateUtil.format2(birthday)
			}
		}
		birthdayDialog?.show()
	}
	
	private fun clickSex() {
		if (sexDialog == null) {
			// Index 0 stores "man" and index 1 stores "female", the same values handlerUser maps
			// back to labels.
			sexDialog = DialogUtil.showBottomItemDialog(this, R.string.mine_man, R.string.mine_woman) {
				if (it == 0) {
					findViewById<TextView>(R.id.tv_sex).text = resources.getString(R.string.mine_man)
					dbUserBean?.sex = "man"
				} else if (it == 1) {
					findViewById<TextView>(R.id.tv_sex).text = resources.getString(R.string.mine_woman)
					dbUserBean?.sex = "female"
				}
			}
		}
		sexDialog?.show()
	}
	
	private var tempBitmapFile: File? = null

	/**
	 * 点击头像
	 */
	private fun clickHead() {
		//权限判断
		if (!PermissionActivity.hasAllPermissions(this, PermissionActivity.externalStoragePermission)) {
			// Without storage permission, the permission screen opens instead and the user has to
			// tap the avatar again afterwards.
			val intent = Intent(this, PermissionActivity::class.java)
			intent.putExtra("PERMISSION_CODE", PermissionActivity.CODE_EXTERNAL_STORAGE)
			startActivity(intent)
		} else {
			if (headDialog == null) {
				// Option 0 opens the gallery picker and option 1 starts the camera flow.
				headDialog = DialogUtil.showBottomItemDialog(this) {
					if (it == 0) {
						val intent = Intent(Intent.ACTION_PICK)
						intent.type = "image/*"
						startActivityForResult(intent, 103)
					} else if (it == 1) {
						photograph()
					}
				}
			}
			headDialog?.show()
		}
	}
	
	private fun clickNickname() {
		if (nickDialog == null) {
			// Empty input is rejected, and so is input longer than 15 UTF-16 chars, so a 16-char
			// name fails. The dialog closes only on valid input.
			nickDialog = DialogUtil.showEditButtonDialog(this) {
				if (TextUtils.isEmpty(it)) {
					ToastUtil.show(R.string.mine_illegal_nickname)
				} else if (it.length > 15) {
					ToastUtil.show(R.string.common_input_nickname)
				} else {
					tv_nick_name.text = it
					dbUserBean?.nickName = it
					nickDialog?.dismiss()
				}
			}
		}
		nickDialog?.show()
	}
	
	private fun photograph() {
		// When a rationale is due, an explanation dialog asks before requesting; otherwise the
		// request goes straight out. Either way the result arrives in onRequestPermissionsResult
		// under 104.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
				AlertDialog.Builder(this)
					.setMessage(R.string.camera_permission)
					.setPositiveButton(R.string.continue_text) { dialog, which ->
						ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 104)
						SensorsDataAutoTrackHelper.trackDialog(dialog, which)
					}
					.setNegativeButton(R.string.cancel, null)
					.show()
			} else {
				ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 104)
			}
		} else {
			justCamera()
		}
	}
	
	private fun justCamera() {
		// A new temp file is made for each capture. The authority string has to match a
		// FileProvider declared for this app, or getUriForFile throws.
		tempBitmapFile = BitmapZipUtil.getTempBitmapFile(this)
		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		intent.putExtra(
			MediaStore.EXTRA_OUTPUT,
			FileProvider.getUriForFile(application, "com.nn.accelerator.fileProvider", tempBitmapFile!!)
		)
		startActivityForResult(intent, 105)
	}
	
	/**
	 * Characters above 0xFF count as 2 and all others as 1; for example, "ab中" gives 1+1+2 = 4.
	 */
	private fun getTextLength(string: String): Int {
		var valueLength = 0
		/* 获取字段值的长度，码值大于0xFF的字符长度为2，否则为1 */
		for (i in string.indices) {
			if (string[i] > '\u00ff') {
				valueLength += 2
			} else {
				valueLength += 1
			}
		}
		return valueLength
	}

	/**
	 * These name the literal request codes used above: 103 gallery pick, 104 camera permission,
	 * 105 capture, 106 crop.
	 */
	companion object {
		private const val REQUEST_CODE_PICK_IMAGE = 103
		private const val REQUEST_CAMERA = 104
		private const val REQUEST_CODE_CAPTURE_CAMERA = 105
		private const val REQUEST_CODE_CROP = 106
	}
}
