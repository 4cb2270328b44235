/*
 * Shows the out-of-stock positions of one order, lets the user pick a replacement for each, prices
 * the choice on the server and submits the amended order. Order data comes from getOrderDetails,
 * then getRetailerDetails, then bindOrder, which copies the out-of-stock positions and all
 * positions into SessionManager. The adapter, which is built with this fragment as its listener,
 * and this fragment both read and change those lists. Each change runs updateSubstitutions, whose
 * price request comes back through the view model to setPrices. Confirming runs an availability
 * check, then amendOrder, then closeSubstitution.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.Header;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.bus.event.SnackBarData;
import com.ixtatro.shoppercore.bus.event.WebViewCallback;
import com.ixtatro.shoppercore.checkout.OrderPriceModel;
import com.ixtatro.shoppercore.checkout.OrderPricesView;
import com.ixtatro.shoppercore.checkout.PaymentMethodsView;
import com.ixtatro.shoppercore.checkout.PromoCodeData;
import com.ixtatro.shoppercore.checkout.SubstitutionsDetails;
import com.ixtatro.shoppercore.checkout.SubstitutionsRequest;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.SubstitutionListener;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.ordersResponse.OrderPaymentMethod;
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.DelegationStatusChecker;
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.OrderSubstitution;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutionDetails;
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse;
import com.ixtatro.shoppercore.smiles.SmilesViewModel;
import com.ixtatro.shoppercore.substitutions.SubstitutionsActions;
import com.ixtatro.shoppercore.substitutions.SubstitutionsViewModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.adapter.OutOfStockItemsAdapter;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.ixtatro.shoppercore.webcalls.model.UpdateBasketData;
import com.ixtatro.shoppercore.webcalls.model.UpdateSubstitutionResponse;

import java.util.ArrayList;

/**
 * Passed to OutOfStockItemsAdapter as its listener in bindOrder, so selection and deletion changes
 * in the list come back through the overridden listener methods below.
 */
public class OutOfStockItemsFragment extends BaseFragment implements SubstitutionListener, GeneralCallback {

