/*
 * Shows a full-screen popup where the user picks a delivery slot, first choosing a day and then a
 * time slot on that day. initView reads the selected retailer and the session's slot list. It
 * builds a horizontal day strip from the first slot of each distinct picker date. Tapping a day
 * fills the vertical slot list through getParticularDaySlots. The picker is passed to SlotsAdapter
 * as its selection listener, so onSlotSelected reports the choice to the IDeliverySlots callback,
 * logs an event and slides the popup away. Instances come only from Builder, and showPopWin must
 * be called to display one.
 */
package com.ixtatro.shoppercore.dialogs.slotPickernew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.ui.adapter.DeliverySlotsDaysAdapter;
import com.ixtatro.shoppercore.ui.adapter.SlotsAdapter;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@SuppressWarnings({"FieldMayBeFinal", "Convert2Lambda"})
public class DeliverySlotPicker extends PopupWindow implements DeliverySlotsSelected {

    // -1 means there is no existing order, so onSlotSelected logs scheduleOrder; any other value
    // logs changeOrder with that id.
    private int orderId = -1 ;
    // When true, initView replaces the delivery or click-and-collect title with the select-slot
    // title.
    private boolean isFromCancel = false;
    private final Context mContext ;
    private final IDeliverySlots callbacks ;
    private DeliverySlotsDaysAdapter deliverySlotsDaysAdapter ;
    private RecyclerView rvSlots,rvDeliverySlots;
    private TextView tvTitle;
    private ImageView ivCross;
    private View ll_container_picker ;
    private Retailer selectedRetailer;
    private SlotsAdapter slotsAdapter ;
    // Slot to preselect: SlotsAdapter highlights it, the slot list scrolls to it, and the day
    // strip starts on it when it is non-null.
    private final RetailerDeliverySlot slot;
    private final String firstDayNumber = "0" ;
    private final String secondDayNumber= "0";
    private final List<RetailerDeliverySlot> slots = new ArrayList<>();
    // The same list instance backs SlotsAdapter and is cleared and refilled for each day, which is
    // why notifyDataSetChanged is enough to refresh it.
    private final List<RetailerDeliverySlot> selectedSlotList = new ArrayList<>();

    // Every builder value is copied before initView runs because initView reads isFromCancel and
    // slot.
    private DeliverySlotPicker(Builder builder) {
        mContext = Builder.getContext(builder);
        callbacks = Builder.getCallbacks(builder);
        slot = Builder.getSlot(builder);
        orderId = Builder.getOrderId(builder);
        isFromCancel = Builder.isFromCancelFlow(builder);
        initView();
    }

    // A null activity is ignored. The popup is shown at the bottom of the decor view, then its
    // container slides from one own-height below to its resting place over 200 ms.
    public void showPopWin(Activity activity) {
        if (activity == null)
            return;
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        translateAnimation.setDuration(200);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        ll_container_picker.startAnimation(translateAnimation);
    }

    // Reverse slide, accelerating downward; dismiss runs only in onAnimationEnd, so the popup
    // stays visible until the slide finishes.
    private void dismissPopWin() {
        Animation traslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        traslateAnimation.setDuration(200);
        traslateAnimation.setInterpolator(new AccelerateInterpolator());
        traslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ll_container_picker.startAnimation(traslateAnimation);

    }

    // A null or empty day hides the slot list and leaves the previous day's items in the adapter
    // untouched.
    private void getParticularDaySlots(List<RetailerDeliverySlot> slot) {
        if (slot == null || slot.isEmpty()) {
            rvSlots.setVisibility(View.GONE);
            return;
        }
        rvSlots.setVisibility(View.VISIBLE);
        selectedSlotList.clear();
        selectedSlotList.addAll(slot);

        if (slotsAdapter == null) {
            // The adapter is created lazily on the first non-empty day. Info taps cast mContext to
            // Activity, so the builder's context must be an Activity.
            slotsAdapter = new SlotsAdapter(mContext, selectedSlotList, this, null, selectedRetailer, new SlotsAdapter.CallBack() {
                @Override
                public void onInfoClickEvent(String info, View view) {
                    showCustomViewAtPosition((Activity) mContext, view, info);
                }
            });
            rvSlots.setAdapter(slotsAdapter);
        } else {
            // On later days the adapter already points at selectedSlotList, so only a refresh is
            // needed.
            rvSlots.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            slotsAdapter.notifyDataSetChanged();
        }
        if (this.slot != null) {
            slotsAdapter.setSelectedSlot(this.slot);
        }
        if (selectedRetailer != null) {
            slotsAdapter.setSelectedRetailer(selectedRetailer);
        }
        // Scrolls to the preselected slot's index in this day, or to the top when there is none.
        rvSlots.scrollToPosition(getSlotIndexById(this.slot));
    }

