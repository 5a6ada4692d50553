/*
 * Shows a four-column grid of games fed by the view model's externalData, plus a second grid of
 * search results that is shown while the binding's isSearch flag is true. Both adapters are
 * lateinit and are built in initListener, so they must exist before any observer set up in
 * initViewModel delivers a value. Taps in either grid are forwarded through FunctionManager under
 * "fragment_game_list_tag", and the fragment registers "external_item_select" so other code can
 * mark an item as selected. Request and search errors arrive as LiveData; each observer empties
 * the matching grid and then clears the error.
 */
package com.nn.accelerator.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.GameListAdapter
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
import kotlinx.coroutines.launch

class GameListExternalFragment : BaseFragment<FragmentGameListBinding>() {
    /**
     * Used only in the report dialog callback, to read the current user's id.
     */
    internal val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGameListBinding {
        return FragmentGameListBinding.inflate(inflater, container, false)
    }

    /**
     * Built with the default factory and scoped to this fragment.
     */
    internal val mViewModel: GameListViewModel by viewModels()
    private var emptyView: View? = null
    private lateinit var mAdapter: GameListAdapter
    private lateinit var gameSearchAdapter: GameSearchAdapter

    /**
     * Looks only at the items the main list adapter currently holds, not at search results. It
     * returns null for a null or empty id, and for an id that is not in that list.
     */
    fun getCurrentGame(id: String?): GameShowData? {
        if (id.isNullOrEmpty()) {
            return null
        }
        return mAdapter.mDiffer.currentList.find { it.gameId == id }
    }

    /**
     * Each pause clears the query and leaves search mode, so the main grid shows on return.
     * executePendingBindings applies the isSearch change right away instead of on the next frame.
     */
    override fun onPause() {
        super.onPause()
        binding.etSearch.setText("")
        binding.isSearch = false
        binding.executePendingBindings()
    }

    private fun initAdapter() {
        mAdapter = GameListAdapter(requireContext())
        // The main list shows an empty placeholder; the search adapter turns its placeholder off.
        mAdapter.showEmptyView(true)
        mAdapter.setItemClickListener {
            FunctionManager.getInstance().invokeFunction("fragment_game_list_tag", it)
        }
        binding.recyclerView.adapter = mAdapter
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        // The placeholder row spans all four columns while real items take one column each. With
        // the placeholder at position 0, that position gets span 4.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.isEmptyPosition(position)) gridLayoutManager.spanCount else 1
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        // With no item animator, submitList changes are drawn without change animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun initViewModel() {
        emptyView = layoutInflater.inflate(R.layout.common_layout_game_list_empty_view, null)
        // A null error also clears the grid. Any error not matched by the branches below leaves
        // the list unchanged, but it is still cleared afterwards.
        mViewModel.requestError.observe(viewLifecycleOwner) {
            if (it == null) {
                mAdapter.submitList(emptyList())
                return@observe
            }
            if (it.errorCode == 10020) {
                mAdapter.submitList(emptyList())
            } else if (it.errType == RespType.NET_ERR) {
                mAdapter.submitList(emptyList())
                ToastUtil.show("无法连接服务器")
            } else if (it.errType == RespType.SERVER_ERR) {
                mAdapter.submitList(emptyList())
                if (it.errorMsg.isNotEmpty()) {
                    ToastUtil.show(it.errorMsg)
                }
            }
            // Clearing the error after handling keeps the same error from being handled again.
            mViewModel.cleanRequestError()
        }

        mViewModel.searchError.observe(viewLifecycleOwner) {
            if (it == null) {
                gameSearchAdapter.submitList(emptyList())
                binding.tvSearchTitle.visibility = View.GONE
                return@observe
            }
            if (it.errorCode == 10020) {
                gameSearchAdapter.submitList(emptyList())
                binding.tvSearchTitle.visibility = View.GONE
            } else if (it.errType == RespType.NET_ERR) {
                gameSearchAdapter.submitList(emptyList())
                binding.tvSearchTitle.visibility = View.GONE
                ToastUtil.show("无法连接服务器")
            } else if (it.errType == RespType.SERVER_ERR) {
                gameSearchAdapter.submitList(emptyList())
                binding.tvSearchTitle.visibility = View.GONE
                if (it.errorMsg.isNotEmpty()) {
                    ToastUtil.show(it.errorMsg)
                }
            }
            mViewModel.cleanSearchError()
        }

        // externalData must be non-null when this runs, or the !! throws.
        mViewModel.externalData!!.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
            Log.e("GameListFragment", "initViewModel. it ${it?.size}")
        }

