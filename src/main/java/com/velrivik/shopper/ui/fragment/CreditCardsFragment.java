/*
 * Lists the user's saved payment cards from the server and keeps the chosen card id in
 * AppPreferences. The view shows either the list or an empty-state text. Adding a card opens a web
 * view activity; success comes back as a WebViewCallback bus event, which reloads the list and
 * selects the newest card. Deleting a card goes through a confirmation dialog, an API call, local
 * removal and, if needed, moving the selection.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper;

import com.velrivik.shopper.R;
import com.velrivik.shopper.WebViewActivity;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.WebViewCallback;
import com.velrivik.shopper.interfaces.CreditCardClickListener;
import com.ixtatro.shoppercore.interfaces.DeleteCardListener;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.velrivik.shopper.model.credit_card.CreditCard;
import com.velrivik.shopper.model.credit_card.CreditCardsResponse;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.CreditCardsAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsFragment extends BaseFragment {

    private String authorizedToken;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CreditCard> creditCards = new ArrayList<>();
    private CreditCardsAdapter cardsAdapter;
    private TextView btnAddCard, tvNoCardAdded;
    private RecyclerView rvPaymentMethods;
    private SwipeOpenItemTouchHelper swipeYtemTouchHelper;

    @Override
    protected int getFragmentLayout() {
        return R.layout.layout_credit_cards_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Registration lasts with each view, until onDestroyView, rather than following resume
        // and pause. This way the WebViewCallback still arrives while the card-entry activity
        // covers this screen.
        BusProvider.getInstance().getEventBus().register(this);
    }

    private void initViews(View view) {

        tvNoCardAdded = view.findViewById(R.id.tvNoCardAdded);
        btnAddCard = view.findViewById(R.id.btnAddCard);
        rvPaymentMethods = view.findViewById(R.id.rvCreditCards);

        rvPaymentMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The swipe direction flag depends on whether the app is in Arabic, so rows swipe the
        // matching way for the text direction.
        int swipeDirection = AppUtils.isArabic() ? 32 : 16;
        swipeYtemTouchHelper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(swipeDirection));

        // The listener field is set when the fragment is constructed, so it is already non-null
        // when passed here.
        cardsAdapter = new CreditCardsAdapter(creditCards, getActivity(), DatabaseManager.getSelectedRetailerId() + "", listener);
        rvPaymentMethods.setAdapter(cardsAdapter);
        swipeYtemTouchHelper.attachToRecyclerView(rvPaymentMethods);
        swipeYtemTouchHelper.setCloseOnAction(true);
        getCreditCards(false);

        btnAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(WebViewActivity.Companion.newInstanceForCard(getActivity(),"100","Credit Cards"));

            }
        });

    }

    private void getCreditCards(boolean isCardAdded) {

        // The dialog is dismissed on both success and failure; on failure the shown list is left
        // unchanged.
        serviceHelper.showDialog(getActivity());

        MyCallback<CreditCardsResponse> callback = new MyCallback<CreditCardsResponse>() {
            @Override
            public void onSuccess(CreditCardsResponse response) {
                serviceHelper.dismiss();
                List<CreditCard> list = response.getData().getCreditCards();

                if (list.size() > 0) {

                    tvNoCardAdded.setVisibility(View.GONE);
                    rvPaymentMethods.setVisibility(View.VISIBLE);

                    // After adding a card, the last card in the response is treated as the new one
                    // and selected.
                    if (isCardAdded) {
                        AppPreferences.setSelectedCardId(list.get(list.size() - 1).getId());
                    } else {
                        // Otherwise a card is selected only when none is (-1) or there is just
                        // one. For example, three cards with no selection select the first card's
                        // id.
                        if (AppPreferences.getSelectedCardId() == -1 || list.size() == 1) {
                            AppPreferences.setSelectedCardId(list.get(0).getId());
                        }
                    }

                    creditCards.clear();
                    creditCards.addAll(list);
                    cardsAdapter.notifyDataSetChanged();


                } else {
                    tvNoCardAdded.setVisibility(View.VISIBLE);
                    rvPaymentMethods.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();
            }
        };

        RestClientManager.Companion.getInstance(getActivity()).getCreditCards(callback);
    }


    private CreditCardClickListener listener = new CreditCardClickListener() {
        @Override
        public void onCreditCardClicked(CreditCard creditCard) {
            // The whole list is rebound so the selected marker moves to the tapped card.
            AppPreferences.setSelectedCardId(creditCard.getId());
            cardsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDeleteCardClicked(final int position, final int cardId) {
            // The delete request is sent only after the user confirms in the dialog.
            AppUtils.showDeleteCardDialog(getActivity(), new GeneralCallback() {
                @Override
                public void actionCompleted() {
                    apiDeleteCard(position, cardId);
                }
            });
        }
    };

    @Subscribe
    public void getPayFortCallbackUrl(WebViewCallback webViewCallback) {

        // A failed web view result is ignored, with no reload.
        if (webViewCallback.isSuccess()) {
            Toast.makeText(getActivity(), getString(R.string.msg_card_added), Toast.LENGTH_SHORT).show();
            getCreditCards(true);
        }

    }

    private void apiDeleteCard(final int position, final int cardId) {

        AppUtils.apiDeleteCard(getActivity(), serviceHelper, String.valueOf(cardId),false, new DeleteCardListener() {
            @Override
            public void onCardDelete() {

                // Removes by the position captured at the click. For example, deleting B from [A,
                // B, C] leaves [A, C], and if B was selected the selection moves to A.
                creditCards.remove(position);

                if (!creditCards.isEmpty()) {
                    if (AppPreferences.getSelectedCardId() == cardId) {
                        AppPreferences.setSelectedCardId(creditCards.get(0).getId());
                        cardsAdapter.notifyDataSetChanged();
                    }
                } else {
                    rvPaymentMethods.setVisibility(View.GONE);
                    tvNoCardAdded.setVisibility(View.VISIBLE);
                }

                cardsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });

    }


    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so each view registers once;
        // unregistering before super keeps events from reaching a torn-down view.
        BusProvider.getInstance().getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        setActionBarColor(false);

        // Marks this screen's entry in the drawer and reconfigures the header each time the
        // fragment resumes.
        AppPreferences.setSelectionInDrawer(2);
        final Header.Builder hb = new Header.Builder()
                .visibility(true)
                .back(true)
                .title(true, getString(R.string.option_manage_cards));
        BusProvider.getInstance().getEventBus().post(hb.build());
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.VISIBLE));
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.option_manage_cards), false));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));

    }

}
