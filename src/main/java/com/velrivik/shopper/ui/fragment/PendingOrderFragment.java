/*
 * Shows a pending order and caches its positions in Realm for substitution handling. When
 * `callback` succeeds, `setData` totals quantities and prices, formats the creation date, counts
 * substitution offers and binds the order to a `PendingOrderAdapter`. Then `convertToRealmObject`
 * stores the positions, but only if no `SubstitutableOrderDetails` exists yet for `orderId`.
 * `initialize` opens the Realm and starts the loading indicator. `setData` ends the indicator on
 * success and `onFail` ends it on failure. `onDestroyView` closes the Realm, and the success path
 * checks for that before using it.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.interfaces.ICustomEventListener;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker;
import com.velrivik.shopper.model.substitutables.receivableObjects.OrderSubstitution;
import com.velrivik.shopper.model.substitutables.receivableObjects.ResponseOrder;
import com.velrivik.shopper.model.substitutables.receivableObjects.ResponseOrderPosition;
import com.velrivik.shopper.model.substitutables.receivableObjects.SubstitutionResponse;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutable;
import com.ixtatro.shoppercore.model.substitutables.temp.SubstitutableOrderDetails;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutions;
import com.velrivik.shopper.ui.activity.SubstitutionActivity;
import com.velrivik.shopper.ui.adapter.PendingOrderAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.webcalls.MyCallback;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@Deprecated
public class PendingOrderFragment extends BaseFragment {

    private RecyclerView recyclerView;

    private Button selectAlternateBtn;

    private Button cancelOrderBtn;

    private ICustomEventListener eventListener;

    private String orderId;

    /**
     * Opened in `initialize` and closed in `onDestroyView`; `callback` and `convertToRealmObject`
     * use this instance, so they rely on it still being open.
     */
    private Realm realm;

    /**
     * When `extras` is null the fragment gets no arguments bundle.
     */
    public static PendingOrderFragment newInstance(Bundle extras){
        PendingOrderFragment fragment = new PendingOrderFragment();
        if(extras != null){
            fragment.setArguments(extras);
        }
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement `ICustomEventListener`; otherwise attaching fails at
        // once with a message naming the activity.
        try {
            eventListener = (ICustomEventListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement ICustomEventListener interface");
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_pending_order;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    private void initialize()
    {
        realm = Realm.getDefaultInstance();
        // Loading is ended in setData after a successful response has been bound, or when the request fails.
        eventListener.onLoadingStart();
        // This cast requires the host to be a `SubstitutionActivity`, on top of the listener
        // interface checked in `onAttach`.
        orderId = ((SubstitutionActivity)getActivity()).getOrderId();
        // The views are looked up through the activity rather than the fragment's own view, so
        // these ids must be reachable in the activity's hierarchy once the fragment view is
        // attached.
        recyclerView = (RecyclerView) getActivity().findViewById(R.id.recycler_pending_order);
        selectAlternateBtn = (Button) getActivity().findViewById(R.id.select_alternate_btn_pending_order_fragment);
        cancelOrderBtn = (Button) getActivity().findViewById(R.id.cancel_order_button_pending_order);
        fontActivity.getFontGothamBook(getContext(),selectAlternateBtn);
        fontActivity.getFontGothamBold(getContext(),cancelOrderBtn);
        selectAlternateBtn.setOnClickListener(onClickListener);
        cancelOrderBtn.setOnClickListener(onClickListener);
    }

    private void setData(ResponseOrder responseOrder)
    {
        // Dollars and cents are summed separately and combined only at the end, so cents can total
        // more than 100. For example, 3 dollars 50 cents plus 2 dollars 75 cents gives 5 and 125,
        // which becomes 5 + 1.25 = 6.25.
        int quantity = 0, priceCent = 0,pricedoll = 0;
        for(ResponseOrderPosition positions : responseOrder.getResponseOrderPositions())
        {
            quantity = quantity + positions.getAmount().intValue();
            pricedoll = pricedoll + positions.getShopPriceDollars().intValue();
            priceCent = priceCent + positions.getShopPriceCents().intValue();
        }
        responseOrder.setTotalQuantity(quantity);
        responseOrder.setTotalPrice((double)pricedoll + (double)priceCent/100);
        // Overwrites the raw timestamp with the label plus the formatted date, so the adapter
        // receives display text instead of the server value.
        responseOrder.setCreatedAt(getResources().getString(R.string.tv_date_with_colon)+getOrderDate(responseOrder.getCreatedAt()));

        // Reset so the count reflects only this response. The select-alternate button passes it to
        // the listener.
        totalSubstitutionsNumber = 0;
        for(ResponseOrderPosition orderPosition : responseOrder.getResponseOrderPositions()) {
            if(orderPosition.getOrderSubstitutions() != null) {
                totalSubstitutionsNumber = totalSubstitutionsNumber + orderPosition.getOrderSubstitutions().size();
                // The cancel button appears only if some position was not in the shop and has a
                // non-null but empty substitution list. Positions whose list is null are skipped
                // entirely.
                if(!orderPosition.getWasInShop() && orderPosition.getOrderSubstitutions().size() == 0 ) {
                    cancelOrderBtn.setVisibility(View.VISIBLE);
                }
            }
        }

        PendingOrderAdapter adapter = new PendingOrderAdapter(getContext(), responseOrder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Matches the `onLoadingStart` call in `initialize`; this is reached only after the
        // adapter has been set.
        eventListener.onLoadingFinish();
    }

    @Override
    public void onDestroyView() {
        // Closing here leaves the Realm unusable for any later callback, which is why the success
        // path checks `isClosed()` first.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SubstitutionActivity)getActivity()).headerText(getString(R.string.substitution_pending_frag_title));
    }

    private String getOrderDate(String orderStartDate)
    {

        // Returned unchanged when parsing or formatting throws, since every exception is swallowed
        // below.
        String orderDate = "00-00-0000 00:00";
        try {
            Calendar calendar = Calendar.getInstance();
            TimeZone tz = calendar.getTimeZone();
            // Input must look like "yyyy-MM-dd HH:mm:ss" followed by a zone name. The output uses
            // the device's default time zone and locale, in the form weekday, month, day, year,
            // 12-hour time with AM/PM.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            sdf.setTimeZone(tz);
            Date date = sdf.parse(orderStartDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm a");
            sdf1.setTimeZone(tz);
            orderDate = sdf1.format(date);

        } catch (Exception e) {

        }


        return orderDate;
    }

    /**
     * Assigned as a field initializer, so it exists before `initialize` attaches it to both
     * buttons.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.select_alternate_btn_pending_order_fragment) {

                // Passes 0 if `setData` has not run yet.
                eventListener.onChangeOrderSelected(totalSubstitutionsNumber);

            } else if (id == R.id.cancel_order_button_pending_order) {

                // The dialog is built per click with yes/no labels and their backgrounds; the
                // listener given here only dismisses it.
                CustomDialog customDialog = new CustomDialog(getContext());
                customDialog.twoBtnWithClickAction(getString(R.string.substitution_summary_frag_cancel_btn),
                        getString(R.string.message_really_want_cancel_order),
                        getString(R.string.btn_yes),
                        R.drawable.red_bg_rounded,
                        getString(R.string.btn_no),
                        R.drawable.login_btn_bg,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                            }
                        }

                );
                customDialog.show();
            }
        }
    };

    /**
     * Total number of substitution offers across all positions of the last bound order; written
     * only by `setData`.
     */
    int totalSubstitutionsNumber = 0;


    // cancel order
    MyCallback<DelegationStatusChecker> orderCancellationCallback = new MyCallback<DelegationStatusChecker>() {
        @Override
        public void onSuccess(DelegationStatusChecker response) {
            // On success the Realm data is cleared and the app returns home, provided a listener
            // is still attached.
            if (eventListener != null) {
                eventListener.clearRealm();
                eventListener.goHome();
            }
        }

        @Override
        public void onFail(ElErrorModel error) {
            eventListener.onConnectionFailure();
        }
    };


    /**
     * Receives the pending order. Success binds it to the UI and then, only if the Realm is still
     * open and holds no details for this `orderId`, caches it; a later response for the same order
     * does not replace the stored copy.
     */
    MyCallback<SubstitutionResponse> callback = new MyCallback<SubstitutionResponse>() {
        @Override
        public void onSuccess(SubstitutionResponse successResponse) {

            setData(successResponse.getData().getOrder());
            if(!realm.isClosed() && realm.where(SubstitutableOrderDetails.class).equalTo("orderId", orderId).findFirst() == null)
                    convertToRealmObject(successResponse.getData().getOrder().getResponseOrderPositions());


        }

        @Override
        public void onFail(ElErrorModel error) {
            // Ends the loading indicator before reporting failure, because `setData` is never
            // reached on this path.
            eventListener.onLoadingFinish();
            eventListener.onConnectionFailure();
        }
    };

    /**
     * Runs inside one Realm transaction. Each position becomes a `Substitutable`: type 0 with one
     * `Substitutions` entry per offer when it has offers, and type 2 with an empty list otherwise.
     */
    private void convertToRealmObject(List<ResponseOrderPosition> responseOrderPositions)
    {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes every object of every class in this Realm before writing, so only the
                // most recent order is ever stored.
                realm.deleteAll();
                SubstitutableOrderDetails substitutableOrderDetails = new SubstitutableOrderDetails();
                substitutableOrderDetails.setOrderId(orderId);
                RealmList<Substitutable> substitutables = new RealmList<>();
                for(ResponseOrderPosition orderPosition : responseOrderPositions)
                {
                    if(orderPosition.getOrderSubstitutions() != null && orderPosition.getOrderSubstitutions().size() > 0)
                    {
                        Substitutable substitutable = new Substitutable();
                        try {
                            substitutable.setImageURL(orderPosition.getImageUrl());
                            substitutable.setOrderId(orderId);
                            substitutable.setProductInShop(orderPosition.getWasInShop());
                            // Unit price only, not multiplied by the amount: 50 cents and 3
                            // dollars give 0.5 + 3 = 3.5.
                            substitutable.setPrice((double)orderPosition.getShopPriceCents().intValue()/100+orderPosition.getShopPriceDollars().intValue());
                            substitutable.setProductId(orderPosition.getProductId());
                            substitutable.setProductName(orderPosition.getProductName());
                            substitutable.setProductQuantity(orderPosition.getAmount());
                            substitutable.setProductSize(orderPosition.getProductSizeUnit());
                            substitutable.setPromotion(orderPosition.isPromotion());
                        }catch (NullPointerException nullpointerException)
                        {
                            eventListener.onConnectionFailure();
                        }
                        substitutable.setSubstitutionType(0);
                        substitutable.setSubstitutionIndex(0);
                        RealmList<Substitutions> substitutionsRealmList = new RealmList<>();
                        if(orderPosition.getOrderSubstitutions() != null) {
                            for (OrderSubstitution orderSubstitution : orderPosition.getOrderSubstitutions()) {
                                Substitutions substitutions = new Substitutions();
                                try {
                                    substitutions.setProductSizeUnit(orderSubstitution.getSizeUnit());
                                    substitutions.setProductName(orderSubstitution.getName());
                                    substitutions.setProductId(orderSubstitution.getId());
                                    // Each offer is stored with quantity 1, whatever the original
                                    // position's amount.
                                    substitutions.setQuantity(1);
                                    substitutions.setOrderId(orderId);
                                    substitutions.setPromotion(orderSubstitution.isPromotion());
                                    substitutions.setPrice(orderSubstitution.getPrice());
                                    substitutions.setImageURL(orderSubstitution.getImageUrl());
                                    substitutionsRealmList.add(substitutions);
                                }catch (NullPointerException nullpointerException)
                                {
                                    eventListener.onConnectionFailure();
                                }
                            }
                        }



                        substitutable.setSubstitutions(substitutionsRealmList);
                        substitutables.add(substitutable);
                    }else
                    {
                        Substitutable substitutable = new Substitutable();
                        try {
                            substitutable.setImageURL(orderPosition.getImageUrl());
                            substitutable.setOrderId(orderId);
                            substitutable.setProductInShop(orderPosition.getWasInShop());
                            substitutable.setPrice((double)orderPosition.getShopPriceCents().intValue()/100+orderPosition.getShopPriceDollars().intValue());
                            substitutable.setProductId(orderPosition.getProductId());
                            substitutable.setProductName(orderPosition.getProductName());
                            substitutable.setProductQuantity(orderPosition.getAmount());
                            substitutable.setProductSize(orderPosition.getProductSizeUnit());
                            substitutable.setPromotion(orderPosition.isPromotion());
                        }catch (NullPointerException nullpointerException)
                        {
                            eventListener.onConnectionFailure();
                        }
                        substitutable.setSubstitutionType(2);
                        substitutable.setSubstitutionIndex(0);

                        substitutable.setSubstitutions(new RealmList<>());
                        substitutables.add(substitutable);
                    }
                }

                substitutableOrderDetails.setSubstitutables(substitutables);
                // Copies the whole object graph, including both nested lists, into the Realm in
                // this transaction.
                realm.copyToRealm(substitutableOrderDetails);
            }
        });
    }



}
