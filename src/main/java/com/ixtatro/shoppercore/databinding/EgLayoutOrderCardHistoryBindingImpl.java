/*
 * Binds one order-history card: it fills the price, quantities, status text, delivery time and
 * tracking-link views from an Orders object, and shows, hides and colours a row of status-bar
 * views according to the order's statusId. Each setter records a bit in a dirty mask and asks for
 * a rebind. executeBindings then takes and clears the masks, works out every value, and writes to
 * the views only the groups whose bits are set. During that pass it also ORs extra marker bits
 * into its local copies of the masks to record which side of each status test holds, and later
 * steps read those markers. A click on the tracking link reaches _internalCallbackOnClick, which
 * passes the current order to the track-order listener.
 */
package com.ixtatro.shoppercore.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.BindingAdapter;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.TrackOrderClickListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;

public class EgLayoutOrderCardHistoryBindingImpl extends EgLayoutOrderCardHistoryBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids go straight to slots 15 and 16 of the bindings array; the constructor
        // hands them to the superclass but no binding expression reads or writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.llProgressbarLayout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain Views 5, 6, 8, 10 and 12 act as status-bar segments that get a visibility and a
     * background colour. ProgressBars 7, 9, 11 and 13 get a visibility and are passed the order
     * through BindingAdapter.setStatusBar.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the inflated root and fills an array of 17 slots (indices 0–16), one per
     * bound or id-mapped view, before the private constructor unpacks it.
     */
    public EgLayoutOrderCardHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 0 is the count of observable local fields; onFieldChange matches it by watching
     * nothing.
     */
    private EgLayoutOrderCardHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapBindings has found each view, its tag is cleared, leaving the view's tag empty
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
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
        this.tvTrackingUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set, so the first executeBindings runs every block, including the
        // one-time tracking-link setup gated on 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for "everything", which is why the value and view blocks test
                // 0x14 or 0x15, both of which include it. The second mask is reset because it
                // holds only marker bits that executeBindings sets.
                mDirtyFlags = 0x10L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks both masks under the same lock the setters use, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for any id this layout does not declare, so the
        // caller can try another binding.
        boolean variableSet = true;
        if (BR.statusColor == variableId) {
            // The cast unboxes an Integer, so passing null for statusColor throws a
            // NullPointerException.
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

    /**
     * Bit 0x1 falls inside 0x15 but not 0x14, so a colour change recomputes only the backgrounds
     * and status text colour, not texts or visibilities.
     */
    public void setStatusColor(int statusColor) {
        this.mStatusColor = statusColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    /**
     * Stores the listener without setting a dirty bit or requesting a rebind.
     */
    public void setCallback(@Nullable com.ixtatro.shoppercore.interfaces.OrderCardClickListener Callback) {
        this.mCallback = Callback;
    }
    /**
     * Bit 0x4 falls inside both 0x14 and 0x15, so a new order recomputes every text, visibility
     * and colour.
     */
    public void setOrder(@Nullable com.ixtatro.shoppercore.model.orders.orderHistory.Orders Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x8. The listener matters only when
     * _internalCallbackOnClick reads the field at click time.
     */
    public void setTrackOrderCallback(@Nullable com.ixtatro.shoppercore.interfaces.TrackOrderClickListener TrackOrderCallback) {
        this.mTrackOrderCallback = TrackOrderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trackOrderCallback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The masks are copied and zeroed under the lock, so a setter that runs while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces the fields mid-pass.
        int mStatusColor = this.mStatusColor;
        Orders mOrder = this.mOrder;
        String trackingUrl = null;
        // Several of the status flags below are widened in place as later visibility rules combine them.
        boolean isStatus11;
        boolean isStatus9;
        boolean isStatus1;
        boolean isStatus6;
        String orderDeliveryTime;
        boolean deliveryTimeEmpty;
        int trackingUrlVisibility;
        String orderQuantities;
        boolean isStatusMinusOne;
        boolean isStatus0;
        String orderStatus;
        boolean isStatus2;
        String finalAmountWithAED;
        int statusId;
        int view7Visibility;
        int view5Visibility;
        boolean isStatus4;

        // A null order yields statusId 0, so an unset order is shown like a status-0 order. Traced
        // through: view5 visible, view6 gone, and view7 visible because the delivery slot is also
        // null.
        if ((dirtyFlags & 0x15L) != 0) {
            if (mOrder != null) {
                statusId = mOrder.getStatusId();
            } else {
                statusId = 0;
            }
            // Status tests that affect only texts and visibilities run only when the order changed
            // or everything was invalidated.
            if ((dirtyFlags & 0x14L) != 0) {
                isStatusMinusOne = statusId == -1;
                isStatus0 = statusId == 0;
                isStatus2 = statusId == 2;
                isStatus11 = statusId == 11;
                isStatus9 = statusId == 9;
                isStatus1 = statusId == 1;
                if((dirtyFlags & 0x14L) != 0) {
                    // The bits ORed here are markers for later steps. For example,
                    // 0x8200000000000000 at the status-9 test sets bit 63 when the status is not
                    // 9, and the check near the isStatus12 computation then evaluates statusId ==
                    // 12 only in that case.
                    if(isStatusMinusOne) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(isStatus0) {
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= isStatus2 ? 16777216L : 8388608L;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= isStatus11 ? 72057594037927936L : 36028797018963968L;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(isStatus9) {
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8200000000000000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(isStatus1) {
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
                // Only status -1 hides view5.
                view5Visibility = isStatusMinusOne ? View.GONE : View.VISIBLE;
            } else {
                isStatus9 = false;
                isStatus1 = false;
                isStatusMinusOne = false;
                isStatus2 = false;
                isStatus11 = false;
                view5Visibility = 0;
                isStatus0 = false;
            }
            // Status 4 and 6 are computed under 0x15 because the colour blocks need them even when
            // only statusColor changed.
            isStatus4 = statusId == 4;
            isStatus6 = statusId == 6;
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if(isStatus4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(isStatus4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Chooses which colour blocks run. Status 4 marks one set of bits and dirtyFlags_1
            // 0x4. Any other status marks bits 29, 33, 35 and 49 plus dirtyFlags_1 0x2, which gate
            // the view8, view6, view10, view5 and view12 colour computations.
            if ((dirtyFlags & 0x15L) != 0) {
                if(isStatus4) {
                        dirtyFlags |= 0x4001440000000L;
                        dirtyFlags_1 |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2000a20000000L;
                        dirtyFlags_1 |= 0x2L;
                }
            }
            // When the status is not 6, 0x2000000 is marked so that isStatus8 is tested later; for
            // status 6 the 6-or-8 result is already true.
            if ((dirtyFlags & 0x2000a20000015L) != 0 || (dirtyFlags_1 & 0x2L) != 0) {
                if(isStatus6) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                RetailerDeliverySlot deliverySlot;
                // All order fields are read in one place; with a null order every text becomes
                // null.
                if (mOrder != null) {
                    // read order.orderQuantities
                    orderQuantities = mOrder.getOrderQuantities();
                    // read order.trackingUrl
                    trackingUrl = mOrder.getTrackingUrl();
                    // read order.orderDeliveryTime
                    orderDeliveryTime = mOrder.getOrderDeliveryTime();
                    // read order.orderStatus
                    orderStatus = mOrder.getOrderStatus();
                    // read order.deliverySlot
                    deliverySlot = mOrder.getDeliverySlot();
                    // read order.finalAmountWithAED
                    finalAmountWithAED = mOrder.getFinalAmountWithAED();
                } else {
                    orderQuantities = null;
                    orderDeliveryTime = null;
                    orderStatus = null;
                    deliverySlot = null;
                    finalAmountWithAED = null;
                }
                // read TextUtils.isEmpty(order.trackingUrl)
                boolean trackingUrlEmpty = TextUtils.isEmpty(trackingUrl);
                // read order.deliverySlot == null
                boolean noDeliverySlot = deliverySlot == null;
                if((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= trackingUrlEmpty ? 70368744177664L : 35184372088832L;
                }
                // Only a non-null empty string counts as empty; a null delivery time leaves
                // tvOrderTime visible, with null text.
                if (orderDeliveryTime != null) {
                    deliveryTimeEmpty = orderDeliveryTime.isEmpty();
                } else {
                    deliveryTimeEmpty = false;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags_1 |= deliveryTimeEmpty ? 4194304L : 2097152L;
                }
                trackingUrlVisibility = trackingUrlEmpty ? View.GONE : View.VISIBLE;
                // read (order.statusId == 0) & (order.deliverySlot == null)
                boolean status0WithoutSlot = isStatus0 & noDeliverySlot;
                if((dirtyFlags & 0x14L) != 0) {
                    if(status0WithoutSlot) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                view7Visibility = status0WithoutSlot ? View.VISIBLE : View.GONE;
            } else {
                // This branch runs when only statusColor changed. These nulls are never applied,
                // because the text and visibility writes are gated on 0x14.
                orderDeliveryTime = null;
                orderQuantities = null;
                deliveryTimeEmpty = false;
                trackingUrlVisibility = 0;
                orderStatus = null;
                view7Visibility = 0;
                finalAmountWithAED = null;
            }
        } else {
            // This branch runs when no data bit is set (for example only 0x8). Every derived value
            // falls back to false, 0 or null, and no view block runs.
            orderDeliveryTime = null;
            orderStatus = null;
            orderQuantities = null;
            isStatus6 = false;
            deliveryTimeEmpty = false;
            isStatus9 = false;
            isStatus1 = false;
            view7Visibility = 0;
            view5Visibility = 0;
            isStatus4 = false;
            isStatus2 = false;
            isStatus11 = false;
            statusId = 0;
            isStatusMinusOne = false;
            isStatus0 = false;
            trackingUrlVisibility = 0;
            finalAmountWithAED = null;
        }

        boolean isStatus2Or11;
        boolean isStatus1Or6;
        int view13Visibility;
        int view6Visibility;
        if ((dirtyFlags & 0x14L) != 0) {
            boolean showView13 = isStatus2 || isStatus11;
            // Captured before status 9 is folded into isStatus11 below, so isStatus2Or11 covers
            // only statuses 2 and 11.
            isStatus2Or11 = isStatus11 || isStatus2;
            if (isStatus9) {
                // From here on isStatus11 means status 9 or 11.
                isStatus11 = true;
            }
            // view6 is hidden for statuses 0 and -1.
            boolean hideView6 = isStatus0 || isStatusMinusOne;
            isStatus1Or6 = isStatus1 || isStatus6;
            if (deliveryTimeEmpty) {
                // From here on isStatusMinusOne means status -1 or an empty delivery time, which
                // later hides tvOrderTime.
                isStatusMinusOne = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showView13 ? 65536L : 32768L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus2Or11 ? 1152921504606846976L : 576460752303423488L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus11 ? 4503599627370496L : 2251799813685248L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(hideView6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isStatus1Or6) {
                        dirtyFlags_1 |= 0x100000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatusMinusOne ? 4611686018427387904L : 2305843009213693952L;
            }
            view13Visibility = showView13 ? View.VISIBLE : View.GONE;
            view6Visibility = hideView6 ? View.GONE : View.VISIBLE;
        } else {
            view13Visibility = 0;
            isStatus1Or6 = false;
            view6Visibility = 0;
            isStatus11 = false;
            isStatusMinusOne = false;
            isStatus2Or11 = false;
        }

        boolean isStatus12;
        boolean isStatus8;
        boolean isStatus5;
        // Status 5, 8 and 12 are read only if an earlier marker allows it. Status 4 marks 0x1000
        // rather than 0x800, so isStatus5 stays false for a status-4 order.
        if ((dirtyFlags & 0x8000000002000800L) != 0) {
            statusId = mOrder != null ? mOrder.getStatusId() : statusId;
            isStatus12 = (dirtyFlags & 0x8000000000000000L) != 0 && statusId == 12;
            isStatus8 = (dirtyFlags & 0x2000000L) != 0 && statusId == 8;
            isStatus5 = (dirtyFlags & 0x800L) != 0 && statusId == 5;
        } else {
            isStatus5 = false;
            isStatus8 = false;
            isStatus12 = false;
        }

        int view11Visibility;
        int view12Visibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // view12 shows for statuses 4 and 5, and view11 (the 9-or-12 result) for statuses 9
            // and 12.
            boolean isStatus4Or5 = isStatus4 || isStatus5;
            boolean isStatus9Or12 = isStatus9 || isStatus12;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus4Or5 ? 4194304L : 2097152L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus9Or12 ? 17592186044416L : 8796093022208L;
            }
            view11Visibility = isStatus9Or12 ? View.VISIBLE : View.GONE;
            view12Visibility = isStatus4Or5 ? View.VISIBLE : View.GONE;
        } else {
            view11Visibility = 0;
            view12Visibility = 0;
        }

        boolean isStatus6Or8;
        if ((dirtyFlags & 0x2000a20000015L) == 0 && (dirtyFlags_1 & 0x2L) == 0) {
            isStatus6Or8 = false;
        } else {
            // Statuses 6 and 8 share the blue colour. Each marker set here tells one colour step
            // below whether to use the blue resource or the statusColor value.
            isStatus6Or8 = isStatus6 || isStatus8;
            if ((dirtyFlags & 0x200000000L) != 0) {
                if(isStatus6Or8) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags_1 & 0x2L) != 0) {
                if(isStatus6Or8) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if(isStatus6Or8) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= isStatus6Or8 ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if(isStatus6Or8) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                dirtyFlags_1 |= isStatus6Or8 ? 256L : 128L;
            }
        }

        // Tested only when bit 61 marks that the widened minus-one flag is false; otherwise
        // tvOrderTime is hidden anyway.
        boolean isStatus23 = (dirtyFlags & 0x2000000000000000L) != 0 && statusId == 23;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            isStatus12 = statusId == 12;
        }
        if ((dirtyFlags_1 & 0x80000L) != 0) {
            isStatus8 = statusId == 8;
        }

        boolean isStatus2Or11Or4;
        if ((dirtyFlags & 0x14L) != 0) {
            // Statuses 2, 11 and 4; status 5 is added separately when view10's visibility is
            // worked out.
            isStatus2Or11Or4 = isStatus2Or11 || isStatus4;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus2Or11Or4 ? 274877906944L : 137438953472L;
            }
        } else {
            isStatus2Or11Or4 = false;
        }

        int statusTextColor;
        // The status text takes a resource colour for status 4 and statusColor otherwise. For
        // statuses 6 and 8 its marker bit is not set, so it stays 0 here and is set to blue
        // further down.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (isStatus4) {
                statusTextColor = getColorFromResource(tvOrderStatus, R.color.choose_replacement_background);
            } else {
                statusTextColor = mStatusColor;
            }
        } else {
            statusTextColor = 0;
        }
        int view6Color;
        // Segment colours follow one rule: blue for statuses 6 and 8, statusColor otherwise.
        // Status 4 leaves these markers unset and is handled in the override block below.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (isStatus6Or8) {
                view6Color = getColorFromResource(mboundView6, R.color.eg_blue_600);
            } else {
                view6Color = mStatusColor;
            }
        } else {
            view6Color = 0;
        }
        int view12Color;
        if ((dirtyFlags_1 & 0x2L) != 0) {
            if (isStatus6Or8) {
                view12Color = getColorFromResource(mboundView12, R.color.eg_blue_600);
            } else {
                view12Color = mStatusColor;
            }
        } else {
            view12Color = 0;
        }
        int view10Color;
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (isStatus6Or8) {
                view10Color = getColorFromResource(mboundView10, R.color.eg_blue_600);
            } else {
                view10Color = mStatusColor;
            }
        } else {
            view10Color = 0;
        }
        int view8Color;
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (isStatus6Or8) {
                view8Color = getColorFromResource(mboundView8, R.color.eg_blue_600);
            } else {
                view8Color = mStatusColor;
            }
        } else {
            view8Color = 0;
        }

        int orderTimeVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // isStatus12 now covers 9, 11 and 12, and isStatus8 covers 1, 6 and 8. The wider
            // meanings feed the next visibility rules.
            if (isStatus11) {
                isStatus12 = true;
            }
            // tvOrderTime is hidden for status -1, status 23, or an empty delivery time.
            boolean hideOrderTime = isStatusMinusOne || isStatus23;
            if (isStatus1Or6) {
                isStatus8 = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus12 ? 256L : 128L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hideOrderTime ? 4398046511104L : 2199023255552L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus8 ? 18014398509481984L : 9007199254740992L;
            }
            orderTimeVisibility = hideOrderTime ? View.GONE : View.VISIBLE;
        } else {
            orderTimeVisibility = 0;
            isStatus8 = false;
            isStatus12 = false;
        }

        int view5Color = (dirtyFlags & 0x2000000000000L) != 0
                ? isStatus6Or8 ? getColorFromResource(mboundView5, R.color.eg_blue_600) : mStatusColor : 0;
        // For status 4 every segment turns dark red. Traced: status 4 sets none of the gates for
        // the earlier colour steps, so each colour starts at 0 and is replaced here, while the
        // status text keeps its resource colour because isStatus6Or8 is false.
        if ((dirtyFlags & 0x15L) != 0) {
            if (isStatus4) {
                view8Color = getColorFromResource(mboundView8, R.color.eg_icon_color_dark_red);
            }
            if (isStatus4) {
                view6Color = getColorFromResource(mboundView6, R.color.eg_icon_color_dark_red);
            }
            if (isStatus4) {
                view10Color = getColorFromResource(mboundView10, R.color.eg_icon_color_dark_red);
            }
            if (isStatus6Or8) {
                statusTextColor = getColorFromResource(tvOrderStatus, R.color.eg_blue_600);
            }
            if (isStatus4) {
                view5Color = getColorFromResource(mboundView5, R.color.eg_icon_color_dark_red);
            }
            if (isStatus4) {
                view12Color = getColorFromResource(mboundView12, R.color.eg_icon_color_dark_red);
            }
        } else {
            // With neither statusColor nor the order dirty, the colours are not applied, so
            // resetting them here has no visible effect.
            statusTextColor = 0;
            view12Color = 0;
            view10Color = 0;
            view5Color = 0;
            view6Color = 0;
            view8Color = 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // isStatus2 now covers 2, 9, 11 and 12.
            if (isStatus12) {
                isStatus2 = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags_1 |= isStatus2 ? 16L : 8L;
            }
        } else {
            isStatus2 = false;
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            isStatus23 = statusId == 23;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            isStatus5 = statusId == 5;
        }

        int view10Visibility;
        int view9Visibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // view10 shows for statuses 2, 4, 5 and 11; isStatus5 here still means only status 5.
            boolean showView10 = isStatus2Or11Or4 || isStatus5;
            // isStatus23 now covers 1, 6, 8 and 23, which makes view9 visible for those statuses.
            if (isStatus8) {
                isStatus23 = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showView10 ? 1099511627776L : 549755813888L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags_1 |= isStatus23 ? 65536L : 32768L;
            }
            view10Visibility = showView10 ? View.VISIBLE : View.GONE;
            view9Visibility = isStatus23 ? View.VISIBLE : View.GONE;
        } else {
            view9Visibility = 0;
            view10Visibility = 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // isStatus4 now covers 2, 4, 9, 11 and 12. Status 5 is tested again only when that
            // widened flag is false.
            if (isStatus2) {
                isStatus4 = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isStatus4) {
                        dirtyFlags_1 |= 0x400L;
                }
                else {
                        dirtyFlags_1 |= 0x200L;
                }
            }
        } else {
            isStatus4 = false;
        }
        if ((dirtyFlags_1 & 0x200L) != 0) {
            isStatus5 = statusId == 5;
        }

        int view8Visibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // view8 shows for statuses 2, 4, 5, 9, 11 and 12. Example: status 12 sets isStatus12,
            // then isStatus2, then isStatus4, then isStatus5, so the view is visible.
            if (isStatus4) {
                isStatus5 = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isStatus5 ? 268435456L : 134217728L;
            }
            view8Visibility = isStatus5 ? View.VISIBLE : View.GONE;
        } else {
            view8Visibility = 0;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // Colours are written as solid ColorDrawable backgrounds whenever statusColor or the
            // order changed.
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(view10Color));
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(view12Color));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(view5Color));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(view6Color));
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(view8Color));
            this.tvOrderStatus.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView10.setVisibility(view10Visibility);
            // Each progress bar receives the raw order, which can be null, and its visibility is
            // set after the adapter call.
            BindingAdapter.setStatusBar(this.mboundView11, mOrder);
            this.mboundView11.setVisibility(view11Visibility);
            this.mboundView12.setVisibility(view12Visibility);
            BindingAdapter.setStatusBar(this.mboundView13, mOrder);
            this.mboundView13.setVisibility(view13Visibility);
            this.mboundView5.setVisibility(view5Visibility);
            this.mboundView6.setVisibility(view6Visibility);
            BindingAdapter.setStatusBar(this.mboundView7, mOrder);
            this.mboundView7.setVisibility(view7Visibility);
            this.mboundView8.setVisibility(view8Visibility);
            BindingAdapter.setStatusBar(this.mboundView9, mOrder);
            this.mboundView9.setVisibility(view9Visibility);
            TextViewBindingAdapter.setText(this.tvOrderPrice, finalAmountWithAED);
            TextViewBindingAdapter.setText(this.tvOrderQuantities, orderQuantities);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatus);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderDeliveryTime);
            this.tvOrderTime.setVisibility(orderTimeVisibility);
            this.tvTrackingUrl.setVisibility(trackingUrlVisibility);
        }
        // Runs only after invalidateAll. The listener and link text do not depend on any variable,
        // so setters never repeat this work.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvTrackingUrl.setOnClickListener(mCallback14);
            // Html.fromHtml renders markup in the string resource. String.format with no arguments
            // still processes format specifiers such as %%.
            TextViewBindingAdapter.setText(this.tvTrackingUrl, Html.fromHtml(String.format(this.tvTrackingUrl.getResources().getString(R.string.eg_track_your_order))));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the listener gets the order as it is then, even
        // before the next rebind.
        TrackOrderClickListener trackOrderCallback = mTrackOrderCallback;
        Orders order = mOrder;
        // The click is dropped when no listener is set; the order itself is passed on even if
        // null.
        if (trackOrderCallback != null) {
            trackOrderCallback.onOrderTrackingClicked(order);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second mask holds marker bits that do not fit in the first. Both start all ones, but the
     * constructor's invalidateAll call replaces them before the first pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
