// Stand-in for com.github.smarteist:autoimageslider, which no registry here serves. The slides are
// the adapter's item views in a swipeable ViewPager, all of them created and bound at once.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager pager;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Pages change only by swiping: there is no auto-cycling or page indicator, which the
     * library's SliderView offers, and every page is built at once and kept.
     */
    public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(final SliderViewAdapter<VH> adapter) {
        pager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                VH viewHolder = adapter.onCreateViewHolder(container);
                adapter.onBindViewHolder(viewHolder, position);
                container.addView(viewHolder.itemView);
                return viewHolder.itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
