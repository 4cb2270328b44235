/*
 * Lets the user replace or drop the out-of-stock positions of one order, shows the recalculated
 * totals, and submits the amended order. onCreate takes the order either as JSON under "order" or
 * as a bare "orderId". onViewCreated then either binds that order or fetches it first. bindOrder
 * puts the out-of-stock positions and all positions into the SessionManager singleton, and the
 * adapter, the totals code and the request builders all read and change those shared lists.
 * Confirm runs in this order: CVV check, server stock check, then either a web view step whose
 * success comes back as a bus event, or a direct amendOrder call.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.WebViewActivity;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.SnackBarData;
import com.velrivik.shopper.bus.event.WebViewCallback;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.SubstitutionListener;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.model.ordersResponse.OrderResponse;
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker;
import com.velrivik.shopper.model.substitutables.receivableObjects.OrderSubstitution;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutionDetails;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.OutOfStockItemsAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.shopper.webcalls.model.UpdateBasketData;
import com.velrivik.shopper.webcalls.model.UpdateSubstitutionResponse;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SubstitutionListener so that the adapter, which receives this fragment, can report
 * deletions and selection changes through deleteSubstitution and updateSubstitutions.
 */
public class OutOfStockItemsFragment extends BaseFragment implements SubstitutionListener {


    private RecyclerView rvOutOfStockItems;
    private TextView tvNoteOutOfStock,tvSelectedPaymentMethod,tvQuantityWithPrices,tvRemoveAll,tvTotal,tvConfirmReplacement,
            tvCancelOrder,tvServiceFee,tvGrandTotal,tvFinalBill,tvDiscountTitle,tvDiscountValue;
    private View layoutPaymentMethod, layoutPaymentDetails;
    private ImageView ivPaymentMethod;
    private EditText etCVV;
    private TextView tvCVVError,tvSavedAmountPaymentInfo;

    /**
     * Kept as text. It comes from the model's int id or from the int "orderId" argument, and
     * getSubstitutableOrder parses it back. It stays null when the fragment has no arguments.
     */
    private String orderId;
    /**
     * Undo stack of deleted positions. The undo click pops from the end, so restores happen in
     * reverse order of deletion, and bindOrder empties the stack whenever the lists are rebuilt.
     */
    private ArrayList<OrderPositions> deletedSubstitutions = new ArrayList<>();
    /**
     * Null until it is read from the arguments or fetched. The confirm click returns early while
     * it is null.
     */
    private Orders orderModel;

    /**
     * Result handler for amendOrder. On success it dismisses the progress dialog and leaves
     * through closeSubstitution. On failure it only shows a toast, so the selections stay and
     * confirm can be pressed again.
     */
    MyCallback<DelegationStatusChecker> callback = new MyCallback<DelegationStatusChecker>() {
        @Override
        public void onSuccess(DelegationStatusChecker delegationStatusChecker) {
            serviceHelper.dismiss();
            closeSubstitution();
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            Toast.makeText(getActivity(),getString(R.string.error_something_went_wrong),Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * With null extras no arguments are set, so onCreate leaves orderId null.
     */
    public static OutOfStockItemsFragment newInstance(Bundle extras) {
        OutOfStockItemsFragment fragment = new OutOfStockItemsFragment();
        if(extras!=null)
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_out_of_stock_items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy rather than in onResume/onPause, so bus
        // events such as WebViewCallback can reach the fragment while another activity covers it.
        BusProvider.getInstance().getEventBus().register(this);
        if (getArguments() != null){

            // A full "order" JSON takes precedence, and its id is derived from the parsed model.
            // Otherwise only the id is read and the order must be fetched later.
            if(getArguments().containsKey("order")){
            orderModel = new Gson().fromJson(getArguments().getString("order"),Orders.class);
            orderId = Integer.toString(orderModel.getOrderId());

            }else{
                orderId = Integer.toString(getArguments().getInt("orderId"));
            }
        }
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume to set the shared header to this screen's title and cross button
        // and to hide the nav, left and right icons.
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.title_out_of_stock),false));
        Header.Builder builder = new Header.Builder().visibility(true).cross(true).title(true, getString(R.string.title_out_of_stock));
        BusProvider.getInstance().getEventBus().post(builder.build());
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        ((RestClientManager ) ((RestClientManager)RestClientManager.Companion.getInstance(getActivity()))).startSubstitutionSelection(orderId,checkStatus);
        // Without a model from the arguments, the order is fetched, and bindOrder runs only when
        // that fetch succeeds.
        if (orderModel == null){
         getOrderDetails();
        }else{
            bindOrder();
        }
    }

