/*
 * Stand-in for the unserved BannerViewPager library (com.zhpan.bannerview): what a banner gives the
 * pager (BannerViewPager.A) to show its items, one page each: the page's view and how an item shows
 * on it.
 */
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * This adapter is a plain abstract class here; the library's BaseBannerAdapter is a
 * RecyclerView.Adapter whose pages come from a layout id.
 */
public abstract class BaseBannerAdapter<T> {

    /** Makes the view of one page; the pager stretches it to its own size. */
    public abstract View createPage(ViewGroup parent);

    /** Shows item, number position of size, on a view that createPage made. */
    public abstract void bindPage(View page, T item, int position, int size);
}