    // Linear search by slot id; it returns 0 both for a null slot and for no match, so a miss
    // looks the same as the first item.
    private int getSlotIndexById(RetailerDeliverySlot unSelectedSlot) {
        if (unSelectedSlot == null)
            return 0;

        for (int i = 0; i < selectedSlotList.size(); i++) {
            RetailerDeliverySlot slot = selectedSlotList.get(i);
            if (TextUtils.equals(slot.getSlot_id(), unSelectedSlot.getSlot_id())) {
                return i;
            }
        }
        return 0;

    }

    // Matches the day number against today and tomorrow; otherwise it parses it as a Calendar day
    // of week. For example, "4" sets WEDNESDAY and formats as "Wednesday". Non-numeric input
    // throws NumberFormatException.
    private String getTabTitle(String slot) {
        String tabtitle = "";
        if (TextUtils.equals(slot, AppUtils.todayNumberOfDay() + "")) {
            tabtitle = AppUtils.getStringValue(R.string.eg_tv_title_today);

        } else if (TextUtils.equals(slot, AppUtils.tomorrowNumberOfDay() + "")){
            tabtitle = AppUtils.getStringValue(R.string.eg_tv_title_tomorrow);

        }else {
            // Only the weekday of the current week changes, so the EEEE pattern yields the day
            // name alone.
            Calendar cal = Calendar.getInstance();
            int weekDay = Integer.parseInt(slot);
            cal.set(Calendar.DAY_OF_WEEK, weekDay);
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            tabtitle = sdf.format(cal.getTime());

        }
        return tabtitle;
    }


    // Builds the whole view tree once per picker. Both lists get layout managers here, before any
    // adapter is attached.
    private void initView() {
        selectedRetailer = DatabaseManager.getSelectedRetailer();
        View view = LayoutInflater.from(mContext).inflate(R.layout.eg_layout_custom_picker, null);
        tvTitle = view.findViewById(R.id.tvTitle);
        ivCross = view.findViewById(R.id.ivCross);
        if (AppPreferences.isDelivery()){
            tvTitle.setText(mContext.getResources().getString(R.string.eg_title_change_delivery_time));
        }
        else {
            tvTitle.setText(mContext.getResources().getString(R.string.eg_title_change_delivery_time_cnc));
        }
        if (isFromCancel){
            tvTitle.setText(mContext.getResources().getString(R.string.eg_select_delivery_slot));

        }
        ll_container_picker = view.findViewById(R.id.ll_container_picker);
        rvSlots = view.findViewById(R.id.rvSlots);
        rvDeliverySlots = view.findViewById(R.id.rvDeliverySlots);
        rvSlots.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvDeliverySlots.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.FadeInPopWin);
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // finalSlots is the copy captured by the day-tap lambda; slots is used only to build the
        // day strip below.
        final List<RetailerDeliverySlot> finalSlots = SessionManager.getInstance().getRetailerDeliverySlots() ;
        List<RetailerDeliverySlot> slots =  SessionManager.getInstance().getRetailerDeliverySlots();
        Set<String> exitsSet = new HashSet<>();
        List<RetailerDeliverySlot> firstSlotPerDay = new ArrayList<>();
        // Keeps the first slot of each distinct picker date in list order; dates A, A, B give the
        // first A slot and the first B slot.
        for (RetailerDeliverySlot slot : slots) if (exitsSet.add(slot.getSlotPickerDate())) firstSlotPerDay.add(slot);

