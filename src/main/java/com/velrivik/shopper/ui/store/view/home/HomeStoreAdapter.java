/*
 * Shows retailers as RecyclerView cards and decides what a tap on a card does. onBindViewHolder
 * fills a card from its Retailer: open status, minimum order, today's hours parsed from the
 * open_time_string JSON, a payment label from the payment-types JSON and the delivery fee. It also
 * puts the card back into its collapsed state. The holder's onClick either toggles an info panel
 * with a height animation or checks the retailer's opening and delivery flags, then selects the
 * store or shows a store-closed dialog. Selection is reported through IOnRetailerSelectedListener
 * and bus events, and the timing helpers read slot 1 for Thursday, slot 2 for Friday and slot 0
 * for every other day.
 */
package com.velrivik.shopper.ui.store.view.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.ErrorDialog;
import com.ixtatro.shoppercore.model.Available_payment_types;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.StoreOpenTimeModel;
import com.velrivik.shopper.ui.fragment.AllProductsFragment;
import com.velrivik.shopper.ui.fragment.SubCategoryBrandFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * onButtonClick is required by ErrorDialog.MyOnClickListener and has an empty body here.
 */
public class HomeStoreAdapter extends RecyclerView.Adapter<HomeStoreAdapter.MyViewHolder> implements ErrorDialog.MyOnClickListener {
    /**
     * Supplies the strings, fonts and CustomDialog instances used by binding and clicks.
     */
    private Context mContext;
    /**
     * Kept by reference from the constructor; adapter positions index straight into it, so later
     * changes to the list must be followed by notify calls.
     */
    private List<Retailer> retailerList;
    /**
     * Optional, set through the setter. Only updateViewPager and onLastItemAnimationFinish are
     * guarded by a null check, while the reload path calls reLoad directly, so it must be set
     * before a store can be selected.
     */
    private IOnRetailerSelectedListener onRetailerSelectedListener;

    /**
     * Created once in the constructor and reused for every bind.
     */
    FontActivity fontActivity;

    public void setOnRetailerSelectedListener(IOnRetailerSelectedListener onRetailerSelectedListener) {
        this.onRetailerSelectedListener = onRetailerSelectedListener;
    }


