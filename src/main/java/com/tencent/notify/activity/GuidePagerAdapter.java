package com.tencent.notify.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * @ClassName GuidePagerAdapter
 * @Description 闪屏Pager适配
 */
public class GuidePagerAdapter extends PagerAdapter {
    final SplashActivity activity;
    /**
     * Page views are reused: the same instance is added and removed each time its position is
     * created or destroyed, so every entry must be a View.
     */
    private List views;
    private Context context;

    /**
     *
     * @param splashActivity sp
     * @param context context
     * @param views views
     */
    public GuidePagerAdapter(SplashActivity splashActivity, Context context, List views) {
        super();
        activity = splashActivity;
        this.context = context;
        this.views = views;

    }

    /**
     *
     * @return 页数
     */
    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        if (views != null) {
            return views.size();
        } else {
            return 0;
        }
    }


    /**
     *
     * @param view view
     * @return view与object是同一对象时返回true
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
          // Identity comparison works because instantiateItem returns the page view itself as its
          // key.
          return view == object;
    }

    /**
     *
     * @param container 容器
     * @param position 当前位置
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) views.get(position));
    }

    /**
     *
     * @param container 容器
     * @param position 当前容器位置
     * @return 视图
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView((View) views.get(position), 0);
        // The view is added at index 0 of the pager and returned as its own key.
        return views.get(position);
    }

}
