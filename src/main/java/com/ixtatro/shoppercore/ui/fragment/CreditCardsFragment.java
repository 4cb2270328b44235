/*
 * Shows the shopper's saved payment cards in a list and lets them pick a default card, delete a
 * card or add a new one, using one of two card providers chosen by AppUtils.isEpgEnabled(). The
 * fragment is on the event bus from onCreate to onDestroy, so it receives WebViewCallback results
 * while it exists. initViews builds the adapter for the active provider and starts a fetch, and
 * onResume posts header events and fetches again. Fetch callbacks copy the response cards into the
 * list the adapter was built with and store the selected card in AppPreferences. Delete callbacks
 * remove a card by position and move the selection to the first card when the deleted card was the
 * selected one.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.components.model.payments.Amount;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.adyen.AddCardActivity;
import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.Header;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.bus.event.WebViewCallback;
import com.ixtatro.shoppercore.epg.EPGAddCardActivity;
import com.ixtatro.shoppercore.epg.EPGCreditCard;
import com.ixtatro.shoppercore.epg.EPGCreditCardClickListener;
import com.ixtatro.shoppercore.epg.EPGCreditCardsAdapter;
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.CreditCardClickListener;
import com.ixtatro.shoppercore.interfaces.DeleteCardListener;
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.ui.adapter.CreditCardsAdapter;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsFragment extends BaseFragment {

    private RecyclerView rvPaymentMethods;
    private View layoutNoPaymentMethod;
    private TextView tvEditCards;
    /**
     * Read from the "isFromWallet" argument in onViewCreated; it stays false when the fragment has
     * no arguments.
     */
    private boolean isWalletFlow = false;
    /**
     * Holds the raw card list from the last successful Adyen response, separate from creditCards,
     * which backs the adapter.
     */
    private List<AdyenCreditCard> list;
    private CreditCardsAdapter cardsAdapter;
    /**
     * The Adyen adapter is built with this list. It is changed in place (clear, addAll, remove)
     * rather than reassigned, and each change is followed by notifyDataSetChanged.
     */
    private final List<AdyenCreditCard> creditCards = new ArrayList<>();
    private AdyenPaymentMethodResponse adyenPaymentMethodResponse;
    private EPGCreditCardsAdapter epgCardsAdapter;
    private List<EPGCreditCard> epgList;
    /**
     * EPG counterpart of creditCards: it is the list given to epgCardsAdapter and is changed in
     * place the same way.
     */
    private final List<EPGCreditCard> epgCreditCards = new ArrayList<>();
    private EPGPaymentMethodResponse epgPaymentMethodResponse;

    /**
     * A tap on an Adyen card stores its id and the card object as the selection, then redraws the
     * whole list so the selection shows on the new card. A delete tap logs an event and calls
     * apiDeleteCard only after the user confirms in the dialog.
     */
    private final CreditCardClickListener listener = new CreditCardClickListener() {
        @Override
        public void onCreditCardClicked(AdyenCreditCard creditCard) {
            AppPreferences.setAdyenSelectedCardId(creditCard.getId());
            AppPreferences.setAdyenCard(creditCard);
            cardsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDeleteCardClicked(int cardPosition, String cardId) {
            RevampEventFactory.Companion.getInstance().elWalletEditCardsRemoveCardClicked();
            AppUtils.showDeleteCardDialog(getActivity(), () -> apiDeleteCard(cardPosition, cardId));
        }
    };
    /**
     * Same as listener, but for EPG cards. The selection is keyed by the card identifier, and the
     * delete path also passes the card handler through to apiDeleteEPGCard.
     */
    private final EPGCreditCardClickListener epgListener = new EPGCreditCardClickListener() {
        @Override
        public void onCreditCardClicked(EPGCreditCard creditCard) {
            AppPreferences.setEPGSelectedCardId(creditCard.getCardIdentifier());
            AppPreferences.setEPGCard(creditCard);
            epgCardsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDeleteCardClicked(int cardPosition, String cardId, String cardHandler) {
            RevampEventFactory.Companion.getInstance().elWalletEditCardsRemoveCardClicked();
            AppUtils.showDeleteCardDialog(getActivity(), () -> apiDeleteEPGCard(cardPosition, cardId, cardHandler));
        }
    };

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_layout_credit_cards_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getPayFortCallbackUrl can receive
        // events even while the view is being rebuilt. Both calls must stay paired, or the bus
        // keeps a reference to a destroyed fragment.
        BusProvider.getInstance().getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.Companion.getInstance().sendScreen("Manage Cards Screen");
        AppPreferences.setSelectionInDrawer(2);
        // Posts bus events that set the host's header: it shows the header with a back arrow and a
        // title, sets the home header text, and hides the left and right icon groups.
        Header.Builder header = new Header.Builder().visibility(true).back(true)
                .title(true, getString(R.string.eg_tv_payment_methods));
        BusProvider.getInstance().getEventBus().post(header.build());
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().getEventBus())
                .post(new HomeHeaderText(getString(R.string.eg_option_manage_cards), false));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.GONE, View.GONE));
        // Fetching on every resume means cards added in the add-card activity appear when the user
        // returns. On first display this runs after initViews has already started a fetch.
        if(AppUtils.isEpgEnabled()) {
            getEPGCreditCards();
        }else {
            getAdyenCreditCards(false);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are optional; without them the wallet flag keeps its default.
        if(getArguments() != null){
            isWalletFlow = getArguments().getBoolean("isFromWallet", false);
        }
        initViews(view);
    }

    private void initViews(View view) {
        layoutNoPaymentMethod = view.findViewById(R.id.layoutNoPaymentMethod);
        View btnAddCard = view.findViewById(R.id.btnAddCard);
        // For a Smiles shopper the add-card button is hidden, but its click listener is still set
        // below.
        if (ShopperInitializer.Companion.initializeShopper().isSmiles())
        btnAddCard.setVisibility(View.GONE);
        tvEditCards = view.findViewById(R.id.tvEditCards);

        rvPaymentMethods = view.findViewById(R.id.rvCreditCards);
        rvPaymentMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the adapter for the active provider is created, so the other adapter field stays
        // null. The fetch and delete paths use the adapter that matches the same flag check.
        if (AppUtils.isEpgEnabled()) {
            // Concatenating with "" turns the retailer id into the String that the adapter
            // constructor expects.
            epgCardsAdapter = new EPGCreditCardsAdapter(epgCreditCards, getActivity(), DatabaseManager.getSelectedRetailerId() + "", epgListener, false);
            rvPaymentMethods.setAdapter(epgCardsAdapter);
            getEPGCreditCards();
        } else {
            cardsAdapter = new CreditCardsAdapter(creditCards, getActivity(), DatabaseManager.getSelectedRetailerId() + "", listener, false);
            rvPaymentMethods.setAdapter(cardsAdapter);
            getCreditCards(false);
        }

        btnAddCard.setOnClickListener(this::onAddCardClicked);
    }

    /**
     * Forwards the validate flag unchanged to the Adyen fetch.
     */
    private void getCreditCards( boolean validate) {
        getAdyenCreditCards(validate);
    }
    private void getEPGCreditCards() {
        RestClientManager.Companion.getInstance(getActivity()).getEPGPaymentMethods(new MyCallback<EPGPaymentMethodResponse>() {
            @Override
            public void onFail(@Nullable ElErrorModel errorModel) {
                // A failure is only logged; the list and the empty-state layout keep whatever they
                // showed before.
                Log.e(TAG, "onFail: " + errorModel );
            }

            @Override
            public void onSuccess(EPGPaymentMethodResponse response) {
                epgPaymentMethodResponse = response;
                serviceHelper.dismiss();
                epgList = response.getData();
                if(epgList != null && epgList.size() > 0) {
                    layoutNoPaymentMethod.setVisibility(View.GONE);
                    rvPaymentMethods.setVisibility(View.VISIBLE);
                    // Picks the first card as the default when nothing is stored or exactly one
                    // card exists. Example: an empty stored id with three cards returned selects
                    // index 0. A stored id with three cards keeps the stored id, even if that card
                    // is not in the response.
                    if(AppPreferences.getEPGSelectedCardId().isEmpty() || epgList.size() == 1){
                        AppPreferences.setEPGSelectedCardId(epgList.get(0).getCardIdentifier());
                        AppPreferences.setEPGCard(epgList.get(0));
                    }
                    // Clearing before addAll replaces the old contents instead of appending, so
                    // repeated fetches from initViews and onResume don't produce duplicates.
                    epgCreditCards.clear();
                    epgCreditCards.addAll(epgList);
                    epgCardsAdapter.notifyDataSetChanged();
                }else {
                    layoutNoPaymentMethod.setVisibility(View.VISIBLE);
                    rvPaymentMethods.setVisibility(View.GONE);
                    rvPaymentMethods.setVisibility(View.GONE);
                }
            }
        });
    }
    private void getAdyenCreditCards(boolean validate) {
        // The methods request carries a zero amount in AED, the user id and the platform string
        // "Android".
        Amount amount = new Amount();
        amount.setValue(0);
        amount.setCurrency("AED");

        // userId stays an empty string when the shopper is not logged in.
        String userId = "";
        if(AppPreferences.isLogin()) {
            userId = AppPreferences.getUserId();
        }
        PaymentMethodsRequest paymentMethodsRequest = new PaymentMethodsRequest(userId, amount, "Android");
        RestClientManager.Companion.getInstance(getActivity()).getAdyenPaymentMethods(paymentMethodsRequest, new MyCallback<AdyenPaymentMethodResponse>() {
            @Override
            public void onFail(@Nullable ElErrorModel errorModel) {
                Log.e(TAG, "onFail: "  +errorModel );
            }

            @Override
            public void onSuccess(AdyenPaymentMethodResponse response) {
                adyenPaymentMethodResponse = response;
                serviceHelper.dismiss();
                list = response.getCreditCards();
                if(list != null && list.size() > 0) {
                    layoutNoPaymentMethod.setVisibility(View.GONE);
                    rvPaymentMethods.setVisibility(View.VISIBLE);
                    // Same default-selection rule as the EPG path, keyed by the Adyen card id:
                    // empty stored id or a single card selects index 0.
                    if(AppPreferences.getAdyenSelectedCardId().isEmpty() || list.size() == 1){
                        AppPreferences.setAdyenSelectedCardId(list.get(0).getId());
                        AppPreferences.setAdyenCard(list.get(0));
                    }
                    // Replaces the adapter's contents with the fresh list before redrawing.
                    creditCards.clear();
                    creditCards.addAll(list);
                    cardsAdapter.notifyDataSetChanged();
                }else {
                    layoutNoPaymentMethod.setVisibility(View.VISIBLE);
                    rvPaymentMethods.setVisibility(View.GONE);
                    rvPaymentMethods.setVisibility(View.GONE);
                }

            }
        });
    }

    private void apiDeleteCard(final int cardPosition, final String cardId) {
        // AppUtils performs the delete request. This callback only updates the local list, and
        // onError leaves the list untouched.
        AppUtils.apiDeleteCard(getActivity(), serviceHelper, cardId, false, new DeleteCardListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onCardDelete() {
                // cardPosition is the adapter index captured when delete was tapped. Example:
                // cards [A, B, C] with A selected, deleting position 0 leaves [B, C] with B
                // selected. Deleting B instead leaves [A, C] with A still selected.
                creditCards.remove(cardPosition);
                if(!creditCards.isEmpty()){
                    if(AppPreferences.getAdyenSelectedCardId().equals(cardId)){
                        AppPreferences.setAdyenSelectedCardId(creditCards.get(0).getId());
                        AppPreferences.setAdyenCard(creditCards.get(0));
                        cardsAdapter.notifyDataSetChanged();
                    }
                }else {
                    // When the last card is removed, the empty-state layout is shown; the stored
                    // selected id and card are left as they were.
                    rvPaymentMethods.setVisibility(View.GONE);
                    layoutNoPaymentMethod.setVisibility(View.VISIBLE);
                }

                // The list is redrawn in every case, since a card was removed even when the
                // selection did not change.
                cardsAdapter.notifyDataSetChanged();

            }
        });
    }
    private void apiDeleteEPGCard(final int cardPosition, final String cardId, String cardHandler) {
        // The EPG delete also passes the card handler supplied by the adapter along with the card
        // identifier.
        AppUtils.apiDeleteEPGCard(getActivity(), serviceHelper, cardId, false, cardHandler, new DeleteCardListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onCardDelete() {
                // Removes by index, as in the Adyen path; a deleted selected card hands the
                // selection to the new first card.
                epgCreditCards.remove(cardPosition);
                if(!epgCreditCards.isEmpty()){
                    if(AppPreferences.getEPGSelectedCardId().equals(cardId)){
                        AppPreferences.setEPGSelectedCardId(epgCreditCards.get(0).getCardIdentifier());
                        AppPreferences.setEPGCard(epgCreditCards.get(0));
                        epgCardsAdapter.notifyDataSetChanged();
                    }
                }else {
                    rvPaymentMethods.setVisibility(View.GONE);
                    layoutNoPaymentMethod.setVisibility(View.VISIBLE);
                }

                epgCardsAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Logs the add-card event, then opens the add-card screen for the active provider. The new
     * card shows up through the onResume fetch when the user comes back.
     */
    private void onAddCardClicked(View view) {
        RevampEventFactory.Companion.getInstance().elWalletAddNewCardClicked();
        if(AppUtils.isEpgEnabled()) {
            startActivity(EPGAddCardActivity.Companion.getInstanceForNewCard(requireContext(), true));
        }else {
            startActivity(AddCardActivity.Companion.getInstanceForNewCard(requireContext()));
        }
    }

    @Subscribe
    public void getPayFortCallbackUrl(WebViewCallback ev) {
        if(ev.isSuccess()) {
            Toast.makeText(getActivity(), getString(R.string.eg_msg_card_added), Toast.LENGTH_SHORT).show();
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to
            // the generic toast.
            if (!TextUtils.isEmpty(ev.getErrorMessage())) {
                AppUtils.showOkDialog(getActivity(), R.string.eg_dialog_title_error, ev.getErrorMessage());
            } else {
                Toast.makeText(getActivity(), "Something went wrong !", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
