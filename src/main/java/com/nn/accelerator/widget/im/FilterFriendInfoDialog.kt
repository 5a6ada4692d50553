/*
 * Shows a side panel where the user picks at most one gender, one age range and one province, and
 * hands the choices back through callbacks. onCreate runs initView, which builds the adapters over
 * the shared lists, then initData, which fills those lists, then initListener, which wires the
 * clicks. Each category keeps a selected position (-1 for none) and a selected value, and the
 * single-choice handlers keep both in step with the item's isSelected flag. Confirm copies the
 * three values into a map for the confirm callback and dismisses. Reset clears all three and calls
 * the reset callback.
 */
package com.nn.accelerator.widget.im

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.FilterAdapter
import com.nn.accelerator.adapter.chat.FilterProvinceAdapter
import com.nn.common.bean.chat.FilterConditionBean
import com.nn.common.bean.chat.Province
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.visible
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 过滤筛选加好友 Dialog
 */
class FilterFriendInfoDialog(context: Context) : Dialog(context, R.style.RightPortraitDialog) {

    private lateinit var mGenderAdapter: FilterAdapter
    private lateinit var mAgeAdapter: FilterAdapter
    private lateinit var mProvinceAdapter: FilterProvinceAdapter

    private var mProvinceList = ArrayList<Province>()
    private val mFilterGenderList = ArrayList<FilterConditionBean>()
    private val mFilterAgeList = ArrayList<FilterConditionBean>()

    //当前选中的省
    private var mCurrentSelectedProvince: String? = null

    /**
     * Indexes into mProvinceList, mFilterGenderList and mFilterAgeList; -1 means nothing is chosen
     * in that category.
     */
    private var mSelectedProvincePosition = -1
    private var mSelectedGenderPosition = -1
    private var mSelectedAgePosition = -1

