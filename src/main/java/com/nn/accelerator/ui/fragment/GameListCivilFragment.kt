/*
 * Shows a four-column grid of civil games and a second grid of search results, both fed by
 * GameListViewModel LiveData through GameListCivilAdapter and GameSearchAdapter. Taps on items in
 * either grid are forwarded through FunctionManager under "fragment_game_list_tag". Selection
 * changes come back through the "civil_item_select" function that this fragment registers. The
 * search box, cancel button and onPause switch the binding between the search and list modes.
 * mAdapter and gameSearchAdapter are lateinit and are created in initListener, so every use of
 * them needs initListener to have run first.
 */
package com.nn.accelerator.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.GameListCivilAdapter
import com.nn.accelerator.adapter.GameSearchAdapter
import com.nn.accelerator.databinding.FragmentGameListBinding
import com.nn.accelerator.application.App
import com.nn.common.base.BaseFragment
import com.nn.common.bean.GameShowData
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.viewmodel.GameListViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.RespType
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import java.util.Collections
import kotlinx.coroutines.launch

class GameListCivilFragment : BaseFragment<FragmentGameListBinding>() {

    companion object {
        private const val TAG = "GameListFragment"
    }

    /**
     * Built with the factory from InjectorUtils; it is read only in the report dialog callback, to
     * get the logged-in user's id.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    /**
     * Uses the default factory; it supplies civilData, searchDataCivil, the two error streams and
     * reportGameResult, which are all observed in initViewModel.
     */
    private val mViewModel by viewModels<GameListViewModel>()
    private lateinit var mAdapter: GameListCivilAdapter
    private lateinit var gameSearchAdapter: GameSearchAdapter

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGameListBinding {
        return FragmentGameListBinding.inflate(inflater,container,false)
    }

