/*
 * Shows the line items of an earlier order so the user can change quantities before ordering
 * again. onCreate takes the order from the fragment arguments. initializeViews then calls
 * initMyBasket to total the positions, and binds them to a ReOrderProductsAdapter that calls back
 * into the IReOrder methods here. addProduct and subtractProduct change the amounts on the shared
 * OrderPositions objects. updateQty recomputes the labels from the order, and removePosition drops
 * a row and leaves the screen once the count reaches zero. onCreate has to run before the view is
 * built, because initMyBasket reads orders without a null check.
 */
package com.velrivik.shopper.ui.fragment;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.interfaces.IReOrder;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.ReOrderProductsAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Acts as the IReOrder callback target for the adapter, so every quantity change on a row comes
 * back through this fragment.
 */
@Deprecated
public class MyBasketReOrder extends BaseFragment implements View.OnClickListener, IReOrder {

    private TextView txtTotalAmount;
    TextView btnCheckout, tv_min_order;
    /**
     * Minimum basket value as text; assigned only inside the retailer block, otherwise it stays
     * null and updateTotal uses a minimum of zero.
     */
    private String minBasket;
    private double totalAmount;
    /**
     * Running item count: add and subtract change it by one, while initMyBasket and removePosition
     * recompute it from the positions; updateQty reads it only to decide whether to flash.
     */
    public int count;
    private RecyclerView rvProducts;
    ReOrderProductsAdapter adapterProducts;
    /**
     * Holds the same list object as orders.getOrderPositions() and is passed to the adapter, so an
     * amount change made through either reference is seen by both.
     */
    ArrayList<OrderPositions> arrayOrders;
    Bundle bundle;
    TextView tvEmptyBasket;
    private Retailer retailer;
    TextView txtTotalItems;
    /**
     * Kept so that a running flash can be cancelled before a new one starts, and again when the
     * fragment detaches.
     */
    ValueAnimator colorAnimation;
    private Orders orders;


    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_my_basket;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);

        MyApplication.getInstance().sendTracking("open_my_basket_reorder_case");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bundle = getArguments();
            // Reads the order serialized under the "data" key; without arguments orders stays
            // null, and initMyBasket requires it to be set.
            orders = (Orders) bundle.getSerializable("data");

        }

    }

    private void initializeViews(View view) {

        if (view != null) {


            rvProducts = (RecyclerView) view.findViewById(R.id.rv_basket_products);
            txtTotalItems = (TextView) view.findViewById(R.id.txtTotalItems);
            txtTotalAmount = (TextView) view.findViewById(R.id.txtTotalAED);
            btnCheckout = (TextView) view.findViewById(R.id.btnCheckout);
            tv_min_order = (TextView) view.findViewById(R.id.tv_min_order);
            tvEmptyBasket = (TextView) view.findViewById(R.id.tv_empty_basket);
            TextView tv_my_basket = (TextView) view.findViewById(R.id.txtTotalAEDTitle);
            TextView tv_my_basket_item = (TextView) view.findViewById(R.id.txtTotalItemsTitle);
            fontActivity.getFontOpenSansBold(getActivity(), btnCheckout);
            fontActivity.getFontOpenSansBold(getActivity(), tv_min_order);
            fontActivity.getFontOpenSansSemiBold(getActivity(), tv_my_basket);
            fontActivity.getFontOpenSansSemiBold(getActivity(), txtTotalItems);
            fontActivity.getFontOpenSansSemiBold(getActivity(), txtTotalAmount);
            fontActivity.getFontOpenSansSemiBold(getActivity(), tv_my_basket_item);
            fontActivity.getFontOpenSansSemiBold(getActivity(), tvEmptyBasket);

            // Clicks on the checkout button are routed to onClick below.
            btnCheckout.setOnClickListener(this);

            rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));

            // The retailer is never set on this screen, so the block below does not run.
            retailer = null;
            if (null != retailer) {
                minBasket = retailer.getMinBasketValue();
                String retailerID = retailer.getId();
                String strDeliveryTypeID = retailer.getDeliveryTypeID();
                String retailerDeliveryString = retailer.getRetailer_delivery_zone_string();
                RetailerDeliveryZone retailerDeliveryZone = retailer.getRetailer_delivery_zone_object();
                Gson gson = new Gson();
                RetailerDeliveryZone openRetailerDeliveryZone = null  ;
                if(retailerDeliveryString == null || retailerDeliveryString.matches("")  ){
                    openRetailerDeliveryZone = retailerDeliveryZone ;
                }else{
                    openRetailerDeliveryZone = gson.fromJson(retailerDeliveryString, RetailerDeliveryZone.class);
                }
                BaseActivity.instance.apiDeliverySlots(BaseActivity.class.getSimpleName(), "" + retailerID, strDeliveryTypeID, openRetailerDeliveryZone,null);
            }
        }

        // Must run before the emptiness check, because it is what fills arrayOrders from the
        // order.
        initMyBasket();
        // A null or empty position list shows the empty-basket text instead of the list.
        if (null != arrayOrders && arrayOrders.size() > 0) {
            tvEmptyBasket.setVisibility(View.GONE);
            rvProducts.setVisibility(View.VISIBLE);
            // Passing this fragment as the IReOrder listener is what connects the adapter's plus,
            // minus and remove actions to the methods below.
            adapterProducts = new ReOrderProductsAdapter(getActivity(), arrayOrders, MyBasketReOrder.this);
            rvProducts.setAdapter(adapterProducts);
        } else {
            tvEmptyBasket.setVisibility(View.VISIBLE);
            rvProducts.setVisibility(View.GONE);
        }




    }

    /**
     * Writes the item count and formatted total, then shows how far the total is below the
     * minimum, e.g. amount 42.5 with minBasket "50" shows a shortfall of 7.50.
     */
    private void updateTotal(int quantity, double amount) {
        txtTotalItems.setText(quantity + " " + getString(R.string.items));
        txtTotalAmount.setText(AppUtils.getInstance().twoDecimalDouble(amount) + getString(R.string.currency_aed_with_left_space));

        double minBasketAmount = 0;
        // The literal text "null" is treated like a missing value; any other non-numeric text
        // would make parseDouble throw here.
        if (minBasket != null && !minBasket.equals("null") && !minBasket.isEmpty()) {
            minBasketAmount = Double.parseDouble(minBasket);
        }
        // With no minimum set, the limit is 0, so any non-negative total hides the message.
        if (amount >= minBasketAmount) {
            enableDisableMinMessage(View.GONE, "0");
        } else {
            minBasketAmount -= amount;
            enableDisableMinMessage(View.VISIBLE, String.valueOf(AppUtils.getInstance().twoDecimalDouble(minBasketAmount)));
        }


    }

    /**
     * The first argument goes straight to setVisibility; the text is still set when the view is
     * hidden.
     */
    private void enableDisableMinMessage(int gone, String minBasket) {
        tv_min_order.setVisibility(gone);
        // The string resource is used as a format pattern and needs one placeholder for the
        // amount.
        String minOrderAmount = String.format(getString(R.string.add_aed_7_50_to_reach_minimum_order), minBasket);

        tv_min_order.setText(minOrderAmount);
    }

    /**
     * Sums the item count and amount times price over all positions, e.g. 2 × 3.00 and 1 × 4.50
     * give count 3 and total 10.50; with null positions the labels are left as they were.
     */
    private void initMyBasket() {

        count = 0;
        totalAmount = 0;

        arrayOrders = orders.getOrderPositions();
        if (null != arrayOrders) {
            for (OrderPositions position : arrayOrders) {
                count = count + position.getAmount();
                totalAmount = totalAmount + (position.getAmount() * position.getItemPrice());
            }
            updateTotal(count, totalAmount);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the checkout button is handled; other view ids fall through with no effect.
        switch (v.getId()) {

            case R.id.btnCheckout: {
                checkout();
                break;
            }
        }

    }

    private void checkout() {

    }

    private void checkProcess() {
        Bundle bundle = new Bundle();
        orders.setOrderPositions(arrayOrders);
        bundle.putSerializable("data", orders);
        BaseActivity.reOrderRecord = orders;
        ((Home) getActivity()).onHandle(39, bundle);

    }




    @Override
    public void removePosition(int position, ArrayList<OrderPositions> listOrders) {
        // Removes by index from the order's own list, then totals listOrders; when both refer to
        // the same list, the removed row is already left out of the sums.
        orders.getOrderPositions().remove(position);
        count = 0;
        totalAmount = 0;

        for (OrderPositions positions : listOrders) {
            count = count + positions.getAmount();
            totalAmount = totalAmount + (positions.getAmount() * positions.getItemPrice());
        }
        updateTotal(count, totalAmount);

        // count here is the freshly recomputed sum, so the screen is also left if every remaining
        // position has amount zero.
        if (count == 0) {
            MyApplication.getInstance().sendTracking("clear_basket_reorder");
            ((Home) getActivity()).hideCartCircle();
            BaseActivity.instance.popBackStackImmediate();

        }
        // Runs after the back-stack pop as well, so the adapter is refreshed in both cases.
        adapterProducts.notifyDataSetChanged();
    }
    @Override
    public void subtractProduct(int position, final TextView txtObjectView, final TextView txtQty, final TextView qtyItemTotal, ArrayList<OrderPositions> listOrders) {
        try {


        OrderPositions orderPositions = listOrders.get(position);

            int quantity = orderPositions.getAmount();

            if (quantity > 0) {




                --quantity;
                double finalQty = quantity * orderPositions.getItemPrice();

                orderPositions.setAmount(quantity);

                qtyItemTotal.setText(AppUtils.getInstance().twoDecimalDouble(finalQty) + getString(R.string.currency_aed_with_left_space));


                // Lowered before any removal; removePosition then recomputes count from the list
                // anyway.
                --count;

                // Reaching zero removes the row instead of showing 0, and the return skips
                // updateQty, so no flash runs.
                if (quantity==0){
                    removePosition(position,listOrders);
                    return;
                }

                updateQty("" + quantity, txtObjectView, txtQty, qtyItemTotal);

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void addProduct(int position, final TextView txtObjectView, final TextView txtQty, final TextView qtyItemTotal, ArrayList<OrderPositions> listOrders) {
        try {


            ++count;

            OrderPositions orderPositions = listOrders.get(position);

            int quantity = orderPositions.getAmount();

            ++quantity;
            orderPositions.setAmount(quantity);


            qtyItemTotal.setText(""  + AppUtils.getInstance().twoDecimalDouble(orderPositions.getItemPrice() * quantity) + getString(R.string.currency_aed_with_left_space));


            updateQty("" + quantity, txtObjectView, txtQty, qtyItemTotal);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * The row labels come from the string passed in, but the basket totals are recomputed from the
     * order's positions rather than from count.
     */
    void updateQty(String quantity, TextView txtObjectView, TextView txtQty, TextView qtyTotal) {
        if (count > 0) flashTextColor(txtObjectView, qtyTotal);
        txtObjectView.setText(String.valueOf(quantity));
        txtQty.setText(String.valueOf(quantity));

        int totalCount = 0;
        double total = 0;

        // Re-reading the list from the order keeps arrayOrders and orders pointing at the same
        // positions.
        arrayOrders = orders.getOrderPositions();
        for (OrderPositions positions : arrayOrders) {
            totalCount = totalCount + positions.getAmount();
            total = total + (positions.getAmount() * positions.getItemPrice());
        }
        updateTotal(totalCount, total);


    }

    /**
     * The animator is used as a 900 ms timer; no update listener is attached, so the views turn
     * red on start and get their normal colours in the end and cancel callbacks.
     */
    public void flashTextColor(final TextView txtObjectView, final TextView qtyTotal) {
        Integer colorFrom = ContextCompat.getColor(getActivity(), R.color.red);
        Integer colorTo = ContextCompat.getColor(getActivity(), R.color.blue);

        // Cancelling the earlier flash runs its cancel callback, which resets the earlier row's
        // colours before the new flash turns this row red.
        if (colorAnimation != null) {
            colorAnimation.cancel();
        }

        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(900); // milliseconds
        colorAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                txtObjectView.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                qtyTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                txtTotalAmount.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                txtTotalItems.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                txtObjectView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_dim));
                qtyTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGreen));
                txtTotalAmount.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGreen));
                txtTotalItems.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_dim));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                txtObjectView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_dim));
                qtyTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGreen));
                txtTotalAmount.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGreen));
                txtTotalItems.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_dim));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        colorAnimation.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops a running flash so that its callbacks do not look up colours through getActivity
        // after the fragment has detached.
        if (colorAnimation != null) {
            colorAnimation.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a HomeRightIcons event with View.GONE and 0 on the shared event bus each time the
        // screen resumes.
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, 0));

        MyApplication.getInstance().trackScreenView("Reorder Basket");

        UserAddress userAddress = DatabaseManager.getUserDefaultLocation();
        // The two-colour header is set only when both a retailer and a saved default address are
        // available.
        if(retailer != null && userAddress != null){
            SpannableStringBuilder textWithTwoColors = formattedTextWithTextColor(getActivity(), getString(R.string.act_title_my_basket), retailer.getCompanyName() + " - " + retailer.getCompanyAddress(), ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.medium_green));
            headerTextOnly(textWithTwoColors);

        }


    }
}
