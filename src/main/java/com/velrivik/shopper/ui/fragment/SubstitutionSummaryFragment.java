/*
 * Shows the products of one stored order that are not in the shop, lets the shopper change the
 * quantity of the chosen substitute, and sends the amended order. initialize looks up the order's
 * SubstitutableOrderDetails in the host activity's Realm by orderId, keeps only the products not
 * in the shop, and wires up the adapter and both buttons. The plus, minus and hidden-layout
 * callbacks edit those Realm objects inside transactions. updateButtonStates reads the same stored
 * order again to decide which buttons are active. Send builds a SubstitutableOrder from the
 * current Realm state with convertToSubstitutableOrderNew and posts it with amendOrder, and a
 * successful reply hands control back to the host activity.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.interfaces.ICustomEventListener;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder;
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutionDetails;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutable;
import com.ixtatro.shoppercore.model.substitutables.temp.SubstitutableOrderDetails;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutions;
import com.velrivik.shopper.ui.activity.SubstitutionActivity;
import com.velrivik.shopper.ui.adapter.SubstituteSummaryAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SubstitutionSummaryFragment extends BaseFragment {

    private Button sendButton;
    private Button cancelOrderButton;
    private RecyclerView recyclerView;
    private SubstituteSummaryAdapter substituteSummaryAdapter;
    private SubstitutableOrderDetails substitutableOrderDetails;
    /**
     * Host activity, cast in onAttach; the request callback uses it to call clearRealm and goHome,
     * or onConnectionFailure.
     */
    private ICustomEventListener eventListener;
    /**
     * Activity, Realm and orderId are all set in initialize, and every handler and query below
     * relies on them, so none of them may run before the view is created.
     */
    private SubstitutionActivity substitutionActivity;
    private Realm realm;
    private String orderId;

    public SubstitutionSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * The given bundle becomes the fragment's arguments unchanged; with a null bundle the fragment
     * has no arguments.
     */
    public static SubstitutionSummaryFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();

        SubstitutionSummaryFragment fragment = new SubstitutionSummaryFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that does not implement ICustomEventListener fails at once, and
        // the exception names that activity.
        try {
            eventListener = (ICustomEventListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement ICustomEventListener interface");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    /**
     * Views are found through the activity rather than the fragment's own view, so these ids must
     * be reachable from the activity's hierarchy once the fragment view is attached.
     */
    private void initialize() {
        // The host must be a SubstitutionActivity, because getRealm and getOrderId come from it;
        // any other host throws ClassCastException here.
        substitutionActivity = (SubstitutionActivity) getActivity();
        realm = substitutionActivity.getRealm();
        recyclerView = substitutionActivity.findViewById(R.id.recycler_subst_summary);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        TextView titleTextView = substitutionActivity.findViewById(R.id.substitution_summary_fragment_title);
        TextView subtitleTextView = substitutionActivity.findViewById(R.id.substitution_summary_fragment_subtitle);
        sendButton = substitutionActivity.findViewById(R.id.send_button_subst_summary);
        cancelOrderButton = substitutionActivity.findViewById(R.id.cancel_order_button_subst_summary);
        fontActivity.getFontGothamMedium(getActivity(), titleTextView);
        fontActivity.getFontGothamBook(getContext(), subtitleTextView);
        fontActivity.getFontGothamMedium(getContext(), sendButton);
        fontActivity.getFontGothamBook(getContext(), cancelOrderButton);
        // orderId must be set before the query below and before updateButtonStates, because both
        // filter the stored order on it.
        orderId = substitutionActivity.getOrderId();

        // Only products not in the shop are listed. For example, a stored order with three
        // products, one of them in the shop, gives the adapter two rows; with no stored order the
        // list stays empty.
        List<Substitutable> substitutables = new ArrayList<>();
        SubstitutableOrderDetails substitutableOrderDetails = realm.where(SubstitutableOrderDetails.class).equalTo("orderId", orderId).findFirst();
        List<Substitutable> substitutableList = null;
        if (substitutableOrderDetails != null) {
            substitutableList = substitutableOrderDetails.getSubstitutables();
        }
        if (substitutableList != null) {
            for (Substitutable substitutable : substitutableList) {
                if (!substitutable.isProductInShop()) {
                    substitutables.add(substitutable);
                }
            }
        }
        // Called before the adapter is attached, so the buttons start out matching the stored
        // data.
        updateButtonStates();

        substituteSummaryAdapter = new SubstituteSummaryAdapter(getContext(), substitutables);
        // The adapter reports plus, minus, hidden-layout and animation events back to the listener
        // below, which writes them to Realm.
        substituteSummaryAdapter.setOnPlusMinusSelectedListener(onPlusMinusSelectedListener);
        recyclerView.setAdapter(substituteSummaryAdapter);
        sendButton.setOnClickListener(onClickListener);
        cancelOrderButton.setOnClickListener(onClickListener);
    }

    /**
     * Enabled state, clickability and background colour change together, so the button's look
     * always matches whether it responds.
     */
    private void enableSendButton() {
        sendButton.setEnabled(true);
        sendButton.setClickable(true);
        sendButton.setBackgroundResource(R.color.colorDarkGreenText);
    }

    private void disableSendButton() {
        sendButton.setEnabled(false);
        sendButton.setClickable(false);
        sendButton.setBackgroundResource(R.color.disable_btn_bg);
    }

    private void enableCancelButton() {
        cancelOrderButton.setEnabled(true);
        cancelOrderButton.setClickable(true);
        cancelOrderButton.setBackgroundResource(R.color.white);
    }

    private void disableCancelButton() {
        cancelOrderButton.setEnabled(false);
        cancelOrderButton.setClickable(false);
        cancelOrderButton.setBackgroundResource(R.color.shadow);
    }

    /**
     * Cancel is enabled only when a missing product has type 2; the minus handler sets type 2 when
     * the last unit of a substitute is removed. Send is enabled only when some product is in the
     * shop or has type 1. With no stored order, or an empty list, both stay disabled.
     */
    private void updateButtonStates() {
        SubstitutableOrderDetails details = realm.where(SubstitutableOrderDetails.class).equalTo("orderId", orderId).findFirst();
        boolean canCancel = false;
        boolean canSend = false;
        if (details != null && details.getSubstitutables() != null) {
            for (Substitutable substitutable : details.getSubstitutables()) {
                if (!substitutable.isProductInShop() && substitutable.getSubstitutionType() == 2) {
                    canCancel = true;
                }
                if (substitutable.isProductInShop() || substitutable.getSubstitutionType() == 1) {
                    canSend = true;
                }
            }
        }
        if (canCancel) {
            enableCancelButton();
        } else {
            disableCancelButton();
        }
        if (canSend) {
            enableSendButton();
        } else {
            disableSendButton();
        }
    }


    /**
     * Send posts the order built from Realm; cancel opens a two-button yes/no confirmation dialog
     * whose given click action dismisses it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.send_button_subst_summary: {
                    // The payload is built at click time, so it includes every plus or minus
                    // change committed to Realm up to now; the reply arrives in callback.
                    RestClientManager.Companion.getInstance(getContext()).amendOrder(convertToSubstitutableOrderNew(), callback);
                }
                break;
                case R.id.cancel_order_button_subst_summary: {
                    final CustomDialog dialog = new CustomDialog(getContext());
                    dialog.twoBtnWithClickAction(getString(R.string.substitution_summary_frag_cancel_btn), getString(R.string.message_really_want_cancel_order), getString(R.string.btn_yes), R.drawable.red_bg_rounded, getString(R.string.btn_no), R.drawable.login_btn_bg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
                default: {
                }

            }
        }
    };

    /**
     * substitutionIndex 1 to 3 selects the substitute at position 0 to 2 of getSubstitutions(),
     * and 0 means none is chosen; each handler makes its changes inside one Realm transaction.
     */
    SubstituteSummaryAdapter.OnPlusMinusSelectedListener onPlusMinusSelectedListener = new SubstituteSummaryAdapter.OnPlusMinusSelectedListener() {
        @Override
        public void onPlusSelected(Substitutable substitutable, int position) {
            // Adds one unit to the chosen substitute. For example, index 2 with quantity 3 sets
            // position 1 to quantity 4; index 0 changes nothing and commits an empty transaction.
            realm.beginTransaction();
            if (substitutable.getSubstitutionIndex() == 1) {
                substitutable.getSubstitutions().get(0).setQuantity(substitutable.getSubstitutions().get(0).getQuantity() + 1);
            } else if (substitutable.getSubstitutionIndex() == 2) {
                substitutable.getSubstitutions().get(1).setQuantity(substitutable.getSubstitutions().get(1).getQuantity() + 1);
            } else if (substitutable.getSubstitutionIndex() == 3) {
                substitutable.getSubstitutions().get(2).setQuantity(substitutable.getSubstitutions().get(2).getQuantity() + 1);
            }
            realm.commitTransaction();
        }

        @Override
        public void onMinusSelected(Substitutable substitutable, int position) {
            // Removing the last unit does not set the quantity to 0. It clears the choice and
            // keeps its index in temporaryIndex. Example: index 2, quantity 1 gives index 0,
            // temporaryIndex 2, type 2, and the quantity stays 1; index 2, quantity 3 only lowers
            // the quantity to 2. A quantity of 0 changes nothing.
            realm.beginTransaction();
            if (substitutable.getSubstitutionIndex() == 1 && substitutable.getSubstitutions().get(0).getQuantity() > 0) {
                if (substitutable.getSubstitutions().get(0).getQuantity() == 1) {
                    substitutable.setSubstitutionIndex(0);
                    substitutable.setTemporaryIndex(1);
                    substitutable.setSubstitutionType(2);
                } else {
                    substitutable.getSubstitutions().get(0).setQuantity(substitutable.getSubstitutions().get(0).getQuantity() - 1);
                }
            } else if (substitutable.getSubstitutionIndex() == 2 && substitutable.getSubstitutions().get(1).getQuantity() > 0) {
                if (substitutable.getSubstitutions().get(1).getQuantity() == 1) {
                    substitutable.setSubstitutionIndex(0);
                    substitutable.setTemporaryIndex(2);
                    substitutable.setSubstitutionType(2);
                } else {
                    substitutable.getSubstitutions().get(1).setQuantity(substitutable.getSubstitutions().get(1).getQuantity() - 1);
                }
            } else if (substitutable.getSubstitutionIndex() == 3 && substitutable.getSubstitutions().get(2).getQuantity() > 0) {
                if (substitutable.getSubstitutions().get(2).getQuantity() == 1) {
                    substitutable.setSubstitutionIndex(0);
                    substitutable.setTemporaryIndex(3);
                    substitutable.setSubstitutionType(2);
                } else {
                    substitutable.getSubstitutions().get(2).setQuantity(substitutable.getSubstitutions().get(2).getQuantity() - 1);
                }
            }
            realm.commitTransaction();
            // Runs after the commit so that the new data is read again; a product that has just
            // become type 2 turns the cancel button on.
            updateButtonStates();
        }

        @Override
        public void onHiddenLayoutSelected(Substitutable substitutable) {
            realm.beginTransaction();
            // Brings back a choice that the minus handler cleared: the index is restored from
            // temporaryIndex, temporaryIndex goes back to 0, and the type returns to 1. This
            // happens only while a substitution is selected and the index is 0.
            if (substitutable.isSubstitutionSelected() && substitutable.getSubstitutionIndex() == 0) {
                    substitutable.setSubstitutionIndex(substitutable.getTemporaryIndex());
                    substitutable.setTemporaryIndex(0);
                substitutable.setSubstitutionType(1);
            }
            realm.commitTransaction();
        }

        @Override
        public void onAnimationFinished() {
            // Scrolls to the adapter's last row once its animation ends.
            recyclerView.smoothScrollToPosition(substituteSummaryAdapter.getItemCount()-1);
        }
    };


    /**
     * The filter is the same test that enables send: only products that are in the shop or have
     * type 1 are kept. Of those, only products with index 1 to 3 add a detail, so a product in the
     * shop with index 0 sends nothing. Each detail pairs the original productId with the chosen
     * substitute's product id and quantity.
     */
    private SubstitutableOrder convertToSubstitutableOrderNew() {
        SubstitutableOrder substitutableOrder = new SubstitutableOrder();
        // getOrderId must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException.
        substitutableOrder.setOrder_id(Integer.valueOf(substitutionActivity.getOrderId()));
        List<SubstitutionDetails> substitutionDetails = new ArrayList<>();

        List<Substitutable> substitutableList = new ArrayList<>();
        List<Substitutable> tempSubstitutableList = null;
        SubstitutableOrderDetails substitutableOrderDetails = realm.where(SubstitutableOrderDetails.class).equalTo("orderId", orderId).findFirst();
        if (substitutableOrderDetails != null) {
            tempSubstitutableList = substitutableOrderDetails.getSubstitutables();
        }
        if (tempSubstitutableList != null) {
            for (Substitutable substitutable : tempSubstitutableList) {
                if (substitutable.isProductInShop() || substitutable.getSubstitutionType() == 1) {
                    substitutableList.add(substitutable);
                }
            }
        }


        for (Substitutable substitutable: substitutableList) {
            // Example: index 3 with the substitute at position 2 holding quantity 4 gives amount 4
            // and that substitute's product id.
            if (substitutable.getSubstitutionIndex() == 1) {
                SubstitutionDetails substitutionDetail = new SubstitutionDetails();
                substitutionDetail.setAmount(substitutable.getSubstitutions().get(0).getQuantity());
                substitutionDetail.setProduct_id(substitutable.getProductId());
                substitutionDetail.setSubstituting_product_id(substitutable.getSubstitutions().get(0).getProductId());
                substitutionDetail.setSubstituting_product_id(substitutable.getSubstitutions().get(0).getProductId());
                substitutionDetails.add(substitutionDetail);
            } else if (substitutable.getSubstitutionIndex() == 2) {
                SubstitutionDetails substitutionDetail = new SubstitutionDetails();
                substitutionDetail.setAmount(substitutable.getSubstitutions().get(1).getQuantity());
                substitutionDetail.setProduct_id(substitutable.getProductId());
                substitutionDetail.setSubstituting_product_id(substitutable.getSubstitutions().get(1).getProductId());
                substitutionDetails.add(substitutionDetail);
            } else if (substitutable.getSubstitutionIndex() == 3) {
                SubstitutionDetails substitutionDetail = new SubstitutionDetails();
                substitutionDetail.setAmount(substitutable.getSubstitutions().get(2).getQuantity());
                substitutionDetail.setProduct_id(substitutable.getProductId());
                substitutionDetail.setSubstituting_product_id(substitutable.getSubstitutions().get(2).getProductId());
                substitutionDetails.add(substitutionDetail);
            }
        }

        substitutableOrder.setProducts(substitutionDetails);
        return substitutableOrder;
    }

    /**
     * On success the host is asked to clearRealm and then goHome, in that order; onFail passes
     * control to the host's onConnectionFailure.
     */
    MyCallback<DelegationStatusChecker> callback = new MyCallback<DelegationStatusChecker>() {

        @Override
        public void onSuccess(DelegationStatusChecker object) {
            Toast.makeText(substitutionActivity, "done", Toast.LENGTH_SHORT).show();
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

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_substitution_summary;
    }
}