        // With no preselected slot, the day strip highlights the session's currently selected slot
        // instead.
        deliverySlotsDaysAdapter = new DeliverySlotsDaysAdapter(mContext, firstSlotPerDay,
                this.slot == null ? SessionManager.getInstance().getSelectedDeliverySlot() : this.slot, position -> {
                    // show all slots that fall on the tapped day
                    RetailerDeliverySlot selectedDay = firstSlotPerDay.get(position);
                    // Collects every slot from the full list whose picker date equals the tapped
                    // day's, keeping their original order.
                    List<RetailerDeliverySlot> daySlots = new ArrayList<>();
                    for (RetailerDeliverySlot daySlot : finalSlots) {
                        if (daySlot.getSlotPickerDate().equals(selectedDay.getSlotPickerDate())) {
                            daySlots.add(daySlot);
                        }
                    }
                    getParticularDaySlots(daySlots);
                    rvDeliverySlots.smoothScrollToPosition(position);
                    // The callback must return a value, so null is returned.
                    return null;
                });
        rvDeliverySlots.setAdapter(deliverySlotsDaysAdapter);
        setClickListener();
    }

    private Boolean isDirectionLTR() {
        // Follows the default locale's layout direction, which decides where the tooltip is
        // placed.
        int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return direction == View.LAYOUT_DIRECTION_LTR;
    }

    private void setClickListener() {
        // Closing by the cross logs deliverySlotClosed and slides out without calling back with a
        // slot.
        ivCross.setOnClickListener(v -> {
            RevampEventFactory.Companion.getInstance().deliverySlotClosed();
            dismissPopWin();
        });
    }

    // Shows a small tooltip below the tapped info view and closes it after 2000 ms. Any exception
    // while building or showing it is caught and dropped.
    private void showCustomViewAtPosition(Activity context, View anchor, String message) {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams") View layout = layoutInflater.inflate(R.layout.eg_item_cash_payment_tool_tip, null);
            TextView tvTittle = layout.findViewById(R.id.tvTittle);
            tvTittle.setText(message);
            final PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int[] location = new int[2];
            // Get the x, y location and store it in the location[] array
            // location[0] = x, location[1] = y.
            anchor.getLocationOnScreen(location);
            int x = 0;
            if (isDirectionLTR()) {
                // In LTR, x is the anchor's right edge relative to its parent plus 300 px. In RTL,
                // it is the anchor's screen x minus a third of its width.
                x = anchor.getRight() + 300;
            } else {
                int width = anchor.getWidth();
                x = location[0] - (width / 3);
            }
            // The tooltip's top sits just below the anchor's bottom edge on screen.
            int y = location[1] + anchor.getHeight();
            popup.setOutsideTouchable(true);
            popup.showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, x, y);
            // Looper.myLooper() binds the dismiss to the calling thread's looper, so this must run
            // on a thread that has one, such as the UI thread.
            Handler handler = new Handler(Looper.myLooper());
            //Run the dismiss code after
            //delay time
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popup.dismiss();
                }
            }, 2000);
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        }
    }

    // Reports the chosen slot with position 0, logs the schedule or change event, then slides the
    // popup away.
    @Override
    public void onSlotSelected(RetailerDeliverySlot slot) {
        callbacks.getDeliverySlot(slot,0);
        if (orderId == -1)
            EventLoggerFactory.INSTANCE.scheduleOrder();
        else
            EventLoggerFactory.INSTANCE.changeOrder(orderId);

        dismissPopWin();
    }

    // Carries the constructor arguments; the picker reads them through the static getters, so all
    // values are fixed before build.
    public static class Builder {
        private final Context context ;
        private final IDeliverySlots callbacks ;
        private final RetailerDeliverySlot slot ;
        private int orderId ;
        private boolean isFromCancelFlow = false;

        public Builder(Context context, IDeliverySlots callbacks, RetailerDeliverySlot slot, int orderId) {
            this.context = context;
            this.callbacks = callbacks;
            this.slot = slot;
            this.orderId = orderId;
        }
        /**
         * Same as the four-argument form but also sets whether the picker serves the cancel flow,
         * which changes its title.
         */
        public Builder(Context context, IDeliverySlots callbacks, RetailerDeliverySlot slot , int orderId, boolean isFromCancelFlow){
            this.context = context;
            this.callbacks = callbacks;
            this.slot = slot;
            this.orderId = orderId;
            this.isFromCancelFlow = isFromCancelFlow;

        }

        public static Context getContext(Builder builder){
            return builder.context;
        }

        public static IDeliverySlots getCallbacks(Builder builder) {
            return builder.callbacks;
        }

        public static RetailerDeliverySlot getSlot(Builder builder) {
            return builder.slot;
        }

        public static int getOrderId(Builder builder) {
            return builder.orderId;
        }

        public static boolean isFromCancelFlow(Builder builder) { return builder.isFromCancelFlow;}

        /**
         * Each call creates a new picker and inflates a fresh view.
         */
        public DeliverySlotPicker build() {
            return new DeliverySlotPicker(this);
        }
    }

}
