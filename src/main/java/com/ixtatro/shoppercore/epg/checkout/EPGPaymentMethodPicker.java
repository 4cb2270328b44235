/*
 * Builds and shows a full-screen bottom popup that lists payment choices: saved cards and the
 * available payment types are turned into one ordered list, handed to a swipeable RecyclerView
 * adapter, and the entry the adapter reports as selected is passed to the selection listener. All
 * inputs arrive through the Builder, and the constructor copies them before inflating the views,
 * so every field is set before initView runs. Showing and dismissing each slide the inner
 * container over 200 ms, and the window is only removed once the slide-out ends. A tap on an info
 * icon opens a small tooltip popup that closes itself after two seconds.
 */
package com.ixtatro.shoppercore.epg.checkout;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.epg.EPGCreditCard;
import com.ixtatro.shoppercore.epg.adapter.EPGPaymentMethodsAdapter;
import com.ixtatro.shoppercore.epg.model.EPGPaymentMethod;
import com.ixtatro.shoppercore.eventLogging.EventsData;
import com.ixtatro.shoppercore.interfaces.PaymentButtonEnableListener;
import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.DatabaseManager;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

/**
 * Acts as its own click listener for the outside area, the close icon and the confirm view, and is
 * passed to the adapter as a callback.
 */
public class EPGPaymentMethodPicker extends PopupWindow implements View.OnClickListener, PaymentButtonEnableListener {
    private View ll_container_picker;
    private ImageView ivCross;
    private TextView tvTitle;
    private TextView tvConfirm;
    private RecyclerView rvPaymentMethods;

    private SwipeOpenItemTouchHelper swipeYtemTouchHelper;
    private EPGPaymentMethodsAdapter adapter;
    private LinearLayout llTerms;
    private boolean isButtonEnabled = false;

    private EPGPaymentMethodSelectListener listener;
    private ArrayList<AvailablePaymentType> availablePaymentTypes;
    private boolean isSmilesSelected = false;
    private boolean isWallet = false;
    private boolean isCancelOrder = false;

    /**
     * Refilled by getPaymentMethods; both confirm paths index it with the adapter's selected
     * position, so its order must stay as built.
     */
    private ArrayList<EPGPaymentMethod> paymentMethods = new ArrayList<>();
    private ArrayList<EPGCreditCard> creditCards;
    private Context mContext;

    /**
     * Clears and refills paymentMethods in display order: one type-3 entry per saved card, then
     * one entry per non-4 payment type, with the card-less type-3 entry moved to the end. For
     * example, with types 1, 3 and 5, two cards and isWallet false, the order is card A, card B,
     * type 1, type 5, then type 3 with no card. Needs availablePaymentTypes and creditCards to be
     * non-null, and tvConfirm already bound for the wallet case.
     */
    private ArrayList<EPGPaymentMethod> getPaymentMethods() {
        paymentMethods.clear();
        Double fee = 0.0;
        boolean isCardFeePresent = false;

        // Cards are listed only when a type with id 3 exists, and its fee is applied to every card
        // entry; if several types have id 3, the first one wins.
        for (AvailablePaymentType type : availablePaymentTypes) {
            if (type.getId() == 3) {
                isCardFeePresent = true;
                fee = type.getPaymentMethodFee();
                break;
            }
        }
        // Keeps at most one card selected: once a card matches both the stored type 3 and the
        // stored card id, later cards with the same id stay unselected.
        boolean newCardPicked = false;
        if (isCardFeePresent) {
            for (EPGCreditCard creditCard : creditCards) {
                EPGPaymentMethod method = new EPGPaymentMethod(3, creditCard,
                        AppPreferences.getSelectedPaymentType(String.valueOf(DatabaseManager.getSelectedRetailerId())) == 3 && TextUtils.equals(AppPreferences.getEPGSelectedCardId(), creditCard.getCardIdentifier()) && !newCardPicked, fee);
                if (method.isSelected()) {
                    newCardPicked = true;
                }
                paymentMethods.add(method);
            }

        }
        // Holds the card-less type-3 entry so it can be appended after every other entry.
        ArrayList<EPGPaymentMethod> cashAtStoreWithCreditCard = new ArrayList<>();
        for (AvailablePaymentType type : availablePaymentTypes) {
            // Type 4 never gets an entry.
            if (type.getId() != 4) {
                if (!isWallet) {
                    // Selected when the stored payment type for the current retailer equals this
                    // type's id; no card is attached.
                    EPGPaymentMethod method = new EPGPaymentMethod(type.getId(), null,
                            AppPreferences.getSelectedPaymentType(Integer.toString(DatabaseManager.getSelectedRetailerId())) == type.getId(),
                            type.getPaymentMethodFee());
                    if (type.getId() == 3 && method.getCreditCard() == null) {
                        cashAtStoreWithCreditCard.add(method);
                    } else {
                        paymentMethods.add(method);
                    }
                } else {
                    // In wallet mode each non-4 type becomes a type-6 entry marked selected, and
                    // the confirm view is enabled for it.
                    EPGPaymentMethod method = new EPGPaymentMethod(6, null,
                            true,
                            type.getPaymentMethodFee());
                    paymentMethods.add(method);
                    tvConfirm.setEnabled(true);
                    tvConfirm.setClickable(true);
                }
            }

        }
        paymentMethods.addAll(cashAtStoreWithCreditCard);
        return paymentMethods;
    }