    /**
     * Holds one card's views; taps on the card body and on the info row both land in onClick and
     * are told apart by view id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView storeName,storeStatusTV,tvStoreTimeTV,minOrderAmountTV,deliveryHoursTV,paymentMethodTV,deliveryFeeTV, textView27, textView23, textView21, textView24;
        private ImageView imgBg,infoIV;
        private LinearLayout llViewInfo;

        private ImageView closeIV;
        private ConstraintLayout retailerInfoLayout,workingHoursLayout;
        private ConstraintLayout parent_layout;

        MyViewHolder(View view) {
            super(view);

             storeName = view.findViewById(R.id.storeName);

            storeStatusTV = view.findViewById(R.id.store_status);
            tvStoreTimeTV = view.findViewById(R.id.tvStoreTime);
            minOrderAmountTV = view.findViewById(R.id.min_order_amount_tv);
            deliveryHoursTV = view.findViewById(R.id.delivery_hours_tv);
            paymentMethodTV = view.findViewById(R.id.payment_method_tv);
            deliveryFeeTV = view.findViewById(R.id.delivery_fee_tv);

            textView27 = view.findViewById(R.id.textView27);
            textView23 = view.findViewById(R.id.textView23);
            textView21 = view.findViewById(R.id.textView21);
            textView24 = view.findViewById(R.id.textView24);

            imgBg = view.findViewById(R.id.retailer_iv);
            infoIV = view.findViewById(R.id.ic_info_retailer);
            llViewInfo = view.findViewById(R.id.llViewInfo);
            closeIV = view.findViewById(R.id.ic_close_retailer);
            retailerInfoLayout = view.findViewById(R.id.retailer_info_rv);
            workingHoursLayout = view.findViewById(R.id.working_hours_layout);
            parent_layout = view.findViewById(R.id.parent_layout);
            // Both listeners point to this holder, so onClick uses view.getId() to pick the
            // action.
            parent_layout.setOnClickListener(this);
            llViewInfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION while the item is being removed or the layout is
            // pending; returning early keeps retailerList.get from being called with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Bundle bundle = new Bundle();
            Retailer retailer = retailerList.get(position);
            bundle.putSerializable("data", retailer);
            switch (view.getId()){

                // Uses infoIV's visibility as the panel state: visible means collapsed, so the tap
                // expands the panel; otherwise the tap collapses it.
                case R.id.llViewInfo:
                    if (infoIV.getVisibility()==View.VISIBLE){
                        infoIV.setVisibility(View.GONE);
                        // Working hours are hidden straight away on expand, but collapse shows
                        // them again only when its animation ends.
                        workingHoursLayout.setVisibility(View.GONE);
                        closeIV.setVisibility(View.VISIBLE);
                        expand();
                    }else {
                        infoIV.setVisibility(View.VISIBLE);
                        closeIV.setVisibility(View.GONE);
                        collapse();
                    }
                    break;
                case R.id.parent_layout:
                    retailer.getDeliveryTypeID();
                    // The card goes ahead when the store is open and delivery is not
                    // schedule-only, or when scheduling is on and delivery is not instant. For
                    // example, a closed store with instant delivery fails both sides and gets the
                    // closed dialog.
                    if((retailer.getStoreOpened() && !retailer.isDeliverySchedule()) || (retailer.getSchedule() && !retailer.isDeliveryInstant())) {
                        // When instant or scheduled delivery is allowed, this takes the full
                        // selection path with a retailer reset; the instant-schedule branch below
                        // only switches the page.
                        if(retailer.isDeliveryInstant() || retailer.getSchedule()){
                            if(onRetailerSelectedListener != null){
                                onRetailerSelectedListener.updateViewPager(position);
                            }
                            // Posts icon-visibility events on the shared bus so the home screen's
                            // left and right icons change to match a selected store.
                            BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE, View.GONE));
                            BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.VISIBLE, View.GONE, View.GONE));
                            // With instant delivery, the reset and reload run only when
                            // isStoreCalculate returns "no". For example, hours 09:00–22:00 at
                            // 14:30 gives "no" and resets; "yes", "closed" or "" skip the reset.
                            if(retailer.isDeliveryInstant()){
                                String open_time_string = retailer.getOpen_time_string();
                                StoreOpenTimeModel storeOpenTimeModel = new Gson().fromJson(open_time_string, StoreOpenTimeModel.class);
                                String[] openingHours = storeOpenTimeModel.getOpeningHours();
                                Boolean[] openingDays = storeOpenTimeModel.getOpeningDays();
                                String[] closingHours = storeOpenTimeModel.getClosingHours();
                                String storeCalculate = isStoreCalculate(openingHours, openingDays, closingHours);
                                if(storeCalculate.equalsIgnoreCase("no")){
                                    DatabaseManager.resetRetailerId(retailer.getId());
                                    onRetailerSelectedListener.reLoad();
                                }
                            }else {
                                DatabaseManager.resetRetailerId(retailer.getId());
                                onRetailerSelectedListener.reLoad();
                            }
                            // Both static fragment instances are cleared on the instant and
                            // scheduled paths, but not in the instant-schedule branch.
                            SubCategoryBrandFragment.instance = null;
                            AllProductsFragment.instance = null;
                        }else if(retailer.isDeliveryInstantSchedule() && retailer.getStoreOpened()){
                            if(onRetailerSelectedListener != null){
                                onRetailerSelectedListener.updateViewPager(position);
                            }
                            BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE, View.GONE));
                            BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.VISIBLE, View.GONE, View.GONE));
                        }else {
                            // Reached when the flags allow neither instant nor scheduled
                            // selection, even though the outer check passed.
                            CustomDialog customDialog =  new CustomDialog(mContext);
                            customDialog.singleBtn(mContext.getString(R.string.alert_storeClosed_title), mContext.getString(R.string.store_closed_wait), mContext.getString(R.string.btn_ok));
                            customDialog.show();
                        }
                    }else {
                        CustomDialog customDialog =  new CustomDialog(mContext);
                        customDialog.singleBtn(mContext.getString(R.string.alert_storeClosed_title), mContext.getString(R.string.store_closed_wait), mContext.getString(R.string.btn_ok));
                        customDialog.show();
                    }

                    break;

            }

        }

        /**
         * Builds an int animator whose frames write the value into retailerInfoLayout's height.
         * Reassigning the layout params on every frame asks the view to lay out again at that
         * height.
         */
        private ValueAnimator slideAnimator(int start, int end) {

            ValueAnimator animator = ValueAnimator.ofInt(start, end);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    //Update Height
                    int value = (Integer) valueAnimator.getAnimatedValue();

                    ViewGroup.LayoutParams layoutParams = retailerInfoLayout.getLayoutParams();
                    layoutParams.height = value;
                    retailerInfoLayout.setLayoutParams(layoutParams);
                }
            });
            return animator;
        }

        private void expand() {
            retailerInfoLayout.setVisibility(View.VISIBLE);
            AppUtils.adjustColorFilter(retailerInfoLayout,false);
            // Measuring at the card's available width with UNSPECIFIED height gives the panel's
            // natural height, which becomes the animation target starting from 0.
            View infoParent = (View) retailerInfoLayout.getParent();
            ViewGroup.MarginLayoutParams infoLp = (ViewGroup.MarginLayoutParams) retailerInfoLayout.getLayoutParams();
            // The width the panel gets inside its parent. For example, a 1080 px parent with 24 px
            // padding on each side and 16 px margins gives 1080 − 48 − 32 = 1000.
            int availableWidth = infoParent.getWidth() - infoParent.getPaddingLeft() - infoParent.getPaddingRight() - infoLp.leftMargin - infoLp.rightMargin;
            // Math.max stops a negative width before the parent has been laid out, when its width
            // can still be 0.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(availableWidth, 0), View.MeasureSpec.EXACTLY);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            retailerInfoLayout.measure(widthSpec, heightSpec);
            int height = retailerInfoLayout.getMeasuredHeight();
            // Growing from 0 makes the panel open from nothing even though it is already VISIBLE.
            // The final pixel height stays in its layout params until collapse resets it.
            ValueAnimator mAnimator = slideAnimator(0, height);
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Only the last card's expansion calls onLastItemAnimationFinish, and only
                    // once its height animation has ended.
                    if(getAdapterPosition() == getItemCount() - 1){
                        if(onRetailerSelectedListener != null){
                            onRetailerSelectedListener.onLastItemAnimationFinish();
                        }
                    }
                }
            });
            mAnimator.start();
        }

        private void collapse() {
            // Starts from the panel's current laid-out height, so a collapse begun mid-expand
            // shrinks from wherever the panel is.
            int finalHeight = retailerInfoLayout.getHeight();

            ValueAnimator mAnimator = slideAnimator(finalHeight, 0);

            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    //Height=0, but it set visibility to GONE
                    retailerInfoLayout.setVisibility(View.GONE);
                    ViewGroup.LayoutParams lp = retailerInfoLayout.getLayoutParams();
                    // Puts back WRAP_CONTENT in place of the fixed pixel height the animation left
                    // behind.
                    lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    retailerInfoLayout.setLayoutParams(lp);
                    // Working hours come back only after the panel is gone, so the two sections
                    // never show at once.
                    workingHoursLayout.setVisibility(View.VISIBLE);
                }
            });
            mAnimator.start();
        }

    }

    public HomeStoreAdapter(List<Retailer> retailerList, Context context) {
        this.mContext = context;
        this.retailerList = retailerList;
        fontActivity = new FontActivity();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_home_store, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception during binding is logged and swallowed, which leaves the card partly
        // filled instead of crashing the list.
        try {
            Retailer retailer = retailerList.get(position);
            holder.storeName.setText(retailer.getCompanyName());

            ImageLoader.getInstance().load(retailer.getPhotoUrl(), holder.imgBg, true, false);
            // Holders are recycled, so every bind resets the card to its collapsed look whatever
            // state a previous retailer left it in.
            holder.infoIV.setVisibility(View.VISIBLE);
            holder.workingHoursLayout.setVisibility(View.VISIBLE);
            holder.closeIV.setVisibility(View.GONE);
            holder.retailerInfoLayout.setVisibility(View.GONE);

            // Store status
            if (retailer.getStoreOpened()) {
                holder.storeStatusTV.setText(mContext.getString(R.string.store_status_open_now));
            } else {
                holder.storeStatusTV.setText(mContext.getString(R.string.store_status_store_is_closed));
            }

            // Min Order Amount
            String minOrderStr = String.format(mContext.getString(R.string.currency_aed_with_price), retailer.getMinBasketValue());
            holder.minOrderAmountTV.setText(minOrderStr);

            // Store Timing
            StoreOpenTimeModel storeOpenTimeModel = new Gson().fromJson(retailer.getOpen_time_string(), StoreOpenTimeModel.class);
            String[] openingHours = storeOpenTimeModel.getOpeningHours();
            Boolean[] openingDay = storeOpenTimeModel.getOpeningDays();
            String[] closingHours = storeOpenTimeModel.getClosingHours();
            String storeTiming = storeTiming(openingHours, openingDay, closingHours);
            holder.tvStoreTimeTV.setText(storeTiming);
            holder.deliveryHoursTV.setText(storeTiming);

            //Available payment method
            String paymentTypes = retailer.getPaymentTypes();
            // A null payment JSON gives a null list, which is treated as an empty list.
            ArrayList<Available_payment_types> arrayList = new Gson().fromJson(paymentTypes, new TypeToken<ArrayList<Available_payment_types>>() {}.getType());
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            //Check if cash and card both available
            boolean cash = false;
            boolean card = false;

            // Scans every payment entry for the two on-delivery names, ignoring case. Both found
            // gives the cash-and-card label, card alone gives the card label, and cash alone or an
            // empty list gives the cash label.
            for(Available_payment_types a : arrayList){
                if (a.getName().equalsIgnoreCase("cash_on_delivery")){
                    cash = true;
                }
                if (a.getName().equalsIgnoreCase("credit_card_on_delivery")){
                    card = true;
                }
            }

            if(cash && card){
                holder.paymentMethodTV.setText(mContext.getString(R.string.payment_type_cash_card_on_delivery));
            }else if(card){
                holder.paymentMethodTV.setText(mContext.getString(R.string.payment_type_card_on_delivery));
            }else {
                holder.paymentMethodTV.setText(mContext.getString(R.string.payment_type_cash));
            }



            // Delivery Fee
            String deliveryFeeStr = String.format(mContext.getString(R.string.currency_aed_with_price), "0.00");
            // A fee of zero or less keeps the "0.00" text; otherwise the fee is formatted with
            // String.valueOf into the same currency pattern.
            if(retailer.getServiceFee() > 0){
                deliveryFeeStr = String.format(mContext.getString(R.string.currency_aed_with_price), String.valueOf(retailer.getServiceFee()));
                holder.deliveryFeeTV.setText(deliveryFeeStr);
            }else {
                holder.deliveryFeeTV.setText(deliveryFeeStr);
            }


            // Font Apply
            fontActivity.getFontOpenSansBold(mContext, holder.storeName);
            // Fonts are applied again on every bind, using the one shared FontActivity.
            fontActivity.getFontSansFranciscoSemiBold(mContext, holder.tvStoreTimeTV);
            fontActivity.getFontSansFranciscoSemiBold(mContext, holder.storeStatusTV);

            fontActivity.getFontOpenSansSemiBold(mContext, holder.minOrderAmountTV);
            fontActivity.getFontOpenSansSemiBold(mContext, holder.deliveryHoursTV);
            fontActivity.getFontOpenSansSemiBold(mContext, holder.paymentMethodTV);
            fontActivity.getFontOpenSansSemiBold(mContext, holder.deliveryFeeTV);

            fontActivity.getFontOpenSansBold(mContext, holder.textView27);
            fontActivity.getFontOpenSansBold(mContext, holder.textView23);
            fontActivity.getFontOpenSansBold(mContext, holder.textView21);
            fontActivity.getFontOpenSansBold(mContext, holder.textView24);
        }catch (Exception e){
            Log.d("Retailer Recycler", "ERROR!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, which also lets expand compare a holder's position with
        // the last index.
        return retailerList.size();
    }

    // Returns the retailer's opening time range for the current day
    public static String storeTiming(String[] openingHours, Boolean[] openingDay, String[] closingHours){
        // Stays "closed" when today's opening flag is false; an exception from null or short
        // arrays, or a null Boolean flag, replaces it with "".
        String result = "closed";
        Date currentDate = new Date();
        // Locale.ENGLISH makes the day name English on every device, so the "thursday" and
        // "friday" checks still match.
        SimpleDateFormat simpleDate = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String dayNow = simpleDate.format(currentDate);
        try {
            // For example, on a Thursday with openingDay[1] true and slot-1 hours "09:00" and
            // "22:00", the result is "09:00 AM - 10:00 PM".
            if(dayNow.equalsIgnoreCase("thursday")){
                if(openingDay[1]){
                    String startTime = openingHours[1];
                    String endTime = closingHours[1];
                    result = convertTimeInto12Hour(startTime) + " - " + convertTimeInto12Hour(endTime);
                }
            }else if(dayNow.equalsIgnoreCase("friday")){
                if(openingDay[2]){
                    String startTime = openingHours[2];
                    String endTime = closingHours[2];
                    result = convertTimeInto12Hour(startTime) + " - " + convertTimeInto12Hour(endTime);
                }
            }else {
                if(openingDay[0]){
                    String startTime = openingHours[0];
                    String endTime = closingHours[0];
                    result = convertTimeInto12Hour(startTime) + " - " + convertTimeInto12Hour(endTime);
                }
            }
        }catch (Exception ex){
            result = "";
        }

        return result;
    }

    //    Method to convert time into 12 hour
    private static String convertTimeInto12Hour(String time){

        // Turns "HH:mm" into "hh:mm a", for example "21:30" into "09:30 PM". Text that cannot be
        // parsed is returned as given.
        String output = "";
        try{
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            // Uses the device's default locale, so the replacements below change lower-case or
            // dotted am/pm markers into AM and PM.
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");

            Date d = sdf1.parse(time);
            System.out.println(d);

            String output2 = sdf2.format(d);
            System.out.println(output2);
            output = output2;

            output = output.replaceAll("a.m.", "AM");
            output = output.replaceAll("am", "AM");
            output = output.replaceAll("p.m.", "PM");
            output = output.replaceAll("pm", "PM");
        }catch(Exception e){
            e.printStackTrace();
            // On failure the raw input is returned so the card still shows some time.
            output = time;
        }
        return  output;

    }

    // "no" when the current time is within today's opening hours, "yes" when outside, "closed" when closed today
    private String isStoreCalculate(String[] openingHours, Boolean[] openingDay, String[] closingHours){
        // Both bounds are inclusive. For example, with hours 09:00–22:00, the time 22:00 gives
        // "no" and 22:01 gives "yes".
        String result;
        String dateFormat = "HH:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date currentDate = new Date();
        SimpleDateFormat simpleDate = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String dayNow = simpleDate.format(currentDate);
        try {
            // Formatting now as "HH:mm" and parsing it back puts the current time on the same base
            // date as the parsed opening times, so only the hour and minute are compared.
            Date currentDateTime = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));

            if(dayNow.equalsIgnoreCase("thursday")){
                if(openingDay[1]){
                    Date startTime = simpleDateFormat.parse(openingHours[1]);
                    Date endTime = simpleDateFormat.parse(closingHours[1]);
                    if (currentDateTime.getTime() >= startTime.getTime() && currentDateTime.getTime() <= endTime.getTime()) {
                        result = "no";
                    }else {
                        result = "yes";
                    }
                }else {
                    result = "closed";
                }
            }else if(dayNow.equalsIgnoreCase("friday")){
                if(openingDay[2]){
                    Date startTime = simpleDateFormat.parse(openingHours[2]);
                    Date endTime = simpleDateFormat.parse(closingHours[2]);
                    if (currentDateTime.getTime() >= startTime.getTime() && currentDateTime.getTime() <= endTime.getTime()) {
                        result = "no";
                    }else {
                        result = "yes";
                    }
                }else {
                    result = "closed";
                }
            }else {
                if(openingDay[0]){
                    Date startTime = simpleDateFormat.parse(openingHours[0]);
                    Date endTime = simpleDateFormat.parse(closingHours[0]);
                    if (currentDateTime.getTime() >= startTime.getTime() && currentDateTime.getTime() <= endTime.getTime()) {
                        result = "no";
                    }else {
                        result = "yes";
                    }
                }else {
                    result = "closed";
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    @Override
    public void onButtonClick() {

    }

    /**
     * The adapter calls updateViewPager with the tapped position, reLoad after resetting the
     * retailer id, and onLastItemAnimationFinish after the last card's panel has expanded.
     */
    public interface IOnRetailerSelectedListener{
        void updateViewPager(int position);
        void reLoad();
        void onLastItemAnimationFinish();
    }


}
