// Stand-in for PagerSlidingTabStrip (com.astuetz): the served 1.0.1 is built on the support library's ViewPager, which
// this androidx build doesn't have, and lacks CustomTabProvider. Only the members this project calls: a row of tabs,
// one per page of an androidx ViewPager, that follows the pager and selects its page when tapped.
package com.astuetz;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** Gives each tab its own view and hears which one is selected. */
    public interface CustomTabProvider {
        View getCustomTabView(ViewGroup parent, int position);

        void tabSelected(View tab);

        void tabUnselected(View tab);
    }

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int currentPosition;
    private int indicatorColor;
    private boolean allCaps = true;
    private Typeface typeface;
    private int typefaceStyle = Typeface.BOLD;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegatePageListener != null) delegatePageListener.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (delegatePageListener != null) delegatePageListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) delegatePageListener.onPageScrollStateChanged(state);
            }
        });
        tabsContainer.removeAllViews();
        // A pager without an adapter gives an empty strip here, whereas the library's setViewPager
        // throws IllegalStateException.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View tab;
            if (pager.getAdapter() instanceof CustomTabProvider) {
                tab = ((CustomTabProvider) pager.getAdapter()).getCustomTabView(tabsContainer, i);
            } else {
                TextView text = new TextView(getContext());
                CharSequence title = pager.getAdapter().getPageTitle(i);
                text.setText(title == null ? "" : allCaps ? title.toString().toUpperCase() : title);
                if (typeface != null) text.setTypeface(typeface, typefaceStyle);
                tab = text;
            }
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        currentPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            if (pager.getAdapter() instanceof CustomTabProvider) {
                if (i == position) ((CustomTabProvider) pager.getAdapter()).tabSelected(tab);
                else ((CustomTabProvider) pager.getAdapter()).tabUnselected(tab);
            }
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * This stub only stores the colour and draws no indicator, unlike the library, which draws an
     * indicator line in this colour under the selected tab.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }

    /**
     * In this stub the typeface reaches only tabs built by a later setViewPager, whereas the
     * library restyles the existing tabs at once.
     */
    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
    }
}
