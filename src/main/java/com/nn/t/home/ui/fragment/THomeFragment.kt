/*
 * Runs a home screen with an auto-playing banner, a horizontal list of newest games and a
 * four-column grid of hot games. initData builds the banner and the lists, registers a broadcast
 * receiver and asks THomeViewModel for banner and home data, which come back through the observers
 * set in initViewModel. AccelerateViewModel events mark one game item or reset all items in both
 * adapters, and certain service broadcasts reset them too. Game and banner clicks mostly post
 * values to string-keyed LiveData in CommonViewModel, and game clicks are dropped while that game
 * is already running.
 */
package com.nn.t.home.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseFragment
import com.nn.common.bean.GameNode
import com.nn.common.bean.GameShowData
import com.nn.common.bean.NResponse
import com.nn.common.bean.THomeBean
import com.nn.common.db.table.BannerBean
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.CommonViewModel
import com.nn.common.decoration.BisectionHorizontalDecoration
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.SAUtils
import com.nn.t.home.R
import com.nn.t.home.adapter.THomeBannerAdapter
import com.nn.t.home.adapter.THotGameAdapter
import com.nn.t.home.adapter.TNewestGameAdapter
import com.nn.t.home.databinding.TFragmentHomeBinding
import com.nn.t.home.db.viewmodel.THomeViewModel
import com.nn.t.home.decoration.HotGameItemDecoration
import com.nn.t.home.ui.activity.TRankingActivity
import com.nn.t.home.utils.InjectorUtils
import com.nn.alvetor.util.MessageUtil
import java.lang.ref.WeakReference

class THomeFragment : BaseFragment<TFragmentHomeBinding>() {

    /**
     * Each view model comes from a factory in InjectorUtils; the common and accelerate factories
     * come from the shared module's InjectorUtils, not the home one.
     */
    private val tHomeViewModel by viewModels<THomeViewModel>(factoryProducer = {
        InjectorUtils.provideHomeViewModelFactory(requireContext())
    })
    private val commonViewModel by viewModels<CommonViewModel>(factoryProducer = {
        com.nn.common.utils.InjectorUtils.provideCommonViewModelFactory()
    })
    private val accelerateViewModel by viewModels<AccelerateViewModel> {
        com.nn.common.utils.InjectorUtils.provideAccelerateViewModelFactory(requireContext())
    }