        // An empty result hides the search title; a non-empty one does not make it visible here.
        mViewModel.searchDataExternal.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.tvSearchTitle.visibility = View.GONE
            }
            gameSearchAdapter.submitList(it)
        }
        mViewModel.reportGameResult.observe(viewLifecycleOwner) { report ->
            if (report == null) {
                return@observe
            }
            // Clearing the result before the toast means each report result shows the toast only
            // once.
            mViewModel.clearReportData()
            Toast.makeText(requireContext(),
                resources.getString(R.string.toast_game_report_success),
                Toast.LENGTH_SHORT).show()
        }
    }

    override fun initListener() {
        initAdapter()
        // The empty view's refresh button starts the refresh layout's animation, which in turn
        // calls the refresh listener set below.
        mAdapter.setRefreshClickListener {
            binding.refreshLayout.autoRefresh()
            Logger.d("空数据刷新")
        }
        binding.refreshLayout.setOnRefreshListener {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.refreshLayout.finishRefresh()
            }
        }
        initSearchResultRecyclerView()
        // Only the keyboard's search action is handled and consumed; every other action returns
        // false so the default handling still applies.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch()
                true
            } else
                false
        }
        binding.clickCancel = View.OnClickListener {
            binding.etSearch.setText("")
            binding.isSearch = false
            binding.executePendingBindings()
        }
        // If no user is logged in, the login activity opens by its action string and the report
        // dialog is not shown.
        binding.clickReport = View.OnClickListener {
            val repo = LoginRepository.getInstance(AppDatabase.getDB(App.appCtx))
            // reporting requires a logged-in user
            if (!repo.isLogin()) {
                startActivity(Intent("com.nn.libminecenter.activity.OneLoginActivity"))
                return@OnClickListener
            }
            DialogUtil.showGameReportDialog(requireContext(), true) {
                val userid: String?
                val value = loginViewModel.user.value
                // When there is no user value or user id, the callback returns without sending a
                // report.
                userid = value?.userId?.toString() ?: return@showGameReportDialog
                mViewModel.reportGame(userid, it)
            }
        }
        // The adapter used here already exists because initAdapter ran earlier in this method.
        FunctionManager.getInstance()
            .addFunction(object : FunctionWithParamOnly<String>("external_item_select") {
                override fun function(param: String) {
                    mAdapter.setSelected(param)
                }
            })
    }

    private fun initSearchResultRecyclerView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (gameSearchAdapter.isEmptyPosition(position)) gridLayoutManager.spanCount else 1
            }
        }
        binding.gameSearchRecyclerView.layoutManager = gridLayoutManager
        // Keeps ten off-screen item views cached. The private pool holds up to eight recycled
        // views of view type 1.
        binding.gameSearchRecyclerView.setItemViewCacheSize(10)
        binding.gameSearchRecyclerView.itemAnimator = null
        val viewPool = RecyclerView.RecycledViewPool()
        binding.gameSearchRecyclerView.setRecycledViewPool(viewPool)
        // With nested scrolling off, this grid does not pass its scrolls to a scrolling parent.
        binding.gameSearchRecyclerView.isNestedScrollingEnabled = false
        viewPool.setMaxRecycledViews(1, 8)

        gameSearchAdapter = GameSearchAdapter(requireContext())
        gameSearchAdapter.showEmptyView(false)
        gameSearchAdapter.setItemClickListener { v ->
            Log.e("GameListFragment", "initSearchResultRecyclerView. $v")
            FunctionManager.getInstance().invokeFunction("fragment_game_list_tag", v)
        }
        binding.gameSearchRecyclerView.adapter = gameSearchAdapter
    }

    private fun clickSearch() {
        // The keyword is trimmed first, so a query of only spaces does nothing and search mode
        // stays as it was.
        lifecycleScope.launch {
            val keyword = binding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                return@launch
            }
            SoftKeyUtils.hideSoftKeyboard(requireActivity())
            binding.isSearch = true
            binding.executePendingBindings()
            val categorys = ArrayList<Any>()
            // The third argument, 20 shl 1, evaluates to 40. Results and errors come back through
            // searchDataExternal and searchError, which are observed in initViewModel.
            mViewModel.loadSearchList(
                1, 1,
                20 shl 1, 0, keyword, 0
            )
        }
    }

    companion object {
        private const val TAG = "GameListFragment"
    }
}
