/*
 * Builds the app's reusable dialogs. Each function inflates a layout and applies optional texts
 * only when they are non-empty, so the layout's own strings stay in place otherwise. It then wraps
 * the view in a Dialog of one of a few styles, sizes and positions the window, and wires buttons
 * to dismiss and report a choice through a Kotlin callback. Overloads that take resource ids
 * resolve them to strings and delegate to the String versions, and short overloads fill in nulls
 * or defaults. Most functions show the dialog and return it for later dismissal, but the date
 * wheel, bottom-item and address pickers return it unshown. The nested FastDurationRechargeDialog
 * keeps a package selection, creates an order in a coroutine and picks a payment route from the
 * amounts returned.
 */
package com.nn.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.widget.wheelpicker.model.Province
import com.nn.common.widget.wheelpicker.widgets.WheelAreaPicker
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.haibin.calendarview.CalendarView
import com.nn.common.R
import com.nn.common.adapter.AccelerateTimeRechargeAdapter
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.databinding.CommonDialogGroupMsgSettingBinding
import com.nn.common.databinding.CommonDialogGroupProhibitSpeakBinding
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.ext.visible
import com.nn.common.widget.CircleSwitchButton
import com.nn.accelerator.widget.ProgBotton

import java.text.ParseException
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Holds no fields, so nothing survives between calls; every dialog's state lives in locals
 * captured by its own listeners and goes away with that dialog.
 */
object DialogUtil {
    //日期滚轮弹框
    fun showDayWheelDialog(context: Context, listener: ((String) -> Unit)): Dialog {
        // Year/month/day wheel whose upper bound follows today. The year wheel ends at the current
        // year, and while that year is chosen the month and day wheels are held back through
        // limitMonth and limitDay. The Dialog is returned without show(), so the caller must show
        // it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_day_wheel, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_left)
        val tvSure = view.findViewById<TextView>(R.id.tv_right)
        val wypYear = view.findViewById<WheelYearPicker>(R.id.wyp_year)
        val wypMonth = view.findViewById<WheelMonthPicker>(R.id.wyp_month)
        val wypDay = view.findViewById<WheelDayPicker>(R.id.wyp_day)

        // Calendar.MONTH counts from 0, so + 1 gives 1..12; DATE is the day of the month.
        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
        val currentDay: Int = Calendar.getInstance().get(Calendar.DATE)

        // The wheels open on the current year, so the month and day limits start at today's month
        // and day.
        wypYear.yearEnd = currentYear
        wypYear.setSelectedYear(currentYear)
        wypMonth.limitMonth = currentMonth
        wypDay.limitDay = currentDay

        // Boxed ints shared by the three item listeners and the confirm button; they are the only
        // source of the confirmed date, so every branch that moves a wheel also writes the
        // matching box.
        val chooseYear = Ref.IntRef()
        chooseYear.element = wypYear.currentYear
        val chooseMonth = Ref.IntRef()
        chooseMonth.element = wypMonth.currentMonth
        val chooseDay = Ref.IntRef()
        chooseDay.element = wypDay.currentDay

        // A year change first gives the day wheel the new year and rereads the chosen day, because
        // the valid day range can shift with the year. Limits are then tightened for the current
        // year or relaxed to 12 months and 31 days for any earlier one. Example with current month
        // 3 and day 15: returning to the current year from month 8, day 20 pulls the month back to
        // 3, then, since the month now equals 3, sets limitDay to 15 and pulls the day from 20 to
        // 15.
        wypYear.setOnItemSelectedListener { picker, data, position ->
            val cYear = (picker as WheelYearPicker).currentYear
            chooseYear.element = cYear
            wypDay.year = cYear
            wypDay.updateDate()
            chooseDay.element = wypDay.currentDay

            // Only the current year needs clamping, because earlier years are never in the future.
            if (cYear == currentYear) {
                if (wypMonth.limitMonth != currentMonth) {
                    wypMonth.limitMonth = currentMonth
                }
                // A month chosen while an earlier year was shown can lie past today's month; it is
                // clamped and the wheel is moved to match, so the box and the wheel agree.
                if (chooseMonth.element > currentMonth) {
                    chooseMonth.element = currentMonth
                    wypMonth.setSelectedMonth(chooseMonth.element)
                }
                if (cYear == currentYear && chooseMonth.element == currentMonth) {
                    if (wypDay.limitDay != currentDay) {
                        wypDay.limitDay = currentDay
                    }
                    if (chooseDay.element > currentDay) {
                        chooseDay.element = currentDay
                        wypDay.selectedDay = chooseDay.element
                    }
                } else {
                    // Any month other than the current one lifts the day limit back to 31.
                    if (wypDay.limitDay != 31) {
                        wypDay.limitDay = 31
                    }
                }
            } else {
                // Earlier years allow the full range again, undoing limits left from the current
                // year.
                if (wypMonth.limitMonth != 12) {
                    wypMonth.limitMonth = 12
                }
                if (wypDay.limitDay != 31) {
                    wypDay.limitDay = 31
                }
            }
        }

        // Tests the stored year, not the year wheel, so it follows whatever the year listener last
        // recorded. A future month in the current year is snapped back to the current month.
        // Otherwise the day wheel gets the new month, the day is reread, and the day limit becomes
        // today's day for the current year and month or 31 for anything else.
        wypMonth.setOnItemSelectedListener { picker, data, position ->
            val cMonth = wypMonth.currentMonth
            chooseMonth.element = cMonth

            if (cMonth > currentMonth && chooseYear.element == currentYear) {
                chooseMonth.element = currentMonth
                wypMonth.setSelectedMonth(currentMonth)
            } else {
                wypDay.currentMonth = cMonth
                wypDay.updateDate()
                chooseDay.element = wypDay.currentDay
                if (chooseYear.element == currentYear && cMonth == currentMonth) {
                    if (wypDay.limitDay != currentDay) {
                        wypDay.limitDay = currentDay
                    }
                    if (chooseDay.element > currentDay) {
                        chooseDay.element = currentDay
                        wypDay.selectedDay = chooseDay.element
                    }
                } else {
                    if (wypDay.limitDay != 31) {
                        wypDay.limitDay = 31
                    }
                }
            }
        }

        // Day changes only record the value; all range handling happens in the year and month
        // listeners.
        wypDay.setOnItemSelectedListener { picker, data, position ->
            chooseDay.element = wypDay.currentDay
        }

        // HeadPortraitDialog style, full screen width and bottom gravity: the same bottom-sheet
        // setup the other bottom pickers here use.
        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        dialog.setContentView(view)
        val mWindow = dialog.window
        val lp = mWindow?.attributes
        lp?.width = context.resources.displayMetrics.widthPixels
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Month and day are zero-padded to two digits and joined year-month-day, so month 7 and
        // day 4 give a string ending in -07-04. The listener runs before the dialog is dismissed.
        tvSure.setOnClickListener {
            val cMonth = chooseMonth.element
            val mStr = if (cMonth < 10) "0$cMonth" else "$cMonth"
            val cDay = chooseDay.element
            val dStr = if (cDay < 10) "0$cDay" else "$cDay"
            val time = "${chooseYear.element}-$mStr-$dStr"
            listener.invoke(time)
            dialog.dismiss()
        }
        return dialog
    }

    //单独选择底部弹框
    fun showBottomItemDialog(context: Context, listener: ((Int) -> Unit)) =
        showBottomItemDialog(context, null, null, listener)