    /**
     * The builder's values are copied first, since initView builds the list from creditCards,
     * availablePaymentTypes and isWallet.
     */
    private EPGPaymentMethodPicker(Builder builder) {
        mContext = Builder.getContext(builder);
        this.creditCards = Builder.getCreditCards(builder);
        this.listener = Builder.getListener(builder);
        this.availablePaymentTypes = Builder.getAvailablePaymentTypes(builder);
        this.isSmilesSelected = Builder.isSmilesSelected(builder);
        this.isWallet = Builder.isWallet(builder);
        isCancelOrder = Builder.isCancelOrder(builder);
        initView();
    }

    /**
     * Inflates the layout, binds the views and click handlers, makes the popup fill the screen,
     * then creates the adapter. tvConfirm must be bound before setPaymentMethods, because the
     * wallet branch of getPaymentMethods enables it.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View mMenuView = inflater.inflate(R.layout.eg_layout_payment_picker, null);
        View viewOutSide = mMenuView.findViewById(R.id.viewOutSide);
        tvConfirm = mMenuView.findViewById(R.id.tvConfirm);
        ivCross = mMenuView.findViewById(R.id.ivCross);
        tvTitle = mMenuView.findViewById(R.id.tvTitle);
        ll_container_picker = mMenuView.findViewById(R.id.ll_container_picker);
        rvPaymentMethods = mMenuView.findViewById(R.id.rvPaymentMethods);
        rvPaymentMethods.setLayoutManager(new LinearLayoutManager(mContext));
        viewOutSide.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        if (!isWallet) {
            enableButton(false);
        } else {
            // Wallet mode records the payment terms as already confirmed in preferences.
            AppPreferences.setPaymentTermsConfirmed(true);
        }
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.FadeInPopWin);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setPaymentMethods();
        // enableButton only records the flag, so neither this call nor the earlier one changes the
        // confirm view.
        enableButton(true);
        // The confirm view is shown, with add-funds texts, only on the screen named elWallet;
        // elsewhere it is hidden and a choice is confirmed through the adapter's confirm callback.
        if (EventsData.INSTANCE.getCurrentScreenName() != null && EventsData.INSTANCE.getCurrentScreenName().equals("elWallet")) {
            tvTitle.setText(R.string.eg_add_funds_from);
            tvConfirm.setText(R.string.eg_next);
            if (llTerms != null) {
                llTerms.setVisibility(View.GONE);
            }
            mMenuView.findViewById(R.id.separator).setVisibility(View.GONE);
            tvConfirm.setEnabled(true);
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setClickable(true);
        } else {
            tvConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the layout direction of the default locale, not of any view; it picks the tooltip's x
     * formula.
     */
    private Boolean isDirectionLTR(){
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
    }

    /**
     * Passes a card deletion on to the selection listener unchanged.
     */
    @Override
    public void cardDeleted(String cardIdentifier) {
        listener.cardDeleted(cardIdentifier);
    }

