/*
 * Binds one order record to the post-checkout order card. The three setters store the order and
 * two click listeners, mark bits in mDirtyFlags and request a rebind. executeBindings later copies
 * the order's status, times and tracking link into the views. Bit 0x2 marks the order, 0x1 and 0x4
 * mark the two listeners, and 0x8 marks a full refresh; only 0x2 and 0x8 change what the views
 * show. The listener fields are read when a click arrives, through two OnClickListener wrappers
 * that pass a source id to _internalCallbackOnClick. Every access to mDirtyFlags is synchronized
 * on this, so bits set by setters are not lost during a binding pass.
 */
package com.velrivik.shopper.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixtatro.shoppercore.BR;
import com.velrivik.shopper.BindingAdapter;
import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OrderCardClickListener;
import com.velrivik.shopper.interfaces.TrackOrderClickListener;
import com.velrivik.shopper.model.orders.orderHistory.Orders;

public class LayoutOrderCardPostCheckoutBindingImpl extends LayoutOrderCardPostCheckoutBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have ids but no bound expressions, each mapped to its slot in the
        // 15-element bindings array; the other slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutStatusIndicator, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.leftIndicator, 13);
        sViewsWithIds.put(R.id.group_divider, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click wrapper with source id 1, set on the tracking link; mCallback2 above uses id 2 and is
     * set on the choose-replacements button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOrderCardPostCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 15 referenced views, indexed as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutOrderCardPostCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (View) bindings[13]
            , (Guideline) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnChooseReplacements.setTag(null);
        this.guidelineIndicator.setTag(null);
        this.ivOrderProgress.setTag(null);
        this.ivOrderStatus.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbOrderStatus.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderTimeTitle.setTag(null);
        this.tvTrackingUrl.setTag(null);
        this.viewHalfIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with the full-refresh bit, so the listeners, the
        // tracking link text and every order field are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone runs both the listener block and the order
                // block in executeBindings, because the 0xa mask includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.velrivik.shopper.interfaces.OrderCardClickListener) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.velrivik.shopper.model.orders.orderHistory.Orders) variable);
        }
        else if (BR.trackOrderCallback == variableId) {
            setTrackOrderCallback((com.velrivik.shopper.interfaces.TrackOrderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, and no block in executeBindings tests it; the new listener still takes
     * effect because _internalCallbackOnClick reads mCallback at click time.
     */
    public void setCallback(@Nullable com.velrivik.shopper.interfaces.OrderCardClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes executeBindings re-read every order field. A null order leaves statusId at 0
     * and every string null, so the card gets neither cancelled nor substitution styling and the
     * tracking link is hidden.
     */
    public void setOrder(@Nullable com.velrivik.shopper.model.orders.orderHistory.Orders Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    /**
     * As with setCallback, bit 0x4 drives no view update; the listener is read when the tracking
     * link is clicked.
     */
    public void setTrackOrderCallback(@Nullable com.velrivik.shopper.interfaces.TrackOrderClickListener TrackOrderCallback) {
        this.mTrackOrderCallback = TrackOrderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trackOrderCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals snapshot the fields, so the values stay consistent for the rest of the pass
        // even if a setter runs meanwhile.
        OrderCardClickListener callback = mCallback;
        Orders order = mOrder;
        TrackOrderClickListener trackOrderCallback = mTrackOrderCallback;
        int orderStatusId = 0;
        String orderTrackingUrl = null;
        String orderOrderKey = null;
        String orderOrderDeliveryTime = null;
        String orderOrderStatus = null;
        String orderOrderTimeTitle = null;
        boolean isCancelled = false;
        boolean isInSubstitution = false;
        boolean trackingUrlEmpty = false;
        Drawable orderProgressDrawable = null;
        Drawable halfIndicatorBackground = null;
        int orderTimeTitleVisibility = 0;
        int chooseReplacementsVisibility = 0;
        int progressTintColor = 0;
        int trackingUrlVisibility = 0;
        int orderStatusTextColor = 0;
        boolean trackingUrlNotEmpty = false;
        boolean showOrderProgressIcon = false;
        boolean hideOrderTime = true;
        int progressBarVisibility = 0;
        int orderProgressVisibility = 0;
        int orderTimeVisibility = 0;

        // 0xa is the order bit 0x2 plus the full-refresh bit 0x8; either one recomputes every
        // order-derived value.
        if ((dirtyFlags & 0xaL) != 0) {
                if (order != null) {
                    // read order.statusId
                    orderStatusId = order.getStatusId();
                    // read order.trackingUrl
                    orderTrackingUrl = order.getTrackingUrl();
                    // read order.orderKey
                    orderOrderKey = order.getOrderKey();
                    // read order.orderDeliveryTime
                    orderOrderDeliveryTime = order.getOrderDeliveryTime();
                    // read order.orderStatus
                    orderOrderStatus = order.getOrderStatus();
                    // read order.orderTimeTitle
                    orderOrderTimeTitle = order.getOrderTimeTitle();
                }

                // read order.statusId == 4
                isCancelled = orderStatusId == 4;
                // read order.statusId == 6
                isInSubstitution = orderStatusId == 6;
                // TextUtils.isEmpty treats null and the empty string alike, so a missing URL hides
                // the tracking link.
                trackingUrlEmpty = TextUtils.isEmpty(orderTrackingUrl);

                // mark which of the dependent expressions below have to be evaluated
                if(isCancelled) {
                        // The higher bits record which branch each later check takes. Below, 0x10
                        // gates the statusId 5 check, 0x4000 the status colour for orders not in
                        // substitution, and 0x10000 the non-empty URL test.
                        dirtyFlags |= 0x20L | 0x20000L | 0x80000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x10000L | 0x40000L | 0x4000000L;
                }
                if((dirtyFlags & 0x4000L) != 0) {
                        dirtyFlags |= isCancelled ? 0x200L : 0x100L;
                }
                if(isInSubstitution) {
                        dirtyFlags |= 0x8000L | 0x800000L | 0x2000000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x400000L | 0x1000000L | 0x10000000L;
                }
                dirtyFlags |= trackingUrlEmpty ? 0x200000L : 0x100000L;

                // read order.statusId == 4 ? @drawable/order_card_circle_cancel : @drawable/order_card_circle_green
                orderProgressDrawable = isCancelled
                        ? AppCompatResources.getDrawable(this.ivOrderProgress.getContext(), R.drawable.order_card_circle_cancel)
                        : AppCompatResources.getDrawable(this.ivOrderProgress.getContext(), R.drawable.order_card_circle_green);
                // read order.statusId == 4 ? View.GONE : View.VISIBLE
                orderTimeTitleVisibility = isCancelled ? View.GONE : View.VISIBLE;
                // read order.statusId == 6 ? @drawable/background_staus_bar_substitution : @drawable/background_slot_selected
                halfIndicatorBackground = AppCompatResources.getDrawable(this.viewHalfIndicator.getContext(),
                        isInSubstitution ? R.drawable.background_staus_bar_substitution : R.drawable.background_slot_selected);
                // read order.statusId == 6 ? View.VISIBLE : View.GONE
                chooseReplacementsVisibility = isInSubstitution ? View.VISIBLE : View.GONE;
                // read order.statusId == 6 ? @color/status_in_substitution : @color/app_green
                progressTintColor = getColorFromResource(this.pbOrderStatus, isInSubstitution ? R.color.status_in_substitution : R.color.app_green);
                // read order.trackingUrl empty ? View.GONE : View.VISIBLE
                trackingUrlVisibility = trackingUrlEmpty ? View.GONE : View.VISIBLE;
        }
        // Reached only when statusId is not 6. Cancelled orders get choose_replacement_background
        // and all others get app_green; statusId 6 gets status_in_substitution from the override
        // below.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read order.statusId == 4 ? @color/choose_replacement_background : @color/app_green
            orderStatusTextColor = getColorFromResource(this.tvOrderStatus, isCancelled ? R.color.choose_replacement_background : R.color.app_green);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            trackingUrlNotEmpty = !trackingUrlEmpty;
        }
        // Runs only for orders that are not cancelled. Status 5 shows the static progress icon in
        // place of the spinner.
        if ((dirtyFlags & 0x10L) != 0) {
            // read order.statusId == 5
            showOrderProgressIcon = orderStatusId == 5;
        }

        // Example: statusId 4 shows the cancel circle, makes the spinner INVISIBLE and sets the
        // time and time title GONE. statusId 5 with a URL shows the green circle, makes the
        // spinner INVISIBLE, hides the time and shows the link. statusId 2 without a URL keeps the
        // spinner VISIBLE, hides the icon and shows the time.
        if ((dirtyFlags & 0xaL) != 0) {
            if(isCancelled) {
                    showOrderProgressIcon = true;
            }
            if(isInSubstitution) {
                    orderStatusTextColor = getColorFromResource(this.tvOrderStatus, R.color.status_in_substitution);
            }
            // hideOrderTime starts true, so a cancelled order always hides the time. Otherwise the
            // time shows only when there is no tracking URL, so the time and the link are never
            // both visible.
            if(!isCancelled) {
                    hideOrderTime = trackingUrlNotEmpty;
            }
            if(showOrderProgressIcon) {
                    dirtyFlags |= 0x80L | 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L | 0x400L;
            }
            dirtyFlags |= hideOrderTime ? 0x2000L : 0x1000L;

            // INVISIBLE keeps the spinner's layout space when the icon is shown, while the icon
            // uses GONE when it is hidden.
            progressBarVisibility = showOrderProgressIcon ? View.INVISIBLE : View.VISIBLE;
            orderProgressVisibility = showOrderProgressIcon ? View.VISIBLE : View.GONE;
            orderTimeVisibility = hideOrderTime ? View.GONE : View.VISIBLE;
        }
        else {
            // These values are applied only inside the 0xa block below, so these zeros never reach
            // the views.
            orderStatusTextColor = 0;
            orderProgressVisibility = 0;
            orderTimeVisibility = 0;
            progressBarVisibility = 0;
        }

        // Only invalidateAll sets bit 0x8. The click wrappers and the link's HTML text are
        // therefore applied once per full refresh, not on each order change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnChooseReplacements.setOnClickListener(mCallback2);
            this.tvTrackingUrl.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setText(this.tvTrackingUrl,
                    Html.fromHtml(String.format(this.tvTrackingUrl.getResources().getString(R.string.track_your_order))));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnChooseReplacements.setVisibility(chooseReplacementsVisibility);
            // The app's BindingAdapter helpers position the status bar from the order key and set
            // the status icon from the whole order; both receive null when no order is set.
            BindingAdapter.setOrderStatusBar(this.guidelineIndicator, orderOrderKey);
            ImageViewBindingAdapter.setImageDrawable(this.ivOrderProgress, orderProgressDrawable);
            this.ivOrderProgress.setVisibility(orderProgressVisibility);
            BindingAdapter.setOrderIcon(this.ivOrderStatus, order);
            this.pbOrderStatus.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderOrderStatus);
            this.tvOrderStatus.setTextColor(orderStatusTextColor);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderOrderDeliveryTime);
            this.tvOrderTime.setVisibility(orderTimeVisibility);
            TextViewBindingAdapter.setText(this.tvOrderTimeTitle, orderOrderTimeTitle);
            this.tvOrderTimeTitle.setVisibility(orderTimeTitleVisibility);
            this.tvTrackingUrl.setVisibility(trackingUrlVisibility);
            ViewBindingAdapter.setBackground(this.viewHalfIndicator, halfIndicatorBackground);
            // setIndeterminateTintList exists only from API 21, so older devices keep the
            // spinner's existing tint.
            if (getBuildSdkInt() >= 21) {
                this.pbOrderStatus.setIndeterminateTintList(Converters.convertColorToColorStateList(progressTintColor));
            }
        }
    }

    /**
     * Both click wrappers call this with their source id. Id 1 passes the bound order to the
     * tracking listener and id 2 passes it to the choose-replacement listener. A null listener
     * makes the click do nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackOrder26 = false;
        com.velrivik.shopper.interfaces.OrderCardClickListener callback = mCallback;
        com.velrivik.shopper.model.orders.orderHistory.Orders order = mOrder;
        com.velrivik.shopper.interfaces.TrackOrderClickListener trackOrderCallback = mTrackOrderCallback;
        // trackOrderCallback != null
        boolean trackOrderCallback18 = false;

        switch(sourceId) {
            case 1: {
                // trackOrderCallback != null
                trackOrderCallback18 = (trackOrderCallback) != (null);
                if(trackOrderCallback18) {
                        trackOrderCallback.onOrderTrackingClicked(order);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackOrder26 = (callback) != (null);
                if(callbackOrder26) {
                        callback.onChooseReplacementClicked(order);
                }
                break;
            }
        }
    }
}
