/*
 * Builds the home screen around HomeViewModel3. onActivityCreated sets the title, binds the view
 * model, configures two banner pagers, a notice flipper, three launch buttons and a two-tab pager,
 * and then observes homeData. Each successful response fills the banners and the flipper and
 * stores the login user. onResume and showing the fragment call R() on both banners and restart
 * the flipper. onPause and hiding call S() on both banners and stop the flipper, and onResume also
 * refreshes the data each time.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.wellalin.task.work.model.AppHome
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.ui.notifications.NotificationsSearchActivity
import com.wellalin.task.work.ui.tasks.my.pending.TaskMyPendingSearchActivity
import com.wellalin.task.work.ui.tasks.query.TaskQuerySearchActivity
import com.wellalin.task.work.ui.tasks.statistic.TaskStatisticActivity
import com.wellalin.task.work.ui.tasks.task.main.create.TaskCreateMainActivity
import com.zhpan.bannerview.BannerViewPager
import org.devio.takephoto.R

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, not to the activity.
     */
    override val viewModel: HomeViewModel3 by lazy { ViewModelProvider(this).get(HomeViewModel3::class.java) }

    // Banner / Notice
    private val noticeAdapter by lazy { NoticeAdapter() }

    // Plan Tabs & Pager
    private val sentFragment = SentTasksFragment()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_a
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.layoutTitle?.title = getString(R.string.app_name)
        viewModel.layoutTitle?.hideBottomLine?.postValue(true)
        bindingView.itemModel = viewModel
        initViews()
        // observeViewModel runs after initViews, so incoming data reaches banners and a flipper
        // whose setup calls have already been made.
        observeViewModel()
    }

    /**
     * hide() and show() on a fragment do not pass through onPause and onResume, so the same stop
     * and restart steps are repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            bindingView.bannerView.S()
            bindingView.banner.S()
            bindingView.idVfNotice.stopFlipping()
        } else {
            bindingView.bannerView.R()
            bindingView.banner.R()
            startNoticeFlipping()
        }
    }

    private fun initViews() {
        initTopBanner()
        startNoticeFlipping()
        bindActionButtons()
        initBanner()
        initViewPager()
    }

    private fun initTopBanner() {
        bindingView.idBannerTop.setRoundCorner(DimenUtil.dpToPx(15f))
        //改变banner的宽高
        val layoutParams = bindingView.bannerView.layoutParams
        // The height is 600/1125 of the screen width minus 50dp, with the multiplication done
        // before the division so integer division drops only the final remainder; if
        // getScreenWidth is 1080 and dpToPx(50f) is 150, (1080 − 150) × 600 / 1125 = 496.
        layoutParams.height = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(50f)) * 600 / 1125
        bindingView.bannerView.layoutParams = layoutParams
        bindingView.bannerView.apply {
            B(true)
            C(true)
            L(resources.getDimensionPixelOffset(R.dimen.dp_10))
            O(resources.getDimensionPixelOffset(R.dimen.dp_5))
            M(8)
            D(3)
            I(5000)
            Q(1200)
            F(resources.getDimensionPixelSize(R.dimen.dp_5))
            E(resources.getColor(R.color.blue_177AFF), resources.getColor(R.color.gray_959595))
            //设置适配器
            A(NoticeBannerHolder())
            // a(position) opens NotificationsSearchActivity whatever the position is.
            K(object : BannerViewPager.c {
                override fun a(position: Int) {
                    startActivity(Intent(this@HomeFragment.context, NotificationsSearchActivity::class.java))
                }
            })
            j()
        }
    }

    private fun bindActionButtons() {
        bindingView?.let {
            // 创建计划
            it.btnCreate.setOnClickListener {
                // This is the only launch here that asks for a result, under request code 99.
                startActivityForResult(Intent(context, TaskCreateMainActivity::class.java),99)
            }
            // 查询计划
            it.btnQuery.setOnClickListener {
                startActivity(Intent(context, TaskQuerySearchActivity::class.java))
            }
            // 执行统计
            it.btnStatistic.setOnClickListener {
                startActivity(Intent(context, TaskStatisticActivity::class.java))
            }
        }
    }

    private fun initBanner() {
        // The empty-state image and every position of the lower banner open the same pending-task
        // search screen.
        bindingView.idIvEmpty.setOnClickListener {
            startActivity(Intent(context, TaskMyPendingSearchActivity::class.java))
        }
        bindingView.banner.apply {
            B(true)
            C(true)
            H(8)
            I(5000)
            Q(1200)
            //设置适配器
            A(TaskBannerHolder())
            K(object : BannerViewPager.c {
                override fun a(position: Int) {
                    startActivity(Intent(this@HomeFragment.context, TaskMyPendingSearchActivity::class.java))
                }
            })
            j()
        }
    }

    private fun initViewPager() {
        // titles, icons and mFragments are matched by index, so position 0 is the sent-tasks page
        // and position 1 is the HomeItemFragment page; reordering one of them means reordering all
        // three.
        val titles = arrayOf("我发起的","我接收的")
        val icons = intArrayOf(R.drawable.ic_nav_home2, R.drawable.ic_nav_home2_2)
        val mFragments: MutableList<Fragment> = ArrayList()
        val createdFragment = HomeItemFragment()
        mFragments.add(sentFragment) // 我发起的
        mFragments.add(createdFragment) // 我接收的
        val fragmentTabAdapter = FragmentTabAdapter(childFragmentManager, mFragments, titles)
        bindingView.viewPager.adapter = fragmentTabAdapter
        // With count equal to 2, the page not shown is also kept alive, so switching tabs does not
        // rebuild either page.
        bindingView.viewPager.offscreenPageLimit = fragmentTabAdapter.count
        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Only positions 0 and 1 exist, and each gets a background rounded on its own
                // side; this runs on selection changes and not for the initial page.
                when (position) {
                    0 -> bindingView.viewPager.setBackgroundResource(R.drawable.bg_home_fragment_radius_tl)
                    1 -> bindingView.viewPager.setBackgroundResource(R.drawable.bg_home_fragment_radius_tr)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views must
        // be set after it or they would be replaced.
        bindingView.idTlPlan.setupWithViewPager(bindingView.viewPager)
        bindingView.idTlPlan.getTabAt(0)?.customView = createTabView(icons[0], titles[0])
        bindingView.idTlPlan.getTabAt(1)?.customView = createTabView(icons[1], titles[1])
    }

    private fun createTabView(iconRes: Int, title: String): View {
        // Inflated with a null parent, so the root's layout_ attributes are not applied.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab_layout, null)
        val ivIcon = view.findViewById<ImageView>(R.id.id_iv_icon)
        ivIcon.setImageResource(iconRes)
        val tvTitle = view.findViewById<TextView>(R.id.txt_title)
        tvTitle.text = title
        return view
    }

    private fun startNoticeFlipping() {
        bindingView.idVfNotice.startFlipping()
    }

    /**
     * Refreshes the home data and posts "1" to the sent-tasks page's selectedType; postValue
     * delivers it on the main thread later, not inside this call.
     */
    fun reload() {
        viewModel.refresh()
        sentFragment.viewModel.selectedType.postValue("1")
    }

    override fun onPause() {
        super.onPause()
        bindingView.bannerView.S()
        bindingView.banner.S()
        bindingView.idVfNotice.stopFlipping()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        bindingView.bannerView.R()
        bindingView.banner.R()
        startNoticeFlipping()
    }

    private fun observeViewModel() {
        viewModel.homeData.observe(viewLifecycleOwner, object : Observer<BaseResponse<AppHome>> {
            override fun onChanged(it: BaseResponse<AppHome>) {
                // Loading ends for every response, successful or not; a failure only shows its
                // message, and a success with null data changes nothing else.
                viewModel.loading.value = false
                if (it.success) {
                    it.data?.let {
                        viewModel.hasBanner.value = it.banner.isNotEmpty()
                        bindingView.bannerView.y(it.banner)
                        noticeAdapter.setData(it.notice, true)
                        bindingView.idVfNotice.setAdapter(noticeAdapter)
                        viewModel.hasReminds.value = it.reminds.isEmpty()
                        bindingView.banner.y(it.reminds)
                        // The login user is saved before the chat check, and the chat login runs
                        // only when the response's userId differs from SpUtil's stored userId, so
                        // repeated refreshes for the same user skip it.
                        SpUtil.getInstance().loginUser = it.loginUser
                        val userId = it.loginUser.userId
                        if (userId != SpUtil.getInstance().userId){
                            ChatNavigator.getInstance()
                                .login(context, userId)
                        }
                    }
                } else ToastUtil.show(it.message)
            }
        })
        // Each emitted value, whether true, false or null, opens the notifications search screen;
        // the value itself is ignored.
        viewModel.noticeClicks.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                startActivity(Intent(context, NotificationsSearchActivity::class.java))
            }
        })
    }
}
