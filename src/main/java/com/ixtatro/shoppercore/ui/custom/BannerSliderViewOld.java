/*
 * Auto-scrolling banner carousel built on a ViewPager. setBanners replaces or appends to one
 * shared list, sorts it by priority, logs a view event for the first entry, installs a fresh
 * adapter over that same list and starts a Timer. The Timer fires every three seconds on its own
 * thread and posts slideBanner to a Handler, which advances the pager and wraps back to the first
 * page. A user drag cancels the Timer, and it restarts when the drag ends. Taps go to the listener
 * if one is set, otherwise to the event bus. The host must call onPause and onResume to stop and
 * restart the auto-slide.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.BannerSelected;
import com.ixtatro.shoppercore.bus.event.ScreenBannerSelected;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.BannerClickListener;
import com.ixtatro.shoppercore.ktx.LogKt;
import com.ixtatro.shoppercore.model.Screen;
import com.ixtatro.shoppercore.model.banner.Banner;
import com.ixtatro.shoppercore.model.banner.BannerAbs;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.comparator.BannerPriorityComparator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class BannerSliderViewOld extends FrameLayout {

    /**
     * Used as both the initial delay and the period: the first auto-slide comes three seconds
     * after scheduling, then one every three seconds.
     */
    private static final long DELAY = 3000L;

    private ViewPager viewPager;
    private Timer timer;
    private PageIndicatorView pageIndicatorView;

    private BannerClickListener listener;
    /**
     * Created in setBanners with the calling thread's looper; until then initializeTimer schedules
     * nothing.
     */
    private Handler handler;
    /**
     * Makes sure the Timer restarts only after a real drag, not on every idle or settling state.
     */
    private boolean isDragging = false;
    /**
     * The same list instance is handed to each adapter, so sorting or appending here changes what
     * the adapter shows.
     */
    private final ArrayList<BannerAbs> banners = new ArrayList<>();
    /**
     * Forwarded to the click listener, the bus events and the view logging.
     */
    private boolean isFromNewHome = false;

    /**
     * Non-static so it can read the outer listener and isFromNewHome.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private final ArrayList<BannerAbs> banners;

        public CustomPagerAdapter(ArrayList<BannerAbs> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return banners.get(position).getTitle();
        }

        /**
         * With more than one banner each page takes 0.99 of the pager width, leaving a sliver for
         * the next page; for example, a 1000 px pager shows 990 px pages. A single banner fills
         * the pager.
         */
        @Override
        public float getPageWidth(int position) {
            // adapter for view pager with multiple pages
            if (getCount() == 1)
                return 1;
            return 0.99f;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page layout itself, so the view is its own key.
            return view == object;

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, int position) {

            ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.eg_single_banner_layout, collection, false);
            // In Arabic the arrow is turned 180 degrees so it points the other way.
            if (AppUtils.isArabic()) {
                View ivArrow = layout.findViewById(R.id.ivArrow);
                ivArrow.setRotation(180);
            }

            RoundedImageView ivBanner = layout.findViewById(R.id.ivBanner);
            TextView tvTitle = layout.findViewById(R.id.tvTitle);
            TextView tvSubTitle = layout.findViewById(R.id.tvSubTitle);
            // ViewPager expects instantiateItem to add the page to the container itself before
            // returning it.
            collection.addView(layout);
            BannerAbs banner = this.banners.get(position);
            ImageLoader.getInstance().load(banner.getDisplayImageUrl(), ivBanner);
            ivBanner.setCornerRadius(20);
            debugBannerText(banner, layout);
            tvTitle.setTextColor(banner.getTextColorInt());
            tvTitle.setText(banner.getTitleByLang());
            tvSubTitle.setTextColor(banner.getTextColorInt());
            tvSubTitle.setText(banner.getSubTitleByLang());
            layout.setOnClickListener(view -> handleItemClick(position, view));
            return layout;
        }

        void handleItemClick(int position, View view) {
            // Disabled to block repeated taps; enableView turns it back on after 1.5 seconds.
            view.setEnabled(false);

            BannerAbs banner = banners.get(position);
            // Only the reported position changes: a Screen that is not a Banner at index 2 is
            // reported as 3, while a Banner reports its raw index.
            if (!(banner instanceof Banner) && banner instanceof Screen) {
                position = position + 1;
            }
            if (listener != null) {
                listener.onBannerClicked(banner, isFromNewHome, position);
            } else {
                if (banner instanceof Banner) {
                    Banner b = (Banner) banner;
                    // The event carries the banner's first link.
                    BusProvider.getInstance().getEventBus().post(new BannerSelected(b, b.getBannerLinks().get(0), false, isFromNewHome, position));
                } else if (banner instanceof Screen) {
                    BusProvider.getInstance().getEventBus().post(new ScreenBannerSelected((Screen) banner, isFromNewHome, position));
                }
            }
            // Runs on both the listener path and the bus path.
            enableView(view);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

    }

    private void enableView(@NonNull View view) {
        // The Handler takes the calling thread's looper, which is the UI thread for a click.
        new Handler().postDelayed(() -> setViewEnabled(view), 1500L);
    }

    static void setViewEnabled(View view) {
        view.setEnabled(true);
    }

    public BannerSliderViewOld(Context context) {
        this(context, null);
    }

    public BannerSliderViewOld(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BannerSliderViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with no parent and then added to this FrameLayout.
        View view = View.inflate(getContext(), R.layout.eg_banner_slider_layout, null);
        addView(view);
        viewPager = view.findViewById(R.id.viewPager);
        // The dp_8 dimension sets the gap between neighbouring pages.
        int pageMargin = (int) getResources().getDimension(R.dimen.dp_8);
        viewPager.setPageMargin(pageMargin);
        pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging cancels auto-slide so it does not compete with the user. The next
                // non-dragging state restarts the Timer with a full three-second delay.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        timer.cancel();
                        isDragging = true;
                        break;
                    default:
                        if (isDragging) {
                            initializeTimer();
                            isDragging = false;
                        }
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step and logs a view event for each page as it is
                // selected.
                pageIndicatorView.setSelected(position);

                BannerAbs banner = banners.get(position);
                if (banner instanceof Banner) {
                    Banner b = (Banner) banner;
                    EventLoggerFactory.INSTANCE.bannerView("Multi", b, isFromNewHome);
                } else if (banner instanceof Screen) {
                    EventLoggerFactory.INSTANCE.dealView((Screen) banner);
                }
            }
        });
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }

    public void setBanners(ArrayList<BannerAbs> banners, boolean isFromNewHome) {
        setBanners(banners, isFromNewHome, false);
    }

    /**
     * isLoadMore true appends to the current list, and false replaces it. A null argument leaves
     * only the clear, or no change at all when appending. The whole list is re-sorted each time,
     * so appended banners are placed by priority, not at the end.
     */
    public void setBanners(ArrayList<BannerAbs> banners, boolean isFromNewHome, boolean isLoadMore) {

        this.isFromNewHome = isFromNewHome;
        if (!isLoadMore) {
            this.banners.clear();
        }
        if (banners != null) {
            this.banners.addAll(banners);
        }

        Collections.sort(this.banners, new BannerPriorityComparator());
        // Only the first page, after sorting, is logged here; the rest as they are selected.
        if (!this.banners.isEmpty()) {
            BannerAbs banner = this.banners.get(0);

            if (banner instanceof Banner) {
                Banner b = (Banner) banner;
                EventLoggerFactory.INSTANCE.bannerView("Multi", b, isFromNewHome);
            } else if (banner instanceof Screen) {
                EventLoggerFactory.INSTANCE.dealView((Screen) banner);
            }
        }

        for (BannerAbs banner : this.banners) {
            // Verbose trace of the sorted order, ending with a separator line.
            LogKt.logV(this, banner.getClass().getSimpleName() + " | id: " + banner.getId() + " Priority: " + banner.getPriority());
        }
        LogKt.logV(this, "------------------------------------------");

        if (viewPager != null) {
            // A new adapter on each call rebuilds every page.
            CustomPagerAdapter adapter = new CustomPagerAdapter(this.banners);
            viewPager.setAdapter(adapter);

            // A new Handler on the calling thread each time; the Timer posts to whichever one is
            // current.
            handler = new Handler();
            pageIndicatorView.setViewPager(viewPager);

            // One banner hides the indicator; otherwise it is shown and synced to the current
            // page.
            if (this.banners.size() == 1) {
                pageIndicatorView.setVisibility(GONE);
            } else {
                pageIndicatorView.setVisibility(VISIBLE);
                pageIndicatorView.setSelected(viewPager.getCurrentItem());
            }

            initializeTimer();
        }
    }

    private void initializeTimer() {
        // Cancelling first keeps at most one Timer running. A cancelled Timer cannot be reused, so
        // a new one is created.
        if (timer != null) {
            timer.cancel();
        }
        // An empty list schedules nothing, which also keeps slideBanner from doing a modulo by
        // zero.
        if (handler != null && banners.size() != 0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread; posting to the Handler
                    // moves slideBanner onto the Handler's thread, where the ViewPager can be
                    // changed.
                    handler.post(BannerSliderViewOld.this::slideBanner);
                }
            }, DELAY, DELAY);
        }
    }

    /**
     * Must be called by the host, since the Timer otherwise keeps running while hidden.
     */
    public void onPause() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Reschedules from scratch, so the next slide comes a full three seconds after resuming.
     */
    public void onResume() {
        initializeTimer();
    }

    public void slideBanner() {
        int i = viewPager.getCurrentItem();
        // Wraps around: with three banners, page 2 becomes (2 + 1) % 3 = 0 and scrolls smoothly
        // back to the first page.
        i = (i + 1) % banners.size();
        viewPager.setCurrentItem(i, true);
    }

    /**
     * Always hides the tracker text view, whatever the banner.
     */
    private void debugBannerText(BannerAbs banner, ViewGroup layout) {
        TextView trackerTxt = layout.findViewById(R.id.textView);
        trackerTxt.setVisibility(View.GONE);
    }
}
