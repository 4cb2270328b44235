/*
 * Shows banners and screens as a paged carousel that moves to the next page every 3 seconds, with
 * a page indicator below. setBanners fills and sorts the shared list, builds a new adapter,
 * creates the Handler and starts a Timer. The Timer's background thread posts slideBanner through
 * that Handler so the pager is moved on the Handler's thread. A user drag stops the timer and
 * releasing restarts it; hosts call onPause and onResume to stop and restart it. Page selections
 * are logged as views, and clicks go to the listener if one is set, otherwise to the event bus.
 */
package com.velrivik.shopper.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.BannerSelected;
import com.velrivik.shopper.bus.event.ScreenBannerSelected;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.BannerClickListener;
import com.ixtatro.shoppercore.ktx.LogKt;
import com.velrivik.shopper.model.Screen;
import com.velrivik.shopper.model.banner.Banner;
import com.velrivik.shopper.model.banner.BannerAbs;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.comparator.BannerPriorityComparator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class BannerSliderViewOld extends FrameLayout {
    private ViewPager viewPager;
    private Timer timer;
    private Handler handler;
    /**
     * Both the first delay and the period of the auto-slide, in milliseconds: the first slide
     * comes 3 s after the timer starts, then one every 3 s.
     */
    private static final long DELAY = 3000;
    private BannerClickListener listener;
    private PageIndicatorView pageIndicatorView;
    /**
     * Set when a user drag starts and cleared once the pager leaves the dragging state, so the
     * timer restarts only after a user drag and not after each timer slide.
     */
    private boolean isDragging = false;
    /**
     * Kept sorted by priority and passed by reference to the current CustomPagerAdapter, so pager
     * positions index straight into this list.
     */
    private ArrayList<BannerAbs> banners = new ArrayList<>();
    /**
     * Passed on to view logging and click events; setBanners updates it on every call.
     */
    private boolean isFromNewHome = false;

    public BannerSliderViewOld(@NonNull Context context, AttributeSet set) {
        this(context, set, -1);
    }

    public BannerSliderViewOld(@NonNull Context context) {
        this(context, null);
    }

    public BannerSliderViewOld(@NonNull Context context, AttributeSet set, int defStyleRes) {
        super(context, set, defStyleRes);
        init();
    }

    /**
     * Any earlier timer is cancelled first, so only one timer runs. A new one starts only once
     * setBanners has created the handler and at least one banner exists.
     */
    private void initializeTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (handler == null || banners.size() == 0)
            return;
        // A cancelled Timer cannot schedule again, so a new one is made each time.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the slide is posted to the
                // thread that created the handler, where the pager may be changed.
                handler.post(BannerSliderViewOld.this::slideBanner);
            }
        }, DELAY, DELAY);
    }

    /**
     * Moves one page on and wraps from the last page to the first: with 3 banners at item 2, (2 +
     * 1) % 3 = 0. It is reached through the timer, which initializeTimer schedules only for a
     * non-empty list.
     */
    void slideBanner() {
        int item = viewPager.getCurrentItem();
        item = (item + 1) % banners.size();
        viewPager.setCurrentItem(item, true);
    }

    private void init() {

        // Inflated without a parent and then added, so the layout root becomes a child of this
        // FrameLayout.
        View view = View.inflate(getContext(), R.layout.banner_slider_layout, null);
        addView(view);
        viewPager = view.findViewById(R.id.viewPager);
        // The dp_8 dimension is cut to whole pixels and used as the gap between pages.
        int margin = (int) getResources().getDimension(R.dimen.dp_8);
        viewPager.setPageMargin(margin);
        pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
        viewPager.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the indicator in step with both swipes and timer slides.
                        pageIndicatorView.setSelected(position);

                        // The local name hides the field, hence the outer reference; a Banner is
                        // logged as a banner view, a Screen as a deal view, and other kinds are
                        // not logged.
                        BannerAbs banners = BannerSliderViewOld.this.banners.get(position);
                        if (banners instanceof Banner) {
                            EventLoggerFactory.INSTANCE.bannerView("Multi", (Banner) banners, isFromNewHome);
                        } else if (banners instanceof Screen) {
                            EventLoggerFactory.INSTANCE.dealView((Screen) banners);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // Stopping the timer during a drag keeps an auto-slide from moving the
                        // page under the finger. The first state after a drag, settling or idle,
                        // restarts the timer once, so the next slide comes a full DELAY after
                        // release.
                        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                            timer.cancel();
                            isDragging = true;
                        } else if (isDragging) {
                            initializeTimer();
                            isDragging = false;

                        }
                    }
                });
    }

    /**
     * Replaces the current list instead of appending to it.
     */
    public void setBanners(ArrayList<BannerAbs> banners, boolean isFromNewHome) {
        setBanners(banners, isFromNewHome, false);
    }

    /**
     * The first page is logged as viewed after sorting. Later pages are logged by onPageSelected.
     */
    public void setBanners(ArrayList<BannerAbs> bannerList, boolean isFromNewHome, boolean append) {
        this.isFromNewHome = isFromNewHome;
        if (!append) {
            // With append, new items join the old ones and the whole list is sorted again below,
            // so appended items land by priority, not at the end.
            this.banners.clear();
        }
        // bannerList must be non-null here.
        this.banners.addAll(bannerList);

        Collections.sort(this.banners, new BannerPriorityComparator());
        if (!this.banners.isEmpty()) {
            BannerAbs banners = this.banners.get(0);
            if (banners instanceof Banner) {
                EventLoggerFactory.INSTANCE.bannerView("Multi", (Banner) banners, isFromNewHome);
            } else if (banners instanceof Screen) {
                EventLoggerFactory.INSTANCE.dealView((Screen) banners);
            }
        }

        for (BannerAbs banner : this.banners) {
            // Verbose log of the sorted order, one line per item with its class name, id and
            // priority.
            LogKt.logV(this, banner.getClass().getSimpleName() + " | id: " + banner.getId() + " Priority: " + banner.getPriority());
        }
        LogKt.logV(this, "------------------------------------------");

        if (viewPager != null) {
            // A new adapter on each call makes the pager rebuild every page from the updated list.
            viewPager.setAdapter(new CustomPagerAdapter(this.banners));

            // A no-argument Handler binds to the calling thread's Looper, so setBanners must run
            // on a thread that has one, normally the main thread, for timer posts to reach the
            // pager. It also lets initializeTimer start.
            handler = new Handler();

            pageIndicatorView.setViewPager(viewPager);
            // The indicator is hidden only for exactly one item; any other count, zero included,
            // shows it.
            if (this.banners.size() == 1)
                pageIndicatorView.setVisibility(View.GONE);
            else {
                pageIndicatorView.setVisibility(View.VISIBLE);
                pageIndicatorView.setSelected(viewPager.getCurrentItem());
            }

            Log.d("GettingBanners", "Initializing time");
            // Starts auto-sliding for the new list and cancels any timer left from an earlier
            // call.
            initializeTimer();
        }
    }

    /**
     * Hides the text view for every item, whatever its type.
     */
    private void debugBannerText(BannerAbs bannerAbs, ViewGroup view) {
        TextView tvText = view.findViewById(R.id.textView);
        if (bannerAbs instanceof Screen) {
            tvText.setVisibility(View.GONE);
        } else if (bannerAbs instanceof Banner) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setVisibility(View.GONE);
        }

    }

    /**
     * Stops timer posts while the host is paused; onResume starts a new timer only if setBanners
     * has run with at least one item.
     */
    public void onPause() {
        if (timer != null)
            timer.cancel();
    }

    public void onResume() {
        initializeTimer();
    }

    /**
     * Enables the view again 1500 ms later on the calling thread, which blocks repeated taps in
     * that window.
     */
    private void enableView(View view) {
        new Handler().postDelayed(() -> view.setEnabled(true), 1500);
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds one page per item from the list it shares with the outer view and wires each page's
     * click.
     */
    class CustomPagerAdapter extends PagerAdapter {
        private final ArrayList<BannerAbs> banners;

        CustomPagerAdapter(ArrayList<BannerAbs> banners) {
            this.banners = banners;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            ViewGroup rootLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.single_banner_layout, collection, false);
            // For Arabic the arrow is turned 180 degrees so it points the other way.
            if (AppUtils.isArabic())
                rootLayout.findViewById(R.id.ivArrow).setRotation(180);
            RoundedImageView ivImage = rootLayout.findViewById(R.id.imageView);

            TextView tvTitle = rootLayout.findViewById(R.id.tvTitle);
            TextView tvSubTitle = rootLayout.findViewById(R.id.tvSubTitle);

            // The page is added to the container here and the same view is returned, which
            // isViewFromObject then matches by identity.
            collection.addView(rootLayout);
            final BannerAbs banner = banners.get(position);

            ImageLoader.getInstance().load(banner.getDisplayImageUrl(), ivImage);
            ivImage.setCornerRadius(20);
            debugBannerText(banner, rootLayout);
            tvTitle.setTextColor(banner.getTextColorInt());
            tvTitle.setText(banner.getTitleByLang());

            tvSubTitle.setTextColor(banner.getTextColorInt());
            tvSubTitle.setText(banner.getSubTitleByLang());

            // The tapped page is disabled at once and enableView turns it back on after 1500 ms.
            rootLayout.setOnClickListener(v -> {
                v.setEnabled(false);

                BannerAbs object = banners.get(position);
                // A Banner reports its position unchanged; a Screen that is not also a Banner
                // reports position + 1, so a Screen at position 0 sends index 1.
                int index = position;
                if (!(object instanceof Banner) && object instanceof Screen) {
                    index = position + 1;
                }


                // A set listener takes every click. Without one, a Banner posts BannerSelected
                // with its first link, a Screen posts ScreenBannerSelected, and other kinds post
                // nothing.
                if (listener != null) {
                    listener.onBannerClicked(object, isFromNewHome, index);
                } else {
                    if (object instanceof Banner) {
                        BusProvider.getInstance().getEventBus().post(new BannerSelected((Banner) object, ((Banner) object).getBannerLinks().get(0), false, isFromNewHome, index));
                    } else if (object instanceof Screen) {
                        BusProvider.getInstance().getEventBus().post(new ScreenBannerSelected((Screen) object, isFromNewHome, index));
                    }
                }
                enableView(v);
            });
            return rootLayout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }


        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return banners.get(position).getTitle();
        }

        @Override
        public float getPageWidth(int position) {
            // With more than one page each takes 99% of the pager width, so a sliver of the next
            // page shows; a single page fills the width.
            return getCount() == 1 ? 1f : 0.99f;
        }
    }


}