    private void getOrderDetails(){
        // On failure the dialog is simply dismissed, so orderModel stays null and the confirm
        // handler does nothing.
        serviceHelper.showDialogForcely(getActivity());
        ((RestClientManager) ((RestClientManager)RestClientManager.Companion.getInstance(getActivity()))).getOrderDetail(orderId, new MyCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse substitutionResponse) {
                serviceHelper.dismiss();
                orderModel = substitutionResponse.getData();
                bindOrder();
            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();

            }
        });
    }
    /**
     * Expects initViews to have run and orderModel to be set, because it reads orderModel's
     * positions and fills views.
     */
    private void bindOrder(){
        // Payment type id 3 shows the saved card's last four digits. The same id makes the confirm
        // click require a CVV.
        if (orderModel != null && orderModel.getPaymentTypeId() == 3) {
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            ivPaymentMethod.setImageResource(R.drawable.ic_cart_payment_method);
            tvSelectedPaymentMethod.setText(getString(R.string.card_ending) + " xx-"+orderModel.getCreditCard().getLast4());
        } else {
            layoutPaymentMethod.setVisibility(View.GONE);
        }

        // Keeps only positions not in shop. For example, 5 positions with 2 not in shop give an
        // out-of-stock list of 2, while the all-items list holds 5.
        List<OrderPositions> outOfStockItems = new ArrayList<>();
        for (OrderPositions product: orderModel.getOrderPositions()){
            if (!product.isInShop()){
                outOfStockItems.add(product);
            }
        }

         // Both session lists must be set before the adapter is created and before
         // changeButtonsAccordingly compares their sizes.
         SessionManager.getInstance().setOutOfStockItems(outOfStockItems);
         SessionManager.getInstance().setAllItemsInSubstitution(orderModel.getOrderPositions());
        rvOutOfStockItems.setAdapter(new OutOfStockItemsAdapter(getActivity(),orderModel.getRetailerId()+"",this));
        // The undo stack is reset because the lists it would restore into have just been replaced.
        deletedSubstitutions.clear();
        changeButtonsAccordingly();
        // getAvailableAmount must run before setPrices, which reads the totals it fills.
        getAvailableAmount();
        setPrices();
    }

    private void initViews(View view) {
        rvOutOfStockItems = view.findViewById(R.id.rvOutOfStockItems);
        tvNoteOutOfStock = view.findViewById(R.id.tvNoteOutOfStock);
        tvSelectedPaymentMethod = view.findViewById(R.id.tvSelectedPaymentMethod);
        tvQuantityWithPrices = view.findViewById(R.id.tvQuantityWithPrices);
        tvRemoveAll = view.findViewById(R.id.tvRemoveAll);
        tvTotal = view.findViewById(R.id.tvTotal);
        layoutPaymentMethod = view.findViewById(R.id.layoutPaymentMethod);
        ivPaymentMethod = view.findViewById(R.id.ivPaymentMethod);
        layoutPaymentDetails = view.findViewById(R.id.layoutPaymentDetails);
        tvConfirmReplacement = view.findViewById(R.id.tvConfirmReplacement);
        tvCancelOrder = view.findViewById(R.id.tvCancelOrder);
        tvServiceFee = view.findViewById(R.id.tvServiceFee);
        tvGrandTotal = view.findViewById(R.id.tvGrandTotal);
        tvFinalBill = view.findViewById(R.id.tvFinalBill);
        tvDiscountTitle = view.findViewById(R.id.tvDiscountTitle);
        tvDiscountValue = view.findViewById(R.id.tvDiscountValue);
        etCVV = view.findViewById(R.id.etCVV);
        tvCVVError = view.findViewById(R.id.tvCVVError);
        tvSavedAmountPaymentInfo = view.findViewById(R.id.tvSavedAmountPaymentInfo);
        rvOutOfStockItems.setLayoutManager(new LinearLayoutManager(getActivity()));

        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showCancelOrderDialog(getActivity(), orderId, true, false, null);
            }
        });
        tvConfirmReplacement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For payment type 3, an empty CVV or one shorter than 3 characters shows an error
                // and stops. For example, "12" gets the correct-CVV message. Only a valid CVV, or
                // any other payment type, continues to the stock check.
                if (orderModel == null) return;
                if (orderModel.getPaymentTypeId() == 3){
                    if (TextUtils.isEmpty(etCVV.getText())) {
                        tvCVVError.setVisibility(View.VISIBLE);
                        tvCVVError.setText(getString(R.string.error_enter_cvv));
                        etCVV.setBackground(getActivity().getResources().getDrawable(R.drawable.white_curved_bg_with_border));
                    } else if (etCVV.length() < 3) {
                        tvCVVError.setVisibility(View.VISIBLE);
                        tvCVVError.setText(getString(R.string.error_enter_correct_cvv));
                        etCVV.setBackground(getActivity().getResources().getDrawable(R.drawable.white_curved_bg_with_border));
                    } else {
                        tvCVVError.setVisibility(View.GONE);
                        checkAvailableQuantities();
                    }
                }else {
                    checkAvailableQuantities();
                }
            }
        });

        tvRemoveAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button doubles as cancel-order. When its label equals the cancel-order
                // text, the click is forwarded to the cancel button.
                if (tvRemoveAll.getText().equals(getString(R.string.btn_cancel_order))){
                    tvCancelOrder.performClick();
                    return;
                }
                // Clears every selected substitute, refreshes the list and totals, then runs the
                // confirm handler. Confirm then finds no product ids and skips the stock check.
                for (OrderPositions sub: SessionManager.getInstance().getOutOfStockItems()){
                    sub.setSelectedSubstitution(null);
                }
                rvOutOfStockItems.getAdapter().notifyDataSetChanged();
                updateSubstitutions();
                tvConfirmReplacement.performClick();
            }
        });
    }

    /**
     * Bus event sent after the web view step. Only success sends the replacements, with its own
     * progress dialog, and a failed result leaves the screen unchanged.
     */
    @Subscribe
    public void getPayFortCallbackUrl(WebViewCallback webViewCallback){
        if (webViewCallback.isSuccess()) {
            sendReplacements(true);
        }
    }

    /**
     * Checks stock for the selected substitutes before anything is sent. With no selections there
     * is nothing to check, so it continues with isProgress true, meaning no dialog is showing yet.
     */
    private void checkAvailableQuantities() {
        String productIds = getProductIds();
        if (TextUtils.isEmpty(productIds)){
            onAllReplacementAvailable(true);
            return;
        }
        serviceHelper.showDialog(getActivity());
        ((RestClientManager) ((RestClientManager)RestClientManager.Companion.getInstance(getActivity()))).checkAvailability(productIds, orderModel.getRetailerId() + "", new MyCallback<UpdateSubstitutionResponse>() {
            @Override
            public void onSuccess(UpdateSubstitutionResponse response) {
                // A failed validation has already dismissed the dialog and posted a message.
                // Passing false tells the next step that a dialog is still up.
                if (isAvailableQuantityValidated(response.getData())) onAllReplacementAvailable(false);
            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();
            }
        });
    }

    /**
     * Matches each returned product to the selected substitute with the same substituting id and
     * stops at the first shortfall. For example, amount 4 against an available 2 posts a snackbar
     * naming the item, 4 and 2, dismisses the dialog and returns false. An available quantity of
     * -1 skips the comparison, and selections missing from the response pass.
     */
    private boolean isAvailableQuantityValidated(ArrayList<UpdateBasketData> data) {
        SubstitutableOrder substitutionOrder = getSubstitutableOrder();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < substitutionOrder.getProducts().size(); j++) {
                if (data.get(i).getProductId() == substitutionOrder.getProducts().get(j).getSubstituting_product_id()){
                    if (data.get(i).getAvailableQuantity() != -1 && substitutionOrder.getProducts().get(j).getAmount() > data.get(i).getAvailableQuantity()) {
                        String msg = getString(R.string.quantity_reduced_msg_inventory,
                                substitutionOrder.getProducts().get(j).getName(),
                                substitutionOrder.getProducts().get(j).getAmount(),
                                data.get(i).getAvailableQuantity()
                        );
                        BusProvider.getInstance().getEventBus().post(new SnackBarData(msg, R.drawable.ic_cart_added_ingredient));
                        serviceHelper.dismiss();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * isProgress is true when no dialog is showing. The type 3 path closes any open dialog before
     * the web view opens, and the final submit then happens through the WebViewCallback event.
     * Other types submit directly, showing a dialog only if none is up.
     */
    private void onAllReplacementAvailable(boolean isProgress) {
        if (orderModel.getPaymentTypeId() == 3) {
            if (!isProgress) serviceHelper.dismiss();
            startWebViewActivity(etCVV.getText().toString());
        } else {
            sendReplacements(isProgress);
        }
    }

    /**
     * Logs the event, then sends the order rebuilt from the current session selections. The
     * callback field handles the outcome.
     */
    private void sendReplacements(boolean isProgress) {
        EventLoggerFactory.INSTANCE.sendReplacement();
        if(isProgress)
        serviceHelper.showDialog(getActivity());
        ((RestClientManager) ((RestClientManager)RestClientManager.Companion.getInstance(getContext()))).amendOrder(getSubstitutableOrder(), callback);
    }

    /**
     * The authorised amount is derived from grandTotal, so setPrices must already reflect the
     * current selections.
     */
    private void startWebViewActivity(String cvv) {
        startActivity(WebViewActivity.Companion.newInstanceForOrder(
                getActivity(),
                orderId,
                String.valueOf(AppUtils.getAuthAmount(grandTotal)),
                Integer.toString(orderModel.getCreditCard().getId()),
                true,
                cvv
        ));
    }

    /**
     * Equal list sizes mean every remaining position is out of stock, which gives the "all"
     * wording. Then, if any position offers substitutes, confirm is disabled until one is chosen.
     * If none offers any, only cancel-order is shown. For example, 3 of 3 positions out of stock
     * with no substitutes leave just the cancel button. Unequal sizes give the "some" wording and
     * leave the buttons as they are.
     */
    private void changeButtonsAccordingly(){
        String replacingItems = "";
        String replacements = "";
        if (SessionManager.getInstance().getOutOfStockItems().size() == SessionManager.getInstance().getAllItemsInSubstitution().size()) {
            replacingItems = getString(R.string.msg_all);
            boolean isReplacementsFound = false;
            for (OrderPositions productsSubs : SessionManager.getInstance().getOutOfStockItems()) {
                if (productsSubs.getOrderSubstitutions() != null && productsSubs.getOrderSubstitutions().size() > 0) {
                    isReplacementsFound = true;
                    break;
                }
            }
            if (isReplacementsFound) {
                replacements = getString(R.string.msg_choose_sutaible_replacements);
                tvConfirmReplacement.setEnabled(false);
                tvConfirmReplacement.setClickable(false);
            } else {
                replacements = getString(R.string.msg_no_alternative_found);
                tvRemoveAll.setVisibility(View.GONE);
                tvConfirmReplacement.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
            }
        } else {
            replacingItems = getString(R.string.msg_some);
            boolean isReplacementsFound = false;
            for (OrderPositions productsSubs : SessionManager.getInstance().getOutOfStockItems()) {
                if (productsSubs.getOrderSubstitutions() != null && productsSubs.getOrderSubstitutions().size() > 0) {
                    isReplacementsFound = true;
                    break;
                }
            }
            if (isReplacementsFound) {
                replacements = getString(R.string.msg_choose_sutaible_replacements);
            } else {
                replacements = getString(R.string.msg_no_alternative_found);
            }
        }
        // Always starts as cancel-order, the label the remove-all click tests for.
        tvRemoveAll.setText(getString(R.string.btn_cancel_order));
        tvNoteOutOfStock.setText(Html.fromHtml(getString(R.string.note_out_of_stock_substitution, replacingItems, replacements)));
    }

    /**
     * Running totals shared by getAvailableAmount, updateSubstitutions and setPrices.
     */
    double totalPrice = 0;
    int totalQuantity = 0;
    float savings = 0;
    /**
     * Resets the totals and sums only the in-shop positions, using the promotional price when it
     * is above 0 and the item price otherwise. For example, amount 2 at item price 10 with promo 8
     * adds 16 to the price and 2 to the quantity.
     */
    private void getAvailableAmount(){
        totalQuantity = 0;
        totalPrice = 0;
        savings = 0;
        for (OrderPositions orderPositions : orderModel.getOrderPositions()){
            if (orderPositions.isInShop()) {
                totalQuantity += orderPositions.getAmount();
                totalPrice += (double) (orderPositions.getPromotionalPrice() > 0 ? orderPositions.getPromotionalPrice() : orderPositions.getItemPrice()) * orderPositions.getAmount();
                savings += orderPositions.getSavedAmount();
            }
        }
    }

    /**
     * Set by setPrices and read by startWebViewActivity for the authorised amount.
     */
    double grandTotal = 0.0;
    private void setPrices(){
        grandTotal = 0.0;
        // With no items left, the payment details are hidden and grandTotal stays 0.
        if (totalQuantity == 0){
            // Hide Totals
            layoutPaymentDetails.setVisibility(View.GONE);
        } else {
            // Show Totals
            layoutPaymentDetails.setVisibility(View.VISIBLE);

            // Total Calculation
            tvTotal.setText(getString(R.string.currency_aed_with_right_space)+AppUtils.twoDecimalDouble(totalPrice));
            // The delivery fee applies while the total is below the minimum basket value, and the
            // rider fee applies otherwise. With minimum 50, service fee 2, delivery fee 5 and
            // rider fee 3, a total of 40 gives 7 and a total of 60 gives 5.
            double serviceAndDeliveryFee = orderModel.getServiceFee() + (orderModel.getMinBasketValue() > totalPrice ? orderModel.getDeliveryFee() : orderModel.getRiderFee());
            tvServiceFee.setText(getString(R.string.currency_aed_with_right_space) + serviceAndDeliveryFee);
            // NOT APPLYING ANY VOUCHER
            tvDiscountValue.setVisibility(View.GONE);
            tvDiscountTitle.setVisibility(View.GONE);
            // The discount is fixed at zero, so the grand total is the item total plus fees.
            double totalDiscount = 0.0;
            grandTotal = totalPrice + serviceAndDeliveryFee - totalDiscount;
            tvGrandTotal.setText(getString(R.string.currency_aed_with_right_space) + AppUtils.twoDecimalDouble(grandTotal));
            tvFinalBill.setText(getString(R.string.currency_aed_with_right_space) + AppUtils.twoDecimalDouble(grandTotal));
            // The savings line shows only when savings are positive.
            tvSavedAmountPaymentInfo.setVisibility(savings > 0 ? View.VISIBLE : View.GONE);
            tvSavedAmountPaymentInfo.setText(getString(R.string.total_saved, getString(R.string.currency_aed), AppUtils.twoDecimalFloat(savings)));
            tvQuantityWithPrices.setText(totalQuantity + " " + getString(R.string.items));
        }
    }

    @Override
    public void deleteSubstitution(int position) {
        // The same object is removed from the all-items list so that the size comparison still
        // reflects the remaining positions. The removed position is then stacked for undo and the
        // totals are recomputed.
        OrderPositions orderPositions = SessionManager.getInstance().getOutOfStockItems().remove(position);
        SessionManager.getInstance().getAllItemsInSubstitution().remove(orderPositions);
        deletedSubstitutions.add(orderPositions);
        rvOutOfStockItems.getAdapter().notifyDataSetChanged();
        updateSubstitutions();
        showUndoSnackBar();
    }

    @Override
    public void updateSubstitutions() {
        boolean isAnySubstitutionSelected = false;
        getAvailableAmount();
        for (OrderPositions sub: SessionManager.getInstance().getOutOfStockItems()){
            if (sub.getSelectedSubstitution() != null){
                totalQuantity += sub.getSelectedSubstitution().getQuantity();
                totalPrice += sub.getSelectedSubstitution().getTotalPrice();
                savings += sub.getSelectedSubstitution().getSavedPrice();
                isAnySubstitutionSelected = true;
            }
        }
        // Any selection turns the button into remove-all and enables confirm. With none, confirm
        // is disabled only when every remaining position is out of stock, and the button reverts
        // to cancel-order.
        if (isAnySubstitutionSelected) {
            tvRemoveAll.setText(getString(R.string.remove_all));
            tvConfirmReplacement.setEnabled(true);
            tvConfirmReplacement.setClickable(true);
        }else {
            if (SessionManager.getInstance().getOutOfStockItems().size() == SessionManager.getInstance().getAllItemsInSubstitution().size()){
                tvConfirmReplacement.setEnabled(false);
                tvConfirmReplacement.setClickable(false);
            }
            tvRemoveAll.setText(getString(R.string.btn_cancel_order));
        }
        setPrices();
    }

    /**
     * Builds the amend request with one entry per selected substitute. The entry carries the
     * substitute's name and quantity, the original position's product id and the substitute's id.
     * Positions without a selection are left out, so the list can be empty.
     */
    private SubstitutableOrder getSubstitutableOrder() {
        SubstitutableOrder substitutableOrder = new SubstitutableOrder();
        substitutableOrder.setOrder_id(Integer.parseInt(orderId));
        SubstitutionDetails productIds;
        List<SubstitutionDetails> allSelectedProducts = new ArrayList<>();

        for (OrderPositions orderPosition : SessionManager.getInstance().getOutOfStockItems()){
            OrderSubstitution orderSubstitution = orderPosition.getSelectedSubstitution();
            if (orderSubstitution != null) {
                productIds = new SubstitutionDetails();
                productIds.setName(orderSubstitution.getName());
                productIds.setAmount(orderSubstitution.getQuantity());
                productIds.setProduct_id(orderPosition.getProductId());
                productIds.setSubstituting_product_id(orderSubstitution.getId());
                allSelectedProducts.add(productIds);
            }
        }
        substitutableOrder.setProducts(allSelectedProducts);
        return substitutableOrder;
    }

    /**
     * Joins the selected substitute ids with commas in session order, such as "12,40". An empty
     * result means nothing is selected, which checkAvailableQuantities treats as nothing to check.
     */
    private String getProductIds() {
        String substitutionIds = "";
        for (OrderPositions orderPosition : SessionManager.getInstance().getOutOfStockItems()){
            OrderSubstitution orderSubstitution = orderPosition.getSelectedSubstitution();
            if (orderSubstitution != null) {
                if (TextUtils.isEmpty(substitutionIds)) {
                    substitutionIds += orderSubstitution.getId();
                } else {
                    substitutionIds += "," + orderSubstitution.getId();
                }
            }
        }
        return substitutionIds;
    }

    /**
     * Handler for startSubstitutionSelection. Neither branch changes the screen.
     */
    MyCallback<DelegationStatusChecker> checkStatus = new MyCallback<DelegationStatusChecker>() {
        @Override
        public void onFail(ElErrorModel error) {
            getContext();
        }

        @Override
        public void onSuccess(DelegationStatusChecker delegationStatusChecker) {
        }
    };

    /**
     * Clears the shared session lists, shows the header message, then clears the back stack down
     * to a new OrderHistory screen.
     */
    private void closeSubstitution() {
        SessionManager.getInstance().setOutOfStockItems(null);
        SessionManager.getInstance().setAllItemsInSubstitution(null);
        showRemoveAllSnackBar();
        ((Home)getActivity()).clearStackTill(new OrderHistory());
    }

    /**
     * The undo click pops the most recent deletion, clears its selection, and appends it at the
     * end of both lists, so its place in the list can change. The snackbar hides once nothing is
     * left to undo.
     */
    private void showUndoSnackBar(){
        ((Home)getActivity()).headerView.showUndoSnackBar(false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPositions orderSubList = deletedSubstitutions.remove(deletedSubstitutions.size()-1);
                orderSubList.setSelectedSubstitution(null);
                SessionManager.getInstance().getOutOfStockItems().add(orderSubList);
                SessionManager.getInstance().getAllItemsInSubstitution().add(orderSubList);
                rvOutOfStockItems.getAdapter().notifyDataSetChanged();
                if (deletedSubstitutions.isEmpty()){
                    ((Home)getActivity()).headerView.hideUndoSnackBar();
                }
            }
        });
    }

    /**
     * Shows the header message through the hosting Home activity's header view.
     */
    private void showRemoveAllSnackBar(){
        ((Home)getActivity()).headerView.showHeaderMessage();
    }
}