    /**
     * Both ids are resolved eagerly with getString, so each must be a real string resource. The
     * shorter overload passes null for both texts, which keeps the layout's own labels.
     */
    fun showBottomItemDialog(
        context: Context, text1: Int, text2: Int, listener: ((Int) -> Unit)
    ) =
        showBottomItemDialog(
            context, context.resources.getString(text1), context.resources.getString(text2), listener
        )

    /**
     * Returned unshown. Tapping tv_photograph reports 1, tv_album reports 0, and cancel reports
     * nothing. Each tap goes through dismissDialog first, so the listener runs after the dialog is
     * closed.
     */
    fun showBottomItemDialog(
        context: Context, text1: String?, text2: String?, listener: ((Int) -> Unit)
    ): Dialog {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_head_portrait, null)
        val tvFirst = view.findViewById<TextView>(R.id.tv_photograph)
        val tvSecond = view.findViewById<TextView>(R.id.tv_album)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)

        // The labels are crossed on purpose: text1 goes on tv_album, which reports 0, and text2
        // goes on tv_photograph, which reports 1.
        if (!TextUtils.isEmpty(text1)) {
            tvSecond.text = text1
        }
        if (!TextUtils.isEmpty(text2)) {
            tvFirst.text = text2
        }

        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        dialog.setContentView(view)
        val mWindow = dialog.window
        val lp = mWindow?.attributes
        lp?.width = context.resources.displayMetrics.widthPixels
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
        tvFirst.setOnClickListener {
            dismissDialog(dialog)
            listener.invoke(1)
        }
        tvSecond.setOnClickListener {
            dismissDialog(dialog)
            listener.invoke(0)
        }
        tvCancel.setOnClickListener {
            dismissDialog(dialog)
        }
        return dialog
    }

    //单独选择地址底部弹框
    fun showAddressWheelDialog(
        context: Context,
        listener: ((Province, Province.City) -> Unit)
    ): Dialog {
        // The picker is read only when confirm is tapped. province1 and city1 are whatever
        // WheelAreaPicker holds at that moment and reach the listener before the dialog closes.
        // The Dialog is returned unshown.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_addr_wheel, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_left)
        val tvSure = view.findViewById<TextView>(R.id.tv_right)
        val wheelAreaPicker = view.findViewById<WheelAreaPicker>(R.id.wap)

        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        dialog.setContentView(view)
        val mWindow = dialog.window
        val lp = mWindow?.attributes
        lp?.width = context.resources.displayMetrics.widthPixels
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
        tvCancel.setOnClickListener {
            dismissDialog(dialog)
        }
        tvSure.setOnClickListener {
            listener.invoke(wheelAreaPicker.province1, wheelAreaPicker.city1)
            dismissDialog(dialog)
        }
        return dialog
    }

    //带有修改昵称弹框
    fun showEditButtonDialog(context: Context, listener: ((String) -> Unit)): Dialog {
        // Passes null for every text, so the layout keeps all its default strings. Passing false
        // for cancelable means neither back nor an outside tap closes it.
        return showEditButtonDialog(context, null, null, null, null, null, false, listener)
    }

    fun showEditButtonDialog(
        context: Context,
        title: Int,
        content: Int,
        hint: Int,
        leftText: Int,
        rightText: Int,
        isCancelable: Boolean,
        listener: ((String) -> Unit)
    ): Dialog {
        // All five ids go through getString, so each must be a real string resource; use the
        // String overload to leave a text at its layout default.
        return showEditButtonDialog(
            context, context.resources.getString(title),
            context.resources.getString(content), context.resources.getString(hint),
            context.resources.getString(leftText), context.resources.getString(rightText),
            isCancelable, listener
        )
    }

    fun showEditButtonDialog(
        context: Context,
        title: String?,
        content: String?,
        hint: String?,
        leftText: String?,
        rightText: String?,
        isCancelable: Boolean,
        listener: ((String) -> Unit)
    ): Dialog {
        // Texts are applied only when non-empty. Both content and hint go to the et_nickname
        // field, as its starting value and its placeholder. The right button closes the dialog and
        // hands over the field's current text without validation, so an empty string can reach the
        // listener.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_edit_double_button, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.et_nickname)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)

        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        if (!TextUtils.isEmpty(hint)) {
            tvContent.hint = hint
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.text = leftText
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.text = rightText
        }

        // StopDialog style, centred, cancelable only as the caller says; the left button closes
        // without any callback.
        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        // Five sixths of the screen width. Multiplying before dividing keeps integer precision:
        // 1080 * 5 / 6 = 900 pixels.
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvLeft.setOnClickListener {
            dismissDialog(dialog)
        }
        tvRight.setOnClickListener {
            dismissDialog(dialog)
            listener.invoke(tvContent.text.toString())
        }
        dialog.show()
        return dialog
    }

    //申请加群弹框
    fun showAddGroupAppleDialog(context: Context, listener: ((String) -> Unit)): Dialog {
        // setCancelable is never called, so the Dialog default applies and back or an outside tap
        // closes it without a callback. The right button dismisses first and then passes the raw
        // field text, empty or not.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_add_group, null)
        val et = view.findViewById<EditText>(R.id.et_nickname)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)

        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvLeft.setOnClickListener {
            dialog.dismiss()
        }
        tvRight.setOnClickListener {
            dialog.dismiss()
            listener.invoke(et.text.toString())
        }
        dialog.show()
        return dialog
    }

    /**
     * Only the left button dismisses. The right button reports the text and leaves the dialog
     * open, so closing after a successful entry is up to the caller through the returned Dialog.
     */
    fun showNoTitleEditDialog(
        context: Context, content: String?, leftText: String?, rightText: String?,
        isCancelable: Boolean, listener: ((String) -> Unit)
    ): Dialog {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_no_title_edit_double_button, null)
        val tvContent = view.findViewById<EditText>(R.id.et_nickname)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)

        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvLeft.setOnClickListener {
            dismissDialog(dialog)
        }
        tvRight.setOnClickListener {
            listener.invoke(tvContent.text.toString())
        }
        dialog.show()
        // Focus is requested after show(), once the EditText is in an attached window.
        tvContent.isFocusable = true
        tvContent.isFocusableInTouchMode = true
        tvContent.requestFocus()
        // 延迟弹出软键盘
        val keyboardTimer = Timer()
        // run() executes on the Timer's own thread 200 ms later, after the dialog is up.
        // toggleSoftInput flips the keyboard state rather than forcing it open, and cancel()
        // inside run() ends the timer thread once its single task has run.
        keyboardTimer.schedule(object : TimerTask() {
            override fun run() {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                keyboardTimer.cancel()
            }
        }, 200)

        // The prefill is applied after show(). setSelection with the text length puts the cursor
        // after the last character, so five characters give selection 5.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content)
            tvContent.setSelection(tvContent.getText().toString().length);
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.text = leftText
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.text = rightText
        }
        return dialog
    }

    //群名字弹框
    fun showGroupNameEditDialog(
        context: Context,
        isCancelable: Boolean,
        hint: String? = null,
        listener: ((String) -> Unit)? = null
    ): Dialog {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_group_name, null)
        val et = view.findViewById<EditText>(R.id.et_nickname)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)

        // Focus and the keyboard timer are set up before the Dialog exists. The 200 ms delay means
        // the toggle fires after the show() call further down has already run on this thread.
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        if (!hint.isNullOrEmpty()) {
            et.hint = hint
        }
        // 延迟弹出软键盘
        val keyboardTimer = Timer()
        keyboardTimer.schedule(object : TimerTask() {
            override fun run() {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                keyboardTimer.cancel()
            }
        }, 200)

        // Same centred StopDialog frame as the other edit dialogs, five sixths of the screen
        // width.
        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvLeft.setOnClickListener {
            dialog.dismiss()
        }
        // An empty entry shows a toast and returns without dismissing, so the user can try again.
        // Only the empty string is refused; text made of spaces passes. Accepted text reaches the
        // listener before the dialog closes.
        tvRight.setOnClickListener {
            val text = et.text.toString()
            if (text.isEmpty()) {
                ToastUtil.show(dialog.context.getString(R.string.common_dialog_id_error))
                return@setOnClickListener
            }
            listener?.invoke(text)
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }


    /**
     * 设置好友申请验证
     */
    fun showSetPasswordEditDialog(
        context: Context,
        isCancelable: Boolean,
        listener: ((String) -> Unit)? = null
    ): Dialog {
        // Same flow as the group-name dialog, without a hint parameter. An empty entry is refused
        // with the password tip toast instead.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_set_password, null)
        val et = view.findViewById<EditText>(R.id.et_nickname)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)

        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        // 延迟弹出软键盘
        val keyboardTimer = Timer()
        keyboardTimer.schedule(object : TimerTask() {
            override fun run() {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                keyboardTimer.cancel()
            }
        }, 200)

        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvLeft.setOnClickListener {
            dialog.dismiss()
        }
        // As in the group-name dialog, an empty value keeps the dialog open and a non-empty one is
        // reported before dismissing.
        tvRight.setOnClickListener {
            val text = et.text.toString()
            if (text.isEmpty()) {
                ToastUtil.show(dialog.context.getString(R.string.common_password_tip))
                return@setOnClickListener
            }
            listener?.invoke(text)
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    //频道名字弹框
    fun showChannelNameEditDialog(
        context: Context,
        isCancelable: Boolean,
        hint: String? = null,
        listener: ((String) -> Unit)? = null
    ): Dialog {
        // Behaves exactly like showGroupNameEditDialog and only inflates a different layout; an
        // empty entry is refused with the same toast string.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.common_dialog_channel_name, null)
        val et = view.findViewById<EditText>(R.id.et_nickname)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)

        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        if (!hint.isNullOrEmpty()) {
            et.hint = hint
        }
        // 延迟弹出软键盘
        val keyboardTimer = Timer()
        keyboardTimer.schedule(object : TimerTask() {
            override fun run() {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                keyboardTimer.cancel()
            }
        }, 200)

        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvLeft.setOnClickListener {
            dialog.dismiss()
        }
        tvRight.setOnClickListener {
            val text = et.text.toString()
            if (text.isEmpty()) {
                ToastUtil.show(dialog.context.getString(R.string.common_dialog_id_error))
                return@setOnClickListener
            }
            listener?.invoke(text)
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }


    //进度条
    fun showProgressDialog(
        context: Context,
        isCancelable: Boolean
    ): Dialog {
        // Waiting layout with no buttons. When it is not cancelable, the only way to close it is
        // dismiss() on the returned Dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_progress_wait, null)
        val dialog = context.let { Dialog(it, R.style.CommonDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.show()
        return dialog
    }

    /**
     * 显示左右两个button的dialog
     */
    fun showDoubleButtonDialog(
        context: Context,
        content: Int,
        leftText: Int,
        rightText: Int,
        isCancelable: Boolean,
        leftListener: (() -> Unit)? = null,
        rightListener: (() -> Unit)? = null
    ): Dialog {
        // Resolves the three ids and delegates. Both listeners default to null, in which case a
        // tap just closes the dialog.
        val contentText = context.resources.getString(content)
        return showDoubleButtonDialog(
            context, contentText, context.resources.getString(leftText),
            context.resources.getString(rightText), isCancelable, leftListener, rightListener
        )
    }

    /**
     * 显示左右两个button的dialog
     */
    fun showDoubleButtonDialog(
        context: Context,
        content: String,
        leftText: String?,
        rightText: String?,
        isCancelable: Boolean,
        leftListener: (() -> Unit)? = null,
        rightListener: (() -> Unit)? = null
    ): Dialog {
        // Empty button texts fall back to the shared cancel and ok strings from the application
        // context, so the buttons always get a text from code.
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_double_button, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvStop = view.findViewById<TextView>(R.id.tv_stop)
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvCancel.text = leftText
        } else {
            tvCancel.text = BaseApplication.appCtx.getString(R.string.common_dialog_cancel)
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvStop.text = rightText
        } else {
            tvStop.text = BaseApplication.appCtx.getString(R.string.common_dialog_ok)
        }

        // CommonDialog style, centred, five sixths of the screen width.
        val dialog = context.let { Dialog(it, R.style.CommonDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        // Each button dismisses before calling its listener, so a listener that opens another
        // dialog does so after this one has closed.
        tvCancel.setOnClickListener {
            dialog.dismiss()
            leftListener?.invoke()
        }
        tvStop.setOnClickListener {
            dialog.dismiss()
            rightListener?.invoke()
        }
        dialog.show()
        return dialog
    }

    /**
     * 游戏上报弹框
     */
    fun showGameReportDialog(context: Context, isCancelable: Boolean, listener: (String) -> Unit): Dialog {
        // The commit button's enabled state and background follow the field: an edit that leaves
        // it empty disables the button and applies the hidden background, and any non-empty text
        // enables it. Until the first edit the button keeps whatever state the layout gives it.
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_game_report, null)
        val etName = view.findViewById<AppCompatEditText>(R.id.game_report_et_name)
        var btnYes = view.findViewById<AppCompatButton>(R.id.game_report_btn_commit)


        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    btnYes.isEnabled = false
                    btnYes.setBackgroundResource(R.drawable.shape_game_report_btn_bg_ult_hide)
                } else {
                    btnYes.isEnabled = true
                    btnYes.setBackgroundResource(R.drawable.shape_game_report_btn_bg)
                }
            }
        })

        // Starts at three quarters of the screen width, centred; both are replaced after show()
        // below.
        val dialog = context.let { Dialog(it, R.style.CommonDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        dialog.window?.attributes?.gravity = Gravity.CENTER

        // Focus is requested before show(). 200 ms later the keyboard is asked for with
        // showSoftInput on this field, not the toggle the other edit dialogs use.
        etName.isFocusable = true
        etName.isFocusableInTouchMode = true
        etName.requestFocus()
        // 延迟弹出软键盘
        val keyboardTimer = Timer()
        keyboardTimer.schedule(object : TimerTask() {
            override fun run() {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etName, 0)
                keyboardTimer.cancel()
            }
        }, 200)
        // The commit button dismisses and then reports the field text; the text watcher above is
        // what keeps it from being tapped while the field is empty.
        btnYes.setOnClickListener {
            dialog.dismiss()
            listener.invoke(etName.text.toString())
        }

        // BOTTOM replaces the CENTER gravity written earlier. After show(), the width is replaced
        // by the full display width, and reassigning window.attributes applies that to the window
        // already on screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = dialog.window?.getWindowManager()?.defaultDisplay?.width!!
        dialog.window?.attributes = lp

        return dialog
    }

    /**
     * 只有一个button的dialog
     */
    fun showSingleButtonDialog(
        context: Context,
        content: String,
        btText: String?,
        isCancelable: Boolean,
        listener: (() -> Unit)? = null
    ): Dialog {
        // Short form: no title, the layout's own content alignment, and the given button text.
        return showSingleButtonDialog(
            context,
            null,
            content,
            false,
            btText,
            isCancelable,
            listener
        );
    }

    /**
     * 只有一个button的dialog
     */
    fun showSingleButtonDialog(
        context: Context,
        title: String?,
        content: String,
        contentAlignLeft: Boolean,
        btText: String?,
        isCancelable: Boolean,
        listener: (() -> Unit)? = null
    ): Dialog {
        // The title view is made visible only when a title is given; otherwise it keeps the
        // visibility the layout sets. contentAlignLeft switches the content gravity to START. An
        // empty button text falls back to the common ok string.
        val view =
            LayoutInflater.from(context).inflate(R.layout.common_dialog_single_button, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btConfirm = view.findViewById<TextView>(R.id.tv_bt)
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visible()
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.text = content
        }
        if (contentAlignLeft) {
            tvContent.gravity = Gravity.START
        }
        if (!TextUtils.isEmpty(btText)) {
            btConfirm.text = btText
        } else {
            btConfirm.text = BaseApplication.appCtx.getString(R.string.common_dialog_ok)
        }

        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        // Three quarters of the screen width, for example 1080 * 3 / 4 = 810 pixels.
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        dialog.window?.attributes?.gravity = Gravity.CENTER
        // The listener runs after dismiss, and only for the button; cancelling with back or an
        // outside tap reports nothing.
        btConfirm.setOnClickListener {
            dialog.dismiss()
            listener?.invoke()
        }
        dialog.show()
        return dialog
    }

    /**
     * 默认确认按钮
     */
    fun showDialog(context: Context, title: String?, msg: String) {
        // An empty button text makes the full overload use the default ok string.
        showDialog(context, title, msg, "")
    }

    /**
     * 自定义确认按钮
     */
    fun showDialog(context: Context, title: String?, msg: String, btnTxt: String?) {
        // No listener, so the button only closes the dialog.
        showDialog(context, title, msg, btnTxt, null)
    }

    /**
     * 自定义底部按钮
     */
    fun showDialog(
        context: Context,
        title: String?,
        msg: String,
        btnTxt: String?,
        listener: (() -> Unit)?
    ) {
        // Keeps the layout's content alignment and is cancelable. This overload drops the returned
        // Dialog, so the caller cannot dismiss it from code.
        showDialog(context, title, msg, false, btnTxt, true, listener)
    }

    /**
     * 自定义底部按钮
     */
    fun showDialog(
        context: Context,
        title: String?,
        msg: String,
        msgAlignLeft: Boolean = false,
        btnTxt: String?,
        isCancelable: Boolean,
        listener: (() -> Unit)?
    ): Dialog {
        // One-button alert four fifths of the screen wide, for example 1080 * 4 / 5 = 864 pixels,
        // with setWindowAnimations(0) applied to its window.
        val view =
            LayoutInflater.from(context).inflate(R.layout.common_alert_dialog, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btConfirm = view.findViewById<TextView>(R.id.btn_action)
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visible()
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.text = msg
        }
        if (msgAlignLeft) {
            tvContent.gravity = Gravity.START
        }
        if (!TextUtils.isEmpty(btnTxt)) {
            btConfirm.text = btnTxt
        } else {
            btConfirm.text = BaseApplication.appCtx.getString(R.string.common_dialog_ok)
        }

        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 4 / 5
        dialog.window?.attributes?.gravity = Gravity.CENTER
        dialog.window?.setWindowAnimations(0)
        btConfirm.setOnClickListener {
            dialog.dismiss()
            listener?.invoke()
        }

        // show() is skipped when the activity found for this context is finishing, and any
        // exception from show() is printed and swallowed. In both cases the Dialog is still
        // returned, unshown.
        try {
            val activity = AppUtil.getActivity(context)
            if (activity != null && activity.isFinishing) {
                return dialog
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dialog
    }

    /**
     * 关闭dialog
     */
    private fun dismissDialog(dlg: Dialog?) {
        // Dismisses only a dialog that is showing, so a second tap or a null reference does
        // nothing.
        if (dlg?.isShowing == true) {
            dlg.dismiss()
        }
    }

    /**
     * 询问用户是否可以做
     */
    fun showSureDlg(
        context: Context, title: String?, msg: String, positiveTxt: String?,
        isCancelable: Boolean,
        listener: ((Boolean) -> Unit)? = null
    ) {
        // Uses the default negative text and the layout's content alignment, and drops the
        // returned Dialog.
        showSureDlg(context, title, msg, false, null, positiveTxt, isCancelable, listener)
    }

    /**
     * 询问用户是否可以做
     */
    fun showSureDlg(
        context: Context,
        title: String?,
        msg: String,
        msgAlignLeft: Boolean = false,
        negativeTxt: String?,
        positiveTxt: String?,
        isCancelable: Boolean,
        listener: ((Boolean) -> Unit)?
    ): Dialog {
        // Two-button confirm: negative reports false and positive reports true, each after
        // dismissing. When the dialog is cancelable, closing it with back or an outside tap
        // reports nothing at all.
        val view =
            LayoutInflater.from(context).inflate(R.layout.common_alert_confirm_dialog, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnNegative = view.findViewById<TextView>(R.id.negative_btn)
        val btnPositive = view.findViewById<TextView>(R.id.positive_btn)
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visible()
        }
        if (!TextUtils.isEmpty(msg)) {
            tvContent.text = msg
        }
        if (msgAlignLeft) {
            tvContent.gravity = Gravity.START
        }
        if (!TextUtils.isEmpty(negativeTxt)) {
            btnNegative.text = negativeTxt
        } else {
            // Unlike the other dialogs here, the negative fallback reads R.string.cancel rather
            // than common_dialog_cancel.
            btnNegative.text = BaseApplication.appCtx.getString(R.string.cancel)
        }
        if (!TextUtils.isEmpty(positiveTxt)) {
            btnPositive.text = positiveTxt
        } else {
            btnPositive.text = BaseApplication.appCtx.getString(R.string.common_dialog_ok)
        }

        val dialog = context.let { Dialog(it, R.style.StopDialog) }
        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 4 / 5
        dialog.window?.attributes?.gravity = Gravity.CENTER
        btnNegative.setOnClickListener {
            dialog.dismiss()
            listener?.invoke(false)
        }
        btnPositive.setOnClickListener {
            dialog.dismiss()
            listener?.invoke(true)
        }
        dialog.show()

        return dialog
    }

    /**
     * - 选择日期窗口
     */
    @Throws(ParseException::class)
    fun showOrderCalendarDialog(
        context: Context,
        mOrderFilterType: Int,
        mStartTime: String?,
        mEndTime: String?,
        mIsCalendarEnable: Boolean,
        isCancelable: Boolean,
        onCommitListener: ((Int, String?, String?, Boolean) -> Unit)
    ): Dialog {
        // Order variant: isTrans is false, so the order-status label and radio group stay visible.
        return showCalendarDialog(
            context,
            false,
            mOrderFilterType,
            mStartTime,
            mEndTime,
            mIsCalendarEnable,
            isCancelable,
            onCommitListener
        )
    }

    /**
     * - 选择日期窗口
     */
    @Throws(ParseException::class)
    fun showTransCalendarDialog(
        context: Context,
        mOrderFilterType: Int,
        mStartTime: String?,
        mEndTime: String?,
        mIsCalendarEnable: Boolean,
        isCancelable: Boolean,
        onCommitListener: ((Int, String?, String?, Boolean) -> Unit)
    ): Dialog {
        // Trans variant: isTrans is true, which hides the filter label and radio group. The filter
        // type passed in is still returned unchanged unless reset is tapped.
        return showCalendarDialog(
            context,
            true,
            mOrderFilterType,
            mStartTime,
            mEndTime,
            mIsCalendarEnable,
            isCancelable,
            onCommitListener
        )
    }

    /**
     * - 选择日期窗口 （账单和流水界面）
     */
    @Throws(ParseException::class)
    fun showCalendarDialog(
        context: Context,
        isTrans: Boolean,
        mOrderFilterType: Int,
        mStartTime: String?,
        mEndTime: String?,
        mIsCalendarEnable: Boolean,
        isCancelable: Boolean,
        onCommitListener: ((Int, String?, String?, Boolean) -> Unit)
    ): Dialog {
        // The parameters are copied into vars because the listeners below update them. The done
        // button hands the latest values to onCommitListener in the order filter type, start, end,
        // calendar enabled.
        var mOrderFilterType = mOrderFilterType
        var mStartTime = mStartTime
        var mEndTime = mEndTime
        var mIsCalendarEnable = mIsCalendarEnable
        val view =
            LayoutInflater.from(context).inflate(R.layout.common_dialog_calendar, null)
        val clOrderFilterLabel = view.findViewById<ConstraintLayout>(R.id.cl_order_filter_label)
        val rgOrderStatusFilter = view.findViewById<RadioGroup>(R.id.rg_order_status_filter)
        val booleanSwitchButton = view.findViewById<CircleSwitchButton>(R.id.circleSwitchButton)
        val calendarView = view.findViewById<CalendarView>(R.id.calendarView)
        val resetButton = view.findViewById<AppCompatButton>(R.id.btn_reset)
        val doneButton = view.findViewById<AppCompatButton>(R.id.btn_commit)
        val preMonthButton = view.findViewById<AppCompatImageView>(R.id.action_pre_month)
        val nextMonthButton = view.findViewById<AppCompatImageView>(R.id.action_next_month)
        val tvCurYearMonth = view.findViewById<AppCompatTextView>(R.id.tv_cur_year_month)
        // Both filter views are hidden for the trans variant; their listeners are still attached.
        clOrderFilterLabel.isVisible = !isTrans
        rgOrderStatusFilter.isVisible = !isTrans


        val dialog = context.let {
            Dialog(it, R.style.CommonDialog)
        }

        dialog.setContentView(view)
        dialog.setCancelable(isCancelable)
        // Three quarters of the width is set here and replaced by the full display width after
        // show(). Gravity ends up BOTTOM, because setGravity overrides the CENTER written just
        // before it.
        dialog.window?.attributes?.width =
            context.resources.displayMetrics.widthPixels * 3 / 4
        dialog.window?.attributes?.gravity = Gravity.CENTER
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogAnimation)



        // Types 1..4 check their radio button, and anything else checks rb_all. The check is made
        // before the change listener is attached, so mOrderFilterType keeps the caller's value
        // until the user picks another option; for example, 7 comes back as 7 if left untouched.
        when (mOrderFilterType) {
            1 -> {
                rgOrderStatusFilter.check(R.id.rb_normal)
            }
            2 -> {
                rgOrderStatusFilter.check(R.id.rb_completed)
            }
            3 -> {
                rgOrderStatusFilter.check(R.id.rb_complain)
            }
            4 -> {
                rgOrderStatusFilter.check(R.id.rb_canceled)
            }
            else -> {
                rgOrderStatusFilter.check(R.id.rb_all)
            }
        }
        // Maps the checked button back to a type: rb_normal 1, rb_completed 2, rb_complain 3,
        // rb_canceled 4, any other id 0.
        rgOrderStatusFilter.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_normal -> {
                    mOrderFilterType = 1
                }
                R.id.rb_completed -> {
                    mOrderFilterType = 2
                }
                R.id.rb_complain -> {
                    mOrderFilterType = 3
                }
                R.id.rb_canceled -> {
                    mOrderFilterType = 4
                }
                else -> {
                    mOrderFilterType = 0
                }
            }
        }

        // The switch is set before its listener is attached, so opening the dialog does not reset
        // the calendar. Each flip records the flag, scrolls to the current month, closes the
        // selected range, and re-initialises and redraws the view, so the intercept rule below is
        // applied under the new setting.
        booleanSwitchButton.isChecked = mIsCalendarEnable
        booleanSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            mIsCalendarEnable = isChecked
            calendarView.scrollToCurrent()
            calendarView.closeSelectRange()
            calendarView.init()
            calendarView.invalidate()
        }

        // A range is restored only when both start and end are given. If either is null, the inner
        // let yields null and the run branch shows today's year and month instead. With both
        // present, the range is selected, the header shows the end date's year and zero-padded
        // month (month 3 shows as 03 after the year and a space), and the view scrolls to the end
        // date.
        mStartTime?.let { startTime ->
            mEndTime?.let { endTime ->
                val chooseStartYear = TimeUtils.getYear(startTime)
                val chooseStartMonth = TimeUtils.getMonth(startTime)
                val chooseStartDay = TimeUtils.getDay(startTime)
                val chooseEndYear = TimeUtils.getYear(endTime)
                val chooseEndMonth = TimeUtils.getMonth(endTime)
                val chooseEndDay = TimeUtils.getDay(endTime)
                calendarView.setSelectCalendarRange(
                    chooseStartYear,
                    chooseStartMonth,
                    chooseStartDay,
                    chooseEndYear,
                    chooseEndMonth,
                    chooseEndDay
                )
                tvCurYearMonth.text =
                    "$chooseEndYear ${if (chooseEndMonth < 10) "0$chooseEndMonth" else "$chooseEndMonth"}"
                calendarView.scrollToCalendar(chooseEndYear, chooseEndMonth, chooseEndDay)
            }
        } ?: run {
            calendarView.post(Runnable {
                val curYear = calendarView.curYear
                val curMonth = calendarView.curMonth
                val curDay = calendarView.curDay
            })

            // Header for the no-range case, built from the view's current year and month in the
            // same year-space-two-digit-month form.
            tvCurYearMonth?.text =
                "${calendarView.curYear} ${if (calendarView.curMonth < 10) "0${calendarView.curMonth}" else "${calendarView.curMonth}"}"
        }

        // 设置日期拦截事件，当前有效
        calendarView.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            override fun onSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?, isOutOfMinRange: Boolean) {
            }

            // The first tap of a range (isEnd false) sets mStartTime and the closing tap sets
            // mEndTime. Both use year-MM-dd with a fixed 00:00:00 time and the same zero padding,
            // so month 3 and day 9 give -03-09 00:00:00. The end of the range therefore also
            // carries midnight, not the end of that day.
            override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar?, isEnd: Boolean) {
                if (!isEnd) {
                    val month =
                        if (calendar!!.month < 10) "" + 0 + calendar.month else "" + calendar.month
                    val day = if (calendar.day < 10) "" + 0 + calendar.day else "" + calendar.day
                    val times = "${calendar.year}-${month}-$day 00:00:00"
                    mStartTime = times
                } else {
                    val month =
                        if (calendar!!.month < 10) "" + 0 + calendar.month else "" + calendar.month
                    val day = if (calendar.day < 10) "" + 0 + calendar.day else "" + calendar.day
                    val times = "${calendar.year}-${month}-$day 00:00:00"
                    mEndTime = times
                }
            }

        })
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returning true blocks a day. While the calendar switch is off, every day except
            // today is blocked, so only today can be picked; when it is on, nothing is blocked.
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar?): Boolean {
                return !mIsCalendarEnable && !calendar!!.isCurrentDay
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
            }
        })
        calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            // Keeps the header in step with paging, using the same year and two-digit month text
            // as above.
            override fun onMonthChange(year: Int, month: Int) {
                tvCurYearMonth.text =
                    "$year ${if (month < 10) "0$month" else "$month"}"
            }
        })
        // Reset restores the neutral state: switch off, filter 0 with rb_all checked, no range,
        // and the view back on the current month. Checking rb_all also fires the filter listener,
        // which sets 0 as well. Nothing is reported until done is tapped.
        resetButton.setOnClickListener {
            mIsCalendarEnable = false
            booleanSwitchButton.isChecked = false
            rgOrderStatusFilter.check(R.id.rb_all)
            mOrderFilterType = 0
            calendarView.closeSelectRange()
            calendarView.invalidate()
            calendarView.scrollToCurrent()
            mStartTime = null
            mEndTime = null
        }

        // Done reports whatever the vars hold, including nulls after a reset, and then closes the
        // dialog.
        doneButton.setOnClickListener {
            onCommitListener.invoke(mOrderFilterType, mStartTime, mEndTime, mIsCalendarEnable)
            dialog.dismiss()
        }

        // The arrows page the view, and the month change listener above updates the header.
        preMonthButton.setOnClickListener {
            calendarView.scrollToPre()
        }

        nextMonthButton.setOnClickListener {
            calendarView.scrollToNext()
        }

        // The full display width is applied after show() and replaces the three quarter width set
        // earlier.
        dialog.show()
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = dialog.window?.getWindowManager()?.defaultDisplay?.width!!
        dialog.window?.attributes = lp
        return dialog
    }


    /**
     * - 充值窗口
     */
    fun showPayDialog(
        context: Context,
        price: String,
        callback: ((Int) -> Unit)? = null
    ): Dialog {
        // The price is inserted into an HTML-formatted string resource and rendered with the
        // one-argument Html.fromHtml.
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_pay, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirmPayment = view.findViewById<TextView>(R.id.tv_confirm_payment)
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)
        val tvPayMoney = view.findViewById<TextView>(R.id.tv_pay_money)
        tvPayMoney.text =
            Html.fromHtml(context.resources.getString(R.string.common_need_to_pay, price))

        // Full-width bottom sheet in HeadPortraitDialog style; cancel closes it without reporting.
        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        dialog.setContentView(view)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Starts at 1 and stays 1 if the user never changes the radio group. The four ids map to
        // 0, 1, 2 and 3 in the order listed, and an unknown id also gives 1. Confirm dismisses and
        // then reports that number.
        var selected = 1
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            selected = when (checkedId) {
                R.id.rb_huabei -> 0
                R.id.rb_zhifubao -> 1
                R.id.rb_wechat -> 2
                R.id.rb_unionpay -> 3
                else -> 1
            }
        }
        tvConfirmPayment.setOnClickListener {
            dialog.dismiss()
            callback?.invoke(selected)
        }
        dialog.show()

        return dialog
    }


    /**
     * - 充值失败界面
     */
    fun showPayFailDialog1(
        context: Context,
        isCollect: Boolean,
        listener: ((View) -> Unit)? = null
    ): Dialog {
        // tv_collection is found as a RelativeLayout here, and its selected state is set from
        // isCollect. Tapping it passes the view itself to the listener before the dialog closes.
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_pay_fail, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvCollection = view.findViewById<RelativeLayout>(R.id.tv_collection)
        tvCollection.isSelected = isCollect

        val dialog = context.let { Dialog(it, R.style.CommonDialog) }
        dialog.setContentView(view)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvCollection.setOnClickListener {
            listener?.invoke(tvCollection)
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * - 充值失败界面
     */
    fun showPayFailDialog2(
        context: Context
    ): Dialog {
        // Same layout with no callback: both controls only close the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_pay_fail, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvCollection = view.findViewById<TextView>(R.id.tv_collection)

        val dialog = context.let { Dialog(it, R.style.CommonDialog) }
        dialog.setContentView(view)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels * 5 / 6
        dialog.window?.attributes?.gravity = Gravity.CENTER
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvCollection.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * - 创建群组/频道窗口
     */
    fun showCreateGroupOrChannelDialog(
        context: Context,
        createChatGroupListener: ((View) -> Unit)? = null,
        createVoiceChannelListener: ((View) -> Unit)? = null
    ): Dialog {
        // A row gets a click handler only when its listener is non-null, so with a null listener
        // that row neither closes the dialog nor reports. A tap dismisses first, then passes the
        // tapped row view.
        val view =
            LayoutInflater.from(context).inflate(R.layout.common_dialog_create_group_or_channel, null)
        val llCreateChatGroup = view.findViewById<View>(R.id.ll_create_chat_group)
        val llCreateVoiceChannel = view.findViewById<View>(R.id.ll_create_voice_channel)


        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        dialog.setContentView(view)
        // window!! assumes the Dialog has a window, which setContentView has just used; the sheet
        // is full width at the bottom.
        dialog.window!!.attributes.width = context.resources.displayMetrics.widthPixels
        dialog.window!!.attributes.gravity = Gravity.BOTTOM

        if (createChatGroupListener != null) {
            llCreateChatGroup.setOnClickListener {
                dialog.dismiss()
                createChatGroupListener.invoke(llCreateChatGroup)
            }
        }

        if (createVoiceChannelListener != null) {
            llCreateVoiceChannel.setOnClickListener {
                dialog.dismiss()
                createVoiceChannelListener.invoke(llCreateVoiceChannel)
            }
        }

        dialog.show()
        return dialog
    }

    /**
     * - 消息设置窗口
     */
    fun showGroupMsgSettingDialog(
        context: Context,
        selectedType: Int,
        callback: ((Int) -> Unit)? = null
    ): Dialog {
        // selectedType 1..3 pre-checks rb1..rb3, and any other value leaves nothing checked. This
        // happens before the listener is attached, so opening the dialog fires no callback.
        val binding = CommonDialogGroupMsgSettingBinding.inflate(LayoutInflater.from(context))
        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        dialog.setContentView(binding.root)
        dialog.window!!.attributes.width = context.resources.displayMetrics.widthPixels
        dialog.window!!.attributes.gravity = Gravity.BOTTOM


        if (selectedType == 1) {
            binding.rb1.isChecked = true
        } else if (selectedType == 2) {
            binding.rb2.isChecked = true
        } else if (selectedType == 3) {
            binding.rb3.isChecked = true
        }
        // A RadioGroup reports only changes, so tapping the option that is already checked neither
        // closes the dialog nor reports. Picking another option dismisses and reports 1, 2 or 3.
        binding.rg.setOnCheckedChangeListener { radioGroup, i ->
            dialog.dismiss()
            if (i == R.id.rb1) {
                callback?.invoke(1)
            } else if (i == R.id.rb2) {
                callback?.invoke(2)
            } else if (i == R.id.rb3) {
                callback?.invoke(3)
            }
        }


        dialog.show()
        return dialog
    }

    /**
     * - 群禁言时长窗口
     */
    fun showGroupProhibitSpeak(
        context: Context,
        isShowRemoveBan: Boolean,
        callback: ((Long) -> Unit)? = null
    ): Dialog {
        // rb0 is shown only when isShowRemoveBan is true. It maps to duration 0, which is also the
        // value sent if confirm is tapped with nothing chosen.
        val binding =
            CommonDialogGroupProhibitSpeakBinding.inflate(LayoutInflater.from(context))
        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        binding.rb0.isVisible = isShowRemoveBan
        dialog.setContentView(binding.root)
        dialog.window!!.attributes.width = context.resources.displayMetrics.widthPixels
        dialog.window!!.attributes.gravity = Gravity.BOTTOM


        // Durations are in milliseconds: 10 minutes is 600000, 1 hour 3600000, 1 day 86400000, 7
        // days 604800000, and 365 days 31536000000. The 1000L factor turns each product into a
        // Long before it could leave the Int range; in the 365-day case, 86400 * 1000L = 86400000
        // is already a Long when it is multiplied by 365.
        var duration = 0L
        binding.rg.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb1 -> {
                    duration = 10 * 60 * 1000L
                }

                R.id.rb2 -> {
                    duration = 60 * 60 * 1000L
                }

                R.id.rb3 -> {
                    duration = 24 * 60 * 60 * 1000L
                }

                R.id.rb4 -> {
                    duration = 7 * 24 * 60 * 60 * 1000L
                }

                R.id.rb5 -> {
                    duration = 24 * 60 * 60 * 1000L * 365
                }

                R.id.rb0 -> {
                    duration = 0
                }
            }
        }
        binding.tvLeft.setOnClickListener {
            dialog.dismiss()
        }
        // Confirm dismisses, then reports the last chosen duration; cancel reports nothing.
        binding.tvRight.setOnClickListener {
            dialog.dismiss()
            callback?.invoke(duration)
        }


        dialog.show()
        return dialog
    }

    /**
     * Confirm reports true after dismissing, and cancel reports nothing, so the callback never
     * receives false.
     */
    fun showNCoinPayDialog(context: Context, price: String, callback: ((Boolean) -> Unit)? = null): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_pay_by_n_coin, null)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<Button>(R.id.btn_ok)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        // API 24 and later use the two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY; older
        // versions only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.text = Html.fromHtml(context.resources.getString(R.string.common_pay_by_n_coin_tip, price), Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvContent.text = Html.fromHtml(context.resources.getString(R.string.common_pay_by_n_coin_tip, price))
        }

        val dialog = context.let { Dialog(it, R.style.HeadPortraitDialog) }
        dialog.setContentView(view)
        dialog.window?.attributes?.width = context.resources.displayMetrics.widthPixels
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            callback?.invoke(true)
        }
        dialog.show()

        return dialog
    }


    /**
     * Bottom sheet listing AcceleratePackageBean packages with exactly one checked. The selection
     * index, the beans' isChecked flags and the buy button text change together. Buying creates an
     * order through vasViewModel in lifecycleScope and then picks a payment route from the amounts
     * returned. datas must hold at least one item, because onCreate reads datas[0].
     */
    class FastDurationRechargeDialog(
        val mContext: Context,
        private val datas: List<AcceleratePackageBean>,
        private val userId: Int,
        private val nnNum: String,
        val lifecycleScope: LifecycleCoroutineScope,
        val vasViewModel: ValueAddedServiceViewModel
    ) : Dialog(mContext, R.style.HeadPortraitDialog) {

        private lateinit var recyclerView: RecyclerView
        private lateinit var btnBuy: ProgBotton
        /**
         * Index into datas of the checked package; it starts at 0 to match datas[0] being checked
         * in onCreate.
         */
        private var mSelectedPosition: Int = 0


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Closable with back and with an outside tap. The window is full width, dp_500 tall
            // and anchored to the bottom.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val view = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_fast_duration_recharge, null)
            btnBuy = view.findViewById(R.id.buy_now)
            recyclerView = view.findViewById(R.id.recycler_view)
            setContentView(view)
            window?.attributes?.width = mContext.resources.displayMetrics.widthPixels
            window?.attributes?.height = mContext.resources.getDimensionPixelSize(R.dimen.dp_500)
            window?.attributes?.gravity = Gravity.BOTTOM

            // The first package starts checked and sets the button text from its favourablePrice;
            // any priceUnit other than 2 uses the rmb string.
            datas[0].isChecked = true
            // 价格单位为2时按N币展示
            if (datas[0].priceUnit == 2) {
                btnBuy.text = mContext.getString(R.string.common_vas_recharge_n_coin_right_now, datas[0].favourablePrice)
            } else {
                btnBuy.text = mContext.getString(R.string.common_vas_recharge_rmb_right_now, datas[0].favourablePrice)
            }
            // The adapter gets a copied list holding the same bean objects, so isChecked changes
            // made through datas are what it draws. With itemAnimator set to null, the
            // notifyItemChanged calls redraw rows without a change animation.
            val adapter = AccelerateTimeRechargeAdapter(datas.toMutableList(), R.layout.common_item_time_recharge2)
            val footerView = LayoutInflater.from(mContext).inflate(R.layout.common_layout_footer_recharge_duration, null)
            adapter.setFooterView(footerView)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = adapter
            recyclerView.itemAnimator = null
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    onSingleChoose(position, adapter)
                }

            })
            // The purchase uses the package at mSelectedPosition. The dialog is dismissed at once,
            // while the order coroutine keeps running in the caller's lifecycleScope.
            btnBuy.setOnTextClick {
                onRechargeDuration(datas[mSelectedPosition])
                this.dismiss()
            }


        }

        /**
         * Selecting the current row does nothing. Otherwise the old and new beans swap isChecked,
         * and both rows are refreshed at position plus headerLayoutCount, because adapter rows
         * include any header before the data; with one header, data position 2 is adapter row 3.
         * The footer comes after the data, so it needs no offset.
         */
        private fun onSingleChoose(position: Int, adapter: BaseQuickAdapter<*, *>) {

            if (position != mSelectedPosition) {
                datas[mSelectedPosition].isChecked = false
                adapter.notifyItemChanged(mSelectedPosition + adapter.headerLayoutCount)
                datas[position].isChecked = true
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                mSelectedPosition = position
                if (datas[position].priceUnit == 2) {
                    btnBuy.text = mContext.getString(R.string.common_vas_recharge_n_coin_right_now, datas[position].favourablePrice)
                } else {
                    btnBuy.text = mContext.getString(R.string.common_vas_recharge_rmb_right_now, datas[position].favourablePrice)
                }
            }
        }

        /**
         * The button shows loading while createOrder runs. A failed status shows retMsg as a
         * toast. Loading is cleared and dismiss() is called after either outcome.
         */
        private fun onRechargeDuration(packageBean: AcceleratePackageBean) {
            lifecycleScope.launch(GlobalCEH) {
                btnBuy.loading(true)
                val response = vasViewModel.createOrder(3, packageBean.setMealDetailId, 3, null, null)
                if (response.status == Status.SUCCESS) {

                    // A missing amount counts as 0.0. For example, payRmb 0 and nnCurrency 30 give
                    // 0.0 and 30.0 and take the coin-only branch.
                    val pRmb = response.retData?.payRmb?.toDouble() ?: 0.0
                    val pNNCoin = response.retData?.nnCurrency?.toDouble() ?: 0.0

                    // Coin only goes to the coin payment dialog, and any money amount above 0 goes
                    // to the recharge page. When both amounts are 0, no branch runs and the flow
                    // just ends.
                    if (pRmb == 0.0 && pNNCoin > 0) {
                        payByNCoin(response.retData, packageBean.priceDuration)
                    } else if (pRmb > 0.0 && pNNCoin > 0) {
                        payByBlend(response.retData, packageBean.priceDuration)
                    } else if (pRmb > 0.0 && pNNCoin == 0.0) {
                        payByRMB(response.retData, packageBean.priceDuration)
                    }
                }else{
                    ToastUtil.show(response.retMsg)
                }
                btnBuy.loading(false)
                dismiss()
            }
        }

        /**
         * A null order shows the order-info error toast and stops. Otherwise the coin dialog shows
         * nnCurrency as the price, and only a confirm opens the after-order page, and then only
         * when the order carries datas.
         */
        private fun payByNCoin(retData: DurationOrderBean?, priceDuration: Int?) {
            if (retData == null) {
                ToastUtil.show(mContext.getString(R.string.common_order_info_error))
                return
            }
            showNCoinPayDialog(mContext, retData.nnCurrency.orEmpty()) {
                if (it) {
                    retData.datas?.run {
                        val photoUrl = retData.datas?.photoUrl.orEmpty()
                        val durationUnit = retData.datas?.durationUnit.orEmpty()
                        val durationUnitName = Const.DurationUnit.getDurationUnitName(durationUnit)
                        val orderId = retData.businessOrderId.orEmpty()
                        val province = retData.datas?.province.orEmpty()
                        val phone = retData.datas?.phone.orEmpty()
                        val nickName = retData.datas?.nameName.orEmpty()

                        // The route gets the photo, a name built from priceDuration and the unit
                        // name, the order id, a creation time taken from the clock now, province,
                        // phone, nameName (also sent as expertName), and the coin amount as
                        // payMoney, 0 when absent.
                        ARouter.getInstance()
                            .build(RouterConst.ACT_AFTER_ORDER_NEW)
                            .withString("photoUrl", photoUrl)
                            .withString("setMealName", "${datas[mSelectedPosition].priceDuration ?: 0}$durationUnitName")
                            .withInt("payType", if (it) 1 else 2)
                            .withString("orderId", orderId)
                            .withInt("payStatus", 1)
                            .withString("createTime", TimeUtils.getFormatTimeYearMonDayHourMinSecSplit(System.currentTimeMillis()))
                            .withString("province", province)
                            .withString("phone", phone)
                            .withString("nameName", nickName)
                            .withString("expertName", nickName)
                            .withFloat("payMoney", retData.nnCurrency?.toFloat() ?: 0.0f)
                            .navigation()
                    }
                }
            }
        }

        /**
         * Money-only orders take the same route as mixed ones.
         */
        private fun payByRMB(retData: DurationOrderBean?, priceDuration: Int?) {
            payByBlend(retData, priceDuration)
        }

        /**
         * Sends the whole order as a Parcelable under "order" and the package's priceDuration
         * under "orderDuration", 0 when null, to the recharge page path.
         */
        private fun payByBlend(retData: DurationOrderBean?, priceDuration: Int?) {
            val postcard = ARouter.getInstance()
                .build("/mine/order/RechargeAccelerateTimeActivity")
            val bundle = Bundle()
            bundle.putParcelable("order", retData)
            bundle.putInt("orderDuration", priceDuration ?: 0)
            postcard.with(bundle)
                .navigation()
        }

    }


    /**
     * - 充值加速时长
     */
    fun showFastDurationRechargeDialog(
        context: Context,
        datas: List<AcceleratePackageBean>,
        userId: Int,
        nnNum: String,
        lifecycleScope: LifecycleCoroutineScope,
        vasViewModel: ValueAddedServiceViewModel
    ): Dialog {
        // The dialog's onCreate runs on show(), which is when datas[0] is first read and the list
        // is built.
        val dialog = FastDurationRechargeDialog(context, datas, userId, nnNum, lifecycleScope, vasViewModel)
        dialog.show()
        return dialog
    }


    /**
     * - 显示小米安装提示弹框，非首次时提示安装失败
     */
    fun showXiaoMiDialog(context: Context, listener: (() -> Unit)? = null) {
        // The first-show flag defaults to true, so only the very first call shows the
        // announcement. The flag is cleared before the dialog appears, so later calls take the
        // else branch even if this one is never confirmed.
        val ifShowXiaoMiTips = BaseApplication.defaultSp.getBoolean("IS_FIRST_SHOW_XIAOMI_TIPS", true)
        if (ifShowXiaoMiTips) {
            BaseApplication.defaultSp.edit().putBoolean("IS_FIRST_SHOW_XIAOMI_TIPS", false).apply()
            val view =
                LayoutInflater.from(context).inflate(R.layout.common_dialog_xiaomi_announcement, null)
            val dialog = context.let { Dialog(it, R.style.CommonDialog) }
            dialog.setContentView(view)
            // Fixed size from the dp_310 and dp_348 dimensions, truncated to whole pixels. The
            // dialog cannot be cancelled, so its confirm button is the only way out and the only
            // path to the listener.
            dialog.window?.attributes?.width =
                context.resources.getDimension(R.dimen.dp_310).toInt()
            dialog.window?.attributes?.height =
                context.resources.getDimension(R.dimen.dp_348).toInt()
            dialog.setCancelable(false)

            val btnYes = view.findViewById<Button>(R.id.btn_xiaomi_setting_confirm)
            btnYes.setOnClickListener {
                dialog.dismiss()
                listener?.invoke()
            }

            dialog.show()
        } else {
            // Later calls show a plain non-cancelable alert with a fixed message and the ok text,
            // passing on the same listener.
            showDialog(
                context, null, "安装失败", false,
                context.getString(R.string.common_dialog_ok), false,
                listener
            )
        }
    }



    /**
     * 群组/频道分享：选好友、群组或频道后打开对应的分享页（requestCode 101，分享成功后由调用方关闭弹窗）
     */
    fun showGroupShareDialog(context: Activity, listener: (() -> Unit)? = null): Dialog {
        val binding = com.nn.common.databinding.CommonDialogGroupShareBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.HeadPortraitDialog)
        dialog.setContentView(binding.root)
        dialog.window!!.attributes.width = context.resources.displayMetrics.widthPixels
        dialog.window!!.attributes.gravity = Gravity.BOTTOM
        // open builds an explicit Intent by class name under the given package prefix and starts
        // it for a result. The listener fires right after the start request, without waiting for
        // any result, and the dialog itself stays up.
        val open = { target: String ->
            context.startActivityForResult(android.content.Intent().setClassName(context, "com.nn.accelerator.ui.activity.chat.$target"), 101)
            listener?.invoke()
        }
        binding.tvShareFriend.setOnClickListener { open("FriendShareActivity") }
        binding.tvShareGroup.setOnClickListener { open("GroupShareActivity") }
        binding.tvShareChannel.setOnClickListener { open("ChannelShareActivity") }
        // Cancel is the only control here that dismisses the dialog.
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }
}