    /**
     * The adapters are created once per fragment instance and are shared by the init methods, the
     * observers and the click listeners.
     */
    private val bannerAdapter = THomeBannerAdapter()
    private val newestGameAdapter = TNewestGameAdapter()
    private val hotGameAdapter = THotGameAdapter()

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): TFragmentHomeBinding {
        return TFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initStatusBarColor() {
        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black3)
    }

    override fun initViewModel() {
        // A null banner list is ignored, so the banner keeps whatever it last showed.
        tHomeViewModel.liveDataBanner.observe(viewLifecycleOwner) {
            it?.let {
                binding.banner.setDatas(it)
            }
        }
        tHomeViewModel.liveDataHome.observe(viewLifecycleOwner) {
            it?.let {
                handlerData(it)
            }
        }
        // Each emission is a single GameNode, which is handed to both adapters.
        accelerateViewModel.gameNodeList.observe(viewLifecycleOwner) {
            it?.let {
                handleStart(it)
            }
        }
        // Only non-null matters here; the emitted value itself is not read.
        accelerateViewModel.stopGameNode.observe(viewLifecycleOwner) {
            it?.let {
                handleStop()
            }
        }
    }

    override fun initListener() {
        binding.ivRanking.setOnClickListener {
            startActivity(Intent(requireContext(), TRankingActivity::class.java))
        }
        binding.llSearch.setOnClickListener {
            ARouter.getInstance().build("/app/accelerate/AccelerateSearchActivity").navigation()
        }
        newestGameAdapter.setOnClickListener {
            gameClick(it)
            // The string is the section label sent with the analytics click; the hot list sends
            // its own label below.
            SAUtils.saAcceleratorClick(it.gameId, "最新游戏")
        }
        hotGameAdapter.setOnClickListener {
            gameClick(it)
            SAUtils.saAcceleratorClick(it.gameId, "热门游戏")
        }
    }

    override fun initData() {
        initStatusBarColor()
        initBanner()
        initNewestGame()
        initHotGame()
        registerMsg()
        // The banner and home requests run after the views and receiver are set up, so results
        // reach configured adapters.
        tHomeViewModel.tempHomeBanner()
        tHomeViewModel.homeList()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterMsg()
    }

    private fun initBanner() {
        // Banner data arrives later through liveDataBanner; the click listener casts each item to
        // BannerBean, so the banner must only hold BannerBean items.
        binding.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(binding.indicator, false)
            .setOnBannerListener { data: Any?, position: Int ->
                bannerClick(data as BannerBean)
            }
    }

    private fun initNewestGame() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvNewestGame.layoutManager = linearLayoutManager
        val spaceSize = resources.getDimensionPixelSize(R.dimen.dp_14)
        binding.rvNewestGame.addItemDecoration(BisectionHorizontalDecoration(spaceSize))
        binding.rvNewestGame.adapter = newestGameAdapter
    }

    private fun initHotGame() {
        // Four columns, so ten hot games fill two full rows plus a row of two.
        binding.rvHotGame.layoutManager = GridLayoutManager(requireContext(), 4)
        val gridSpaceSize = resources.getDimensionPixelSize(R.dimen.dp_12)
        // getDimensionPixelOffset truncates the pixel value, while getDimensionPixelSize above
        // rounds it and keeps a nonzero dimension at least one pixel.
        val horizontalSpaceSize = resources.getDimensionPixelOffset(R.dimen.dp_22)
        binding.rvHotGame.addItemDecoration(HotGameItemDecoration(gridSpaceSize, horizontalSpaceSize))
        binding.rvHotGame.adapter = hotGameAdapter
    }

    private fun gameClick(it: GameShowData) {
        // Posts to the shared "accelerate_click_jump" channel only when the game is not running,
        // so tapping a running game does nothing here.
        if (!accelerateViewModel.isGameRunning(it.gameId)) {
            commonViewModel.obtainLiveData<GameShowData>("accelerate_click_jump").postValue(it)
        }
    }

    /**
     * Each list is shown or replaced by its empty text on its own; for example, a SUCCESS with an
     * empty newList and eight hot games shows the newest empty text and a two-row hot grid. Any
     * other status hides both lists.
     */
    private fun handlerData(it: NResponse<THomeBean>) {
        if (it.status == Status.SUCCESS) {
            val retData = it.retData!!
            if (retData.newList.isNullOrEmpty()) {
                binding.tvNewestEmpty.visibility = View.VISIBLE
                binding.rvNewestGame.visibility = View.GONE
            } else {
                binding.tvNewestEmpty.visibility = View.GONE
                binding.rvNewestGame.visibility = View.VISIBLE
                newestGameAdapter.submitList(retData.newList)
            }
            if (retData.hotList.isNullOrEmpty()) {
                binding.tvHotEmpty.visibility = View.VISIBLE
                binding.rvHotGame.visibility = View.GONE
            } else {
                binding.tvHotEmpty.visibility = View.GONE
                binding.rvHotGame.visibility = View.VISIBLE
                hotGameAdapter.submitList(retData.hotList)
            }
        } else {
            binding.tvNewestEmpty.visibility = View.VISIBLE
            binding.rvNewestGame.visibility = View.GONE
            binding.tvHotEmpty.visibility = View.VISIBLE
            binding.rvHotGame.visibility = View.GONE
        }
    }

    /**
     * The node goes to both adapters because the same game can be listed in either section.
     */
    private fun handleStart(gameNode: GameNode) {
        newestGameAdapter.updateItem(gameNode)
        hotGameAdapter.updateItem(gameNode)
    }

    /**
     * Resets every item in both lists; called by the stop observer and by service broadcasts.
     */
    private fun handleStop() {
        newestGameAdapter.recoveryAll()
        hotGameAdapter.recoveryAll()
    }

    // Dispatches a banner click by its target type: web page, value services, game, announcements or accelerate page
    private fun bannerClick(data: BannerBean) {
        // Target types other than 1, 4, 5, 6 and 7 open nothing.
        when (data.targetType) {
            1 -> {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("WEB_TITLE", data.title)
                intent.putExtra("WEB_URL", data.target)
                startActivity(intent)
            }
            4 -> {
                commonViewModel.obtainLiveData<String>("value_services_jump").postValue("value_services_jump")
            }
            5 -> {
                // For type 5 the banner target is used as the game id, and the jump is skipped
                // while that game is running.
                if (!accelerateViewModel.isGameRunning(data.target.toString())) {
                    commonViewModel.obtainLiveData<String>("t_home_banner_click_jump").postValue(data.target.toString())
                }
            }
            6 -> {
                ARouter.getInstance().build("/mine/show/announcementMessage").navigation()
            }
            7 -> {
                FunctionManager.getInstance().invokeFunction("accelerate_jump")
            }
        }
        // The analytics report runs after the when, so it is sent for every banner click,
        // including unmatched types.
        SAUtils.saBannerReport("首页Banner", data.id.toString())
    }

    /**
     * Holds the registered receiver so unRegisterMsg can remove it; null when nothing is
     * registered.
     */
    private var msgReceive: BroadcastReceiver? = null

    private fun registerMsg() {
        msgReceive = ReceiveMessageHandler(this)
        requireActivity().registerReceiver(msgReceive, IntentFilter(MessageUtil.ACTION_UI))
        // Sent only after the receiver is registered, so ACTION_UI broadcasts that follow it reach
        // this fragment.
        MessageUtil.sendMsg2Service(requireContext(), 1, "")
    }

    private fun unRegisterMsg() {
        msgReceive?.let {
            requireActivity().unregisterReceiver(msgReceive)
            // Clearing the field makes a second unRegisterMsg call do nothing instead of
            // unregistering twice.
            msgReceive = null
        }
    }

    /**
     * A nested, non-inner class that keeps only a weak reference, so the receiver does not keep a
     * destroyed fragment reachable.
     */
    private class ReceiveMessageHandler(fragment: THomeFragment) : BroadcastReceiver() {
        var mReference: WeakReference<THomeFragment> = WeakReference(fragment)
        override fun onReceive(ctx: Context?, intent: Intent?) {
            val fragment = mReference.get()
            // Any of these service state messages resets the game items
            when (intent?.getIntExtra("key", 0)) {
                12,
                31,
                32,
                41,
                42 -> syncUi(fragment)
                else -> {}
            }
        }

        private fun syncUi(fragment: THomeFragment?) {
            // Does nothing if the fragment has already been collected.
            fragment?.handleStop()
        }

    }
}
