/*
 * Shows a searchable, letter-indexed list of countries read from a bundled JSON asset, and returns
 * the picked country's code and icon to the caller as the activity result. initData parses the
 * asset off the main thread and then hands the resulting CountryBean to the adapter on the main
 * thread. Each search edit builds a filtered, sorted bean from sourceData and resubmits it. The
 * side bar and the scroll listener share scrollPending and pendingPosition, so a target below the
 * visible rows is first scrolled into view and then aligned once scrolling stops.
 */
package com.nn.accelerator.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nn.accelerator.R
import com.nn.accelerator.adapter.CountryCodeAdapter
import com.nn.accelerator.listener.SimpleTextWatcher
import com.nn.accelerator.tool.CharacterParser
import com.nn.accelerator.tool.PinyinComparator
import com.nn.base.BaseActivity
import com.nn.base.widget.SideBar
import com.nn.datalayer.db.model.Country
import com.nn.datalayer.db.model.CountryBean
import kotlinx.android.synthetic.main.activity_country_code.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import kotlin.coroutines.CoroutineContext

/**
 * Being a CoroutineScope that forwards to a MainScope lets the bare launch calls run in that scope
 * until onDestroy cancels it.
 */
class CountryCodeActivity : BaseActivity(), CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val listAdapter: CountryCodeAdapter by lazy { CountryCodeAdapter() }
    private val characterParser: CharacterParser by lazy { CharacterParser() }
    private val pinyinComparator: PinyinComparator by lazy { PinyinComparator() }
    /**
     * Assigned only inside the initData coroutine; filterCountries reads it, so it must be set
     * before the first search edit.
     */
    private lateinit var sourceData: CountryBean
    override fun getLayoutId() = R.layout.activity_country_code

    override fun initData() {
        launch(Dispatchers.IO) {
            // The use block closes the reader after the whole asset is read into one string.
            val text = assets.open("countryJson.json").bufferedReader().use { it.readText() }
            sourceData = Gson().fromJson(text, CountryBean::class.java)
            withContext(Dispatchers.Main){
               // Adapter updates are switched back to the main thread; the parse itself stays on
               // the IO dispatcher.
               listAdapter.submitCountryBean(sourceData)
            }
        }

    }


    override fun initViews() {
        recycler_view.adapter = listAdapter
        // Here position indexes top_country of the adapter's current bean, while the item listener
        // below indexes list_country, which after a search is the filtered list.
        listAdapter.setHeatClickListener { position ->
            with(Intent()) {
                putExtra("country_code", listAdapter.getCountryBean?.top_country?.get(position)?.code)
                putExtra("country_icon", listAdapter.getCountryBean?.top_country?.get(position)?.ico)
                setResult(RESULT_OK, this)
                finish()
            }
        }
        listAdapter.setItemClickListener { position ->
            with(Intent()) {
                putExtra("country_code", listAdapter.getCountryBean?.list_country?.get(position)?.code)
                putExtra("country_icon", listAdapter.getCountryBean?.list_country?.get(position)?.ico)
                setResult(RESULT_OK, this)
                finish()
            }
        }
        // Finish a pending scroll once the list has come to rest
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val pending = scrollPending
                // A scroll started by the far branch of scrollToPosition has now ended, so the
                // target is on screen and the second call aligns it to the top.
                if (pending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPending = false
                    scrollToPosition(recyclerView, pendingPosition)
                }
            }

        })
        // 设置右侧SideBar触摸监听
        side_bar.setTextView(tv_dialog)
        side_bar.setOnTouchingLetterChangedListener(object :
            SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // Z skips the section lookup and scrolls toward the end, using the item count as
                // the target.
                if (s[0] == 'Z') {
                    recycler_view.smoothScrollToPosition(listAdapter.itemCount)
                } else {
                    // 该字母首次出现的位置
                    val position: Int = listAdapter.getPositionForSection(s)
                    // -1 means the adapter has no row for this letter, so the list stays put.
                    if (position != -1) {
                        scrollToPosition(recycler_view, position)
                    }
                }
            }
        })
        //edittext输入框
        et_search.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 这里的s表示输入框中的内容
                val filterStr: String = s.toString()
                filterCountries(filterStr)
            }
        })
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     * @param filterStr
     */
    private fun filterCountries(filterStr: String) {
        var list = ArrayList<Country>()
        // Matches go into a fresh list, which leaves sourceData.list_country unchanged while
        // filtering. The top countries are always kept whatever the filter.
        var countries  = CountryBean(list,sourceData.top_country)
        if (TextUtils.isEmpty(filterStr)) {
            countries= sourceData
        } else {
            for (i in 0 until sourceData.list_country.size) {
                val country = sourceData.list_country[i]
                val name = country.name
                // A match is either the text appearing anywhere in the name or getSelling of the
                // name starting with it.
                if (name.indexOf(filterStr) != -1 ||
                    characterParser.getSelling(name).startsWith(filterStr)
                ) {
                    countries.list_country.add(country)
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(countries.list_country, pinyinComparator)
        listAdapter.submitCountryBean(countries)

    }

    /**
     * Example: rows 10 to 20 are on screen. Position 15 gives movePosition 5, and scrolling by
     * that child's top brings it to the top. Position 30 is smooth-scrolled into view and then
     * marked pending. Position 3 is only smooth-scrolled.
     */
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        val firstItemIndex = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastItemIndex = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        when {
            position < firstItemIndex -> recyclerView.smoothScrollToPosition(position)
            position <= lastItemIndex -> {
                // 此时position对应的ViewHolder存在，直接滑动到该元素显示
                val movePosition = position - firstItemIndex
                // Keeps getChildAt within the attached children.
                if (movePosition in 0 until recyclerView.childCount) {
                    val top = recyclerView.getChildAt(movePosition).top
                    recyclerView.smoothScrollBy(0, top)
                }
            }
            else -> {
                recyclerView.smoothScrollToPosition(position)
                pendingPosition = position
                scrollPending = true
            }
        }
    }

    /**
     * Set only by the far branch of scrollToPosition and cleared by the scroll listener once
     * scrolling is idle.
     */
    private var scrollPending = false
    private var pendingPosition = 0

}