    private TextView tvNoteOutOfStock, tvShowReceipt, tvCancelOrder, tvRemoveAll;
    private TextView tvSavedAmountConfirm, tvPriceOnConfirmButton, tvItemsOnConfirmButton, tvEarnedSmilesPoint,tvPayment;
    private RecyclerView rvOutOfStockItems;
    private String orderId;
    private View btnConfirmReplacement,buttonSeparator;
    private ConstraintLayout noteOutOfStock;
    private OrderPricesView pricesView;
    /**
     * Undo stack of positions removed by deleteSubstitution. The undo action pops the last entry,
     * and bindOrder empties it whenever the order is bound again.
     */
    private final ArrayList<OrderPositions> deletedSubstitutions = new ArrayList<>();
    private PaymentMethodsView paymentMethod;
    private Orders orderModel;
    /**
     * Running totals. getAvailableAmount resets them to the in-shop positions and
     * updateSubstitutions then adds the chosen replacements. Only totalQuantity reaches the
     * screen, in actionCompleted and setPrices.
     */
    double totalPrice = 0;
    int totalQuantity = 0;
    float savings = 0.0f;
    /**
     * Last grand total from the server price response. It is used for the Smiles points shown on
     * the confirm button and for the availability-check error log.
     */
    double grandTotal = 0.0;
    boolean isSubstitutionSelected = false;
    /**
     * Amounts the order already paid through secondary methods, read in bindOrder and passed to
     * the prices view in setPrices. Each stays 0 unless the order reports that method.
     */
    double smilesRedeemed = 0.0;
    double elWalletRedeemed = 0.0;
    double promoRedeemed = 0.0;
    double tabby = 0.0;
    /**
     * Result handler for amendOrder. Both paths dismiss the progress dialog before the attachment
     * check, so the dialog is not left showing if the fragment has gone.
     */
    MyCallback<DelegationStatusChecker> callback = new MyCallback<DelegationStatusChecker>() {

        @Override
        public void onSuccess(DelegationStatusChecker response) {
            serviceHelper.dismiss();
            if (getActivity() == null) return;
            onAmendOrderSuccess();
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();

            // getString needs an attached context, so a late failure after detaching is dropped
            // silently.
            if (getActivity() == null || getContext() == null) return;

            Toast.makeText(getActivity(), getString(R.string.eg_error_something_went_wrong), Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Handler for startSubstitutionSelection. Both outcomes are ignored, so that call never
     * affects this screen.
     */
    MyCallback<DelegationStatusChecker> checkStatus = new MyCallback<DelegationStatusChecker>() {

        @Override
        public void onSuccess(DelegationStatusChecker response) {

        }

        @Override
        public void onFail(ElErrorModel error) {

        }
    };


    /**
     * Both view models are created in onViewCreated and stay null before it.
     */
    private SmilesViewModel smilesViewModel = null;
    private SubstitutionsViewModel substitutionsViewModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy so that getPayFortCallbackUrl receives
        // WebViewCallback events while the fragment exists, even when its view does not.
        BusProvider.getInstance().getEventBus().register(this);


        if (getArguments() != null) {
            // If the bundle lacks the key, getInt returns 0, so orderId becomes "0". Without any
            // arguments orderId stays null.
            orderId = Integer.toString(getArguments().getInt("orderId"));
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
        EventTracker.Companion.getInstance().sendScreen("Out of Stock Screen");
        // Header, title and icon state is posted on every resume, so the host shows this screen's
        // header again whenever the fragment comes back to the front.
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.eg_title_out_of_stock), false));
        Header.Builder builder = new Header.Builder().visibility(true).cross(true).title(true, getString(R.string.eg_title_out_of_stock));
        BusProvider.getInstance().getEventBus().post(builder.build());
        SharedHelpers.prepareEventBus(8, BusProvider.getInstance().getEventBus()).post(new HomeRightIcons(8, 8));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(8, 8, 8));
        // Pans the window rather than resizing it when the keyboard opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        updateCurrentScreen("Substitutes Screen");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_fragment_out_of_stock_items;
    }

    private void initViews(View view) {
        rvOutOfStockItems = view.findViewById(R.id.rvOutOfStockItems);
        tvNoteOutOfStock = view.findViewById(R.id.tvNoteOutOfStock);
        noteOutOfStock = view.findViewById(R.id.noteOutOfStock);
        pricesView = view.findViewById(R.id.pricesView);
        buttonSeparator = view.findViewById(R.id.buttonsSeparator);
        tvShowReceipt = view.findViewById(R.id.tvShowReceipt);
        tvCancelOrder = view.findViewById(R.id.tvCancelOrder);
        btnConfirmReplacement = view.findViewById(R.id.btnConfirmReplacement);
        tvRemoveAll = view.findViewById(R.id.tvRemoveAll);
        tvSavedAmountConfirm = view.findViewById(R.id.tvSavedAmountConfirm);
        tvPriceOnConfirmButton = view.findViewById(R.id.tvPriceOnConfirmButton);
        tvItemsOnConfirmButton = view.findViewById(R.id.tvItemsOnConfirmButton);
        tvEarnedSmilesPoint = view.findViewById(R.id.tvEarnedPoints);
        tvPayment = view.findViewById(R.id.tvSelectedPaymentMethod);
        rvOutOfStockItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Placeholder text until changeButtonsAccordingly fills in the real "all"/"some" and
        // replacement wording once the order is bound. Html.fromHtml lets the string resource
        // carry markup.
        tvNoteOutOfStock.setText(Html.fromHtml(getString(R.string.eg_note_out_of_stock_substitution,getString(R.string.eg_msg_some),getString(R.string.eg_msg_choose_sutaible_replacements))));
        btnConfirmReplacement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the order has loaded are ignored, since tracking and the
                // submission both read orderModel.
                if (orderModel == null) return;
                RevampEventFactory.Companion.getInstance().substitutionConfirmClick();
                EventTracker.Companion.getInstance().chooseReplacementClicked(orderId,orderModel.getRetailerId());
                confirmReplacementClick();
            }
        });

        tvShowReceipt.setOnClickListener(view1 -> toggleReceiptClick(view1));

        tvRemoveAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RevampEventFactory.Companion.getInstance().removeAllClicked();
                // One button with two modes, chosen by its current label: the cancel-order label
                // opens the cancel dialog, and any other label clears all selections.
                // changeButtonsAccordingly and updateSubstitutions set the label.
                if (tvRemoveAll.getText().equals(getString(R.string.eg_btn_cancel_order))) {
                    AppUtils.showCancelOrderDialog(getActivity(), orderId, true, false, null);
                } else {
                    // Clears every choice, refreshes the list and the server prices, then triggers
                    // the confirm handler. With no selection left, getProductIds is empty and the
                    // order is submitted with an empty product list.
                    for (OrderPositions item : SessionManager.getInstance().getOutOfStockItems()) {
                        item.setSelectedSubstitution(null);
                    }
                    rvOutOfStockItems.getAdapter().notifyDataSetChanged();
                    updateSubstitutions();
                    btnConfirmReplacement.performClick();
                }
            }
        });
        tvCancelOrder.setOnClickListener(view1 -> cancelOrderClick(view1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // The view model is scoped to this fragment, so it survives view recreation along with the
        // fragment instance.
        substitutionsViewModel = new ViewModelProvider(this, SubstitutionsViewModel.getSubstitutionsViewModelFactory()).get(SubstitutionsViewModel.class);
        // The observer is attached before any price request is made, so the first response from
        // bindOrder reaches setPrices.
        observerSubstitutionsDetails();
        RestClientManager.Companion.getInstance(getActivity()).startSubstitutionSelection(orderId,checkStatus);

        // A fresh instance has no order and fetches it. When only the view is rebuilt, the fields
        // keep the loaded order and it is bound straight away with the inventory flag from the
        // earlier retailer load.
        if (orderModel == null) {
            getOrderDetails();
        } else {
            bindOrder();
        }
        smilesViewModel = new ViewModelProvider(this, SmilesViewModel.getSmileViewModelFactory()).get(SmilesViewModel.class);
        // Loads member info; setEarnedPointsData reads this view model's login state.
        smilesViewModel.getMemberInfo(false);

    }

    private void observerSubstitutionsDetails() {
        // Tied to the view lifecycle so that price updates stop when the view is destroyed.
        // Actions other than SubstitutionsDetails are ignored.
        substitutionsViewModel.getSubstitutionsActions().observe(getViewLifecycleOwner(), substitutionsActions -> {
            if (substitutionsActions instanceof SubstitutionsActions.SubstitutionsDetails) {
                SubstitutionsActions.SubstitutionsDetails response = (SubstitutionsActions.SubstitutionsDetails) substitutionsActions;
                if (response != null) {
                    setPrices(response);
                }
            }
        });
    }


    /**
     * Needs orderModel and the views to be ready. The SessionManager lists must be set before the
     * adapter and changeButtonsAccordingly read them. Example: positions A (in shop, 2 × 5.00) and
     * B (not in shop) give out-of-stock [B], all [A, B], and getAvailableAmount totals of quantity
     * 2 and price 10.00.
     */
    private void bindOrder() {
        ArrayList<OrderPositions> items = new ArrayList<>();
        for (OrderPositions position : orderModel.getOrderPositions()) {
            if (!position.isInShop()) {
                items.add(position);
            }
        }
        // Each secondary amount is only overwritten when the order reports that method, so
        // otherwise it keeps its previous value.
        OrderPaymentMethod smilesRedeemedResponse = orderModel.isOrderPlacesWithSmiles();
        if (smilesRedeemedResponse != null) smilesRedeemed = smilesRedeemedResponse.getAmount();
        OrderPaymentMethod elWalletRedeemedResponse = orderModel.isOrderPlacesWithElWallet();
        if (elWalletRedeemedResponse != null)
            elWalletRedeemed = elWalletRedeemedResponse.getAmount();

        OrderPaymentMethod promoRedeemedResponse = orderModel.isOrderPlacesWithPromo();
        if (promoRedeemedResponse != null)
            promoRedeemed = promoRedeemedResponse.getAmount();

        OrderPaymentMethod tabbyResponse = orderModel.isOrderPlacedWithTabbyAmount();
        if (tabbyResponse != null)
            tabby = tabbyResponse.getAmount();
        SessionManager.getInstance().setOutOfStockItems(items);
        SessionManager.getInstance().setAllItemsInSubstitution(orderModel.getOrderPositions());
        // isInventoryControlled comes from getRetailerDetails and must be set before this line.
        rvOutOfStockItems.setAdapter(new OutOfStockItemsAdapter(getActivity(), isInventoryControlled, orderModel.getRetailerId() + "", this));
        deletedSubstitutions.clear();
        changeButtonsAccordingly();
        getAvailableAmount();
        // The first price request uses a single blank product, so the server prices the order with
        // no replacements yet.
        SubstitutionsRequest request = getEmptyRequest();
        substitutionsViewModel.getSubstitutionsDetails(orderId, request);
        setPaymentMethodForSubstitution(orderModel.getPaymentTypeId());
    }

    /**
     * Picks the note wording and the button state. When every position is out of stock, the note
     * says "all". Confirm is then disabled until a choice is made if any item has alternatives; if
     * none has, confirm and remove-all are hidden. Otherwise the note says "some" and confirm is
     * left as it is. Example: 3 positions, all out, one with 2 alternatives gives "all" plus the
     * choose-replacements wording and a disabled confirm.
     */
    private void changeButtonsAccordingly() {
        String itemList = "";
        String types = "";

        if (SessionManager.getInstance().getOutOfStockItems().size() == SessionManager.getInstance().getAllItemsInSubstitution().size()) {

            itemList = getString(R.string.eg_msg_all);
            types = getString(R.string.eg_msg_no_alternative_found);
            boolean hasAlternatives = false;
            for (OrderPositions item : SessionManager.getInstance().getOutOfStockItems()) {
                // A single position with at least one alternative is enough to switch the wording.
                if (item.getOrderSubstitutions() != null && item.getOrderSubstitutions().size() > 0) {
                    types = getString(R.string.eg_msg_choose_sutaible_replacements);
                    hasAlternatives = true;
                    break;
                }
            }
            if (hasAlternatives) {
                btnConfirmReplacement.setEnabled(false);
                btnConfirmReplacement.setClickable(false);
            } else {
                // every item is out of stock and none has a replacement
                tvRemoveAll.setVisibility(View.GONE);
                btnConfirmReplacement.setVisibility(View.GONE);
            }
        } else {
            if (getContext() != null) {
                itemList = getString(R.string.eg_msg_some);
                types = getString(R.string.eg_msg_no_alternative_found);
                for (OrderPositions item : SessionManager.getInstance().getOutOfStockItems()) {
                    if (item.getOrderSubstitutions() != null && item.getOrderSubstitutions().size() > 0) {
                        types = getString(R.string.eg_msg_choose_sutaible_replacements);
                        break;
                    }
                }
            }
        }
        // Always resets the button to cancel mode, since nothing is selected right after binding.
        tvRemoveAll.setText(getString(R.string.eg_btn_cancel_order));
        tvNoteOutOfStock.setText(Html.fromHtml(getString(R.string.eg_note_out_of_stock_substitution, itemList, types)));
        noteOutOfStock.setVisibility(View.VISIBLE);
    }


    /**
     * A null bundle leaves the arguments unset, so orderId stays null in onCreate.
     */
    public static OutOfStockItemsFragment newInstance(Bundle bundle) {

        OutOfStockItemsFragment fragment = new OutOfStockItemsFragment();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void updateSubstitutions() {
        isSubstitutionSelected = false;
        getAvailableAmount();
        SubstitutionsRequest request = new SubstitutionsRequest();
        request.setOrder_id(orderModel.getOrderId());
        for (OrderPositions position : SessionManager.getInstance().getOutOfStockItems()) {
            if (position.getSelectedSubstitution() != null) {
                isSubstitutionSelected = true;
                totalQuantity += position.getSelectedSubstitution().getQuantity();
                totalPrice += position.getSelectedSubstitution().getTotalPrice();
                savings = (float) (savings + position.getSelectedSubstitution().getSavedPrice());
                SubstitutionsRequest.Products product = new SubstitutionsRequest.Products();
                product.setId(position.getSelectedSubstitution().getId());
                product.setStandardValue(position.getSelectedSubstitution().getPrice());
                product.setPromotionalValue(position.getSelectedSubstitution().getPromotionalPrice());
                product.setQuantity(position.getSelectedSubstitution().getQuantity());
                request.getProducts().add(product);
            }
        }
        // With no replacement chosen, the blank placeholder request from getEmptyRequest is sent
        // instead of an empty product list.
        if(request.getProducts().isEmpty()){
            request = getEmptyRequest();
        }
        substitutionsViewModel.getSubstitutionsDetails(orderId, request);
        // Any selection enables confirm and switches the shared button to remove-all mode. With
        // none, confirm is disabled only when every position is out of stock, and the button
        // returns to cancel mode.
        if (isSubstitutionSelected) {
            tvRemoveAll.setText(getString(R.string.eg_remove_all));
            btnConfirmReplacement.setEnabled(true);
            btnConfirmReplacement.setClickable(true);
        } else {
            if(SessionManager.getInstance().getOutOfStockItems().size() == SessionManager.getInstance().getAllItemsInSubstitution().size()) {
                btnConfirmReplacement.setEnabled(false);
                btnConfirmReplacement.setClickable(false);
            }
            tvRemoveAll.setText(getString(R.string.eg_btn_cancel_order));
        }
    }

    /**
     * Builds a price request for orderId holding one Products entry with default fields. Both
     * bindOrder and updateSubstitutions use it to ask for prices without replacements.
     */
    private SubstitutionsRequest getEmptyRequest() {
        SubstitutionsRequest request = new SubstitutionsRequest();
        request.setOrder_id(Integer.parseInt(orderId));
        SubstitutionsRequest.Products product = new SubstitutionsRequest.Products();
        ArrayList<SubstitutionsRequest.Products> products = new ArrayList<>();
        products.add(product);
        request.setProducts(products);

        return request;
    }

    @Override
    public void actionCompleted() {

        // totalQuantity counts in-shop items plus chosen replacements, as last computed. When it
        // is zero, the receipt section is hidden and its label reset to "show", so the next toggle
        // opens it.
        if (totalQuantity == 0) {
            buttonSeparator.setVisibility(View.GONE);
            tvShowReceipt.setVisibility(View.GONE);
            pricesView.setVisibility(View.GONE);
            tvShowReceipt.setText(getString(R.string.eg_show_bills));
        } else {
            buttonSeparator.setVisibility(View.VISIBLE);
            tvShowReceipt.setVisibility(View.VISIBLE);
            tvShowReceipt.setText(getString(R.string.eg_hide_bills));
        }

    }

    @Override
    public void deleteSubstitution(int position) {
        // position must be a valid index into the out-of-stock list. The same object is then
        // removed from the all-items list, pushed onto the undo stack, and the list and prices are
        // refreshed.
        OrderPositions item = SessionManager.getInstance().getOutOfStockItems().remove(position);
        SessionManager.getInstance().getAllItemsInSubstitution().remove(item);
        deletedSubstitutions.add(item);
        rvOutOfStockItems.getAdapter().notifyDataSetChanged();
        updateSubstitutions();
        showUndoSnackBar();
    }

    /**
     * The ProductModel variant of the listener callback does nothing here.
     */
    @Override
    public void updateSubstitutions(ProductModel product) {

    }

    /**
     * With no replacement chosen, the order is submitted at once and sendReplacements shows its
     * own dialog. Otherwise the dialog opens here, the selected ids are checked against this
     * retailer's stock, and the same dialog is kept open for the submission.
     */
    private void checkAvailableQuantities() {
        String ids = getProductIds();
        if (TextUtils.isEmpty(ids)) {
            sendReplacements(true);
        } else {
            serviceHelper.showDialog(getActivity());
            RestClientManager.Companion.getInstance(getActivity()).checkAvailability(ids, orderModel.getRetailerId() + "", new MyCallback<UpdateSubstitutionResponse>() {
                @Override
                public void onSuccess(UpdateSubstitutionResponse responseDate) {
                    // On a failed check, isAvailableQuantityValidated has already dismissed the
                    // dialog and posted the snackbar, so nothing is submitted.
                    if (isAvailableQuantityValidated(responseDate.getData()))  { sendReplacements(false); }
                }

                @Override
                public void onFail(ElErrorModel errorModel) {
                    serviceHelper.dismiss();
                    // Logs the failure with the last grand total; the 0 argument is passed as is.
                    EventLoggerFactory.INSTANCE.smilesSubstitutionError(0,grandTotal,errorModel.getMessage());
                }
            });
        }
    }

    /**
     * Comma-joined ids of the selected replacements, in out-of-stock list order, for example
     * "101,205". The result is empty when nothing is selected.
     */
    private String getProductIds() {
        String ids = "";
        for (OrderPositions position : SessionManager.getInstance().getOutOfStockItems()) {
            OrderSubstitution selectedSubstitution = position.getSelectedSubstitution();
            if (selectedSubstitution != null) {
                if (TextUtils.isEmpty(ids))
                    ids += selectedSubstitution.getId();
                else ids += "," + selectedSubstitution.getId();
            }
        }
        return ids;
    }

    /**
     * Matches each availability entry to the requested products by substituting product id. An
     * available quantity of -1 skips the check. The first product asking for more than is
     * available, say 5 against 3, posts a snackbar with its name and both counts, dismisses the
     * dialog and returns false.
     */
    private boolean isAvailableQuantityValidated(ArrayList<UpdateBasketData> responseData) {
        SubstitutableOrder order = getSubstitutableOrder();
        for (int i = 0; i < responseData.size(); i++) {
            for (int k = 0; k < order.getProducts().size(); k++) {

                if (responseData.get(i).getProductId() == order.getProducts().get(k).getSubstituting_product_id()) {
                    if (responseData.get(i).getAvailableQuantity() != -1 && order.getProducts().get(k).getAmount() > responseData.get(i).getAvailableQuantity()) {
                        String snack = getString(R.string.eg_quantity_reduced_msg_inventory,order.getProducts().get(k).getName()
                                ,order.getProducts().get(k).getAmount(),responseData.get(i).getAvailableQuantity());
                        BusProvider.getInstance().getEventBus().post(new SnackBarData(snack, R.drawable.eg_ic_cart_added_ingredient));
                        serviceHelper.dismiss();
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * When isLoadingRequired is false, the caller has already shown the dialog. The amend callback
     * dismisses it in both outcomes.
     */
    private void sendReplacements(boolean isLoadingRequired) {
        EventLoggerFactory.INSTANCE.sendReplacement();
        if(isLoadingRequired) { serviceHelper.showDialog(getActivity()); }
        RestClientManager.Companion.getInstance(getContext()).amendOrder(getSubstitutableOrder(), callback);
    }

    /**
     * Maps each selected replacement to the original product id it replaces, with its own id, name
     * and quantity. Positions without a choice are left out, so the product list is empty when
     * nothing is selected.
     */
    private SubstitutableOrder getSubstitutableOrder() {
        SubstitutableOrder request = new SubstitutableOrder();
        request.setOrder_id(Integer.parseInt(orderId));
        request.setReflectTierPricing(true);
        ArrayList<SubstitutionDetails> productList = new ArrayList<>();
        for (OrderPositions position : SessionManager.getInstance().getOutOfStockItems()) {
            OrderSubstitution selectedSubstitution = position.getSelectedSubstitution();
            if (selectedSubstitution != null) {
                SubstitutionDetails product = new SubstitutionDetails();
                product.setName(selectedSubstitution.getName());
                product.setAmount(selectedSubstitution.getQuantity());
                product.setProduct_id(position.getProductId());
                product.setSubstituting_product_id(selectedSubstitution.getId());
                productList.add(product);
            }
        }
        request.setProducts(productList);
        return request;
    }

    /**
     * Second step of loading: the retailer id is passed for both parameters. The dialog opened by
     * getOrderDetails is closed here. On success the inventory flag is updated only if a retailer
     * is present, then the order is bound. On failure the order is never bound.
     */
    private void getRetailerDetails(int retailerId) {
        RestClientManager.Companion.getInstance(getActivity()).getSingleRetailerInfo(retailerId, retailerId, new MyCallback<SingleRetailerResponse>() {
            @Override
            public void onSuccess(SingleRetailerResponse response) {
                serviceHelper.dismiss();
                if (response.getRetailer() != null)
                    isInventoryControlled = response.getRetailer().isInventoryControlled();
                onRetailerDetailsLoaded();
            }

            @Override
            public void onFail(ElErrorModel errorModel) {
                serviceHelper.dismiss();

            }
        });
    }

    /**
     * Handles the PayFort callback by sending the replacements on success.
     */
    @Subscribe
    public void getPayFortCallbackUrl(WebViewCallback response) {
        // Only successful callbacks trigger a submission, and it opens its own loading dialog.
        if (response.isSuccess()) sendReplacements(true);
    }


    /**
     * Stays false until a retailer response says otherwise. It is read when bindOrder builds the
     * adapter.
     */
    boolean isInventoryControlled = false;

    /**
     * First step of loading. The forced dialog stays up through the retailer request and is closed
     * in that request's callbacks, or here if the order fails to load.
     */
    private void getOrderDetails() {
        serviceHelper.showDialogForcely(getActivity());
        RestClientManager.Companion.getInstance(getActivity()).getOrderDetail(orderId, new MyCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse response) {
                orderModel = response.getData();
                getRetailerDetails(orderModel.getRetailerId());
            }

            @Override
            public void onFail(ElErrorModel errorModel) {
                serviceHelper.dismiss();

            }
        });
    }

    /**
     * Resets totals and sums only positions still in the shop. Each unit price is the promotional
     * price when above zero, otherwise the item price. Example: item price 4.50, promo 0, amount 2
     * gives 9.00; with promo 3.00 it gives 6.00.
     */
    private void getAvailableAmount() {
        totalQuantity = 0;
        totalPrice = 0;
        savings = 0.0f;
        for (OrderPositions position : orderModel.getOrderPositions()) {
            if (position.isInShop()) {
                totalQuantity += position.getAmount();
                totalPrice += (double) ((position.getPromotionalPrice() > 0) ? position.getPromotionalPrice() : position.getItemPrice()) * position.getAmount();
                savings = savings + position.getSavedAmount();
            }
        }
    }

    /**
     * Assumes the host activity is Home, as the other header calls here do.
     */
    private void showRemoveAllSnackBar() {
        ((Home) getActivity()).headerView.showHeaderMessage();
    }

    private void showUndoSnackBar() {
        ((Home) getActivity()).headerView.showUndoSnackBar(false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo is last-in, first-out. The restored position loses its choice and is
                // appended to the end of both lists rather than put back at its old index.
                OrderPositions item = deletedSubstitutions.remove(deletedSubstitutions.size() - 1);
                item.setSelectedSubstitution(null);
                SessionManager.getInstance().getOutOfStockItems().add(item);
                SessionManager.getInstance().getAllItemsInSubstitution().add(item);
                rvOutOfStockItems.getAdapter().notifyDataSetChanged();
                // The undo bar stays while more deletions can still be undone.
                if (deletedSubstitutions.isEmpty()) {
                    ((Home) getActivity()).headerView.hideUndoSnackBar();
                }
            }
        });
    }

    /**
     * Drops both shared lists before going back, so no stale substitution data remains in
     * SessionManager. The back stack is then cleared down to a new order history screen.
     */
    private void closeSubstitution() {
        SessionManager.getInstance().setOutOfStockItems(null);
        SessionManager.getInstance().setAllItemsInSubstitution(null);
        showRemoveAllSnackBar();
        ((Home) getActivity()).clearStackTill(new OrderHistory());
    }


    private void onRetailerDetailsLoaded() {

        // Binding waits for the retailer so that the adapter gets the right inventory flag.
        bindOrder();
    }

    private void toggleReceiptClick(View view) {
        // The label holds the state: "hide" means the prices are showing. The separator is visible
        // only while the prices are hidden.
        if (getString(R.string.eg_hide_bills).contentEquals(tvShowReceipt.getText())) {
            pricesView.setVisibility(View.GONE);
            tvShowReceipt.setText(getString(R.string.eg_show_bills));
            buttonSeparator.setVisibility(View.VISIBLE);
        } else {
            pricesView.setVisibility(View.VISIBLE);
            tvShowReceipt.setText(getString(R.string.eg_hide_bills));
            buttonSeparator.setVisibility(View.GONE);

        }
    }

    private void cancelOrderClick(View view) {
        // Opens the same cancel dialog as the remove-all button does in cancel mode.
        AppUtils.showCancelOrderDialog(getActivity(), orderId, true, false, null);
    }

    private void confirmReplacementClick() {
        checkAvailableQuantities();
    }

    private void setPaymentMethodForSubstitution(int paymentTypeId){

        // Maps the order's payment type id to a label. Ids not listed here leave the label
        // unchanged.
        if (paymentTypeId == 2) {
            tvPayment.setText(getString(R.string.eg_pay_via_card_machine));

        } else if (paymentTypeId == 1) {
            tvPayment.setText(getString(R.string.eg_pay_via_cash));

        }
        else if(paymentTypeId == 7){
            tvPayment.setText(getString(R.string.tabby));

        }
        else if (paymentTypeId == 3) {
            tvPayment.setText(getString(R.string.eg_pay_online));

        } else if (paymentTypeId == 4) {
            tvPayment.setText(getString(R.string.eg_smiles_points));
        }
        else if (paymentTypeId == 10) {
            tvPayment.setText("Samsung Pay");
        }
    }
    /**
     * Applies a server price response. grandTotal is kept for the Smiles and error paths. The
     * receipt toggle is reset to "show" without changing the prices view. Many price fields are
     * passed as zero, and VAT comes from the order rather than the response.
     */
    private void setPrices(SubstitutionsActions.SubstitutionsDetails response){
        SubstitutionsDetails data = response.getSubstitutionResponse().getData();
        grandTotal = data.getGrandTotal();
        buttonSeparator.setVisibility(View.VISIBLE);
        tvShowReceipt.setVisibility(View.VISIBLE);
        tvShowReceipt.setText(getString(R.string.eg_show_bills));
        PromoCodeData promoCode = data.getPromoCode();
        String promoType = promoCode != null ? promoCode.getPromotionType() : "";
        OrderPriceModel orderPriceModel = new OrderPriceModel(0, data.getSmilesEarn(),
                orderModel.getVat(), data.getServiceFee(), data.getProductsTotal(),
                data.getGrandTotal(), data.getTotalDiscount(), data.getFinalAmount(),
                data.getPromoCodeValue(), promoType, data.getQuantity(), data.getBalance(),
                data.getBalanceMessage(),data.isSmilesSubscriber(), 0.00f, 0f, 0f,0f
                ,data.getPaymentMethodFee(),data.getSmallOrderFee(),data.getPrimaryPaymentTypeId()
                ,0.0,data.getSlot_fee(),data.getDelivery_fee());
        pricesView.setOrderPrices(orderPriceModel);
        pricesView.setBalanceDetails(data.getBalance());
        pricesView.setSecondaryPayments((float) smilesRedeemed, (float) elWalletRedeemed,(float) tabby);
        // The confirm button shows the final amount and totalQuantity as last computed by this
        // fragment, not the quantity from the response.
        tvPriceOnConfirmButton.setText(getString(R.string.eg_currency_aed) + " " + response.getSubstitutionResponse().getData().getFinalAmount());
        tvItemsOnConfirmButton.setText("(" + totalQuantity + " " + getString(R.string.eg_items) + ")");
        // The saved line appears only for a positive discount, formatted to two decimals.
        if (data.getTotalDiscount() > 0) {
            tvSavedAmountConfirm.setVisibility(View.VISIBLE);
            tvSavedAmountConfirm.setText(getString(R.string.eg_total_saved, getString(R.string.eg_currency_aed), AppUtils.twoDecimalDouble(data.getTotalDiscount())));
        } else {
            tvSavedAmountConfirm.setVisibility(View.GONE);
        }


        // For payment type 4 the confirm button shows points burnt for the grand total and a zero
        // currency amount, overriding the text set above.
        if (orderModel.getPaymentTypeId() == 4) {
            tvItemsOnConfirmButton.setText(getResources().getString(R.string.eg_or_pts, AppUtils.getSmilesPointBeingBurnt(grandTotal, 0.0d)));
            tvPriceOnConfirmButton.setText(getString(R.string.eg_currency_aed) + " 0.0");
        }

        // Positive earnings make the points line visible, but nothing here hides it again; its
        // text is updated on every response.
        if (data.getSmilesEarn() > 0) {
            tvEarnedSmilesPoint.setVisibility(View.VISIBLE);
        }

        tvEarnedSmilesPoint.setText(getResources().getString(R.string.eg_earn_points, String.valueOf(data.getSmilesEarn())));
    }

    private void setEarnedPointsData(boolean isCloudKitchen){

        // The points line shows only for a logged-in member, with the isCloudKitchen flag set and
        // a payment type other than 4.
        if(smilesViewModel.isLogin().getValue() && isCloudKitchen && orderModel.getPaymentTypeId() != 4){
            tvEarnedSmilesPoint.setVisibility(View.VISIBLE);
        }else{
            tvEarnedSmilesPoint.setVisibility(View.GONE);
        }
    }

    private void onAmendOrderSuccess() {
        // A successful amendment ends the flow by closing the substitution screen.
        closeSubstitution();
    }

}
