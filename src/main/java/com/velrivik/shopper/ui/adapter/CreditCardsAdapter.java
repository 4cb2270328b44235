/*
 * Lists saved payment cards in a RecyclerView, each row with a button strip that a swipe reveals.
 * Each bind marks the card whose id matches the selected card id in AppPreferences, takes the
 * title and icon for the card type from PayFortManager, and shows the card's last four digits.
 * Taps on the row and on the delete icon go to the CreditCardClickListener. Swiping is driven by
 * BaseSwipeOpenViewHolder through the views and sizes this holder returns.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.CreditCardClickListener;
import com.ixtatro.shoppercore.model.credit_card.CardViewModel;
import com.velrivik.shopper.model.credit_card.CreditCard;
import com.velrivik.shopper.utils.AppPreferences;
import com.velrivik.shopper.webcalls.PayFortManager;

import java.util.List;

public class CreditCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CreditCard> creditCards;
    private Context context;
    private CreditCardClickListener creditCardClickListener;
    private String retailerId;

    public CreditCardsAdapter(List<CreditCard> creditCards, Context context, String retailerId, CreditCardClickListener creditCardClickListener) {
        this.creditCards = creditCards;
        this.context = context;
        this.creditCardClickListener = creditCardClickListener;
        this.retailerId = retailerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row is inflated from the parent's context rather than the stored one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_credit_card_item, parent, false);
        return new CreditCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((CreditCardViewHolder)holder).bindViews(creditCards.get(position));
    }

    @Override
    public int getItemCount() {
        return creditCards.size();
    }

    /**
     * Extends the swipe library's base holder, which takes the sliding view and the hidden-area
     * sizes from the three overrides at the end.
     */
    class CreditCardViewHolder extends BaseSwipeOpenViewHolder {

        ImageView ivIcon;
        ImageView ivSelection;
        ImageView ivDeleteCard;
        TextView tvTitle;
        ConstraintLayout clParent;
        ConstraintLayout layoutCardNumber;
        TextView tvLast4;
        LinearLayout llButtons;

        public CreditCardViewHolder(View itemView) {
            super(itemView);
            // View lookups run once per holder, so bindViews only updates content and listeners.
            initViews();
        }

        void initViews(){
            ivIcon =  itemView.findViewById(R.id.ivIcon);
            ivSelection = itemView.findViewById(R.id.ivSelection);
            ivDeleteCard = itemView.findViewById(R.id.ivDeleteCard);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            clParent = itemView.findViewById(R.id.clParent);
            layoutCardNumber = itemView.findViewById(R.id.layoutCardNumber);
            tvLast4 = itemView.findViewById(R.id.tvLast4);
            llButtons = itemView.findViewById(R.id.llButtons);
        }

        void bindViews(final CreditCard creditCard){
            // The tick marks the card whose id equals the stored selected card id; every other
            // card gets the empty circle, which also resets recycled rows.
            if (AppPreferences.getSelectedCardId() == creditCard.getId())
                ivSelection.setImageResource(R.drawable.ic_circular_tick);
            else
                ivSelection.setImageResource(R.drawable.empty_circle);

            tvTitle.setText(PayFortManager.getInstance().getCardTitle(creditCard.getCardType()));
            // The icon comes from the CardViewModel that PayFortManager returns for the card type,
            // and getCardIcon is read from it directly.
            CardViewModel cardViewModel = PayFortManager.getInstance().getCardViewModel(creditCard.getCardType());
            ivIcon.setImageResource(cardViewModel.getCardIcon());

            tvLast4.setText(creditCard.getLast4());

            // A row tap hands the whole CreditCard to the listener.
            clParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    creditCardClickListener.onCreditCardClicked(creditCard);
                }
            });

            ivDeleteCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete reports the position at click time from getAdapterPosition, plus the
                    // card id. getAdapterPosition returns NO_POSITION (-1) while the row is being
                    // removed from the adapter.
                    creditCardClickListener.onDeleteCardClicked(getAdapterPosition(), creditCard.getId());
                }
            });
        }

        /**
         * clParent is the foreground that slides on a swipe, uncovering llButtons underneath.
         */
        @Override
        public View getSwipeView() {
            return clParent;
        }

        /**
         * Both swipe directions open by the measured width of llButtons, so the reveal distance
         * matches the button strip; this width is 0 until layout has measured it.
         */
        @Override
        public float getEndHiddenViewSize() {
            return llButtons.getMeasuredWidth();
        }

        @Override
        public float getStartHiddenViewSize() {
            return llButtons.getMeasuredWidth();
        }
    };

}
