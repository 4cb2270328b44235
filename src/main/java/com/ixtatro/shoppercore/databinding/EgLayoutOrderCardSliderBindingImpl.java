/*
 * Binds one order-history entry to an Android data binding card layout: retailer name, status
 * text, expected time, status icons and a row of status-dependent progress bars and connector
 * views. Setters store the status colour and order, set bits in two dirty words and request a
 * rebind. executeBindings then takes and clears those bits, derives visibility and colours from
 * the order's status id, and writes them to the views. Two click listeners, one on the card body
 * and one on the rating view, send the current order to the stored OrderCardClickListener.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.BindingAdapter;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;

public class EgLayoutOrderCardSliderBindingImpl extends EgLayoutOrderCardSliderBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three layout views have ids but no binding expressions; they take the last slots (19–21)
        // of the 22-slot bindings array, after the bound views at 0–18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintlayout, 19);
        sViewsWithIds.put(R.id.clIconLayout, 20);
        sViewsWithIds.put(R.id.clButtonsLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.ProgressBar mboundView18;
    /**
     * The rating view: shown only for a status 5 order with feedback pending, and the target of
     * the second click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source ids 1 and 2 passed when these listeners are created pick the branch in
     * _internalCallbackOnClick: 1 is the card body, 2 the rating view.
     */
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Bit 0x1 marks statusColor, 0x2 callback, 0x4 order and 0x10 a full rebind; the other bits in
     * both words only record branch choices made inside one executeBindings pass. The all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    public EgLayoutOrderCardSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 22 slots, using sViewsWithIds for the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EgLayoutOrderCardSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each bound view's tag leaves the root as the only tagged view, which setRootTag
        // then links back to this binding.
        this.ivLottieIcon.setTag(null);
        this.ivOpenDetailBtn.setTag(null);
        this.ivOrderStatus.setTag(null);
        this.llProgressbarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvRetailerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // Created after the views are mapped; the constructor's invalidateAll then sets bit 0x10,
        // so the first executeBindings attaches them.
        mCallback12 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone makes every guard that tests 0x14, 0x15 or 0x10 pass, so the next
                // pass writes all views and attaches both listeners.
                mDirtyFlags = 0x10L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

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
    public void setStatusColor(int StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            // Only the 0x15 guards test this bit, so a colour change recomputes colours but leaves
            // texts, visibilities and listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    @Override
    public void setCallback(@androidx.annotation.Nullable com.ixtatro.shoppercore.interfaces.OrderCardClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No guard in executeBindings tests 0x2; the click handlers read mCallback when a
            // click happens, so a new callback takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setOrder(@androidx.annotation.Nullable com.ixtatro.shoppercore.model.orders.orderHistory.Orders Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 falls in every 0x14 and 0x15 guard, so a new order rewrites texts, icons,
            // progress bars, visibilities and colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setTrackOrderCallback(@Nullable com.ixtatro.shoppercore.interfaces.TrackOrderClickListener TrackOrderCallback) {
        // Only stored; it sets no dirty bit and requests no rebind.
        this.mTrackOrderCallback = TrackOrderCallback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        int statusColor = mStatusColor;
        Orders order = mOrder;

        java.lang.String retailerCompanyName = null;
        java.lang.String orderExpectedTimeText = null;
        java.lang.String orderStatusText = null;
        // All outputs start at false or 0 and keep those values when their guard is skipped; they
        // are only written to views under the matching guard.
        boolean expectedOrderTimeEmpty = false;
        int orderStatusId = 0;
        boolean statusMinusOne = false;
        boolean status0 = false;
        boolean status1 = false;
        boolean status2 = false;
        boolean status4 = false;
        boolean status5 = false;
        boolean status6 = false;
        boolean status9 = false;
        boolean status11 = false;
        int view10Visibility = 0;
        int progressbarLayoutVisibility = 0;
        int view12Visibility = 0;
        int ratingVisibility = 0;
        int view17Visibility = 0;

        // Status-derived booleans are computed here even when only statusColor changed, because
        // colour selection below needs status4, status6 and status8.
        if ((dirtyFlags & 0x15L) != 0) {
            boolean feedbackPending = false;
            boolean deliverySlotIsNull = false;
            if ((dirtyFlags & 0x14L) != 0) {
                java.lang.Boolean feedbackIsPending = null;
                RetailerDeliverySlot deliverySlot = null;
                // A null order leaves every text null, the slot null and the status id 0, so the
                // card shows the status 0 layout with the first progress bar visible.
                if (order != null) {
                    // read order.feedbackIsPending
                    feedbackIsPending = order.isFeedbackPending();
                    // read order.OrderDeliveryTime
                    orderExpectedTimeText = order.getOrderDeliveryTime();
                    // read order.OrderStatus
                    orderStatusText = order.getOrderStatus();
                    // read order.DeliverySlot
                    deliverySlot = order.getDeliverySlot();
                    // read order.RetailerCompanyName
                    retailerCompanyName = order.getRetailerCompanyName();
                }
                // read ViewDataBinding.safeUnbox(order.isFeedbackPending())
                feedbackPending = ViewDataBinding.safeUnbox(feedbackIsPending);
                deliverySlotIsNull = deliverySlot == null;
                // A null delivery time counts as not empty, so the time row stays visible (with no
                // text) unless another status hides it.
                if (orderExpectedTimeText != null) {
                    // read order.OrderDeliveryTime.isEmpty()
                    expectedOrderTimeEmpty = orderExpectedTimeText.isEmpty();
                }
                // These constant bits only record which branch was taken; they are tested again by
                // later guards in this pass.
                dirtyFlags |= expectedOrderTimeEmpty ? 4503599627370496L : 2251799813685248L;
            }

            // Read outside the 0x14 guard so a statusColor-only rebind still knows the status id
            // for colour selection.
            if (order != null) {
                // read order.statusId
                orderStatusId = order.getStatusId();
            }

            if ((dirtyFlags & 0x14L) != 0) {
                statusMinusOne = orderStatusId == -1;
                status0 = orderStatusId == 0;
                status2 = orderStatusId == 2;
                status11 = orderStatusId == 11;
                status5 = orderStatusId == 5;
                status9 = orderStatusId == 9;
                status1 = orderStatusId == 1;

                dirtyFlags_1 |= statusMinusOne ? 0x4000L : 0x2000L;
                dirtyFlags_1 |= status0 ? 4L : 2L;
                dirtyFlags |= status2 ? 0x40000L : 0x20000L;
                dirtyFlags |= status11 ? 4398046511104L : 2199023255552L;
                dirtyFlags |= status5 ? 68719476736L : 34359738368L;
                dirtyFlags |= status9 ? 0x4000000000000L : 0x2000000000000L;
                dirtyFlags_1 |= status1 ? 0x400000L : 0x200000L;

                // Status -1 hides the first connector view; any other id shows it.
                view10Visibility = statusMinusOne ? View.GONE : View.VISIBLE;
                // the first progress bar only shows for a status 0 order without a delivery slot
                boolean pendingWithoutSlot = status0 & deliverySlotIsNull;
                // the rating button only shows for a status 5 order with pending feedback
                boolean ratingPending = status5 & feedbackPending;
                // The whole progress bar row is hidden for status 5, where the rating view takes
                // its place.
                progressbarLayoutVisibility = status5 ? View.GONE : View.VISIBLE;
                dirtyFlags |= pendingWithoutSlot ? 18014398509481984L : 9007199254740992L;
                dirtyFlags |= ratingPending ? 0x1000000L : 0x800000L;
                view12Visibility = pendingWithoutSlot ? View.VISIBLE : View.GONE;
                ratingVisibility = ratingPending ? View.VISIBLE : View.GONE;
            }

            // Computed on every entry to the 0x15 block because the colour overrides for status 4
            // and 6 run on statusColor changes too.
            status4 = orderStatusId == 4;
            status6 = orderStatusId == 6;
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= status4 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= status4 ? 1073742848L : 536871424L;
            }
            // The bits set in each branch steer later colour guards: when status is not 4 they
            // enable the blue-or-statusColor choice for the connector views; when it is 4 those
            // choices are skipped and dark red is set later.
            if (status4) {
                dirtyFlags |= 0x1000004404000L;
                dirtyFlags_1 |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x800002202000L;
                dirtyFlags_1 |= 0x20000L;
            }
            // Whenever the order or colour is dirty this holds, so status6 is always recorded as a
            // branch bit.
            if ((dirtyFlags & 0x800002202015L) != 0 || (dirtyFlags_1 & 0x20000L) != 0) {
                dirtyFlags |= status6 ? 0x100000L : 0x80000L;
            }
            // View 17 is visible only for a status 4 order; any other status hides it once the
            // order is dirty.
            view17Visibility = ((dirtyFlags & 0x14L) != 0 && !status4) ? View.GONE : View.VISIBLE;
        }

        boolean status4Or5 = false;
        boolean status2Or11 = false;
        boolean status5OrTimeEmpty = false;
        boolean status1Or6 = false;
        int view11Visibility = 0;
        int view18Visibility = 0;
        // Combines single-status flags into shared conditions; for example status 2 or 11 both
        // show the last progress bar, view 18.
        if ((dirtyFlags & 0x14L) != 0) {
            status4Or5 = status4 || status5;
            status2Or11 = status2 || status11;
            status5OrTimeEmpty = status5 || expectedOrderTimeEmpty;
            boolean status0OrMinusOne = status0 || statusMinusOne;
            status1Or6 = status1 || status6;

            dirtyFlags_1 |= status4Or5 ? 0x10000L : 0x8000L;
            dirtyFlags |= status2Or11 ? 4096L : 2048L;
            dirtyFlags |= status2Or11 ? 17592186044416L : 8796093022208L;
            dirtyFlags_1 |= status5OrTimeEmpty ? 0x4000000L : 0x2000000L;
            dirtyFlags |= status0OrMinusOne ? 256L : 128L;
            dirtyFlags_1 |= status1Or6 ? 0x1000000L : 0x800000L;

            view18Visibility = status2Or11 ? View.VISIBLE : View.GONE;
            // Connector view 11 hides for statuses 0 and -1, one step more than view 10, which
            // hides only for -1.
            view11Visibility = status0OrMinusOne ? View.GONE : View.VISIBLE;
        }

        boolean status12 = false;
        boolean status8 = false;
        // Status 12 is read only when status 9 was false and status 8 only when status 6 was
        // false, since those branch bits gate each test; either case would make the combined flag
        // true anyway.
        if ((dirtyFlags & 0x2000000080000L) != 0) {
            orderStatusId = order != null ? order.getStatusId() : orderStatusId;
            status12 = (dirtyFlags & 0x2000000000000L) != 0 && orderStatusId == 12;
            status8 = (dirtyFlags & 0x80000L) != 0 && orderStatusId == 8;
        }

        boolean status6Or8 = false;
        // status6Or8 picks the blue palette; the nested guards only record which colour branch
        // each connector view will take.
        if ((dirtyFlags & 0x800002202015L) != 0 || (dirtyFlags_1 & 0x20000L) != 0) {
            status6Or8 = status6 || status8;
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= status6Or8 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                dirtyFlags |= status6Or8 ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= status6Or8 ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= status6Or8 ? 288230376151711744L : 144115188075855872L;
            }
            if ((dirtyFlags_1 & 0x20000L) != 0) {
                // When neither 6 nor 8 holds, the view 15 branch is recorded in the high bit of
                // the first word (0x8000000000000000) rather than in the second word.
                if (status6Or8) {
                    dirtyFlags_1 |= 1L;
                }
                else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags_1 |= status6Or8 ? 16L : 8L;
            }
        }

        boolean status9Or12 = false;
        int view16Visibility = 0;
        // Progress bar 16 shows for statuses 9 and 12.
        if ((dirtyFlags & 0x14L) != 0) {
            status9Or12 = status12 || status9;
            dirtyFlags |= status9Or12 ? 1103806595072L : 551903297536L;
            view16Visibility = status9Or12 ? View.VISIBLE : View.GONE;
        }

        // Recomputed straight from the id when the status is neither 1 nor 6, so the status 1/6/8
        // check below does not depend on the earlier gated read.
        if ((dirtyFlags_1 & 0x800000L) != 0) {
            status8 = orderStatusId == 8;
        }

        boolean status9Or11Or12 = false;
        boolean status4Or5OrMinusOne = false;
        boolean statusMinusOneOr5OrTimeEmpty = false;
        int view15Visibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            status9Or11Or12 = status11 || status9Or12;
            boolean status2Or4Or11 = status2Or11 || status4;
            // Worked example: status 4 makes status4Or5OrMinusOne true, which hides the detail
            // button, and status2Or4Or11 true, which shows connector view 15.
            status4Or5OrMinusOne = status4Or5 || statusMinusOne;
            statusMinusOneOr5OrTimeEmpty = statusMinusOne || status5OrTimeEmpty;

            dirtyFlags_1 |= status9Or11Or12 ? 0x40L : 0x20L;
            dirtyFlags |= status2Or4Or11 ? 1152921504606846976L : 576460752303423488L;
            dirtyFlags_1 |= status4Or5OrMinusOne ? 1024L : 512L;
            dirtyFlags_1 |= statusMinusOneOr5OrTimeEmpty ? 256L : 128L;

            view15Visibility = status2Or4Or11 ? View.VISIBLE : View.GONE;
        }

        int statusTextColor = 0;
        // The text colour starts as a resource colour for status 4 and statusColor otherwise;
        // status 6 or 8 overrides it with blue further down.
        if ((dirtyFlags & 0x200000000L) != 0) {
            statusTextColor = status4 ? ViewDataBinding.getColorFromResource(this.tvOrderStatus, R.color.choose_replacement_background) : statusColor;
        }
        int view10Color = 0;
        // Each connector colour is blue for status 6 or 8 and statusColor otherwise. These branch
        // bits are set only when the status is not 4, so for status 4 they stay 0 until the dark
        // red override below.
        if ((dirtyFlags & 0x2000000L) != 0) {
            view10Color = status6Or8 ? ViewDataBinding.getColorFromResource(this.mboundView10, R.color.eg_blue_600) : statusColor;
        }
        int view17Color = 0;
        if ((dirtyFlags & 0x800000000000L) != 0) {
            view17Color = status6Or8 ? ViewDataBinding.getColorFromResource(this.mboundView17, R.color.eg_blue_600) : statusColor;
        }
        int view11Color = 0;
        if ((dirtyFlags & 0x200000L) != 0) {
            view11Color = status6Or8 ? ViewDataBinding.getColorFromResource(this.mboundView11, R.color.eg_blue_600) : statusColor;
        }
        int view15Color = 0;
        if ((dirtyFlags_1 & 0x20000L) != 0) {
            view15Color = status6Or8 ? ViewDataBinding.getColorFromResource(this.mboundView15, R.color.eg_blue_600) : statusColor;
        }
        int view13Color = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
            view13Color = status6Or8 ? ViewDataBinding.getColorFromResource(this.mboundView13, R.color.eg_blue_600) : statusColor;
        }

        boolean status1Or6Or8 = false;
        if ((dirtyFlags & 0x14L) != 0) {
            // Status 1, 6 or 8 shows progress bar 14; status 23 is added to this below.
            status1Or6Or8 = status1Or6 || status8;
            dirtyFlags |= status1Or6Or8 ? 274877906944L : 137438953472L;
        }

        // Overrides, applied in order: status 4 paints connectors 10, 11, 13, 15 and 17 dark red,
        // and status 6 or 8 turns the status text blue. The else branch zeroes the colours, but
        // they are written to views only under this same guard.
        if ((dirtyFlags & 0x15L) != 0) {
            if (status4) {
                view13Color = ViewDataBinding.getColorFromResource(this.mboundView13, R.color.eg_icon_color_dark_red);
                view11Color = ViewDataBinding.getColorFromResource(this.mboundView11, R.color.eg_icon_color_dark_red);
                view10Color = ViewDataBinding.getColorFromResource(this.mboundView10, R.color.eg_icon_color_dark_red);
            }
            if (status6Or8) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.tvOrderStatus, R.color.eg_blue_600);
            }
            if (status4) {
                view17Color = ViewDataBinding.getColorFromResource(this.mboundView17, R.color.eg_icon_color_dark_red);
                view15Color = ViewDataBinding.getColorFromResource(this.mboundView15, R.color.eg_icon_color_dark_red);
            }
        }
        else {
            view15Color = 0;
            view11Color = 0;
            view10Color = 0;
            statusTextColor = 0;
            view17Color = 0;
            view13Color = 0;
        }

        // Status 23 is read only when at least one of the three chains it joins below is still
        // false; when all three are already true, status 23 would not change any result.
        boolean status23 = ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags_1 & 0x280L) != 0) && orderStatusId == 23;

        int view14Visibility = 0;
        int orderTimeVisibility = 0;
        int detailButtonVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // Worked example: status 23 shows progress bar 14 and hides both the order time and
            // the detail button; status 5 also hides the time, and so does an empty delivery time
            // string.
            boolean showView14 = status1Or6Or8 || status23;
            boolean hideOrderTime = statusMinusOneOr5OrTimeEmpty || status23;
            boolean hideDetailButton = status4Or5OrMinusOne || status23;
            dirtyFlags |= hideOrderTime ? 70368744177664L : 35184372088832L;
            dirtyFlags |= hideDetailButton ? 4611686018427387904L : 2305843009213693952L;
            view14Visibility = showView14 ? View.VISIBLE : View.GONE;
            orderTimeVisibility = hideOrderTime ? View.GONE : View.VISIBLE;
            detailButtonVisibility = hideDetailButton ? View.GONE : View.VISIBLE;
        }

        int view13Visibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // Connector view 13 shows for statuses 2, 4, 9, 11 and 12.
            boolean showView13 = status2 || status9Or11Or12 || status4;
            dirtyFlags |= showView13 ? 72057594037927936L : 36028797018963968L;
            view13Visibility = showView13 ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // All order-driven writes happen together under 0x14; icons, the animation and each
            // progress bar's state come from the BindingAdapter helpers, which receive the whole
            // order, possibly null.
            BindingAdapter.setOrderGif(this.ivLottieIcon, order);
            this.ivOpenDetailBtn.setVisibility(detailButtonVisibility);
            BindingAdapter.setOrderIcon(this.ivOrderStatus, order);
            this.llProgressbarLayout.setVisibility(progressbarLayoutVisibility);
            this.mboundView10.setVisibility(view10Visibility);
            this.mboundView11.setVisibility(view11Visibility);
            BindingAdapter.setStatusBar(this.mboundView12, order);
            this.mboundView12.setVisibility(view12Visibility);
            this.mboundView13.setVisibility(view13Visibility);
            BindingAdapter.setStatusBar(this.mboundView14, order);
            this.mboundView14.setVisibility(view14Visibility);
            this.mboundView15.setVisibility(view15Visibility);
            BindingAdapter.setStatusBar(this.mboundView16, order);
            this.mboundView16.setVisibility(view16Visibility);
            this.mboundView17.setVisibility(view17Visibility);
            BindingAdapter.setStatusBar(this.mboundView18, order);
            this.mboundView18.setVisibility(view18Visibility);
            this.mboundView8.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusText);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderExpectedTimeText);
            this.tvOrderTime.setVisibility(orderTimeVisibility);
            TextViewBindingAdapter.setText(this.tvRetailerName, retailerCompanyName);
        }
        // Only a full invalidate attaches the listeners, which happens once from the constructor;
        // they are never detached.
        if (((dirtyFlags & 0x10L) != 0)) {
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback12);
        }
        // Runs when the order or statusColor changes; each connector colour is wrapped as a
        // drawable and set as that view's background.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(view10Color));
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(view11Color));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(view13Color));
            ViewBindingAdapter.setBackground(this.mboundView15, Converters.convertColorToDrawable(view15Color));
            ViewBindingAdapter.setBackground(this.mboundView17, Converters.convertColorToDrawable(view17Color));
            this.tvOrderStatus.setTextColor(statusTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before the null check, so the check and the call
        // both use the same listener and order even if a setter runs in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixtatro.shoppercore.interfaces.OrderCardClickListener callback = mCallback;
                com.ixtatro.shoppercore.model.orders.orderHistory.Orders order = mOrder;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // The order passed may be null if none was set; it is forwarded as is.
                    callback.onOrderClicked(order);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixtatro.shoppercore.interfaces.OrderCardClickListener callback = mCallback;
                com.ixtatro.shoppercore.model.orders.orderHistory.Orders order = mOrder;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // The rating view reaches the same listener as the card body but calls its
                    // rating method with the current order.
                    callback.onOrderRattingClicked(order);
                }
                break;
            }
        }
    }
}
