/*
 * Binds one order card on a ConstraintLayout root. An Orders value passed to setOrder is turned
 * into texts, visibilities and tint colours on ten child views. Two click wrappers forward taps on
 * the card and on the tracking text to the registered listeners, along with the current order.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits under the object lock and updates only the views that depend
 * on them. Only an order change or a full invalidation touches views, while the listener fields
 * are read at click time.
 */
package com.velrivik.shopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivik.shopper.R;

/**
 * Implementing the Listener callback lets both OnClickListener wrappers created in the constructor
 * report back here with their own source id.
 */
public class LayoutOrderCardSliderBindingImpl extends LayoutOrderCardSliderBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve and relies on the binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wrapper attached to the tracking text with source id 2; _internalCallbackOnClick routes it
     * to the TrackOrderClickListener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Wrapper attached to the card root with source id 1; _internalCallbackOnClick routes it to
     * the OrderCardClickListener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills an array of 11 views: slot 0 is the root layout and slots 1 to 10 are the
     * child views the superclass exposes.
     */
    public LayoutOrderCardSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutOrderCardSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order, with the ProgressBar at slot 1, the two ImageViews at
        // slots 2 and 3 and the seven TextViews at slots 4 to 10. If a view ends up in a different
        // slot, its cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag is cleared once mapBindings has used it to find the view, and the root then
        // receives the binding's own tag through setRootTag.
        this.ivOrderProgress.setTag(null);
        this.ivOrderStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbOrderStatus.setTag(null);
        this.tvOrderIdDebug.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderTimeTitle.setTag(null);
        this.tvOrderTypeDebug.setTag(null);
        this.tvRetailerName.setTag(null);
        this.tvTrackingUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // The first pass runs as a full invalidation (bit 0x8), so it also executes the one-time
        // block that attaches these listeners and hides the debug texts.
        invalidateAll();
    }

    /**
     * All pending bits are replaced with 0x8 alone rather than ORed, because bit 0x8 already makes
     * executeBindings refresh every order-dependent view and rerun the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including a listener-only bit 0x1 or 0x4 that changes no
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 1, 11 and 19 map to the three typed setters. Any other id returns false,
     * telling the caller the variable does not belong to this layout. A value of the wrong type
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Bit 0x1 appears in no mask that executeBindings tests. A new listener takes effect only
     * because _internalCallbackOnClick reads mCallback when a click arrives.
     */
    @Override
    public void setCallback(@Nullable com.velrivik.shopper.interfaces.OrderCardClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of mask 0xa, so a new order, including null, makes the next pass reread
     * every order property and reapply every dependent view.
     */
    @Override
    public void setOrder(@Nullable com.velrivik.shopper.model.orders.orderHistory.Orders Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Like bit 0x1, bit 0x4 drives no view update; the field is read at click time.
     */
    @Override
    public void setTrackOrderCallback(@Nullable com.velrivik.shopper.interfaces.TrackOrderClickListener TrackOrderCallback) {
        this.mTrackOrderCallback = TrackOrderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark the callback, order and track-order callback, and 0x8 marks a
     * full invalidation. The dirty bits are copied and cleared under the lock first, so a setter
     * running during the pass records its bit for the next pass instead of losing it. Higher bits
     * are only set locally, to record which side of each condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivik.shopper.interfaces.OrderCardClickListener callback = mCallback;
        int OrdersGetStatusId = 0;
        java.lang.String tvOrderIdDebugAndroidStringNull = null;
        int getColorWhite4 = 0;
        com.velrivik.shopper.model.orders.orderHistory.Orders order = mOrder;
        int OrdersGetRetailerServiceId = 0;
        int OrdersGetOrderId = 0;
        java.lang.String OrdersGetTrackingUrl = null;
        java.lang.String tvOrderTypeDebugAndroidStringDeliveryTvOrderTypeDebugAndroidStringClickNColle = null;
        int tvOrderTimeTitleVisibility = 0;
        boolean tvTrackingUrlTextUtilsIsEmptyOrdersGetTrackingUrlD = false;
        boolean orderStatusId4 = false;
        int tvOrderStatusAndroidColorStatusInSubstitutionTvOrderStatusAndroidColorWhite = 0;
        com.velrivik.shopper.interfaces.TrackOrderClickListener trackOrderCallback = mTrackOrderCallback;
        java.lang.String OrdersGetOrderTimeTitle = null;
        java.lang.String tvRetailerNameAndroidStringNull = null;
        int tvTrackingUrlVisibility = 0;
        java.lang.String OrdersGetOrderDeliveryTime = null;
        int pbOrderStatusAndroidColorStatusInSubstitutionPbOrderStatusAndroidColorWhite = 0;
        java.lang.String OrdersGetOrderStatus = null;

        // Mask 0xa means the order changed (0x2) or everything is invalid (0x8). With a null order
        // every read keeps its default: status 0, order id text "0", empty tracking URL and
        // service id 0.
        if ((dirtyFlags & 0xaL) != 0) {

            if (order != null) {
                // read order.statusId
                OrdersGetStatusId = order.getStatusId();
                // read order.orderId
                OrdersGetOrderId = order.getOrderId();
                // read order.trackingUrl
                OrdersGetTrackingUrl = order.getTrackingUrl();
                // read order.retailerServiceId
                OrdersGetRetailerServiceId = order.getRetailerServiceId();
                // read order.retailerCompanyName
                tvRetailerNameAndroidStringNull = order.getRetailerCompanyName();
                // read order.orderDeliveryTime
                OrdersGetOrderDeliveryTime = order.getOrderDeliveryTime();
                // read order.orderStatus
                OrdersGetOrderStatus = order.getOrderStatus();
                // read order.orderTimeTitle
                OrdersGetOrderTimeTitle = order.getOrderTimeTitle();
            }


            // read order.statusId == 4
            orderStatusId4 = (OrdersGetStatusId == 4);
            // read order.statusId == 6
            boolean orderStatusId6 = (OrdersGetStatusId == 6);
            // read "" + order.orderId
            tvOrderIdDebugAndroidStringNull = ("" + OrdersGetOrderId);
            // read TextUtils.isEmpty(order.trackingUrl)
            tvTrackingUrlTextUtilsIsEmptyOrdersGetTrackingUrlD = android.text.TextUtils.isEmpty(OrdersGetTrackingUrl);
            // read order.retailerServiceId == 1
            boolean orderRetailerServiceId1 = (OrdersGetRetailerServiceId == 1);
            // The branch bits mirror the booleans just computed. For status 4, bits 0x20, 0x80000
            // and 0x8000000 are set and 0x40000 stays clear, which later skips the tracking URL
            // test for the time visibility.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderStatusId4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(orderStatusId6) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(tvTrackingUrlTextUtilsIsEmptyOrdersGetTrackingUrlD) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // The values picked next follow these rules. Status 4 hides the time title. Status 6
            // switches the progress bar tint, status text colour and status icon tint from white
            // to the substitution colour. An empty tracking URL hides the tracking text. Service
            // id 1 labels the card Delivery, and any other value labels it Click n Collect.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderRetailerServiceId1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read orderStatusId4 ? View.GONE : View.VISIBLE
                tvOrderTimeTitleVisibility = ((orderStatusId4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read orderStatusId6 ? @color/status_in_substitution : @color/white
                pbOrderStatusAndroidColorStatusInSubstitutionPbOrderStatusAndroidColorWhite = ((orderStatusId6) ? (getColorFromResource(pbOrderStatus, R.color.status_in_substitution)) : (getColorFromResource(pbOrderStatus, R.color.white)));
                // read orderStatusId6 ? @color/status_in_substitution : @color/white
                tvOrderStatusAndroidColorStatusInSubstitutionTvOrderStatusAndroidColorWhite = ((orderStatusId6) ? (getColorFromResource(tvOrderStatus, R.color.status_in_substitution)) : (getColorFromResource(tvOrderStatus, R.color.white)));
                // read orderStatusId6 ? @color/status_in_substitution : @color/white
                getColorWhite4 = ((orderStatusId6) ? (getColorFromResource(ivOrderStatus, R.color.status_in_substitution)) : (getColorFromResource(ivOrderStatus, R.color.white)));
                // read TextUtils.isEmpty(order.trackingUrl) ? View.GONE : View.VISIBLE
                tvTrackingUrlVisibility = ((tvTrackingUrlTextUtilsIsEmptyOrdersGetTrackingUrlD) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read order.retailerServiceId == 1 ? "Delivery" : "Click n Collect"
                tvOrderTypeDebugAndroidStringDeliveryTvOrderTypeDebugAndroidStringClickNColle = ((orderRetailerServiceId1) ? ("Delivery") : ("Click n Collect"));
        }

        if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= 0x100000L;
        }
        // tvOrderTimeHidden ends up true when the status is 4 or the tracking URL is non-empty.
        // The URL test runs only on the non-4 branch (bit 0x40000), and status 4 forces true
        // below. For example, status 2 with URL "u" hides the time, while status 2 with no URL
        // shows it.
        boolean tvOrderTimeHidden = false;
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !TextUtils.isEmpty(order.trackingUrl)
                tvOrderTimeHidden = !tvTrackingUrlTextUtilsIsEmptyOrdersGetTrackingUrlD;
        }
        // The status 5 test runs only on the non-4 branch (bit 0x10), and status 4 forces this
        // true below, so the flag means status 4 or 5.
        boolean orderStatusId4Or5 = false;
        if ((dirtyFlags & 0x10L) != 0) {

                // read order.statusId == 5
                orderStatusId4Or5 = (OrdersGetStatusId == 5);
        }
        // These start at 0, which is View.VISIBLE, but they are only applied inside the 0xa
        // blocks, where they are always assigned first.
        int ivOrderProgressVisibility = 0;
        int tvOrderTimeVisibility = 0;
        int pbOrderStatusVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {

                if(orderStatusId4) {
                    orderStatusId4Or5 = true;
                }
                if(orderStatusId4) {
                    tvOrderTimeHidden = true;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(orderStatusId4Or5) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(tvOrderTimeHidden) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Status 4 or 5 swaps the indicators: the progress image becomes VISIBLE and the
                // ProgressBar turns INVISIBLE, keeping its space in the layout. Any other status
                // shows the bar and removes the image with GONE.
                ivOrderProgressVisibility = ((orderStatusId4Or5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvOrderTimeVisibility = ((tvOrderTimeHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                pbOrderStatusVisibility = ((orderStatusId4Or5) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Everything computed above is applied together here, so views change only when an order
        // change or a full invalidation is pending. Texts from a null order are set as null.
        if ((dirtyFlags & 0xaL) != 0) {

                this.ivOrderProgress.setVisibility(ivOrderProgressVisibility);
                // The status icon is chosen outside this class from the whole order, which may be
                // null here.
                com.velrivik.shopper.BindingAdapter.setOrderIcon(this.ivOrderStatus, order);
                this.pbOrderStatus.setVisibility(pbOrderStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderIdDebug, tvOrderIdDebugAndroidStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, OrdersGetOrderStatus);
            this.tvOrderStatus.setTextColor(tvOrderStatusAndroidColorStatusInSubstitutionTvOrderStatusAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, OrdersGetOrderDeliveryTime);
            this.tvOrderTime.setVisibility(tvOrderTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeTitle, OrdersGetOrderTimeTitle);
            this.tvOrderTimeTitle.setVisibility(tvOrderTimeTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTypeDebug, tvOrderTypeDebugAndroidStringDeliveryTvOrderTypeDebugAndroidStringClickNColle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetailerName, tvRetailerNameAndroidStringNull);
            this.tvTrackingUrl.setVisibility(tvTrackingUrlVisibility);
            // Tint lists need API 21, so on older devices the status icon and the progress bar
            // keep their default tint, while the status text colour is still applied.
            if(getBuildSdkInt() >= 21) {
                this.ivOrderStatus.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorWhite4));
                this.pbOrderStatus.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(pbOrderStatusAndroidColorStatusInSubstitutionPbOrderStatusAndroidColorWhite));
            }
        }
        // This block runs only on a full invalidation because nothing in it depends on a variable.
        // It sets the click listeners, keeps both debug texts GONE even though their content is
        // refreshed with each order, and sets the fixed tracking label.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            this.tvOrderIdDebug.setVisibility(android.view.View.GONE);
            this.tvOrderTypeDebug.setVisibility(android.view.View.GONE);
            this.tvTrackingUrl.setOnClickListener(mCallback4);
            // The label text comes from the track_your_order string resource, goes through
            // String.format and is then parsed as HTML, so markup in the resource shows as styled
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackingUrl, android.text.Html.fromHtml(java.lang.String.format(tvTrackingUrl.getResources().getString(R.string.track_your_order))));
        }
    }

    /**
     * Receives clicks from both wrappers. The order and listeners are read from the fields at
     * click time, so the latest values apply even before a rebind has run, and the order handed
     * over may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // order
        com.velrivik.shopper.model.orders.orderHistory.Orders order = mOrder;



            switch(sourceId) {
                case 1: {
                        // callback
                        com.velrivik.shopper.interfaces.OrderCardClickListener callback = mCallback;
                        // callback != null
                        boolean callbackJavaLangObjectNull = (callback) != (null);
                        // With no listener set, the click is simply ignored instead of throwing a
                        // NullPointerException.
                        if (callbackJavaLangObjectNull) {



                            callback.onOrderClicked(order);
                        }
                    break;
                }
                case 2: {
                        // trackOrderCallback
                        com.velrivik.shopper.interfaces.TrackOrderClickListener trackOrderCallback = mTrackOrderCallback;
                        // trackOrderCallback != null
                        boolean trackOrderCallbackJavaLangObjectNull = (trackOrderCallback) != (null);
                        if (trackOrderCallbackJavaLangObjectNull) {



                            trackOrderCallback.onOrderTrackingClicked(order);
                        }
                    break;
                }
            }
    }

    /**
     * The superclass was given 0 observed fields, so there is nothing to react to here. Edits made
     * inside an Orders object appear only after setOrder or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
