/*
 * Shows a full-screen popup window whose inner container slides up from the bottom and lists
 * payment methods in a RecyclerView. The Builder collects the context, saved cards, available
 * payment types, listener and two flags, and the constructor copies them before initView inflates
 * the layout, wires clicks and fills the list through setPaymentMethods and getPaymentMethods. The
 * paymentMethods field is both the adapter's data and the list read back with the adapter's
 * selected position, so a choice made through the adapter callback or the confirm button reports
 * that entry to the listener. Every close path runs the slide-out animation first and dismisses
 * the window only when that animation ends.
 */
package com.ixtatro.shoppercore.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.eventLogging.EventsData;
import com.ixtatro.shoppercore.interfaces.PaymentButtonEnableListener;
import com.ixtatro.shoppercore.interfaces.PaymentMethodSelectListener;
import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.ixtatro.shoppercore.model.PaymentMethod;
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;
import com.ixtatro.shoppercore.ui.adapter.PaymentMethodsAdapter;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.DatabaseManager;

import java.util.ArrayList;
import java.util.Locale;

public class PaymentMethodPicker extends PopupWindow implements View.OnClickListener, PaymentButtonEnableListener {

    /**
     * Length in milliseconds of both the slide-in and the slide-out animation of the picker
     * container.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 200;
    private Context mContext;

    private TextView tvConfirm;
    private RelativeLayout parentLayout;
    private ImageView ivCross;
    private RecyclerView rvPaymentMethods;
    private TextView tvTitle;
    private LinearLayout llTerms;
    /**
     * Rebuilt in place by getPaymentMethods and handed to the adapter, so the adapter and the
     * selection lookups in onClick and in the selection callback all read the same list.
     */
    private ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    View contentView;
    private PaymentMethodsAdapter adapter;
    private boolean isButtonEnabled = false;
    private PaymentMethodSelectListener listener;
    private ArrayList<AdyenCreditCard> creditCards;
    private ArrayList<AvailablePaymentType> availablePaymentTypes;
    /**
     * Lets rows be swiped open toward the start edge; it is created and attached in
     * setPaymentMethods.
     */
    private SwipeOpenItemTouchHelper swipeYtemTouchHelper;
    private ConstraintLayout ll_container_picker;
    private boolean isSmilesSelected = false;
    /**
     * When true, every listed type except id 4 becomes a pre-selected entry of type 6, and payment
     * terms are marked confirmed in preferences.
     */
    private boolean isWallet = false;


    /**
     * Fields must be copied before initView runs, because building the list reads the cards, the
     * types and both flags.
     */
    private PaymentMethodPicker(Builder builder) {
        this.mContext = builder.context;
        this.creditCards = builder.creditCards;
        this.listener = builder.listener;
        this.availablePaymentTypes = builder.availablePaymentTypes;
        this.isSmilesSelected = builder.isSmilesSelected;
        this.isWallet = builder.isWallet;
        initView();
    }

    /**
     * Builds the display order: one entry per saved card, then one entry per available type except
     * id 4, then any cardless type-3 entries. Both lists must be non-null, since the loops iterate
     * them directly. For example, types [3 with fee 1.5, 5, 4] with cards A and B outside wallet
     * mode give A (fee 1.5), B (fee 1.5), type 5, then type 3 without a card.
     */
    private ArrayList<PaymentMethod> getPaymentMethods() {
        // Clearing keeps the same list object the adapter may already hold, instead of replacing
        // it.
        paymentMethods.clear();
        final ArrayList<PaymentMethod> cardPayments = new ArrayList<>();
        Double cardFees=0.0d;
        boolean isCreditCardAvailable=false;

        // Only the first type with id 3 counts; its fee is applied to every saved card, and its
        // presence alone decides whether saved cards are listed at all.
        for(AvailablePaymentType type:availablePaymentTypes){

            if(type.getId()==3){
                cardFees         = type.getPaymentMethodFee();
                isCreditCardAvailable=true;
                break;
            }

        }

        if(isCreditCardAvailable) {
            for (AdyenCreditCard card : creditCards) {
                // A saved card starts selected only when the retailer's stored payment type is 3
                // and the stored card id equals this card's id, so a stored card type without a
                // matching id selects none of the cards.
                String rId = DatabaseManager.getSelectedRetailerId() + "";
                PaymentMethod paymentMethod = new PaymentMethod(3, card,
                        AppPreferences.getSelectedPaymentType(rId) == 3 && TextUtils.equals(AppPreferences.getAdyenSelectedCardId(), card.getId()),
                        cardFees);
                paymentMethods.add(paymentMethod);
            }
        }
        for(AvailablePaymentType type:availablePaymentTypes){

            // Type 4 is never listed, in either mode.
            if(type.getId()==4) {
                continue;
            }
            if (!isWallet) {
                String rId = DatabaseManager.getSelectedRetailerId() + "";
                // The entry is created with a null card and starts selected when the current
                // retailer's stored type equals its id; it carries the type's own fee.
                PaymentMethod paymentMethod = new PaymentMethod(type.getId(), null,
                        AppPreferences.getSelectedPaymentType(rId) == type.getId(), type.getPaymentMethodFee());

                // a card payment without a saved card goes after the listed methods
                if (type.getId()==3 && paymentMethod.getCreditCard() == null)
                    cardPayments.add(paymentMethod);
                else
                    paymentMethods.add(paymentMethod);
            } else {
                // In wallet mode each type becomes a pre-selected type 6 entry, so several types
                // yield several type 6 entries. The confirm button is enabled here, which needs
                // tvConfirm to have been found already in initView.
                PaymentMethod paymentMethod = new PaymentMethod(6, null, true, type.getPaymentMethodFee());
                paymentMethods.add(paymentMethod);
                tvConfirm.setEnabled(true);
                tvConfirm.setClickable(true);
            }
        }
        // Cardless type-3 entries are appended last, after the saved cards and the other types.
        paymentMethods.addAll(cardPayments);

        return paymentMethods;
    }