    /**
     * Slides the container down by its own height over 200 ms and removes the window only when the
     * animation ends; the selection listener is not called here.
     */
    public void dismissPopWin() {
        // AccelerateInterpolator 加速效果
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, +1.0f);
        animation.setDuration(200);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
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
        ll_container_picker.startAnimation(animation);
    }


    /**
     * Confirm dismisses first and then reports the selected entry: type 3 passes its card, which
     * is null for the card-less entry, and any other type passes null. Nothing is reported when
     * the list is empty or the selected position is negative. The outside area and the close icon
     * only dismiss.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            dismissPopWin();
            if (paymentMethods != null && paymentMethods.size() > 0 && adapter.getSelectedPosition() >= 0) {
                EPGPaymentMethod method = paymentMethods.get(adapter.getSelectedPosition());
                if (method.getPaymentType() == 3) {
                    listener.onPaymentMethodSelected(method.getPaymentType(), method.getCreditCard(), true);
                } else {
                    listener.onPaymentMethodSelected(method.getPaymentType(), null, true);
                }

            }
        } else if(id == R.id.viewOutSide) {
            dismissPopWin();
        } else if(id == R.id.ivCross) {
            dismissPopWin();
        }
    }

    /**
     * Shows the popup at the bottom of the activity's decor view and slides the container up from
     * one own-height below; a null activity shows nothing, though dismissPopWin is still called
     * first.
     */
    public void showPopWin(Activity context) {
        dismissPopWin();
        if(context != null) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, +1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            ll_container_picker.startAnimation(animation);
        }
    }


    private void setPaymentMethods() {
        // The swipe helper handles start-direction swipes only.
        swipeYtemTouchHelper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(ItemTouchHelper.START));
        // The adapter is told whether any saved cards exist and receives confirmSelection and
        // onTooltipClick as callbacks.
        adapter = new EPGPaymentMethodsAdapter(getPaymentMethods(), !creditCards.isEmpty(), isSmilesSelected, this,
                null, () -> confirmSelection(), view -> onTooltipClick(view));
        rvPaymentMethods.setAdapter(adapter);
        swipeYtemTouchHelper.attachToRecyclerView(rvPaymentMethods);
        swipeYtemTouchHelper.setCloseOnAction(true);
    }

    /**
     * Stores the flag only; the confirm view's enabled state is not changed here.
     */
    @Override
    public void enableButton(boolean flag) {
        isButtonEnabled = flag;
    }

    /**
     * Gathers every picker input in one constructor; each build() call creates a new picker and so
     * inflates a new layout.
     */
    public static class Builder {
        private Context context;
        private EPGPaymentMethodSelectListener listener;
        private ArrayList<EPGCreditCard> creditCards;
        private ArrayList<AvailablePaymentType> availablePaymentTypes;
        private boolean isSmilesSelected = false;
        private boolean isWallet = false;
        private boolean isCancelOrder = false;

        public Builder(Context context,
                       ArrayList<EPGCreditCard> creditCards,
                       ArrayList<AvailablePaymentType> availablePaymentTypes,
                       EPGPaymentMethodSelectListener listener,
                       boolean isSmilesSelected,
                       boolean isWallet,
                       boolean isCancelOrder) {
            this.context = context;
            this.listener = listener;
            this.creditCards = creditCards;
            this.availablePaymentTypes = availablePaymentTypes;
            this.isSmilesSelected = isSmilesSelected;
            this.isWallet = isWallet;
            this.isCancelOrder = isCancelOrder;
        }

        /**
         * These static accessors let the picker's private constructor read the builder's private
         * fields; the lists come back as raw ArrayList.
         */
        private static ArrayList getAvailablePaymentTypes(Builder builder) {
            return builder.availablePaymentTypes;
        }

        private static Context getContext(Builder builder) {
            return builder.context;
        }

        private static ArrayList getCreditCards(Builder builder) {
            return builder.creditCards;
        }

        private static boolean isCancelOrder(Builder builder) {
            return builder.isCancelOrder;
        }

        private static boolean isSmilesSelected(Builder builder) {
            return builder.isSmilesSelected;
        }

        private static boolean isWallet(Builder builder) {
            return builder.isWallet;
        }

        private static EPGPaymentMethodSelectListener getListener(Builder builder) {
            return builder.listener;
        }

        public EPGPaymentMethodPicker build() {
            return new EPGPaymentMethodPicker(this);
        }

    }

    /**
     * Inflates the tooltip and shows it just below the anchor. In LTR, x is the anchor's x inside
     * its parent minus half its width, e.g. getX 100 and width 60 give 70; in RTL it is the
     * anchor's screen x minus a third of its width, e.g. 300 and 60 give 280. y is the anchor's
     * screen top plus its height. Any exception raised here is caught and its message discarded,
     * so no tooltip shows.
     */
    private void showCustomViewAtPosition(View anchorView, Activity activity) {
        try {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View customView = inflater.inflate(R.layout.eg_item_cash_payment_tool_tip, null);
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            int x = isDirectionLTR() ? (int) anchorView.getX() - (anchorView.getWidth()/2) : location[0] -  (anchorView.getWidth()/3);
            int y =  location[1] + anchorView.getHeight();

            // Create the PopupWindow
            PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Let touches outside the PopupWindow dismiss it
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, x, y);

            // Close the PopupWindow after 2 secs
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.dismiss();
                }
            }, 2000);
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }
    }

    /**
     * Adapter callback for a tooltip tap; mContext must be an Activity, since this cast sits
     * outside the try in showCustomViewAtPosition. It returns null as its Kotlin Unit result.
     */
    private Unit onTooltipClick(View anchorView) {
        showCustomViewAtPosition(anchorView, (Activity) mContext);
        return null;
    }

    /**
     * Adapter callback with the same checks as the confirm click, except that a type-3 entry
     * without a card is not reported at all, although the popup still dismisses.
     */
    private Unit confirmSelection() {
        dismissPopWin();
        if (paymentMethods != null && paymentMethods.size() > 0 && adapter.getSelectedPosition() >= 0) {
            EPGPaymentMethod method = paymentMethods.get(adapter.getSelectedPosition());
            if (method.getPaymentType() == 3) {
                if (method.getCreditCard() != null) {
                    listener.onPaymentMethodSelected(method.getPaymentType(), method.getCreditCard(), true);
                }
            } else {
                listener.onPaymentMethodSelected(method.getPaymentType(), null, true);
            }

        }
        return null;
    }
}
