/*
 * Shows a list of retailers as cards, each with name, image, minimum order, delivery hours,
 * payment methods and fee. A tap on a card either shows a store-closed dialog or passes the
 * retailer's id to the registered RetailerSelectionListener. Each view holder binds its views from
 * the Retailer at its position and sets its click handler once, when it is created. The handler
 * reads the clicked row's position again at tap time. For instant-delivery stores, the decision
 * also uses isStoreCalculate, which compares the current time with the day's opening hours parsed
 * from the retailer's opening-time JSON.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.ErrorDialog;
import com.velrivik.shopper.interfaces.RetailerSelectionListener;
import com.velrivik.shopper.ktx.SpannableKt;
import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.StoreOpenTimeModel;
import com.velrivik.shopper.ui.fragment.AllProductsFragment;
import com.velrivik.shopper.ui.fragment.SubCategoryBrandFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ImageLoader;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RetailersAdapter extends RecyclerView.Adapter<RetailersAdapter.RetailerViewHolder> implements ErrorDialog.MyOnClickListener {

    /**
     * The caller's list is kept as is, not copied; onBindViewHolder, getItemCount and the click
     * handler all read it by position.
     */
    private List<Retailer> retailerList;
    /**
     * Stays null until setOnRetailerSelectionListener is called; most selection paths check for
     * null before using it.
     */
    private RetailerSelectionListener retailerSelectionListener;
    private Context mContext;

    public void setOnRetailerSelectionListener(RetailerSelectionListener retailerSelectionListener) {
        this.retailerSelectionListener = retailerSelectionListener;

    }

    public RetailersAdapter(final List<Retailer> retailerList, Context mContext) {
        this.mContext = mContext;
        this.retailerList = retailerList;
    }

    @Override
    public RetailerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_retailer_item, parent, false);

        return new RetailerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RetailerViewHolder holder, final int position) {

        holder.bindViews(retailerList.get(position));
    }

    @Override
    public int getItemCount() {
        return retailerList.size();
    }

    class RetailerViewHolder extends RecyclerView.ViewHolder {

        private TextView storeName, storeStatusTV,minOrderAmountTV,deliveryHoursTV,paymentMethodTV,deliveryFeeTV;
        private ImageView imgBg;
        private LinearLayout llParentLayout;


        RetailerViewHolder(View itemView) {
            super(itemView);

            initViews(itemView);
        }

        private void initViews(View itemView) {

            storeName = itemView.findViewById(R.id.storeName);
            storeStatusTV = itemView.findViewById(R.id.store_status);
            minOrderAmountTV = itemView.findViewById(R.id.min_order_amount_tv);
            deliveryHoursTV = itemView.findViewById(R.id.delivery_hours_tv);
            paymentMethodTV = itemView.findViewById(R.id.payment_method_tv);
            deliveryFeeTV = itemView.findViewById(R.id.delivery_fee_tv);
            imgBg = itemView.findViewById(R.id.retailer_iv);
            llParentLayout = itemView.findViewById(R.id.llParentLayout);

            // Registered once per holder; the handler looks up the retailer at click time, so a
            // recycled holder never acts on a stale row.
            llParentLayout.setOnClickListener(onRetailerClickListener);
        }

        private void bindViews(Retailer retailer) {
            storeName.setText(retailer.getCompanyName());

            ImageLoader.getInstance().load(retailer.getPhotoUrlSquare(), imgBg,true,false);

            String minOrderAmountText = String.format(mContext.getString(R.string.currency_aed_with_price), retailer.getMinBasketValue());
            minOrderAmountTV.setText(minOrderAmountText);

            // Turns the app's Retailer into the core library's Retailer by serializing it to JSON
            // and parsing that into the other class, so only fields with matching JSON names carry
            // over.
            String deliveryHoursText = AppUtils.getRetailerDeliveryStatus(mContext, new Gson().fromJson(new Gson().toJson(retailer), com.ixtatro.shoppercore.model.Retailer.class), true);
            // String.replace removes every occurrence of "Delivery " before the text is rendered
            // as HTML.
            deliveryHoursText = deliveryHoursText.replace("Delivery ", "");
            deliveryHoursTV.setText(SpannableKt.toSpannedFromHTML(deliveryHoursText));

            boolean isCashFound = false;
            boolean isCreditCardFound = false;
            boolean isCashOnDelivery = false;
            // Id 1 marks cash, id 2 marks cash on delivery, and any other id counts as credit
            // card.
            for (AvailablePaymentType type : (retailer).getAvailablePaymentTypes()) {
                if (type.getId() == 1) {
                    isCashFound = true;
                }else if(type.getId() == 2){
                    isCashOnDelivery = true;
                }
                else {
                    isCreditCardFound = true;
                }
            }

            // Cash with card gives cash_credit_cards, cash with id 2 gives cash_card_on_delivery,
            // and cash alone gives cash. Card without cash gives credit_cards. Anything else,
            // including an empty type list, gives card_on_delivery. For example, ids [1, 2] leave
            // the card flag false, so the text is cash_card_on_delivery.
            String paymentMethodText = isCashFound ? (isCreditCardFound ? mContext.getString(R.string.payment_type_cash_credit_cards) :isCashOnDelivery ? mContext.getString(R.string.payment_type_cash_card_on_delivery) : mContext.getString(R.string.payment_type_cash)) : (isCreditCardFound ? mContext.getString(R.string.payment_type_credit_cards) : mContext.getString(R.string.payment_type_card_on_delivery));
            paymentMethodTV.setText(paymentMethodText);

            // A positive service fee is shown through String.valueOf; zero or a negative value
            // shows the fixed "0.00".
            if (retailer.getServiceFee() > 0) {
                String deliveryFeeText = String.format(mContext.getString(R.string.currency_aed_with_price), String.valueOf(retailer.getServiceFee()));
                deliveryFeeTV.setText(deliveryFeeText);
            } else {
                deliveryFeeTV.setText(String.format(mContext.getString(R.string.currency_aed_with_price), "0.00"));
            }


        }

        private View.OnClickListener onRetailerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while a layout is pending or after the
                // item was removed, so the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return;
                Retailer retailer = retailerList.get(pos);


                // The closed dialog appears when both halves hold: the store is not opened or has
                // scheduled delivery, and it is not scheduled or has instant delivery. For
                // example, opened=true with deliverySchedule=false makes the first half false, so
                // the else branch runs.
                if((!retailer.getStoreOpened() || retailer.isDeliverySchedule()) && (!retailer.getSchedule() || retailer.isDeliveryInstant())){
                    CustomDialog customDialog = new CustomDialog(mContext);
                    customDialog.singleBtn(mContext.getString(R.string.alert_storeClosed_title), mContext.getString(R.string.store_closed_wait), mContext.getString(R.string.btn_ok));
                    customDialog.show();

                }else{


                    if(retailer.isDeliveryInstant() || retailer.getSchedule()){
                        if(retailer.isDeliveryInstant()){
                            Gson gson = new Gson();
                            String json = retailer.getOpen_time_string();
                            StoreOpenTimeModel storeOpenTimeModel  = gson.fromJson(json, StoreOpenTimeModel.class);
                            // The open-time string is JSON parsed into StoreOpenTimeModel. Its
                            // opening hours, opening days and closing hours arrays are indexed by
                            // isStoreCalculate.
                            String openStatus = isStoreCalculate(storeOpenTimeModel.getOpeningHours(), storeOpenTimeModel.getOpeningDays(), storeOpenTimeModel.getClosingHours());
                            // Only "no" (now within today's hours) selects the retailer; "yes",
                            // "closed" and "" leave the tap without effect.
                            if(openStatus.equalsIgnoreCase("no")){
                                retailerSelectionListener.onRetailerSelected(retailer.getId());
                            }

                        }else {
                            if(retailerSelectionListener != null) {
                                retailerSelectionListener.onRetailerSelected(retailer.getId());
                            }
                        }

                        // Runs whenever the instant-or-schedule branch is taken, even when no
                        // selection was made, clearing the static instances held by those fragment
                        // classes.
                        SubCategoryBrandFragment.instance = null;
                        AllProductsFragment.instance = null;
                    }else{
                        // With neither instant delivery nor a schedule, the retailer is selected
                        // only if it supports instant-or-schedule delivery and is currently
                        // opened; otherwise the closed dialog is shown.
                        if(retailer.isDeliveryInstantSchedule() && retailer.getStoreOpened()){
                            if(retailerSelectionListener != null) {
                                retailerSelectionListener.onRetailerSelected(retailer.getId());
                            }
                        }else {

                            CustomDialog customDialog = new CustomDialog(mContext);
                            customDialog.singleBtn(mContext.getString(R.string.alert_storeClosed_title), mContext.getString(R.string.store_closed_wait), mContext.getString(R.string.btn_ok));
                            customDialog.show();
                        }

                    }


                }


            }
        };
    }

    /**
     * Required by ErrorDialog.MyOnClickListener; the adapter does nothing on that button.
     */
    @Override
    public void onButtonClick() {

    }

    // Returns "no" when the current time is within today's opening hours, "yes" when outside them,
    // "closed" when the store does not open today and "" when the hours cannot be parsed.
    private String isStoreCalculate(String[] openTime, Boolean[] openHours, String[] closingHour){

        String storeOpenDataTime = "no";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // The day name is formatted in English so the comparisons with "thursday" and "friday"
        // match on any device locale.
        SimpleDateFormat simpleDayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String currentDay = simpleDayFormat.format(new Date());
        String currentTime = simpleDateFormat.format(Calendar.getInstance().getTime());
        try {
            // The current time is formatted to HH:mm and parsed back so it shares the same base
            // date as the parsed opening and closing times, and getTime() then compares only the
            // time of day.
            Date d = simpleDateFormat.parse(currentTime);


            // Thursday reads index 1 of each array, Friday index 2, and every other day index 0.
            if (currentDay.equalsIgnoreCase("thursday")) {
                if(openHours[1]) {
                    Date date1 = simpleDateFormat.parse(openTime[1]);
                    Date date2 = simpleDateFormat.parse(closingHour[1]);
                    // Both bounds are inclusive. With opening "09:00", closing "22:00" and now
                    // "14:30", the time lies in range and the result is "no".
                    if (d.getTime() >= date1.getTime() && d.getTime() <= date2.getTime()) {
                        storeOpenDataTime = "no";

                    } else {
                        storeOpenDataTime = "yes";
                    }
                }else{
                    storeOpenDataTime = "closed";

                }
            } else if (currentDay.equalsIgnoreCase("friday")) {
                if(openHours[2]) {
                    Date date1 = simpleDateFormat.parse(openTime[2]);
                    Date date2 = simpleDateFormat.parse(closingHour[2]);
                    if (d.getTime() >= date1.getTime() && d.getTime() <= date2.getTime()) {
                        storeOpenDataTime = "no";
                    } else {
                        storeOpenDataTime = "yes";
                    }
                }else{
                    storeOpenDataTime = "closed";

                }
            } else {
                if(openHours[0]) {
                    Date date1 = simpleDateFormat.parse(openTime[0]);
                    Date date2 = simpleDateFormat.parse(closingHour[0]);


                    if (d.getTime() >= date1.getTime() && d.getTime() <= date2.getTime()) {
                        storeOpenDataTime = "no";
                    } else {
                        storeOpenDataTime = "yes";
                    }
                }else{
                    storeOpenDataTime = "closed";

                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
            // An opening or closing string that is not HH:mm lands here, and the click handler
            // then selects nothing.
            storeOpenDataTime = "";
        }

        return storeOpenDataTime;

    }
}