    @SuppressLint("InflateParams")
    private void initView() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.eg_layout_payment_picker, null);
        View viewOutSide = contentView.findViewById(R.id.viewOutSide);
        parentLayout = contentView.findViewById(R.id.contentView);
        tvConfirm = contentView.findViewById(R.id.tvConfirm);
        ivCross = contentView.findViewById(R.id.ivCross);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        ll_container_picker = contentView.findViewById(R.id.ll_container_picker);
        rvPaymentMethods = contentView.findViewById(R.id.rvPaymentMethods);
        rvPaymentMethods.setLayoutManager(new LinearLayoutManager(mContext));

        // The outside area, the cross and the confirm button all route to onClick.
        viewOutSide.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Outside wallet mode the button flag is cleared; in wallet mode the payment terms are
        // recorded as confirmed in preferences instead.
        if (!isWallet)
            enableButton(false);
        else
            AppPreferences.setPaymentTermsConfirmed(true);


        // Touchable and focusable so the popup receives touches and key input; width and height
        // fill the screen, with the outside view covering the area around the container.
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        // Must run after the views are found, because building the list may enable tvConfirm and
        // the adapter is attached to rvPaymentMethods.
        setPaymentMethods();
        enableButton(true);

        // The confirm button is shown only when the current screen name is "elWallet", where the
        // title and button texts change; on any other screen it stays hidden and choices are
        // reported through the adapter's selection callback.
        if (EventsData.INSTANCE.getCurrentScreenName() != null && EventsData.INSTANCE.getCurrentScreenName().equals("elWallet")) {
            tvTitle.setText(R.string.eg_add_funds_from);
            tvConfirm.setText(R.string.eg_next);
            if (llTerms != null) llTerms.setVisibility(View.GONE);
            contentView.findViewById(R.id.separator).setVisibility(View.GONE);
            tvConfirm.setEnabled(true);
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setClickable(true);

        } else {
            tvConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * True when the default locale lays text out left to right; used to place the tooltip.
     */
    private Boolean isDirectionLTR(){
        int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return direction == View.LAYOUT_DIRECTION_LTR;
    }

    private void setPaymentMethods() {
        // Rows swipe open toward the START edge, which is the left side in left-to-right layouts
        // and the right side in right-to-left ones.
        swipeYtemTouchHelper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(ItemTouchHelper.START));
        // The adapter gets the list, whether any saved cards exist, the smiles flag, and this
        // picker as listener for button state and card deletion. The first lambda handles a
        // selection exactly like the confirm button; the second shows the cash tooltip anchored to
        // the tapped view. Both return null as the value their callback type expects. The context
        // must be an Activity, because the tooltip lambda casts it without a check.
        adapter = new PaymentMethodsAdapter(getPaymentMethods(), !creditCards.isEmpty(), isSmilesSelected, this, null, () -> {
            dismissPopWin();
            // A negative selected position means nothing is chosen, so the picker closes without
            // reporting; only type 3 entries pass their card.
            if (paymentMethods != null && paymentMethods.size() > 0 && adapter.getSelectedPosition() >= 0) {
                PaymentMethod item = paymentMethods.get(adapter.getSelectedPosition());
                if (item.getPaymentType() == 3) {
                    listener.onPaymentMethodSelected(item.getPaymentType(), item.getCreditCard(), true);
                } else {
                    listener.onPaymentMethodSelected(item.getPaymentType(), null, true);
                }
            }
            return null;
        }, view -> {
            showCustomViewAtPosition(view, (Activity) mContext);
            return null;
        });
        rvPaymentMethods.setAdapter(adapter);
        swipeYtemTouchHelper.attachToRecyclerView(rvPaymentMethods);
        swipeYtemTouchHelper.setCloseOnAction(true);
    }


    /**
     * Shows a small tooltip popup below the anchor on the activity's decor view and closes it
     * after two seconds.
     */
    private void showCustomViewAtPosition(View anchoredView, Activity activity) {
        try {

            View tooltipView = LayoutInflater.from(activity).inflate(R.layout.eg_item_cash_payment_tool_tip, null);

            // Locate the position on the screen where you want to show the custom view.
            int[] location = new int[2];
            anchoredView.getLocationOnScreen(location);

            // Left-to-right uses the anchor's x within its parent minus half its width;
            // right-to-left uses its screen x minus a third of its width. For a 120 px wide anchor
            // at parent x 300 and screen x 500, that gives 240 and 460 respectively.
            int xAlignment = isDirectionLTR() ? (int) anchoredView.getX() - (anchoredView.getWidth() / 2) : location[0] - (anchoredView.getWidth() / 3);
            // The tooltip's top sits just below the anchor: a screen top of 800 and a height of 60
            // give 860.
            int yAlignment = location[1] + anchoredView.getHeight();

            PopupWindow popupWindow = new PopupWindow(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Touches outside can close the tooltip before the timer does.
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, xAlignment, yAlignment);
            // Closes the tooltip after 2000 ms on the current thread's looper, which must exist.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.dismiss();
                }
            }, 2000);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

    }

    /**
     * Passes a card deletion from the adapter straight to the listener.
     */
    @Override
    public void cardDeleted(String cardId) {
        listener.cardDeleted(cardId);
    }

    /**
     * Slides the container down by its own height in 200 ms with acceleration. The window itself
     * is dismissed only when the animation ends, so it stays on screen during the slide.
     */
    public void dismissPopWin() {
        TranslateAnimation animationEnd = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animationEnd.setDuration(DEFAULT_ANIMATION_DURATION);
        animationEnd.setInterpolator(new AccelerateInterpolator());
        animationEnd.setAnimationListener(new Animation.AnimationListener() {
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
        ll_container_picker.startAnimation(animationEnd);
    }

    /**
     * The outside area and the cross only close; the confirm button closes and then reports the
     * selected entry.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.viewOutSide) {
            dismissPopWin();
        } else if (id == R.id.ivCross) {
            dismissPopWin();
        } else if (id == R.id.tvConfirm) {
            dismissPopWin();
            if (paymentMethods != null && paymentMethods.size() > 0 && adapter.getSelectedPosition() >= 0) {
                PaymentMethod item = paymentMethods.get(adapter.getSelectedPosition());
                if (item.getPaymentType() == 3) {
                    listener.onPaymentMethodSelected(item.getPaymentType(), item.getCreditCard(), true);
                } else {
                    listener.onPaymentMethodSelected(item.getPaymentType(), null, true);
                }
            }
        }
    }

    /**
     * Divides by the ratio of the screen density to the 160 dpi baseline and truncates: at 480 dpi
     * the ratio is 3, so 90 px gives 30.
     */
    public int pxToDp(int px) {
        int sysDpi = mContext.getResources().getDisplayMetrics().densityDpi;
        int deviceDpi = DisplayMetrics.DENSITY_DEFAULT;
        float relativeDensity = (float) sysDpi / deviceDpi;
        return (int) (px / relativeDensity);
    }

    /**
     * Starts the slide-out first. Then, for a non-null activity, it shows the window at the bottom
     * of the decor view and slides the container up from one own height below into place. A null
     * activity shows nothing.
     */
    public void showPopWin(final Activity activity) {
        dismissPopWin();
        if (null != activity) {
            final TranslateAnimation animationStart = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);

            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animationStart.setDuration(DEFAULT_ANIMATION_DURATION);
            animationStart.setInterpolator(new AccelerateDecelerateInterpolator());
            ll_container_picker.startAnimation(animationStart);
        }
    }

    /**
     * Only stores the flag; it changes no view.
     */
    @Override
    public void enableButton(boolean isEnable) {
        isButtonEnabled = isEnable;
    }

    /**
     * Stores every argument as given. build constructs the picker, which inflates and fills its
     * views at once, so the context must allow inflation.
     */
    public static class Builder {
        private Context context;
        private PaymentMethodSelectListener listener;
        private ArrayList<AdyenCreditCard> creditCards;
        private ArrayList<AvailablePaymentType> availablePaymentTypes;
        private boolean isSmilesSelected = false;
        private boolean isWallet = false;

        public Builder(Context context, ArrayList<AdyenCreditCard> creditCards, ArrayList<AvailablePaymentType> availablePaymentTypes,
                       PaymentMethodSelectListener listener, boolean isSmilesSelected, boolean isWallet) {
            this.context = context;
            this.listener = listener;
            this.creditCards = creditCards;
            this.availablePaymentTypes = availablePaymentTypes;
            this.isSmilesSelected = isSmilesSelected;
            this.isWallet = isWallet;
        }

        public PaymentMethodPicker build() {
            return new PaymentMethodPicker(this);
        }
    }
}
