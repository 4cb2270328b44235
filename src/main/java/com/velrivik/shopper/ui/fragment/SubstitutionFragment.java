/*
 * Lists the order's items that are not in the shop but have substitution offers, lets the shopper
 * decide per item whether to substitute and which offer to take in what quantity, and checks those
 * choices when OK is pressed. Each choice is written straight into Realm inside its own short
 * transaction, on the same Substitutable objects the adapter displays. The host activity must be a
 * SubstitutionActivity, which supplies the Realm and order id, and must implement
 * ICustomEventListener, which receives the loading and completion events. substitutionType 0 means
 * unanswered, 1 substitute and 2 don't substitute, while substitutionIndex 0 means no offer chosen
 * and 1 to 3 name the first to third offer.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.ICustomEventListener;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutable;
import com.ixtatro.shoppercore.model.substitutables.temp.SubstitutableOrderDetails;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutions;
import com.velrivik.shopper.ui.activity.SubstitutionActivity;
import com.velrivik.shopper.ui.adapter.SubstitutionAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SubstitutionFragment extends BaseFragment {

    /**
     * Used as the substitutionIndex value that marks the first offer as chosen.
     */
    public static final int ONE_ITEM = 1;
    private Realm realm;
    private String orderId;
    private RecyclerView recyclerView;
    private SubstitutionAdapter substitutionAdapter;
    private ICustomEventListener eventListener;

    /**
     * Arguments are attached only for a non-null bundle, so getArguments stays null otherwise.
     */
    public static SubstitutionFragment newInstance(Bundle bundle) {
        SubstitutionFragment fragment = new SubstitutionFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_substitution_selection;
    }

    /**
     * Reply to startSubstitutionSelection; a failure is toasted only while the fragment still has
     * a context, and a successful result is ignored.
     */
    MyCallback<DelegationStatusChecker> checkStatus = new MyCallback<DelegationStatusChecker>() {
        @Override
        public void onFail(ElErrorModel errorType) {
            if (getContext() != null) {
                functionHelper.showShortToast(errorType.getFormattedErrorMsg());
            }
        }

        @Override
        public void onSuccess(DelegationStatusChecker checker) {

        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rethrows the cast failure with the activity's name so a host lacking
        // ICustomEventListener fails at attach time.
        try {
            eventListener = (ICustomEventListener) getActivity();

        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " should implement ICustomEventListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    private void initialize() {

        // The loading indicator is started here and stopped in setRecyclerContent once the adapter
        // has its data.
        eventListener.onLoadingStart();

        // realm and orderId must be set before setRecyclerContent, because getSubstitutableList
        // queries with both.
        realm = ((SubstitutionActivity) getActivity()).getRealm();
        orderId = ((SubstitutionActivity) getActivity()).getOrderId();
        // Views are looked up through the activity's hierarchy rather than through the fragment's
        // own view.
        recyclerView = (RecyclerView) getActivity().findViewById(R.id.recycler_substitutions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        setRecyclerContent();

        TextView fragmentTitle = (TextView) getActivity().findViewById(R.id.substitution_fragment_title);
        TextView fragmentSubtitle = (TextView) getActivity().findViewById(R.id.substitution_fragment_subtitle);
        Button okButton = (Button) getActivity().findViewById(R.id.substitution_ok_button);

        fontActivity.getFontGothamBold(getContext(), fragmentTitle);
        fontActivity.getFontGothamMedium(getContext(), fragmentSubtitle);
        fontActivity.getFontGothamBold(getContext(), okButton);

        okButton.setOnClickListener(onClickListener);

        // Sent after the list is built from local Realm data, so the screen does not wait for this
        // reply.
        RestClientManager.Companion.getInstance(getContext()).startSubstitutionSelection(orderId, checkStatus);
    }

    /**
     * Takes the first SubstitutableOrderDetails for orderId and keeps only items that are not in
     * the shop and have at least one offer. For example, items A (in shop), B (out, no offers) and
     * C (out, two offers) give [C]. It expects a details row for the current order, and each call
     * builds a new list.
     */
    private List<Substitutable> getSubstitutableList() {
        List<Substitutable> temps = new ArrayList<>();
        SubstitutableOrderDetails substitutableOrderDetails = realm.where(SubstitutableOrderDetails.class).equalTo("orderId", orderId).findFirst();
        List<Substitutable> substitutables = substitutableOrderDetails.getSubstitutables();
        if (substitutables != null) {
            for (Substitutable substitutable : substitutables) {
                if (!substitutable.isProductInShop() && substitutable.getSubstitutions() != null && substitutable.getSubstitutions().size() > 0) {
                    temps.add(substitutable);
                }
            }
        }
        return temps;
    }

    /**
     * The adapter is built before the loading end is reported; the item listener is attached after
     * the adapter is set.
     */
    private void setRecyclerContent() {
        substitutionAdapter = new SubstitutionAdapter(getSubstitutableList(),getContext());
        eventListener.onLoadingFinish();
        recyclerView.setAdapter(substitutionAdapter);
        substitutionAdapter.setOnItemSelectedListener(onItemSelectedListener);
    }

    SubstitutionAdapter.OnItemSelectedListener onItemSelectedListener = new SubstitutionAdapter.OnItemSelectedListener() {
        @Override
        public void onChoseSubSelected(Substitutable d, int position) {
            // Marks the item as substitute without touching the chosen offer or quantities;
            // repeating the tap writes nothing.
            if (d.getSubstitutionType() != 1) {
                realm.beginTransaction();
                d.setSubstitutionType(1);
                realm.commitTransaction();
            }
        }

        @Override
        public void onDontSubSelected(Substitutable d, int position) {

            // Declining clears the chosen offer and resets every offer's quantity to 1, then
            // redraws all rows so the reset values show.
            if (d.getSubstitutionType() != 2) {
                realm.beginTransaction();
                d.setSubstitutionType(2);
                d.setSubstitutionIndex(0);
                if (d.getSubstitutions() != null) {
                    for (Substitutions substitution :
                            d.getSubstitutions()) {
                        substitution.setQuantity(1);
                    }
                }
                substitutionAdapter.notifyDataSetChanged();
                realm.commitTransaction();
            }
        }

        // Decrements the first offer only while its quantity is above 0. If it drops from 1 to 0
        // while that offer is chosen, the choice is cleared: quantity 1 and index 1 become
        // quantity 0 and index 0.
        @Override
        public void onMinus1Selected(Substitutable d, int position) {
            if (d.getSubstitutions().get(0).getQuantity() > 0) {
                realm.beginTransaction();
                if (d.getSubstitutions().get(0).getQuantity() == 1 && d.getSubstitutionIndex() == ONE_ITEM) {
                    d.setSubstitutionIndex(0);
                }
                d.getSubstitutions().get(0).setQuantity(d.getSubstitutions().get(0).getQuantity() - 1);
                realm.commitTransaction();
            }
        }

        // Same as the first minus handler, for the second offer and index 2.
        @Override
        public void onMinus2Selected(Substitutable d, int position) {
            if (d.getSubstitutions().get(1).getQuantity() > 0) {
                realm.beginTransaction();
                if (d.getSubstitutions().get(1).getQuantity() == 1 && d.getSubstitutionIndex() == 2) {
                    d.setSubstitutionIndex(0);
                }
                d.getSubstitutions().get(1).setQuantity(d.getSubstitutions().get(1).getQuantity() - 1);
                realm.commitTransaction();
            }
        }

        // Same as the first minus handler, for the third offer and index 3.
        @Override
        public void onMinus3Selected(Substitutable d, int position) {
            if (d.getSubstitutions().get(2).getQuantity() > 0) {
                realm.beginTransaction();
                if (d.getSubstitutions().get(2).getQuantity() == 1 && d.getSubstitutionIndex() == 3) {
                    d.setSubstitutionIndex(0);
                }
                d.getSubstitutions().get(2).setQuantity(d.getSubstitutions().get(2).getQuantity() - 1);
                realm.commitTransaction();
            }
        }

        // No upper limit is applied to the quantity.
        @Override
        public void onPlus1Selected(Substitutable d, int position) {
            realm.beginTransaction();
            d.getSubstitutions().get(0).setQuantity(d.getSubstitutions().get(0).getQuantity() + 1);
            realm.commitTransaction();
        }

        @Override
        public void onPlus2Selected(Substitutable d, int position) {
            realm.beginTransaction();
            d.getSubstitutions().get(1).setQuantity(d.getSubstitutions().get(1).getQuantity() + 1);
            realm.commitTransaction();
        }

        @Override
        public void onPlus3Selected(Substitutable d, int position) {
            realm.beginTransaction();
            d.getSubstitutions().get(2).setQuantity(d.getSubstitutions().get(2).getQuantity() + 1);
            realm.commitTransaction();
        }

        // Choosing the first offer keeps its own quantity and resets the others to 1: with three
        // offers, the second and third are set to 1. Only two or three offers trigger a reset.
        @Override
        public void onAddAsSubstitute1Selected(Substitutable d, int position) {

            realm.beginTransaction();
            d.setSubstitutionIndex(ONE_ITEM);
            d.setSubstitutionSelected(true);
            if (d.getSubstitutions().size() == 2) {

                d.getSubstitutions().get(1).setQuantity(1);

            } else if (d.getSubstitutions().size() == 3) {

                d.getSubstitutions().get(1).setQuantity(1);
                d.getSubstitutions().get(2).setQuantity(1);
            }
            realm.commitTransaction();
        }

        // Expects at least two offers; the first is reset to 1, and the third too when present.
        @Override
        public void onAddAsSubstitute2Selected(Substitutable d, int position) {


            realm.beginTransaction();
            d.setSubstitutionSelected(true);
            d.setSubstitutionIndex(2);
            d.getSubstitutions().get(0).setQuantity(1);
            if (d.getSubstitutions().size() == 3) {
                d.getSubstitutions().get(2).setQuantity(1);
            }
            realm.commitTransaction();
        }

        // Expects three offers; the first two are reset to 1 and the third keeps its quantity.
        @Override
        public void onAddAsSubstitute3Selected(Substitutable d, int position) {

            realm.beginTransaction();
            d.setSubstitutionSelected(true);
            d.setSubstitutionIndex(3);
            d.getSubstitutions().get(0).setQuantity(1);
            d.getSubstitutions().get(1).setQuantity(1);
            realm.commitTransaction();
        }

        @Override
        public void onAnimationFinished() {

        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSummary();
        }
    };

    @Override
    public void onResume() {
        // Runs on every resume, so the header and tracked screen name are restored when returning
        // to this fragment.
        super.onResume();
        ((SubstitutionActivity) getActivity()).headerText(getString(R.string.substitution_pending_frag_title));
        updateCurrentScreen("Substitutes Screen");
    }

    /**
     * Checks every listed item in turn from a fresh query. The first item still at type 0, or at
     * type 1 with no offer chosen, stops the loop with a toast, but items processed before it keep
     * their Realm updates. Example: A of type 2 then B of type 0 leaves A with selected false and
     * temporaryIndex 0, toasts on B, and never reports completion.
     */
    private void showSummary() {

        for (Substitutable substitutable :
                getSubstitutableList()) {
            if (substitutable.getSubstitutionType() == 0) {
                Toast.makeText(getContext(), getString(R.string.message_please_select_options), Toast.LENGTH_SHORT).show();
                return;
            } else if (substitutable.getSubstitutionType() == 1) {

                // A substitute decision counts only when an offer index is set; it then confirms
                // the selected flag.
                if (substitutable.getSubstitutionIndex() != 0) {
                    realm.beginTransaction();
                    substitutable.setSubstitutionSelected(true);
                    realm.commitTransaction();

                } else {
                    Toast.makeText(getContext(), getString(R.string.message_please_select_options), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // Any type other than 0 or 1 is treated as declining and clears the selected flag.
                realm.beginTransaction();
                substitutable.setSubstitutionSelected(false);
                realm.commitTransaction();
            }

            // temporaryIndex is reset for each item that passes the checks.
            realm.beginTransaction();
            substitutable.setTemporaryIndex(0);
            realm.commitTransaction();
        }
        // Reached only when every listed item has a complete decision; an empty list reports
        // completion at once.
        eventListener.onSubstitutionsSelected();
    }


}
