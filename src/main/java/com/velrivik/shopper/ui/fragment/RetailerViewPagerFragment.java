/*
 * Builds one page of a retailer pager: it picks a retailer from DatabaseManager by the index
 * stored in its arguments and fills in its photo, name, fee, next-delivery text, minimum order,
 * opening hours and payment method. The info panel's expanded state is kept in step across pages
 * through the event bus. A click posts PagerExpandEvent or PagerCollapseEvent, every registered
 * page handles it in expand or collapse, and the shared flag lives on the Home activity, so newly
 * created pages open in the same state. Pages are registered only between onStart and onStop.
 */
package com.velrivik.shopper.ui.fragment;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.PagerCollapseEvent;
import com.velrivik.shopper.bus.event.PagerExpandEvent;
import com.ixtatro.shoppercore.model.Available_payment_types;
import com.velrivik.shopper.model.StoreOpenTimeModel;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.ui.store.view.home.HomeStoreAdapter;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.comparator.SlotTimeComparator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class RetailerViewPagerFragment extends Fragment {

    /**
     * Bundle key whose int value is used as an index into DatabaseManager.getAvailableRetailers().
     */
    public static final String ARG_SECTION_NUMBER = "ARG_SECTION_NUMBER";
    private View rootView;
    private ConstraintLayout retailerInfoLayout;
    private ImageView infoIV,closeIV;
    private boolean isHomeScreen;
    private FontActivity fontActivity;

    /**
     * Keeps the index in the arguments Bundle rather than a field, so the fragment still has it
     * when the system recreates it.
     */
    public static RetailerViewPagerFragment newInstance(int sectionNumber) {
        var fragment = new RetailerViewPagerFragment();
        var args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.item_view_pager_retailer_new_design, container, false);
        // Child views that appear are not animated, while other layout changes still are; expand
        // later swaps in a full LayoutTransition and collapse removes it.
        LayoutTransition lt = new LayoutTransition();
        lt.disableTransitionType(LayoutTransition.APPEARING);
        ((ViewGroup)rootView).setLayoutTransition(lt);

        ImageView ivRetailer = rootView.findViewById(R.id.iv_retailer);
        infoIV = rootView.findViewById(R.id.ic_info);
        closeIV = rootView.findViewById(R.id.ic_close);
        retailerInfoLayout = rootView.findViewById(R.id.retailer_info_layout);

        TextView retailerNameTV = rootView.findViewById(R.id.retailer_name_tv);
        TextView tvRetailerStatus = rootView.findViewById(R.id.retailer_status_tv);
        TextView tvMinOrderAmount = rootView.findViewById(R.id.min_order_amount_tv);
        TextView tvDeliveryHours = rootView.findViewById(R.id.delivery_hours_tv);
        TextView paymentMethodTV = rootView.findViewById(R.id.payment_method_tv);
        TextView makeAOrderTV= rootView.findViewById(R.id.textView21);
        TextView minOrderTV= rootView.findViewById(R.id.textView23);
        TextView deliveryHoursTV= rootView.findViewById(R.id.textView24);
        TextView deliveryFeeAmountTV = rootView.findViewById(R.id.delivery_fee_tv);
        TextView deliveryFeeTV = rootView.findViewById(R.id.textView27);

        // The whole page and the Change button open the retailer screen; the cast means this
        // fragment must be hosted by Home.
        View.OnClickListener onBtnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Home)getActivity()).pushRetailerFragment();
            }
        };
        rootView.setOnClickListener(onBtnClickListener);
        Button btnChange = rootView.findViewById(R.id.btnChange);
        btnChange.setOnClickListener(onBtnClickListener);
        
        fontActivity = new FontActivity();

        var retailers = DatabaseManager.getAvailableRetailers();
        if (retailers != null){
            // If the list is null or the index is past its end, the page keeps the inflated layout
            // with no retailer data.
            int position = getArguments().getInt(ARG_SECTION_NUMBER);
            if (position < retailers.size()){
                var retailer = retailers.get(position);

                if (retailer.getPhotoUrl() != null && !retailer.getPhotoUrl().isEmpty()) {
                    ImageLoader.getInstance().load(retailer.getPhotoUrlSquare(), ivRetailer, true, false);
                }
                retailerNameTV.setText(retailer.getCompanyName());

                // Fees that are zero or negative show the 0.00 text; positive fees go through
                // String.valueOf, so the digits appear exactly as that conversion prints them.
                String formattedFee = String.format(getString(R.string.currency_aed_with_price), "0.00");
                if (retailer.getServiceFee() > 0) {
                    deliveryFeeAmountTV.setText(String.format(getString(R.string.currency_aed_with_price), String.valueOf(retailer.getServiceFee())));
                } else {
                    deliveryFeeAmountTV.setText(formattedFee);
                }

                // matches needs the whole string to match, so only an ID of exactly "0" (or "2"
                // below) counts.
                boolean isInstantDelivery = retailer.getDeliveryTypeID().matches("0");
                boolean isSameDay = retailer.getDeliveryTypeID().matches("2");
                String text = "";
                // An open store with instant or same-day delivery gets a fixed one-hour message;
                // in every other case the earliest slot is described.
                if (retailer.getStoreOpened() && (isInstantDelivery || isSameDay)) {
                    text = "Next Delivery within 1 hour";
                } else {
                    retailer.setRetailerDeliverySlot(retailer.getDeliverySlots());
                    ArrayList<RetailerDeliverySlot> slots = retailer.getDeliverySlots();
                    if (slots != null && !slots.isEmpty()){
                        // Sorts the retailer's own slot list in place, so the first element is the
                        // slot the comparator orders first.
                        Collections.sort(slots, new SlotTimeComparator());
                        var deliverySlotToShow = slots.get(0);
                        String start1 = AppUtils.convertTimeInto12HourShort(deliverySlotToShow.getStart_time());
                        // Keeps only the digits of the converted start time, dropping any other
                        // characters, while the end time keeps its full converted text.
                        start1 = start1.replaceAll("[^\\d]", "");
                        String end = AppUtils.convertTimeInto12HourShort(deliverySlotToShow.getEnd_time());

                        String deliveryTimeText = String.format(getString(R.string.slot_schedule_order_text_home), start1, end);
                        String nextDeliveryWord = "Next Delivery";
                        text = nextDeliveryWord + " " + deliveryTimeText + " ";

                        try {
                            // Only the parse matters here: if the start time is not HH:mm, a
                            // ParseException skips the day suffix but the slot text built above is
                            // still shown.
                            Date compareDate = new SimpleDateFormat("HH:mm").parse(deliverySlotToShow.getStart_time());
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(compareDate.getTime());

                            // Today maps to 0, tomorrow to 1, anything else to 2. Example: a slot
                            // that is not today but is tomorrow gives 1 and appends the tomorrow
                            // text; 2 appends nothing.
                            int days = deliverySlotToShow.isToday() ? 0 : deliverySlotToShow.isTomorrow() ? 1 : 2;
                            if (days <= 1) {
                                if (days <= 0) {
                                    text += getString(R.string.today_spaced);
                                } else {
                                    text += getString(R.string.tomorrow_spaced);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                tvRetailerStatus.setText(text);


                // The minimum basket value is formatted with the same currency string as the fee.
                tvMinOrderAmount.setText(String.format(getString(R.string.currency_aed_with_price), retailer.getMinBasketValue()));
                // Opening hours are stored as a JSON string and parsed with Gson; the formatted
                // timing is shown in upper case.
                StoreOpenTimeModel storeOpenTime = new Gson().fromJson(retailer.getOpen_time_string(), StoreOpenTimeModel.class);
                tvDeliveryHours.setText(HomeStoreAdapter.storeTiming(storeOpenTime.getOpeningHours(), storeOpenTime.getOpeningDays(), storeOpenTime.getClosingHours()).toUpperCase());
                String paymentTypes = retailer.getPaymentTypes();
                boolean isCod = false;
                boolean isCocd = false;
                Gson gson = new Gson();
                // Payment types are a JSON array, and names are matched case-insensitively.
                ArrayList<Available_payment_types> paymentTypesObj = gson.fromJson(paymentTypes, new TypeToken<ArrayList<Available_payment_types>>() {}.getType());
                for (var paymentType : paymentTypesObj){
                    if (paymentType.getName().equalsIgnoreCase("cash_on_delivery")){
                        isCod = true;
                    }
                    if (paymentType.getName().equalsIgnoreCase("credit_card_on_delivery")){
                        isCocd = true;
                    }
                }
                // Both types give the combined text and card only gives the card text; cash only,
                // or neither type, falls through to the cash text.
                if (isCod && isCocd){
                    paymentMethodTV.setText(getString(R.string.payment_type_cash_card_on_delivery));
                } else if (isCocd){
                    paymentMethodTV.setText(getString(R.string.payment_type_card_on_delivery));
                } else {
                    paymentMethodTV.setText(getString(R.string.payment_type_cash));
                }
            }
        }

        // The name area and both icons share the toggle listener below, so a tap on any of them
        // affects every page.
        rootView.findViewById(R.id.retailerNameHolder).setOnClickListener(onClickListener);
        closeIV.setOnClickListener(onClickListener);
        infoIV.setOnClickListener(onClickListener);

        // A page created while another page is expanded opens expanded too; null is passed because
        // expand does not read its event.
        if(((Home)getActivity()).isExpanded()){
            expand(null);
        }
        // The status line toggles too, by clicking whichever icon is visible.
        tvRetailerStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoIV.getVisibility() == View.VISIBLE){
                    infoIV.performClick();
                } else {
                    closeIV.performClick();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered here and unregistered in onStop, so only started pages receive expand and
        // collapse events.
        BusProvider.getInstance().getEventBus().register(this);
    }

    /**
     * Sets a full LayoutTransition before showing the panel, so the panel's appearance is
     * animated, then records the expanded state on Home.
     */
    @Subscribe
    public void expand(PagerExpandEvent expandEvent){
        ((ViewGroup)rootView).setLayoutTransition(new LayoutTransition());
        infoIV.setVisibility(View.INVISIBLE);
        closeIV.setVisibility(View.VISIBLE);
        retailerInfoLayout.setVisibility(View.VISIBLE);
        ((Home) getActivity()).setExpanded(true);
    }
    /**
     * Clears the layout transition first, so the panel disappears without animation.
     */
    @Subscribe
    public void collapse(PagerCollapseEvent pagerCollapseEvent){
        ((ViewGroup)rootView).setLayoutTransition(null);
        infoIV.setVisibility(View.VISIBLE);
        closeIV.setVisibility(View.INVISIBLE);
        retailerInfoLayout.setVisibility(View.GONE);
        ((Home) getActivity()).setExpanded(false);
    }

    // Toggles the retailer info panel on every pager page via the event bus
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The info icon's visibility is what marks the collapsed state: expand makes it
            // INVISIBLE and collapse makes it VISIBLE.
            final boolean isCollapsed = infoIV.getVisibility() == View.VISIBLE;
            if (isCollapsed){
                BusProvider.getInstance().getEventBus().post(new PagerExpandEvent());
            } else {
                BusProvider.getInstance().getEventBus().post(new PagerCollapseEvent());
            }
        }
    };

    @Override
    public void onStop() {
        // Unregisters before the superclass call, pairing with the registration in onStart.
        BusProvider.getInstance().getEventBus().unregister(this);

        super.onStop();
    }
}
