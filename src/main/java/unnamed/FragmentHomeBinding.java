/*
 * Abstract binding for the home fragment. The constructor keeps the following in public final
 * fields: banners, the refresh layout, the notice tabs, the rolling layout, several TextViews, the
 * content-wrapping view pager and the title binding. setItemModel is left to a subclass.
 * getItemModel returns the protected mItemModel, which this class never writes. The get methods
 * below return those same fields under other names.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout FragmentHomeABinding binds: its views and variables. */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final com.wellalin.task.work.widget.banner.CornerImageView cornerImage;
    public final com.zhpan.bannerview.BannerViewPager banner;
    public final com.zhpan.bannerview.BannerViewPager bannerTop;
    public final unnamed.LayoutTitleBinding titleBinding;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final com.google.android.material.tabs.TabLayout noticeTabLayout;
    public final android.widget.TextView noticeTip;
    public final android.widget.TextView scoreStartTip;
    public final android.widget.TextView scoreTip;
    public final android.widget.TextView scoreEndTip;
    public final android.widget.TextView tvEmpty;
    public final com.raldaro.library.widget.viewpage.ContentWrappingViewPager viewPage;
    public final com.raldaro.library.widget.VerticalRollingLayout refreshLayout8;
    protected HomeViewModel3 mItemModel;

    /**
     * localFieldCount goes to ViewDataBinding, and the views are kept in argument order. Swapping
     * banner and bannerTop, which are both BannerViewPager, would still compile.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, com.wellalin.task.work.widget.banner.CornerImageView cornerImage, com.zhpan.bannerview.BannerViewPager banner, com.zhpan.bannerview.BannerViewPager bannerTop, unnamed.LayoutTitleBinding titleBinding, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.google.android.material.tabs.TabLayout noticeTabLayout, android.widget.TextView noticeTip, android.widget.TextView scoreStartTip, android.widget.TextView scoreTip, android.widget.TextView scoreEndTip, android.widget.TextView tvEmpty, com.raldaro.library.widget.viewpage.ContentWrappingViewPager viewPage, com.raldaro.library.widget.VerticalRollingLayout refreshLayout8) {
        super(bindingComponent, root, localFieldCount);
        this.cornerImage = cornerImage;
        this.banner = banner;
        this.bannerTop = bannerTop;
        this.titleBinding = titleBinding;
        this.refreshLayout = refreshLayout;
        this.noticeTabLayout = noticeTabLayout;
        this.noticeTip = noticeTip;
        this.scoreStartTip = scoreStartTip;
        this.scoreTip = scoreTip;
        this.scoreEndTip = scoreEndTip;
        this.tvEmpty = tvEmpty;
        this.viewPage = viewPage;
        this.refreshLayout8 = refreshLayout8;
    }

    public abstract void setItemModel(HomeViewModel3 value);

    // The views under the names the home screen reads them by.
    public com.zhpan.bannerview.BannerViewPager getBannerView() { return bannerTop; }
    /**
     * getBannerView above returns bannerTop. This method returns the CornerImageView, and banner
     * itself has no alias.
     */
    public com.wellalin.task.work.widget.banner.CornerImageView getIdBannerTop() { return cornerImage; }
    /**
     * This returns the VerticalRollingLayout held in refreshLayout8, not the SmartRefreshLayout in
     * refreshLayout.
     */
    public com.raldaro.library.widget.VerticalRollingLayout getIdVfNotice() { return refreshLayout8; }
    /**
     * The three tip TextViews map in order: getBtnCreate to scoreStartTip, getBtnQuery to
     * scoreTip, and getBtnStatistic to scoreEndTip.
     */
    public android.widget.TextView getBtnCreate() { return scoreStartTip; }
    public android.widget.TextView getBtnQuery() { return scoreTip; }
    public android.widget.TextView getBtnStatistic() { return scoreEndTip; }
    public android.widget.TextView getIdIvEmpty() { return tvEmpty; }
    public com.raldaro.library.widget.viewpage.ContentWrappingViewPager getViewPager() { return viewPage; }
    /**
     * noticeTabLayout is the only TabLayout in this binding.
     */
    public com.google.android.material.tabs.TabLayout getIdTlPlan() { return noticeTabLayout; }

    public HomeViewModel3 getItemModel() {
        return mItemModel;
    }
}
