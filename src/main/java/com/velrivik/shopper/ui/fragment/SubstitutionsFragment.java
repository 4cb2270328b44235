/*
 * Sums the substitutes chosen for out-of-stock order positions and sends them as an order
 * amendment. The order comes in as JSON in the "order" argument, while the out-of-stock positions
 * and their selections live in SessionManager and are read again on every refresh. setViews
 * recomputes the item count and price and sets the send control's state, and the adapter's change
 * callback runs it again. Sending calls amendOrder directly unless the payment type is 3; then a
 * CVV dialog opens a web view, and the request goes out only when a successful WebViewCallback
 * arrives on the Otto bus. On success both session lists are cleared and the fragment stack is
 * emptied.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.WebViewActivity;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.WebViewCallback;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutionDetails;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.ui.adapter.SubstitutionsAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SubstitutionsFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView rvSubstitutions;
    private LinearLayout llCancelOrder, llSendReplacements;
    private TextView tvSubstitutedItems, tvTotalPrice;
    private ConstraintLayout layoutValues;
    private SubstitutionsAdapter substitutionsAdapter;
    private Orders orderModel;
    private boolean isSubstitutionSelected = false;
    private String orderId, enteredCvv = "";
    /**
     * Recomputed by setViews; startWebViewActivity also adds it to the bill to get the authorised
     * amount.
     */
    private double totalPrice = 0;

    public SubstitutionsFragment() {
    }

    public static SubstitutionsFragment newInstance(Bundle bundle) {
        SubstitutionsFragment fragment = new SubstitutionsFragment();
        if (bundle != null)
            fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that getPayFortCallbackUrl can receive the web view's result.
        BusProvider.getInstance().getEventBus().register(this);
        if (getArguments() != null) {
            // The arguments must carry the "order" JSON; orderId keeps its numeric id as a string,
            // and getSubstitutableOrder parses it back later.
            orderModel = new Gson().fromJson(getArguments().getString("order"), Orders.class);
            orderId = orderModel.getOrderId() + "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts the header title again and hides the host's nav, right and left icons
        // through the bus.
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.title_substitution), false));
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(@NonNull View view) {
        rvSubstitutions = view.findViewById(R.id.rvSubstitutions);
        llCancelOrder = view.findViewById(R.id.llCancelOrder);
        llSendReplacements = view.findViewById(R.id.llSendReplacements);
        layoutValues = view.findViewById(R.id.llValues);
        tvSubstitutedItems = view.findViewById(R.id.tvSubstitutedItems);
        tvTotalPrice = view.findViewById(R.id.tvTotalPrice);
        rvSubstitutions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter's change callback recomputes the totals before redrawing, so the summary
        // stays in step with the selections.
        substitutionsAdapter = new SubstitutionsAdapter(getActivity(), () -> {
            setViews();
            substitutionsAdapter.notifyDataSetChanged();
        });
        rvSubstitutions.setAdapter(substitutionsAdapter);
        llCancelOrder.setOnClickListener(this);
        llSendReplacements.setOnClickListener(this);
        setViews();
    }

    /**
     * Each position with a selection adds its quantity and total price. For example, selections of
     * 2 units costing 10.0 and 1 unit costing 4.5 give 3 items and 14.50. Any position without a
     * selection makes the cancel control visible.
     */
    private void setViews() {
        totalPrice = 0;
        int totalItems = 0;
        isSubstitutionSelected = false;
        for (OrderPositions outOfStockModel : SessionManager.getInstance().getOutOfStockItems()
                ) {
            if (outOfStockModel.getSelectedSubstitution() == null)
                llCancelOrder.setVisibility(View.VISIBLE);
            else {
                totalItems = totalItems + outOfStockModel.getSelectedSubstitution().getQuantity();
                totalPrice += outOfStockModel.getSelectedSubstitution().getTotalPrice();
                isSubstitutionSelected = true;
            }
        }
        // With no selection, send is disabled only when the two SessionManager lists have the same
        // size; otherwise its earlier state is kept.
        if (isSubstitutionSelected) {
            layoutValues.setVisibility(View.VISIBLE);
            setButtonEnable(true);
            tvSubstitutedItems.setText(totalItems + getString(R.string.pending_fragment_items));
            tvTotalPrice.setText(AppUtils.twoDecimalDouble(totalPrice) + getString(R.string.currency_aed_with_left_space));
        } else {
            layoutValues.setVisibility(View.GONE);
            if(SessionManager.getInstance().getAllItemsInSubstitution().size()==
                    SessionManager.getInstance().getOutOfStockItems().size())
                setButtonEnable(false);
        }
    }

    private void setButtonEnable(boolean isEnable) {
        llSendReplacements.setEnabled(isEnable);
        llSendReplacements.setClickable(isEnable);
    }

    /**
     * Positions without a selection are skipped, so if nothing is selected the request carries an
     * empty product list.
     */
    private SubstitutableOrder getSubstitutableOrder() {
        SubstitutableOrder substitutableOrder = new SubstitutableOrder();
        substitutableOrder.setOrder_id(Integer.parseInt(orderId));
        List<SubstitutionDetails> substitutionDetails = new ArrayList<>();
        for (OrderPositions outOfStockModel : SessionManager.getInstance().getOutOfStockItems()) {
            SubstitutionDetails substitutionDetail;
            if (outOfStockModel.getSelectedSubstitution() != null) {
                substitutionDetail = new SubstitutionDetails();
                substitutionDetail.setAmount(outOfStockModel.getSelectedSubstitution().getQuantity());
                substitutionDetail.setProduct_id(outOfStockModel.getProductId());
                substitutionDetail.setSubstituting_product_id(outOfStockModel.getSelectedSubstitution().getId());
                substitutionDetails.add(substitutionDetail);
            }
        }
        substitutableOrder.setProducts(substitutionDetails);
        return substitutableOrder;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_substitutions;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSendReplacements:
                // For payment type 3 nothing is sent yet: the CVV dialog passes the entered value
                // to startWebViewActivity, and sending waits for the bus event.
                if (orderModel.getPaymentTypeId() == 3) {
                        new com.velrivik.shopper.dialogs.CvvInputDialog(getActivity(), it -> {
                                    startWebViewActivity(it);
                                }).show();
                } else {
                    sendReplacements();
                }
                break;
        }
    }

    private void sendReplacements() {
        // Shows the progress dialog, which both callback branches dismiss.
        EventLoggerFactory.INSTANCE.sendReplacement();
        serviceHelper.showDialog(getActivity());
        RestClientManager.Companion.getInstance(getContext()).amendOrder(getSubstitutableOrder(), callback);
    }

    MyCallback<DelegationStatusChecker> callback = new MyCallback<DelegationStatusChecker>() {

        @Override
        public void onSuccess(DelegationStatusChecker object) {
            serviceHelper.dismiss();
            Toast.makeText(getActivity(), getString(R.string.msg_order_updated), Toast.LENGTH_SHORT).show();
            closeSubstitution();
        }


        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
        }

    };

    @Override
    public void onDestroyView() {
        // Unregistered here, so a WebViewCallback posted after the view is destroyed no longer
        // reaches this fragment.
        BusProvider.getInstance().getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void getPayFortCallbackUrl(WebViewCallback webViewCallback) {
        // Only a successful result starts the send; a failed one leaves the screen unchanged.
        if (webViewCallback.isSuccess())
            sendReplacements();
    }

    /**
     * Both session lists are set to null so that nothing from this order is carried into the next
     * substitution screen, and then the host's fragment stack is cleared.
     */
    private void closeSubstitution() {
        SessionManager.getInstance().setOutOfStockItems(null);
        SessionManager.getInstance().setAllItemsInSubstitution(null);
        BaseActivity.instance.clearFragmentStack();
    }




    /**
     * The order's final bill plus the substitutes' total from the last setViews; for example,
     * 100.0 plus 14.5 gives 114.5, narrowed to float.
     */
    private float getTotalAmountPlusAdditionalAmount() {
        return (float) (orderModel.getFinalBillAmount(true) + totalPrice);
    }

    /**
     * Opens the order's web view with the auth amount derived from that total, the stored card's
     * id and the entered CVV.
     */
    private void startWebViewActivity(String cvv) {
        startActivity(WebViewActivity.Companion.newInstanceForOrder(getActivity(), orderId,
                String.valueOf(AppUtils.getAuthAmount(getTotalAmountPlusAdditionalAmount())),
                Integer.toString(orderModel.getCreditCard().getId()),
                true, cvv));
    }
}