    /**
     * The same map instance is passed to every confirm callback, and the next confirm overwrites
     * its values.
     */
    private var mFilterMap = HashMap<String, String?>()
    private var mCurrentSelectedAge: String? = null
    private var mCurrentSelectedGender: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_filter_friend_info)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        val lp = window!!.attributes
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // The panel takes 77% of the screen width, e.g. 1080 px × 0.77 = 831.6, truncated to 831.
        // Its height is the full screen.
        lp.width = (context.resources.displayMetrics.widthPixels * 0.77).toInt()
        window!!.attributes.gravity = Gravity.END
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mGenderAdapter = FilterAdapter(mFilterGenderList)
        val genderRecyclerView = findViewById<RecyclerView>(R.id.rv_filter_gender)
        genderRecyclerView.layoutManager = GridLayoutManager(genderRecyclerView.context, 3)
        genderRecyclerView.adapter = mGenderAdapter
        // With no item animator, notifyItemChanged redraws a toggled item without the default
        // change animation.
        genderRecyclerView.itemAnimator = null

        mAgeAdapter = FilterAdapter(mFilterAgeList)
        val ageRecyclerView = findViewById<RecyclerView>(R.id.rv_filter_age)
        ageRecyclerView.layoutManager = GridLayoutManager(ageRecyclerView.context, 3)
        ageRecyclerView.adapter = mAgeAdapter
        ageRecyclerView.itemAnimator = null

        mProvinceAdapter = FilterProvinceAdapter(mProvinceList)
        val areaRecyclerView = findViewById<RecyclerView>(R.id.rv_filter_area)
        areaRecyclerView.layoutManager = LinearLayoutManager(areaRecyclerView.context)
        areaRecyclerView.adapter = mProvinceAdapter
        areaRecyclerView.itemAnimator = null
    }

    private fun initData() {
        // Each entry is a label and the value that is sent. "不限" sends an empty string, which
        // differs from the null sent when nothing is selected.
        mFilterGenderList.addAll(arrayListOf(
            FilterConditionBean("不限", ""),
            FilterConditionBean("男", "man"),
            FilterConditionBean("女", "female")))
        mFilterAgeList.addAll(arrayListOf(
            FilterConditionBean("不限", ""),
            FilterConditionBean("20以下", "_20"),
            FilterConditionBean("20-30", "20_30"),
            FilterConditionBean("30-40", "30_40"),
            FilterConditionBean("40以上", "40_")))

        // The adapters were built in initView over these same list instances, so initData must run
        // after initView.
        mProvinceList.addAll(initProvince())
        mProvinceAdapter.setNewInstance(mProvinceList)
    }

    private fun initProvince(): ArrayList<Province> {
        val provinceList = ArrayList<Province>()
        var bufferedReader: BufferedReader? = null
        try {
            // Reads the bundled city.json asset into one string. Lines are joined without
            // separators, which JSON parsing tolerates.
            val inputStream = context.assets.open("city.json")
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            val gson = Gson()
            val jsonStr = sb.toString()
            // The TypeToken supplies the generic element type so Gson builds Province objects.
            // Parsing ends before addAll, so a missing asset or bad JSON is only logged and yields
            // an empty list.
            provinceList.addAll(gson.fromJson<Collection<Province>>(jsonStr, object : TypeToken<Collection<Province>>() {}.type))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing the reader also closes the wrapped asset stream. It is skipped when
                // open() threw before the reader existed.
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return provinceList
    }

    private fun initListener() {
        // Tapping the area row reveals the province list. Only the close icon hides it again, so
        // picking a province leaves it open.
        findViewById<RelativeLayout>(R.id.rl_filter_area).onClick {
            findViewById<LinearLayout>(R.id.ll_filter_area).visible()
        }
        findViewById<ImageView>(R.id.iv_filter_area_close).onClick {
            findViewById<LinearLayout>(R.id.ll_filter_area).gone()
        }
        mGenderAdapter.setOnItemClickListener { _, _, position ->
            onGenderSingleChoose(mGenderAdapter, position)
        }
        mAgeAdapter.setOnItemClickListener { _, _, position ->
            onAgeSingleChoose(mAgeAdapter, position)
        }
        mProvinceAdapter.setOnItemClickListener { _, _, position ->
            onProvinceSingleChoose(mProvinceAdapter, position)
        }
        // Reset keeps the dialog open. The callback fires even when nothing was selected.
        findViewById<Button>(R.id.btn_filter_reset).onClick {
            resetFilter()
            resetListener.invoke()
        }
        findViewById<Button>(R.id.btn_filter_confirm).onClick {
            // Unselected categories map to null. For example, female with 20-30 and no province
            // gives provinceId=null, sex="female", ageScope="20_30".
            mFilterMap["provinceId"] = mCurrentSelectedProvince
            mFilterMap["sex"] = mCurrentSelectedGender
            mFilterMap["ageScope"] = mCurrentSelectedAge
            confirmListener.invoke(mFilterMap)
            dismiss()
        }
    }

    /**
     * 重置筛选条件
     */
    private fun resetFilter() {
        // Each block runs only when its category has a selection. It clears the flag, refreshes
        // that row, nulls the value and sets the position back to -1.
        if (mSelectedProvincePosition != -1) {
            mProvinceList[mSelectedProvincePosition].isSelected = false
            mProvinceAdapter.notifyItemChanged(mSelectedProvincePosition)
            mCurrentSelectedProvince = null
            // Restores the placeholder shown when no province is chosen.
            findViewById<TextView>(R.id.tv_filter_area).text = "点击选择区域"
            mSelectedProvincePosition = -1
        }
        if (mSelectedGenderPosition != -1) {
            mFilterGenderList[mSelectedGenderPosition].isSelected = false
            mGenderAdapter.notifyItemChanged(mSelectedGenderPosition)
            mCurrentSelectedGender = null
            mSelectedGenderPosition = -1
        }
        if (mSelectedAgePosition != -1) {
            mFilterAgeList[mSelectedAgePosition].isSelected = false
            mAgeAdapter.notifyItemChanged(mSelectedAgePosition)
            mCurrentSelectedAge = null
            mSelectedAgePosition = -1
        }
    }


    /**
     * Tapping the selected row deselects it. Tapping another row moves the selection. Example:
     * with row 2 selected, tapping 5 clears row 2, marks row 5 and stores 5. Tapping 5 again
     * clears it back to -1.
     */
    private fun onProvinceSingleChoose(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (mSelectedProvincePosition == position) {
            mProvinceList[mSelectedProvincePosition].isSelected = false
            adapter.notifyItemChanged(mSelectedProvincePosition)
            mSelectedProvincePosition = -1
            mCurrentSelectedProvince = null
            findViewById<TextView>(R.id.tv_filter_area).text = "点击选择区域"
        } else {
            // This check is needed because there may be no earlier selection to clear.
            if (mSelectedProvincePosition != -1) {
                mProvinceList[mSelectedProvincePosition].isSelected = false
                adapter.notifyItemChanged(mSelectedProvincePosition)
            }
            mProvinceList[position].isSelected = true
            adapter.notifyItemChanged(position)
            mSelectedProvincePosition = position
            // The numeric provinceId is turned into a string for the filter map. The label shows
            // the province name.
            mCurrentSelectedProvince = "${mProvinceList[position].provinceId}"
            findViewById<TextView>(R.id.tv_filter_area).text = mProvinceList[position].provinceName
        }
    }


    /**
     * Follows the province toggle but has no label to update. The stored value is the entry's
     * infoId, so choosing "不限" at index 0 stores "".
     */
    private fun onGenderSingleChoose(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (mSelectedGenderPosition == position) {
            mFilterGenderList[mSelectedGenderPosition].isSelected = false
            adapter.notifyItemChanged(mSelectedGenderPosition)
            mSelectedGenderPosition = -1
            mCurrentSelectedGender = null
        } else {
            if (mSelectedGenderPosition != -1) {
                mFilterGenderList[mSelectedGenderPosition].isSelected = false
                adapter.notifyItemChanged(mSelectedGenderPosition)
            }
            mFilterGenderList[position].isSelected = true
            adapter.notifyItemChanged(position)
            mSelectedGenderPosition = position
            mCurrentSelectedGender = mFilterGenderList[position].infoId
        }
    }

    /**
     * Same toggle rules as gender, over the five age entries.
     */
    private fun onAgeSingleChoose(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (mSelectedAgePosition == position) {
            mFilterAgeList[mSelectedAgePosition].isSelected = false
            adapter.notifyItemChanged(mSelectedAgePosition)
            mSelectedAgePosition = -1
            mCurrentSelectedAge = null
        } else {
            if (mSelectedAgePosition != -1) {
                mFilterAgeList[mSelectedAgePosition].isSelected = false
                adapter.notifyItemChanged(mSelectedAgePosition)
            }
            mFilterAgeList[position].isSelected = true
            adapter.notifyItemChanged(position)
            mSelectedAgePosition = position
            mCurrentSelectedAge = mFilterAgeList[position].infoId
        }
    }

    /**
     * With the default false, choices from the previous showing remain. Passing true clears them
     * first but does not call the reset callback.
     */
    fun showDialog(isNeedReset:Boolean = false){
        if(isNeedReset) resetFilter()
        show()
    }
    /**
     * The no-op defaults let confirm and reset work before any listener is set.
     */
    private var confirmListener: (HashMap<String, String?>) -> Unit = {}
    private var resetListener: () -> Unit = {}

    /**
     * Receives the map built on confirm, called just before the dialog dismisses.
     */
    fun setOnConfirmListener(listener: (HashMap<String, String?>) -> Unit) {
        this.confirmListener = listener
    }

    /**
     * Called after the selections are cleared by the reset button.
     */
    fun setOnResetListener(listener: () -> Unit) {
        this.resetListener = listener
    }

}