    //根据id获取列表中的民服游戏
    fun getCurrentGame(id : String?) : GameShowData?{
        // A null or empty id returns null without scanning; otherwise the items currently shown by
        // the adapter are scanned in order.
        if(id == null || id.isEmpty()){
            return null
        }else{
            // If several items share the same gameId, the first one in list order is returned.
            for(item in mAdapter.mDiffer.currentList){
                if(item.gameId == id){
                    return item
                }
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears the query and leaves search mode, so the full list is shown when the fragment comes
     * back.
     */
    override fun onPause() {
        super.onPause()
        binding.etSearch.setText("")
        binding.isSearch = false
        binding.executePendingBindings()
    }

    private lateinit var emptyView: View

    private fun initAdapter() {
        mAdapter = GameListCivilAdapter(requireContext())
        // The main list shows its empty view, unlike the search list, which disables it.
        mAdapter.showEmptyView(true)
        mAdapter.setItemClickListener {
            FunctionManager.getInstance().invokeFunction("fragment_game_list_tag",it)
        }
        binding.recyclerView.adapter = mAdapter
        val glm = GridLayoutManager(requireContext(), 4)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 4, the empty placeholder gets span 4 and fills a whole row, while
                // each game gets span 1, giving four games per row.
                return if (mAdapter.isEmptyPosition(position)) {
                    //当数据为空时，将其占位数改为列数，占满一行
                    glm.spanCount
                } else {
                    //否则占位数为1，不影响其他布局
                    1
                }
            }
        }

        binding.recyclerView.layoutManager = glm
        // With no item animator, submitted list changes are drawn without item animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun initViewModel() {
        //用于显示的空页面
        emptyView = layoutInflater.inflate(R.layout.common_layout_game_list_empty_view, null)


        // Every branch clears the list. cleanRequestError then resets the stored error, because
        // LiveData hands its last value to any new observer and the same error would otherwise be
        // handled again.
        mViewModel.requestError.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // An errorCode of 10020 clears the list without a toast. NET_ERR shows a fixed
                // toast, SERVER_ERR shows the server message only when it is non-empty, and a null
                // error just clears the list.
                if (it.errorCode == 10020) {
                    mAdapter.submitList(Collections.emptyList())
                }else if(it.errType == RespType.NET_ERR){
                    mAdapter.submitList(Collections.emptyList())
                    ToastUtil.show("无法连接服务器")
                }else if(it.errType == RespType.SERVER_ERR){
                    mAdapter.submitList(Collections.emptyList())
                    if(it.errorMsg.isNotEmpty()){
                        ToastUtil.show(it.errorMsg)
                    }
                }
            }else{
                mAdapter.submitList(Collections.emptyList())
            }
            mViewModel.cleanRequestError()
        })


        // Follows the same branching as requestError, but applies it to the search adapter and
        // also hides the search title.
        mViewModel.searchError.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.errorCode == 10020) {
                    gameSearchAdapter?.submitList(Collections.emptyList())
                    binding.tvSearchTitle.visibility = View.GONE
                }else if(it.errType == RespType.NET_ERR){  //服务器连接异常
                    gameSearchAdapter?.submitList(Collections.emptyList())
                    binding.tvSearchTitle.visibility = View.GONE
                    ToastUtil.show("无法连接服务器")
                } else if(it.errType == RespType.SERVER_ERR){  //服务器返回错误
                    gameSearchAdapter?.submitList(Collections.emptyList())
                    binding.tvSearchTitle.visibility = View.GONE
                    if(it.errorMsg.isNotEmpty()){
                        ToastUtil.show(it.errorMsg)
                    }

                }
            }else{
                gameSearchAdapter?.submitList(Collections.emptyList())
                binding.tvSearchTitle.visibility = View.GONE
            }
            mViewModel.cleanSearchError()
        })


        mViewModel.civilData!!.observe(viewLifecycleOwner, Observer {
            // An empty result hides the search title, and the list is still submitted so the
            // adapter can show its empty view.
            if (it.isEmpty() ) {
                binding.tvSearchTitle.visibility = View.GONE
            }
            mAdapter.submitList(it)
            Log.e(TAG,"initViewModel. it ${it?.size}")
        })

        // Search results go only to the search grid, and the main list is left as it is.
        mViewModel.searchDataCivil.observe(viewLifecycleOwner, Observer {
            gameSearchAdapter?.submitList(it)
        })

        // 监听上报成功的事件
        mViewModel.reportGameResult.observe(viewLifecycleOwner, Observer {
            // A null value is skipped. A non-null result is cleared in the view model before the
            // success toast is shown.
            if (it == null){
                return@Observer
            }
            // 清除上报结果
            mViewModel.clearReportData()
            Toast.makeText(requireContext(),"游戏上报成功",Toast.LENGTH_SHORT).show()
        })
    }

    override fun initListener() {
        // Must run first, because the listeners below and all the observers use mAdapter.
        initAdapter()
        // Tapping refresh on the empty view starts the refresh layout's auto refresh, which
        // triggers the refresh listener below.
        mAdapter.setRefreshClickListener {
            binding.refreshLayout.autoRefresh()
            Logger.d("空数据刷新")
        }
        binding.refreshLayout.setOnRefreshListener {
            // The refresh listener only ends the refresh animation and does not request new data.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.refreshLayout.finishRefresh()
            }
        }
        initSearchResultRecyclerView()
        // Only the IME search action runs clickSearch and consumes the event. Any other action
        // returns false, so default handling continues.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        // Does the same reset as onPause: it clears the query and leaves search mode.
        binding.clickCancel = View.OnClickListener {
            binding.etSearch.setText("")
            binding.isSearch = false
            binding.executePendingBindings()
        }

        binding.clickReport = View.OnClickListener {
            // A user who is not logged in is sent to the login screen by intent action string, and
            // no report dialog opens.
            if(!LoginRepository.getInstance(AppDatabase.getDB(App.appCtx)).isLogin()){
                startActivity(Intent("com.nn.libminecenter.activity.OneLoginActivity"))
                return@OnClickListener
            }
            DialogUtil.showGameReportDialog(requireContext(),true){gameName->
                val user  =    loginViewModel.user.value
                // If there is no user or no userId, the dialog callback returns without sending a
                // report.
                val userId = user?.userId?.toString() ?: return@showGameReportDialog
                mViewModel.reportGame(userId,gameName)
            }
        }
        // Lets other code mark an item as selected in the main list by passing a string to
        // "civil_item_select".
        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<String>("civil_item_select") {
            override fun function(param: String) {
                mAdapter.setSelected(param)
            }
        })

    }



    private fun initSearchResultRecyclerView() {
        val glm = GridLayoutManager(requireContext(),4)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // gameSearchAdapter is assigned later in this method. This works because span
                // sizes are only asked for during layout, after the adapter is attached at the
                // end.
                return if (gameSearchAdapter.isEmptyPosition(position)) {
                    //当数据为空时，将其占位数改为列数，占满一行
                    glm.spanCount
                } else {
                    //否则占位数为1，不影响其他布局
                    1
                }
            }
        }

        binding.gameSearchRecyclerView.layoutManager = glm
        binding.gameSearchRecyclerView.setItemViewCacheSize(10)
        binding.gameSearchRecyclerView.itemAnimator = null
        val pool = RecyclerView.RecycledViewPool()
        binding.gameSearchRecyclerView.setRecycledViewPool(pool)
        binding.gameSearchRecyclerView.isNestedScrollingEnabled = false
        // The pool belongs only to this RecyclerView and keeps at most 8 recycled views of view
        // type 1.
        pool.setMaxRecycledViews(1, 8)


        gameSearchAdapter = GameSearchAdapter(requireContext())
        // No empty view is shown in the search grid, so an empty result shows nothing.
        gameSearchAdapter.showEmptyView(false)
        gameSearchAdapter.setItemClickListener {
            Log.e(TAG, "initSearchResultRecyclerView. $it")
            // Search taps use the same function key as the main list, so both grids feed one
            // handler.
            FunctionManager.getInstance().invokeFunction("fragment_game_list_tag", it)
        }
        binding.gameSearchRecyclerView.adapter = gameSearchAdapter
    }

    private fun clickSearch() {
        lifecycleScope.launch {
            // The query is trimmed, so input made only of spaces counts as empty and does nothing,
            // and the keyboard stays open.
            val searchContent = binding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(searchContent)) {
                return@launch
            }
            SoftKeyUtils.hideSoftKeyboard(requireActivity())
            binding.isSearch = true
            binding.executePendingBindings()
            //开始搜索
            val searchList = ArrayList<GameShowData>()

            // Uses fixed arguments around the query. Results come back through searchDataCivil or
            // searchError rather than as a return value.
            mViewModel.loadSearchList(2, 1,40,0,searchContent,0)
        }
    }
}
