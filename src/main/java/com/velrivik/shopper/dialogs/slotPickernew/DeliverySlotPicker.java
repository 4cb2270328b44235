/*
 * Shows a full-screen popup where the user picks a delivery or collection slot from the slots held
 * in SessionManager, split into two day tabs. The Builder supplies the context, callbacks, a
 * preselected slot and an order id. The constructor builds the whole UI at once through initView,
 * which groups slots by day of year into firstTabSlots and secondTabSLots and then simulates a tab
 * click. Each tab click recolours the headers and copies that tab's slots into selectedSlotList,
 * the list behind the SlotsAdapter grid. Confirm passes the adapter's selected slot to
 * IDeliverySlots, logs an event and runs the slide-down dismissal.
 */
package com.velrivik.shopper.dialogs.slotPickernew;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.ui.adapter.SlotsAdapter;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DeliverySlotPicker extends PopupWindow implements View.OnClickListener {
    private FontActivity fontActivity;
    private TextView tvConfirm;
    private TextView tvTitle;
    private ImageView ivCross;
    private TextView tvSecondTabDay;
    private TextView tvFirstTabDay;
    private TextView tvSecondTabDate;
    private TextView tvFirstTabDate;
    private View firstTabIndicator;
    private View secondTabIndicator;
    private View firstTab;
    private View secondTab;
    private RecyclerView rvSlots;
    private View ll_container_picker;
    private SlotsAdapter slotsAdapter;

    private String firstDayNumber="0";
    private String secondDayNumber="0";
    /**
     * A value of -1 means there is no existing order, so confirm logs a schedule event instead of
     * a change event.
     */
    private int orderId=-1;
    /**
     * Holds the slots of the first distinct day in session order; all later days go into
     * secondTabSLots.
     */
    private List<RetailerDeliverySlot> firstTabSlots=new ArrayList<>();
    private List<RetailerDeliverySlot> secondTabSLots=new ArrayList<>();
    /**
     * Holds the contents of the tab currently shown. The adapter is built on this same list, so it
     * is refilled in place rather than replaced.
     */
    private List<RetailerDeliverySlot> selectedSlotList=new ArrayList<>();
    /**
     * The slot to preselect and scroll to; it may be null.
     */
    private RetailerDeliverySlot slot;

    /**
     * The builder fields must be copied before initView, because initView reads mContext and slot
     * and may fire tab clicks that read them too.
     */
    private DeliverySlotPicker(Builder builder) {
        this.mContext = builder.context;
        this.callbacks = builder.callbacks;
        this.slot = builder.slot;
        this.orderId = builder.orderId;
        fontActivity = new FontActivity();
        initView();

    }

    private Context mContext;
    private IDeliverySlots callbacks;

    private Retailer selectedRetailer;

    /**
     * Compares dayNumber as a string with today's and tomorrow's numbers. Otherwise it sets
     * DAY_OF_WEEK on the current calendar and formats the English weekday name, so dayNumber must
     * be numeric or parseInt throws.
     */
    private String getTabTitle(String dayNumber){
        String day="";
        if(TextUtils.equals(dayNumber,AppUtils.todayNumberOfDay()+"")){
            day=com.ixtatro.shoppercore.utils.AppUtils.getStringValue(R.string.tv_title_today);
        }else if(TextUtils.equals(dayNumber,AppUtils.tomorrowNumberOfDay()+"")){
            day=com.ixtatro.shoppercore.utils.AppUtils.getStringValue(R.string.tv_title_tomorrow);
        }else {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_WEEK, Integer.parseInt(dayNumber));
            SimpleDateFormat formatPre = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            day = formatPre.format(cal.getTime());
        }
        return day;
    }



    private void initView() {
        selectedRetailer= DatabaseManager.getSelectedRetailer();
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(
                R.layout.layout_custom_picker, null);
        tvConfirm = view.findViewById(R.id.alertTITLEtxttt);
        tvTitle = view.findViewById(R.id.dialog_text_delivery_time);
        ivCross = view.findViewById(R.id.ivCross);
        // Non-delivery mode uses the _cnc variants of the button and title strings.
        if (AppPreferences.isDelivery()) {
            tvConfirm.setText(mContext.getResources().getString(R.string.btn_confirm_slot));
            tvTitle.setText(mContext.getResources().getString(R.string.title_change_delivery_time));
        }else{
            tvConfirm.setText(mContext.getResources().getString(R.string.btn_confirm_slot_cnc));
            tvTitle.setText(mContext.getResources().getString(R.string.title_change_delivery_time_cnc));

        }
         tvSecondTabDay = view.findViewById(R.id.tvSecondTabDay);
        tvFirstTabDay = view.findViewById(R.id.tvFirstTabDay);


        tvSecondTabDate = view.findViewById(R.id.tvSecondTabDate);
        tvFirstTabDate = view.findViewById(R.id.tvFirstTabDate);


         firstTabIndicator = view.findViewById(R.id.firstTabIndicator);
        secondTabIndicator = view.findViewById(R.id.secondTabIndicator);

        firstTab = view.findViewById(R.id.firstTab);
        secondTab = view.findViewById(R.id.secondTab);

        ll_container_picker=view.findViewById(R.id.ll_container_picker);

        rvSlots=view.findViewById(R.id.rvSlots);

        // Lays the slot cells out in a two-column grid.
        rvSlots.setLayoutManager(new GridLayoutManager(mContext,2));


        // Click event for popup window
        view.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Set Popup view
        this.setTouchable(true);
        this.setFocusable(true);

        // Set frame style and display position
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.FadeInPopWin);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Slots are read only once, here, so later session changes do not reach a picker that is
        // already built.
        List<RetailerDeliverySlot> retailerDeliverySlots=SessionManager.getInstance().getRetailerDeliverySlots();
        firstTabSlots.clear();
        secondTabSLots.clear();
        if(!retailerDeliverySlots.isEmpty()){
            // Starting previousTime at 0 makes the first slot count as a new day, as long as its
            // day of year is not 0.
            int previousTime=0;

            int tabCounter=0;
            for(int i=0;i<retailerDeliverySlots.size();i++){
                // A change of day of year opens the next group. Only group 1 fills the first tab;
                // groups 2, 3 and beyond all land in the second tab. For example, days 120, 120,
                // 121 and 122 give counters 1, 1, 2 and 3, so the first tab gets two slots and the
                // second gets the slots of days 121 and 122. The grouping relies on the list being
                // ordered by day.
                if(previousTime!=TimeUtils.INSTANCE.getDayOfTheYear(retailerDeliverySlots.get(i))){
                    tabCounter++;
                }
                if(tabCounter ==1){
                    firstTabSlots.add(retailerDeliverySlots.get(i));
                }else{
                    secondTabSLots.add(retailerDeliverySlots.get(i));

                }
                previousTime=TimeUtils.INSTANCE.getDayOfTheYear(retailerDeliverySlots.get(i));

            }
            // Headers come from the first slot of each group. With no second-day slots, the second
            // tab shows the first slot's next-day name and date but lists no slots.
            tvFirstTabDay.setText(firstTabSlots.get(0).getDay_name());
            tvFirstTabDate.setText(firstTabSlots.get(0).getSlotPickerDate());
            if(secondTabSLots.isEmpty()){
                tvSecondTabDay.setText(firstTabSlots.get(0).getNextDayName());
                tvSecondTabDate.setText(firstTabSlots.get(0).getNextDayDate());
            }else {
                tvSecondTabDay.setText(secondTabSLots.get(0).getDay_name());
                tvSecondTabDate.setText(secondTabSLots.get(0).getSlotPickerDate());

            }
        }

        // performClick goes through onClick, so each branch also fills the grid for the chosen
        // tab. A null slot opens the first tab unless that tab has no slots.
        if(slot==null)
        {
            if(firstTabSlots.isEmpty()){
                secondTab.performClick();
            }else{
                firstTab.performClick();
            }
        }else {
            // A slot id of "0" always opens the first tab. Otherwise the first tab opens when its
            // day of year matches the preselected slot's, and the second tab opens only when it
            // has slots.
            if(slot.getSlot_id().equals("0")){
                firstTab.performClick();
            }else if(!firstTabSlots.isEmpty()){
                if(TimeUtils.INSTANCE.getDayOfTheYear(firstTabSlots.get(0)) == TimeUtils.INSTANCE.getDayOfTheYear(slot)){
                    firstTab.performClick();
                }else{
                    if(!secondTabSLots.isEmpty()){
                        secondTab.performClick();
                    }else{
                        firstTab.performClick();
                    }
                }
            }else{
                if(!secondTabSLots.isEmpty()){
                    secondTab.performClick();
                }else{
                    firstTab.performClick();
                }
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A click on the view with id contentView closes the picker.
            case R.id.contentView:
                dismissPopWin();
                break;

            case R.id.firstTab:
                changeUIToday();
                break;
            case R.id.ivCross:
                dismissPopWin();
                break;
            case R.id.secondTab:
                changeUITomorrow();
                break;
            // Confirm reports the adapter's selected slot with a deliveryTimeReduced of 0. It logs
            // scheduling for a new order or a change for an existing one, and the picker closes
            // even when nothing is selected.
            case R.id.alertTITLEtxttt:
                if (slotsAdapter != null) {
                    RetailerDeliverySlot slot = slotsAdapter.getSelectedSlot();
                    if (slot != null) {
                        callbacks.getDeliverySlot(slot,0);
                        if(orderId == -1) {
                            EventLoggerFactory.INSTANCE.scheduleOrder();
                        }else{
                            EventLoggerFactory.INSTANCE.changeOrder(orderId);
                        }
                    }
                }
                dismissPopWin();
                break;


        }
    }

    /**
     * An empty tab disables confirm and hides the grid, leaving selectedSlotList and the adapter
     * as they were.
     */
    private void getParticularDaySlots(boolean isTodaySlot) {

        List<RetailerDeliverySlot> slotsList;
        if(isTodaySlot){
            slotsList=firstTabSlots;
        }else{
            slotsList=secondTabSLots;
        }

        if (slotsList == null || slotsList.isEmpty() ) {
            tvConfirm.setEnabled(false);
            rvSlots.setVisibility(View.GONE);
            return;
        }

        rvSlots.setVisibility(View.VISIBLE);

        selectedSlotList.clear();
        selectedSlotList.addAll(slotsList);

        // The adapter is created on the first non-empty tab and then reused; later tab switches
        // only notify it that the list was refilled.
        if (slotsAdapter == null) {
            slotsAdapter = new SlotsAdapter( mContext, selectedSlotList);
            rvSlots.setAdapter(slotsAdapter);
        } else {
            rvSlots.setLayoutManager(new GridLayoutManager(mContext,2));

            slotsAdapter.notifyDataSetChanged();
        }

        // Preselection is applied on every tab switch. getSlotIndexById returns 0 when the slot is
        // not in this tab, so the grid then scrolls to the top.
        if (slot != null) {
            slotsAdapter.setSelectedSlot(slot);
        }
        rvSlots.scrollToPosition(getSlotIndexById(slot));
        tvConfirm.setEnabled(true);


    }

    /**
     * Show popup view window
     *
     * @param activity current instance of {@link Activity}
     */
    public void showPopWin(Activity activity) {
        // A null activity shows nothing.
        if (null != activity) {
            // The container starts one full height below its final place (Y goes from 1.0 to 0,
            // relative to itself), so it slides up over 200 ms.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                    0.0f);


            // Anchors the full-screen window to the bottom of the activity's decor view.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
           ll_container_picker.startAnimation(animation);
        }

    }


    private void dismissPopWin() {
        // Plays the reverse slide, from Y 0 to 1.0 of the container's own height, accelerating as
        // it leaves.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(200);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // dismiss waits for the animation to end; calling it first would remove the window
                // before the slide-down is seen.
                dismiss();

            }
        });
        ll_container_picker.startAnimation(animation);

    }
    /**
     * Highlights the first tab in app_green, hides the second tab's indicator and loads the first
     * tab's slots.
     */
    private void changeUIToday() {
        tvFirstTabDay.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        tvFirstTabDate.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        firstTabIndicator.setVisibility(View.VISIBLE);
        tvSecondTabDay.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
        tvSecondTabDate.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
        secondTabIndicator.setVisibility(View.GONE);



        getParticularDaySlots(true);

    }


    /**
     * Mirrors changeUIToday for the second tab.
     */
    private void changeUITomorrow(){
        tvFirstTabDay.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
        tvFirstTabDate.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
        firstTabIndicator.setVisibility(View.GONE);
        tvSecondTabDay.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        tvSecondTabDate.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        secondTabIndicator.setVisibility(View.VISIBLE);

        getParticularDaySlots(false);

    }



    /**
     * The only constructor requires all four values; an orderId of -1 marks a new order.
     */
    public static class Builder {
        private Context context;
        private IDeliverySlots callbacks;
        private RetailerDeliverySlot slot;
        private int orderId=-1;

        public Builder(Context context, IDeliverySlots callbacks, RetailerDeliverySlot slot, int orderId) {
            this.context = context;
            this.callbacks = callbacks;
            this.slot = slot;
            this.orderId = orderId;
        }

        public DeliverySlotPicker build() {
            return new DeliverySlotPicker(this);
        }


    }

    /**
     * Searches the shown tab linearly by slot id, where TextUtils.equals treats two null ids as
     * equal. It returns 0 for a null slot or when nothing matches.
     */
    private int getSlotIndexById(RetailerDeliverySlot slot) {
        if (slot == null) return 0;
        for (int i = 0; i < selectedSlotList.size(); i++) {
            if (TextUtils.equals(selectedSlotList.get(i).getSlot_id(), slot.getSlot_id())) {
                return i;
            }
        }
        return 0;
    }
}
