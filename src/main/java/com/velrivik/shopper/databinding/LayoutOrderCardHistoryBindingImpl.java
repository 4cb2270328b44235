/*
 * Fills the order history card from an Orders value. Setters record which input changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later reads the order, derives visibility,
 * text colour and indicator background from its status id and tracking URL, and writes them into
 * the views. Bit 0x2 marks a new order, 0x4 a new track-order listener and 0x8 a full
 * invalidation, so the mask 0xa covers every order-dependent write. A click on the tracking link
 * goes through mCallback5 into _internalCallbackOnClick, which reads the listener and order
 * current at click time. Flag reads and writes are synchronized on the instance.
 */
package com.velrivik.shopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.generated.callback.OnClickListener;

public class LayoutOrderCardHistoryBindingImpl extends LayoutOrderCardHistoryBinding implements OnClickListener.Listener {

    /**
     * Maps four view IDs to fixed slots 9 to 12 of the 13-entry array that mapBindings fills;
     * slots 0 to 8 are found through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutStatusIndicator, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.fullIndicator, 11);
        sViewsWithIds.put(R.id.group_divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener for the tracking link, created once in the constructor and
     * attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOrderCardHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once to fill the 13-slot view array, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOrderCardHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the base constructor's parameter order; the local field count
        // is 0 because nothing observable is watched, which is also why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // The tags served only to locate these views during mapping, so they are cleared
        // afterwards.
        this.guidelineIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderQuantities.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderTimeTitle.setTag(null);
        this.tvTrackingUrl.setTag(null);
        this.viewHalfIndicator.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // mCallback5 has to exist before this call, because the first executeBindings attaches it
        // under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone passes both the 0xa order mask and
                // the 0x8 one-time mask, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which no view write depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 11 and 19 select callback, order and trackOrderCallback; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        // variable ids: 1 = callback, 11 = order, 19 = trackOrderCallback
        if (1 == variableId) {
            setCallback((com.velrivik.shopper.interfaces.OrderCardClickListener) variable);
        }
        else if (11 == variableId) {
            setOrder((com.velrivik.shopper.model.orders.orderHistory.Orders) variable);
        }
        else if (19 == variableId) {
            setTrackOrderCallback((com.velrivik.shopper.interfaces.TrackOrderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.velrivik.shopper.interfaces.OrderCardClickListener Callback) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mCallback = Callback;
    }

    @Override
    public void setOrder(@Nullable com.velrivik.shopper.model.orders.orderHistory.Orders Order) {
        // Bits accumulate under the lock, so several setter calls before the next pass are handled
        // by one executeBindings.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTrackOrderCallback(@Nullable com.velrivik.shopper.interfaces.TrackOrderClickListener TrackOrderCallback) {
        // No branch of executeBindings tests 0x4; the click handler reads mTrackOrderCallback
        // directly, so a new listener takes effect on the next click.
        this.mTrackOrderCallback = TrackOrderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding marks bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderStatusId = 0;
        java.lang.String orderOrderFinalPrice = null;
        java.lang.String orderOrderQuantities = null;
        java.lang.String orderTrackingUrl = null;
        java.lang.String orderOrderKey = null;
        java.lang.String orderOrderDeliveryTime = null;
        java.lang.String orderOrderStatus = null;
        java.lang.String orderOrderTimeTitle = null;
        boolean orderStatusIdInt4 = false;
        boolean orderStatusIdInt5 = false;
        boolean orderStatusIdInt6 = false;
        boolean textUtilsIsEmptyOrderTrackingUrl = false;
        boolean textUtilsIsEmptyOrderTrackingUrlNot = false;
        boolean hideOrderTimeTitle = false;
        boolean hideOrderTime = true;
        int tvOrderStatusTextColor = 0;
        int tvTrackingUrlVisibility = 0;
        int tvOrderTimeVisibility = 0;
        int tvOrderTimeTitleVisibility = 0;
        android.graphics.drawable.Drawable viewHalfIndicatorBackground = null;
        com.velrivik.shopper.model.orders.orderHistory.Orders order = mOrder;

        // Order-dependent work runs only when the order changed (0x2) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null order every text stays null, status reads as 0 and the tracking URL
                // counts as empty.
                if (order != null) {
                    // read order.statusId
                    orderStatusId = order.getStatusId();
                    // read order.orderFinalPrice
                    orderOrderFinalPrice = order.getOrderFinalPrice();
                    // read order.orderQuantities
                    orderOrderQuantities = order.getOrderQuantities();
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
                orderStatusIdInt4 = orderStatusId == 4;
                // read order.statusId == 6
                orderStatusIdInt6 = orderStatusId == 6;
                // read TextUtils.isEmpty(order.trackingUrl)
                textUtilsIsEmptyOrderTrackingUrl = android.text.TextUtils.isEmpty(orderTrackingUrl);
            // Status 4 sets 0x20 and 0x2000. Any other status sets 0x10 and 0x1000, which later
            // enable the status-5 test and the negated URL check; status 4 never needs either.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderStatusIdInt4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(orderStatusIdInt4) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Status 6 sets 0x800 and 0x80000; otherwise 0x400 and 0x40000 are set, and 0x400
            // gates the non-substitution colour choice below.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderStatusIdInt6) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x8000 and 0x4000 record whether the tracking URL is empty.
                if(textUtilsIsEmptyOrderTrackingUrl) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // Status 6 gives the half indicator the substitution drawable; every other status,
            // including 0 from a null order, gets the selected-slot drawable.
            viewHalfIndicatorBackground = orderStatusIdInt6 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHalfIndicator.getContext(), R.drawable.background_staus_bar_substitution) : androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHalfIndicator.getContext(), R.drawable.background_slot_selected);
            // A null or empty tracking URL takes the link out of layout with GONE.
            tvTrackingUrlVisibility = textUtilsIsEmptyOrderTrackingUrl ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // status colour when the order is not in substitution
        if ((dirtyFlags & 0x400L) != 0) {
                // Reached only when status is not 6: status 4 takes the replacement colour and
                // anything else takes app_green.
                if (orderStatusIdInt4) {
                    tvOrderStatusTextColor = getColorFromResource(tvOrderStatus, R.color.choose_replacement_background);
                } else {
                    tvOrderStatusTextColor = getColorFromResource(tvOrderStatus, R.color.app_green);
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // Computed only when status is not 4, the only case where hideOrderTime reads it.
                textUtilsIsEmptyOrderTrackingUrlNot = !textUtilsIsEmptyOrderTrackingUrl;
        }
        // Also computed only when status is not 4; for status 4 the flag stays false, but the
        // title's conditional expression never reads it then.
        if ((dirtyFlags & 0x10L) != 0) {
                // read order.statusId == 5
                orderStatusIdInt5 = orderStatusId == 5;
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // The title hides for status 4 or 5; for example, status 5 gives true and GONE,
                // while status 2 gives false and VISIBLE.
                hideOrderTimeTitle = orderStatusIdInt4 ? true : orderStatusIdInt5;
                if (orderStatusIdInt6) {
                    // Status 6 overrides the colour chosen above, so the substitution colour takes
                    // precedence over the others.
                    tvOrderStatusTextColor = getColorFromResource(tvOrderStatus, R.color.status_in_substitution);
                }
                // Delivery time hides for status 4 or when a tracking URL exists. For example,
                // status 6 with no URL shows the time and hides the link, and status 3 with a URL
                // hides the time and shows the link.
                hideOrderTime = orderStatusIdInt4 ? true : textUtilsIsEmptyOrderTrackingUrlNot;
            // These bits only record outcomes; the visibilities below are computed from the
            // booleans directly.
            if((dirtyFlags & 0xaL) != 0) {
                if(hideOrderTimeTitle) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hideOrderTime) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

            tvOrderTimeTitleVisibility = hideOrderTimeTitle ? android.view.View.GONE : android.view.View.VISIBLE;
            tvOrderTimeVisibility = hideOrderTime ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // Without an order change the colour is never written, because setTextColor sits under
            // the same 0xa mask.
            tvOrderStatusTextColor = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the order key, which may be null, to the app's own adapter for the status-bar
            // guideline.
            com.velrivik.shopper.BindingAdapter.setOrderStatusBar(this.guidelineIndicator, orderOrderKey);
            // A null value from a missing order leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderOrderFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderQuantities, orderOrderQuantities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderOrderStatus);
            // Written after the text, so the colour applies with the precedence 6, then 4, then
            // app_green.
            this.tvOrderStatus.setTextColor(tvOrderStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderOrderDeliveryTime);
            this.tvOrderTime.setVisibility(tvOrderTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeTitle, orderOrderTimeTitle);
            this.tvOrderTimeTitle.setVisibility(tvOrderTimeTitleVisibility);
            this.tvTrackingUrl.setVisibility(tvTrackingUrlVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewHalfIndicator, viewHalfIndicatorBackground);
        }
        // Runs only on full invalidation, not on order changes: it attaches the click listener and
        // sets the link text once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvTrackingUrl.setOnClickListener(mCallback5);
            // The resource string goes through String.format with no arguments and is then parsed
            // as HTML, so markup in track_your_order is rendered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackingUrl, android.text.Html.fromHtml(java.lang.String.format(tvTrackingUrl.getResources().getString(R.string.track_your_order))));
        }
    }
    /**
     * sourceId is not checked because mCallback5, created with id 1, is the only listener routed
     * here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // trackOrderCallback
        com.velrivik.shopper.interfaces.TrackOrderClickListener trackOrderCallback = mTrackOrderCallback;
        // order
        com.velrivik.shopper.model.orders.orderHistory.Orders order = mOrder;
        // trackOrderCallback != null
        boolean trackOrderCallbackJavaLangObjectNull;
        // Fields are read at click time; without a track-order listener the click is ignored,
        // while a null order is still passed through.
        trackOrderCallbackJavaLangObjectNull = (trackOrderCallback) != (null);
        if (trackOrderCallbackJavaLangObjectNull) {


            trackOrderCallback.onOrderTrackingClicked(order);
        }
    }
}
