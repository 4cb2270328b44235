/*
 * Binds an Orders value and an int status color onto an order card layout. Text views get the
 * price, quantities, status text, delivery time and its title. A row of plain views and progress
 * bars is shown, hidden and recolored according to the order's status ID, and a tracking link
 * passes clicks to a TrackOrderClickListener. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, recomputes only what the
 * set bits require, and pushes the results to the views. A statusColor change alone recolors
 * views, while an order change or invalidateAll also redoes text and visibility.
 */
package com.ixtatro.shoppercore.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.BindingAdapter;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.TrackOrderClickListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;

public class EgLayoutOrderCardPostCheckoutBindingImpl extends EgLayoutOrderCardPostCheckoutBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is looked up by ID rather than bound to data: llProgressbarLayout goes
        // into slot 16 of the 17-slot bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProgressbarLayout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundViewN fields hold layout slot N. Slots 3, 4, 6, 8 and 10 are plain views whose
     * background color and visibility follow the status. Slots 5, 7, 9 and 11 are progress bars
     * that are handed the order and shown or hidden by status.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public EgLayoutOrderCardPostCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 17 slots, one per bound or ID'd view,
        // and the private constructor below unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EgLayoutOrderCardPostCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order. Slot 16 is the
        // llProgressbarLayout entry from sViewsWithIds, and the remaining slots are the text views
        // that the superclass exposes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once its view has been claimed from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderQuantities.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderTimeTitle.setTag(null);
        this.tvTrackingUrl.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // The first bind must write every view, so all dirty bits are forced on before any setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is the "everything" bit: every order-driven block tests 0x14 or 0x15, and the
        // one-time tracking-link setup tests 0x10 alone, so setting only this bit redraws the
        // whole card. mDirtyFlags_1 is cleared because executeBindings derives its bits afresh on
        // each pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either mask still has any bit set. The lock matches the one the
        // setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable ID to its typed setter and returns false for any ID this layout does not
     * declare. A statusColor value must be a non-null Integer, because the (int) cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statusColor == variableId) {
            setStatusColor((int) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ixtatro.shoppercore.interfaces.OrderCardClickListener) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.ixtatro.shoppercore.model.orders.orderHistory.Orders) variable);
        }
        else if (BR.trackOrderCallback == variableId) {
            setTrackOrderCallback((com.ixtatro.shoppercore.interfaces.TrackOrderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusColor(@Nullable int StatusColor) {
        // Bit 0x1 marks the color as changed. Masks that include 0x1, such as 0x15, recompute
        // backgrounds and the status text color. Masks of 0x14 do not include it, so text and
        // visibility are left untouched.
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ixtatro.shoppercore.interfaces.OrderCardClickListener Callback) {
        this.mCallback = Callback;
    }
    @Override
    public void setOrder(@Nullable com.ixtatro.shoppercore.model.orders.orderHistory.Orders Order) {
        // Bit 0x4 marks the order as changed. Together with 0x10 it forms the 0x14 mask that
        // guards every text, visibility and progress bar update.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    @Override
    public void setTrackOrderCallback(@Nullable com.ixtatro.shoppercore.interfaces.TrackOrderClickListener TrackOrderCallback) {
        // Bit 0x8 is set, but no update block in executeBindings tests it. The listener is read at
        // click time in _internalCallbackOnClick, so a new listener takes effect without redrawing
        // anything.
        this.mTrackOrderCallback = TrackOrderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trackOrderCallback);
        super.requestRebind();
    }

    /**
     * Returning false means no observable field ever triggers a rebind. Only the setters above do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The masks are copied and zeroed under the lock. A setter that runs while views are being
        // written then marks fresh bits for the next pass, and those bits are not wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent pair
        // of values even if a setter runs meanwhile.
        int statusColor = mStatusColor;
        Orders order = mOrder;
        String orderTrackingUrl = null;
        int orderStatusId;
        boolean statusIdIsMinusOne;
        boolean statusIdIsZero;
        boolean statusIdIsOne;
        boolean statusIdIsTwo;
        boolean statusIdIsFour;
        boolean statusIdIsSix;
        boolean statusIdIsNine;
        boolean statusIdIsEleven;
        boolean orderDeliveryTimeEmpty;
        String orderQuantities;
        String orderDeliveryTime;
        String orderStatus;
        String orderTimeTitle;
        String finalAmountWithAED;
        int boundView3Visibility;
        int boundView5Visibility;
        int trackingUrlVisibility;

        // Each status check is only evaluated when a dirty bit marks its branch as needed.
        if ((dirtyFlags & 0x15L) != 0) {
            // A null order is treated as status ID 0. With no order, the card therefore takes the
            // status-0 layout: slot 4 hidden, and the slot 5 bar shown because the delivery slot
            // is also null.
            if (order != null) {
                orderStatusId = order.getStatusId();
            }
            else {
                orderStatusId = 0;
            }
            // Under an order or full rebind, each comparison also records which branch was taken
            // as a bit in the local masks. Later blocks test those bits to decide whether to
            // compare the ID against further values. For example, the status 12 check only runs
            // when the ID is not 9.
            if ((dirtyFlags & 0x14L) != 0) {
                statusIdIsMinusOne = orderStatusId == -1;
                statusIdIsZero = orderStatusId == 0;
                statusIdIsTwo = orderStatusId == 2;
                statusIdIsEleven = orderStatusId == 11;
                statusIdIsNine = orderStatusId == 9;
                statusIdIsOne = orderStatusId == 1;
                if((dirtyFlags & 0x14L) != 0) {
                    if(statusIdIsMinusOne) {
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(statusIdIsZero) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(statusIdIsTwo) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(statusIdIsEleven) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(statusIdIsNine) {
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8200000000000000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(statusIdIsOne) {
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000L;
                    }
                }

                // read statusId.equals(-1) ? View.GONE : View.VISIBLE
                boundView3Visibility = ((statusIdIsMinusOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            else {
                // These are the defaults when only statusColor changed. They feed no view here,
                // because the visibility writes further down need the 0x14 bits.
                statusIdIsTwo = false;
                statusIdIsEleven = false;
                statusIdIsMinusOne = false;
                statusIdIsNine = false;
                statusIdIsOne = false;
                boundView3Visibility = 0;
                statusIdIsZero = false;
            }
            // read statusId.equals(4)
            statusIdIsFour = orderStatusId == 4;
            // read statusId.equals(6)
            statusIdIsSix = orderStatusId == 6;
            if((dirtyFlags & 0x200000000000L) != 0) {
                if(statusIdIsFour) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(statusIdIsFour) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Status 4 sets the bits that select the dark red path for the bar backgrounds. Any
            // other status sets the bits, including dirtyFlags_1 0x20, that select either
            // eg_blue_600 or statusColor.
            if((dirtyFlags & 0x15L) != 0) {
                if(statusIdIsFour) {
                        dirtyFlags |= 0x10000510000000L;
                        dirtyFlags_1 |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8000288000000L;
                        dirtyFlags_1 |= 0x20L;
                }
            }
            // The status 6 check's outcome is recorded. When the ID is not 6, bit 0x800000 lets
            // the later block compare it against 8 as well.
            if((dirtyFlags & 0x8000288000015L) != 0 || (dirtyFlags_1 & 0x20L) != 0) {
                if(statusIdIsSix) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                RetailerDeliverySlot orderDeliverySlot;
                // All text comes straight from Orders getters. Under a null order every string
                // stays null and the delivery slot counts as missing.
                if (order != null) {
                    orderQuantities = order.getOrderQuantities();
                    orderTrackingUrl = order.getTrackingUrl();
                    orderDeliveryTime = order.getOrderDeliveryTime();
                    orderStatus = order.getOrderStatus();
                    orderTimeTitle = order.getOrderTimeTitle();
                    orderDeliverySlot = order.getDeliverySlot();
                    finalAmountWithAED = order.getFinalAmountWithAED();
                }
                else {
                    orderQuantities = null;
                    orderDeliveryTime = null;
                    orderStatus = null;
                    orderTimeTitle = null;
                    orderDeliverySlot = null;
                    finalAmountWithAED = null;
                }

                // read TextUtils.isEmpty(order.trackingUrl)
                boolean trackingUrlEmpty = TextUtils.isEmpty(orderTrackingUrl);
                // Only the slot's presence matters here. Its contents are not read.
                boolean orderDeliverySlotNull = orderDeliverySlot == null;
                if((dirtyFlags & 0x14L) != 0) {
                    if(trackingUrlEmpty) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                // read order.orderDeliveryTime.isEmpty()
                orderDeliveryTimeEmpty = (((orderDeliveryTime) != (null)) ? (orderDeliveryTime.isEmpty()) : false);
                // A null delivery time counts as not empty, so only a non-null empty string hides
                // tvOrderTime through this flag.
                if((dirtyFlags & 0x14L) != 0) {
                        if(orderDeliveryTimeEmpty) {
                                dirtyFlags_1 |= 0x400000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x200000L;
                        }
                }

                // read TextUtils.isEmpty(order.trackingUrl) ? View.GONE : View.VISIBLE
                trackingUrlVisibility = ((trackingUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read statusId.equals(0) && (order.deliverySlot == null)
                boolean awaitingDeliverySlot = (statusIdIsZero) & (orderDeliverySlotNull);
                // Slot 5 is shown only for status 0 with no delivery slot. A status-0 order that
                // has a slot keeps the bar hidden.
                if((dirtyFlags & 0x14L) != 0) {
                    if(awaitingDeliverySlot) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }

                // read statusId.equals(0) && (order.deliverySlot == null) ? View.VISIBLE : View.GONE
                boundView5Visibility = ((awaitingDeliverySlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                orderDeliveryTime = null;
                orderStatus = null;
                orderQuantities = null;
                orderTimeTitle = null;
                orderDeliveryTimeEmpty = false;
                trackingUrlVisibility = 0;
                boundView5Visibility = 0;
                finalAmountWithAED = null;
            }
        }
        else {
            // These defaults apply when neither the color nor the order changed, for example a
            // rebind that followed only a setTrackOrderCallback call. In that case none of the
            // view writes below runs.
            orderDeliveryTime = null;
            orderStatus = null;
            orderQuantities = null;
            orderTimeTitle = null;
            statusIdIsSix = false;
            orderDeliveryTimeEmpty = false;
            statusIdIsTwo = false;
            statusIdIsEleven = false;
            boundView5Visibility = 0;
            boundView3Visibility = 0;
            statusIdIsFour = false;
            statusIdIsNine = false;
            statusIdIsOne = false;
            orderStatusId = 0;
            statusIdIsMinusOne = false;
            statusIdIsZero = false;
            trackingUrlVisibility = 0;
            finalAmountWithAED = null;
        }

        boolean statusIdIsTwoOrEleven;
        boolean statusIdIsElevenOrNine;
        boolean statusIdIsOneOrSix;
        boolean minusOneOrNoDeliveryTime;
        int boundView11Visibility;
        int boundView4Visibility;
        // Pairs of status checks are combined here. Slot 11 is visible only for status 2 or 11,
        // and slot 4 is hidden for status 0 or -1.
        if ((dirtyFlags & 0x14L) != 0) {
            statusIdIsTwoOrEleven = statusIdIsTwo || statusIdIsEleven;
            statusIdIsElevenOrNine = statusIdIsEleven || statusIdIsNine;
            boolean statusIdIsZeroOrMinusOne = statusIdIsZero || statusIdIsMinusOne;
            statusIdIsOneOrSix = statusIdIsOne || statusIdIsSix;
            minusOneOrNoDeliveryTime = statusIdIsMinusOne || orderDeliveryTimeEmpty;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= statusIdIsTwoOrEleven ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= statusIdIsTwoOrEleven ? 0x1000000000000000L : 0x800000000000000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= statusIdIsElevenOrNine ? 0x4000000000000L : 0x2000000000000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(statusIdIsZeroOrMinusOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(statusIdIsOneOrSix) {
                        dirtyFlags_1 |= 0x100000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= minusOneOrNoDeliveryTime ? 0x4000000000000000L : 0x2000000000000000L;
            }
            boundView11Visibility = ((statusIdIsTwoOrEleven) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            boundView4Visibility = ((statusIdIsZeroOrMinusOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            boundView11Visibility = 0;
            boundView4Visibility = 0;
            statusIdIsElevenOrNine = false;
            statusIdIsOneOrSix = false;
            minusOneOrNoDeliveryTime = false;
            statusIdIsTwoOrEleven = false;
        }

        boolean statusIdIsTwelve;
        boolean statusIdIsEight;
        boolean statusIdIsFive;
        // The status 12, 8 and 5 comparisons run only when earlier branch bits show they can still
        // matter. Bit 0x8000000000000000 means "not 9", 0x800000 means "not 6", and 0x800 means
        // "not 4".
        if ((dirtyFlags & 0x8000000000800800L) != 0) {
            if (order != null) {
                // The ID is re-read from the order here and is not taken from the earlier read.
                // Under a null order it keeps the 0 set earlier.
                orderStatusId = order.getStatusId();
            }
            statusIdIsTwelve = (dirtyFlags & 0x8000000000000000L) != 0 && orderStatusId == 12;
            statusIdIsEight = (dirtyFlags & 0x800000L) != 0 && orderStatusId == 8;
            statusIdIsFive = (dirtyFlags & 0x800L) != 0 && orderStatusId == 5;
        }
        else {
            statusIdIsFive = false;
            statusIdIsEight = false;
            statusIdIsTwelve = false;
        }

        int boundView10Visibility;
        int boundView9Visibility;
        // Slot 10 is visible for status 4 or 5, and slot 9 for status 9 or 12. Any other status,
        // including 0 from a null order, hides both.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean statusIdIsFourOrFive = statusIdIsFour || statusIdIsFive;
            boolean statusIdIsNineOrTwelve = statusIdIsNine || statusIdIsTwelve;
            if((dirtyFlags & 0x14L) != 0) {
                if(statusIdIsFourOrFive) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= statusIdIsNineOrTwelve ? 0x40000000000L : 0x20000000000L;
            }
            boundView10Visibility = ((statusIdIsFourOrFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            boundView9Visibility = ((statusIdIsNineOrTwelve) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            boundView10Visibility = 0;
            boundView9Visibility = 0;
        }

        boolean statusIdIsSixOrEight;
        // These checks run whenever any path that may need eg_blue_600 is live. Only then is the
        // status 6-or-8 result computed, and its branch bits then select a blue or a statusColor
        // background for slots 3, 4, 6, 8 and 10 and for the status text.
        if ((dirtyFlags & 0x8000288000015L) == 0 && (dirtyFlags_1 & 0x20L) == 0) {
            statusIdIsSixOrEight = false;
        }
        else {
            statusIdIsSixOrEight = statusIdIsSix || statusIdIsEight;
            if((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= statusIdIsSixOrEight ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= statusIdIsSixOrEight ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= statusIdIsSixOrEight ? 0x40000000L : 0x20000000L;
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(statusIdIsSixOrEight) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x8000000000000L) != 0) {
                dirtyFlags |= statusIdIsSixOrEight ? 0x1000000000000L : 0x800000000000L;
            }
            if((dirtyFlags_1 & 0x20L) != 0) {
                dirtyFlags_1 |= statusIdIsSixOrEight ? 0x40000L : 0x20000L;
            }
        }

        // Status 23 is only compared when the ID is neither -1 nor accompanied by an empty
        // delivery time. In those cases tvOrderTime is hidden anyway, so the comparison would not
        // change the result.
        boolean statusIdIsTwentyThree = (dirtyFlags & 0x2000000000000000L) != 0 && orderStatusId == 23;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            statusIdIsTwelve = orderStatusId == 12;
        }
        if ((dirtyFlags_1 & 0x80000L) != 0) {
            statusIdIsEight = orderStatusId == 8;
        }

        boolean statusIdIsTwoElevenOrFour;
        if ((dirtyFlags & 0x14L) != 0) {
            statusIdIsTwoElevenOrFour = statusIdIsTwoOrEleven || statusIdIsFour;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= statusIdIsTwoElevenOrFour ? 0x1000000000L : 0x800000000L;
            }
        }
        else {
            statusIdIsTwoElevenOrFour = false;
        }

        int orderStatusBaseColor;
        // Bit 0x200000000000 is set only when the status is neither 6 nor 8. Status 4 then takes
        // the choose_replacement_background color, and any other status takes the bound
        // statusColor.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (statusIdIsFour) {
                orderStatusBaseColor = getColorFromResource(this.tvOrderStatus, R.color.choose_replacement_background);
            }
            else {
                orderStatusBaseColor = statusColor;
            }
        }
        else {
            orderStatusBaseColor = 0;
        }
        int boundView6Color;
        // The bar backgrounds for slots 6, 10, 8, 4 and 3 each follow one rule. Status 6 or 8
        // gives eg_blue_600, and otherwise the bound statusColor is used. Status 4 is overwritten
        // with dark red further down.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (statusIdIsSixOrEight) {
                boundView6Color = getColorFromResource(this.mboundView6, R.color.eg_blue_600);
            }
            else {
                boundView6Color = statusColor;
            }
        }
        else {
            boundView6Color = 0;
        }
        int boundView10Color;
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (statusIdIsSixOrEight) {
                boundView10Color = getColorFromResource(this.mboundView10, R.color.eg_blue_600);
            }
            else {
                boundView10Color = statusColor;
            }
        }
        else {
            boundView10Color = 0;
        }
        int boundView8Color;
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (statusIdIsSixOrEight) {
                boundView8Color = getColorFromResource(this.mboundView8, R.color.eg_blue_600);
            }
            else {
                boundView8Color = statusColor;
            }
        }
        else {
            boundView8Color = 0;
        }
        int boundView4Color;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (statusIdIsSixOrEight) {
                boundView4Color = getColorFromResource(this.mboundView4, R.color.eg_blue_600);
            }
            else {
                boundView4Color = statusColor;
            }
        }
        else {
            boundView4Color = 0;
        }

        boolean statusIdIsElevenNineOrTwelve;
        boolean statusIdIsOneSixOrEight;
        int orderTimeVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
            statusIdIsElevenNineOrTwelve = statusIdIsElevenOrNine || statusIdIsTwelve;
            // tvOrderTime is hidden for status -1, for status 23, or when the delivery time is a
            // non-null empty string. For example, status 23 with the text "10:00" is still hidden.
            boolean orderTimeHidden = minusOneOrNoDeliveryTime || statusIdIsTwentyThree;
            statusIdIsOneSixOrEight = statusIdIsOneOrSix || statusIdIsEight;
            if((dirtyFlags & 0x14L) != 0) {
                if(statusIdIsElevenNineOrTwelve) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= orderTimeHidden ? 0x10000000000L : 0x8000000000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= statusIdIsOneSixOrEight ? 0x40000000000000L : 0x20000000000000L;
            }
            // Status 1, 6 or 8 is folded together here, and status 23 is added below to decide
            // slot 7's visibility.
            orderTimeVisibility = ((orderTimeHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            orderTimeVisibility = 0;
            statusIdIsOneSixOrEight = false;
            statusIdIsElevenNineOrTwelve = false;
        }

        int boundView3Color;
        if ((dirtyFlags_1 & 0x20L) != 0) {
            if (statusIdIsSixOrEight) {
                boundView3Color = getColorFromResource(this.mboundView3, R.color.eg_blue_600);
            }
            else {
                boundView3Color = statusColor;
            }
        }
        else {
            boundView3Color = 0;
        }

        int orderStatusTextColor;
        // Under any color or order change, status 4 replaces all five bar backgrounds with
        // eg_icon_color_dark_red. The status text color is eg_blue_600 for status 6 or 8, or
        // otherwise the base color picked earlier. For status 4 that base color resolves to
        // choose_replacement_background.
        if ((dirtyFlags & 0x15L) != 0) {
            if (statusIdIsFour) {
                boundView8Color = getColorFromResource(this.mboundView8, R.color.eg_icon_color_dark_red);
            }
            if (statusIdIsFour) {
                boundView6Color = getColorFromResource(this.mboundView6, R.color.eg_icon_color_dark_red);
            }
            if (statusIdIsFour) {
                boundView10Color = getColorFromResource(this.mboundView10, R.color.eg_icon_color_dark_red);
            }
            orderStatusTextColor = statusIdIsSixOrEight ? getColorFromResource(this.tvOrderStatus, R.color.eg_blue_600)
                    : orderStatusBaseColor;
            if (statusIdIsFour) {
                boundView4Color = getColorFromResource(this.mboundView4, R.color.eg_icon_color_dark_red);
            }
            if (statusIdIsFour) {
                boundView3Color = getColorFromResource(this.mboundView3, R.color.eg_icon_color_dark_red);
            }
        }
        else {
            // With no color or order change, these values are never applied, because the
            // background and text color writes share this same 0x15 guard.
            orderStatusTextColor = 0;
            boundView4Color = 0;
            boundView3Color = 0;
            boundView6Color = 0;
            boundView10Color = 0;
            boundView8Color = 0;
        }

        boolean statusIdIsTwoElevenNineOrTwelve;
        if ((dirtyFlags & 0x14L) != 0) {
            statusIdIsTwoElevenNineOrTwelve = statusIdIsTwo || statusIdIsElevenNineOrTwelve;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags_1 |= statusIdIsTwoElevenNineOrTwelve ? 0x4L : 0x2L;
            }
        }
        else {
            statusIdIsTwoElevenNineOrTwelve = false;
        }
        // Status 23 and status 5 are compared again only when an earlier combined check failed.
        // This keeps the flags below correct whichever earlier branch left them unset.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            statusIdIsTwentyThree = orderStatusId == 23;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            statusIdIsFive = orderStatusId == 5;
        }

        int boundView8Visibility;
        int boundView7Visibility;
        // Slot 8 is visible for status 2, 11, 4 or 5. Slot 7 is visible for status 1, 6, 8 or 23.
        // For example, status 6 hides slot 8 but shows slot 7.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean statusIdIsTwoElevenFourOrFive = statusIdIsTwoElevenOrFour || statusIdIsFive;
            boolean statusIdIsOneSixEightOrTwentyThree = statusIdIsOneSixOrEight || statusIdIsTwentyThree;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= statusIdIsTwoElevenFourOrFive ? 0x4000000000L : 0x2000000000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags_1 |= statusIdIsOneSixEightOrTwentyThree ? 0x4000L : 0x2000L;
            }
            boundView8Visibility = ((statusIdIsTwoElevenFourOrFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            boundView7Visibility = ((statusIdIsOneSixEightOrTwentyThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            boundView8Visibility = 0;
            boundView7Visibility = 0;
        }

        boolean statusIdIsFourTwoElevenNineOrTwelve;
        if ((dirtyFlags & 0x14L) != 0) {
            statusIdIsFourTwoElevenNineOrTwelve = statusIdIsFour || statusIdIsTwoElevenNineOrTwelve;
            if((dirtyFlags & 0x14L) != 0) {
                if(statusIdIsFourTwoElevenNineOrTwelve) {
                        dirtyFlags_1 |= 0x100L;
                }
                else {
                        dirtyFlags_1 |= 0x80L;
                }
            }
        }
        else {
            statusIdIsFourTwoElevenNineOrTwelve = false;
        }
        // Status 5 is compared once more here when the status was none of 4, 2, 11, 9 or 12. The
        // comparison feeds slot 6's visibility.
        if ((dirtyFlags_1 & 0x80L) != 0) {
            statusIdIsFive = orderStatusId == 5;
        }

        int boundView6Visibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // Slot 6 is visible for status 4, 2, 11, 9, 12 or 5, and is hidden for -1, 0, 1, 6, 8
            // and 23.
            boolean boundView6Shown = statusIdIsFourTwoElevenNineOrTwelve || statusIdIsFive;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= boundView6Shown ? 0x4000000L : 0x2000000L;
            }
            boundView6Visibility = ((boundView6Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            boundView6Visibility = 0;
        }

        // Colors are applied whenever statusColor or the order changed. Each int is wrapped in a
        // color drawable to serve as the view's background.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(boundView10Color));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(boundView3Color));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(boundView4Color));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(boundView6Color));
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(boundView8Color));
            this.tvOrderStatus.setTextColor(orderStatusTextColor);
        }
        // Text, visibility and progress bar state are written only when the order changed or a
        // full rebind was requested. Each progress bar is handed the whole order, or null, before
        // its visibility is set.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView10.setVisibility(boundView10Visibility);
            BindingAdapter.setStatusBar(this.mboundView11, order);
            this.mboundView11.setVisibility(boundView11Visibility);
            this.mboundView3.setVisibility(boundView3Visibility);
            this.mboundView4.setVisibility(boundView4Visibility);
            BindingAdapter.setStatusBar(this.mboundView5, order);
            this.mboundView5.setVisibility(boundView5Visibility);
            this.mboundView6.setVisibility(boundView6Visibility);
            BindingAdapter.setStatusBar(this.mboundView7, order);
            this.mboundView7.setVisibility(boundView7Visibility);
            this.mboundView8.setVisibility(boundView8Visibility);
            BindingAdapter.setStatusBar(this.mboundView9, order);
            this.mboundView9.setVisibility(boundView9Visibility);
            TextViewBindingAdapter.setText(this.tvOrderPrice, finalAmountWithAED);
            TextViewBindingAdapter.setText(this.tvOrderQuantities, orderQuantities);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatus);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderDeliveryTime);
            this.tvOrderTime.setVisibility(orderTimeVisibility);
            TextViewBindingAdapter.setText(this.tvOrderTimeTitle, orderTimeTitle);
            this.tvTrackingUrl.setVisibility(trackingUrlVisibility);
        }
        // This block runs only on a full rebind. It attaches the click listener and fills
        // tvTrackingUrl's text from the eg_track_your_order string resource, parsed as HTML. A
        // later setOrder leaves this text as it is and only toggles the link's visibility by
        // whether trackingUrl is empty.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvTrackingUrl.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setText(this.tvTrackingUrl,
                    Html.fromHtml(String.format(this.tvTrackingUrl.getResources().getString(R.string.eg_track_your_order))));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the listener receives the order bound at that
        // moment, which may be null. Without a listener, the click does nothing. sourceId is not
        // checked because mCallback15, with ID 1, is the only source.
        TrackOrderClickListener trackOrderCallback = mTrackOrderCallback;
        Orders order = mOrder;
        if (trackOrderCallback != null) {
            trackOrderCallback.onOrderTrackingClicked(order);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * All bits start set, but the constructor's invalidateAll call replaces both masks before any
     * bind runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
