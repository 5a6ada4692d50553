/*
 * Shows a list of games that are not yet online, each with a follow toggle, and switches to a
 * four-column grid of search results while the user searches by keyword. initListener builds both
 * adapters and wires the search field, cancel button and report dialog. initViewModel observes the
 * GameListViewModel LiveData and pushes each new list into the matching adapter. initData asks for
 * the first page of the main list. mAdapter is lateinit and is created only in initAdapter, so the
 * preOnlineData observer needs initListener to have run before any data arrives.
 */
package com.nn.accelerator.ui.fragment

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.adapter.PreOnlineAdapter
import com.nn.accelerator.adapter.PreOnlineGameSearchAdapter
import com.nn.accelerator.databinding.FragmentPreOnlineBinding
import com.nn.common.base.BaseFragment
import com.nn.common.bean.GameShowData
import com.nn.common.db.viewmodel.GameListViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.RespType
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.launch

class GameListPreOnlineFragment() : BaseFragment<FragmentPreOnlineBinding>() {
    private var mList: List<GameShowData> = ArrayList()
    private var mLocation: Int = 0

    //未上线游戏列表适配器
    private lateinit var mAdapter: PreOnlineAdapter

    //游戏搜索结果列表适配器
    private var gameSearchAdapter: PreOnlineGameSearchAdapter? = null

    internal val mViewModel: GameListViewModel by viewModels()
    /**
     * Built lazily through a factory that needs a Context, so it can only be read while the
     * fragment is attached, because requireContext throws otherwise.
     */
    internal val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreOnlineBinding {
        return FragmentPreOnlineBinding.inflate(inflater, container, false);
    }

    override fun initViewModel() {
        // A null error and error code 10020 both empty the search grid. A network error shows a
        // fixed toast, and a server error shows its message only when the message is non-empty.
        // Every non-null error is cleared after it is handled.
        mViewModel.requestError.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                gameSearchAdapter?.submitList(Collections.emptyList())
                return@Observer
            }
            if (it.errorCode == 10020) {
                gameSearchAdapter?.submitList(Collections.emptyList())
            } else if (it.errType == RespType.NET_ERR) {
                ToastUtil.show("无法连接服务器")
            } else if (it.errType == RespType.SERVER_ERR) {
                if (it.errorMsg.isNotEmpty()) {
                    ToastUtil.show(it.errorMsg)
                }
            }
            mViewModel.cleanRequestError()
        })

        // Feeds the main list, which works only because mAdapter was already created in
        // initAdapter.
        mViewModel.preOnlineData.observe(viewLifecycleOwner, Observer {
            mAdapter.submitList(it)
            Log.d("Morgan", "${it?.size}")
        })

        mViewModel.searchData.observe(viewLifecycleOwner, Observer {
            gameSearchAdapter?.submitList(it)
        })

        // A non-null report result is only consumed: clearing it leaves nothing pending for the
        // next observer call.
        mViewModel.reportGameResult.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            mViewModel.clearReportData()
        })
    }

    override fun initListener() {
        initAdapter()
        initSearchResultRecyclerView()

        // Only the keyboard's search action is consumed and starts a search. Other actions return
        // false so the default handling still runs.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        // Leaves search mode. executePendingBindings applies isSearch at once instead of on the
        // next frame.
        binding.clickCancel = View.OnClickListener {
            binding.etSearch.setText("")
            binding.isSearch = false
            binding.executePendingBindings()
        }
        // Opens the report dialog, and the callback receives the text the user entered.
        binding.clickReport = View.OnClickListener {
            DialogUtil.showGameReportDialog(requireContext(), true) {
                //上报
                println("游戏上报：$it")
                // With no user loaded, the safe call yields null and no report is sent.
                val userid = (loginViewModel.user.value)?.userId?.toString() ?: return@showGameReportDialog
                mViewModel.reportGame(userid, it)
            }
        }

    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Turns off item animations, so lists resubmitted after a follow toggle redraw without
        // change animations.
        binding.recyclerView.itemAnimator = null
        mAdapter = PreOnlineAdapter(requireContext()).apply {
            setFollowClickListener {
                // The follow action is the inverse of the current state: hasFollowed 0 sends 1,
                // any other value sends 0.
                var action: Int = if (it.hasFollowed.equals(0)) 1 else 0
                mViewModel.toggleGameFollow(it.gameId, action)
            }
        }
        binding.recyclerView.adapter = mAdapter
    }


    override fun initData() {
        // Requests the first load of the main list, and the result arrives through the
        // preOnlineData observer.
        mViewModel.loadPreOnlineGameList(0, 1, 40, 0)
    }

    private fun initSearchResultRecyclerView() {
        binding.gameSearchRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4)
        // Keeps up to 10 off-screen items attached, and the private pool below holds at most 8
        // recycled views of view type 1.
        binding.gameSearchRecyclerView.setItemViewCacheSize(10)
        binding.gameSearchRecyclerView.itemAnimator = null
        val viewPool = RecyclerView.RecycledViewPool()
        binding.gameSearchRecyclerView.setRecycledViewPool(viewPool)
        viewPool.setMaxRecycledViews(1, 8)

        gameSearchAdapter = PreOnlineGameSearchAdapter()
        // The listener receives an adapter position. The item at that position is handed to
        // FunctionManager under "fragment_game_list_tag". The !! holds because the adapter was
        // assigned just above.
        gameSearchAdapter?.setListener {
            Log.e(TAG, "initSearchResultRecyclerView. " + it)
            FunctionManager.getInstance()
                .invokeFunction("fragment_game_list_tag", gameSearchAdapter!!.getItem(it))
        }
        binding.gameSearchRecyclerView.adapter = gameSearchAdapter
    }

    private fun clickSearch() {
        lifecycleScope.launch {
            // If the trimmed keywords are blank, the coroutine returns before the keyboard is
            // hidden or search mode is entered.
            val keywords = binding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(keywords)) {
                return@launch
            }
            SoftKeyUtils.hideSoftKeyboard(requireActivity())
            // Search mode is shown before the request goes out, and results fill the grid later
            // through the searchData observer.
            binding.isSearch = true
            binding.executePendingBindings()

            val list = ArrayList<GameShowData>()

            mViewModel.loadSearchList(
                0,
                1,
                40, 0, keywords, 1
            )
        }
    }

    /**
     * TAG is used only for the log line written when a search result is clicked.
     */
    companion object {
        /**
         * The constant TAG.
         */
        private const val TAG = "GameListAllFragment"
    }
}
