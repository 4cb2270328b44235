/*
 * Shows a list of saved payment cards in a RecyclerView, one row layout per card. The adapter
 * keeps the list, context, listener and flow flag from its constructor; each holder looks up its
 * child views once, then bindViews fills them for the current card and attaches fresh click
 * listeners that report back through the callback interface. In the wallet flow the delete button
 * is hidden and no card is marked default; otherwise the card whose id matches the stored
 * selected-card id gets the default label and bordered background.
 */
package com.ixtatro.shoppercore.epg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.List;

public class EPGCreditCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; item count and binding read it directly, so changes to it
     * need a matching notify call to appear.
     */
    private List<EPGCreditCard> creditCards;

    /**
     * May be null; both click paths check it and then do nothing.
     */
    private EPGCreditCardClickListener creditCardClickListener;

    /**
     * Unboxed with booleanValue in initViews and bindViews, so a null value would throw
     * NullPointerException when the first row is created.
     */
    private Boolean isWalletFlow;

    private Context context;

    private String retailerId;

    /**
     * Created anew on each bind with that bind's card, so a recycled row reports the card it now
     * shows.
     */
    public class CardClickListener implements View.OnClickListener {

        final EPGCreditCard creditCard;

        CardClickListener(EPGCreditCard creditCard) {
            this.creditCard = creditCard;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (EPGCreditCardsAdapter.this.creditCardClickListener != null) {
                EPGCreditCardsAdapter.this.creditCardClickListener.onCreditCardClicked(this.creditCard);
            }
        }
    }

    public class CreditCardViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;

        TextView tvLabel;

        TextView tvDelete;

        TextView tvDefault;

        ConstraintLayout clParent;

        public CreditCardViewHolder(View view) {
            super(view);
            initViews();
        }

        public void initViews() {
            this.ivIcon = (ImageView) this.itemView.findViewById(R.id.ivIcon);
            this.tvDelete = (TextView) this.itemView.findViewById(R.id.tvDelete);
            this.tvDefault = (TextView) this.itemView.findViewById(R.id.tvDefault);
            this.tvLabel = (TextView) this.itemView.findViewById(R.id.tvLabel);
            this.clParent = (ConstraintLayout) this.itemView.findViewById(R.id.clParent);
            // Visibility is set once per holder when it is created. That holds because
            // isWalletFlow is only assigned in the constructor.
            if (EPGCreditCardsAdapter.this.isWalletFlow.booleanValue()) {
                this.tvDelete.setVisibility(View.GONE);
            } else {
                this.tvDelete.setVisibility(View.VISIBLE);
            }
        }

        public void bindViews(EPGCreditCard creditCard) {
            // The default marker needs both a non-wallet flow and a match with the stored
            // selected-card id; every other case resets label and background, which matters
            // because holders are reused.
            if (!EPGCreditCardsAdapter.this.isWalletFlow.booleanValue() && AppPreferences.getEPGSelectedCardId().equals(creditCard.getCardIdentifier())) {
                this.tvDefault.setVisibility(View.VISIBLE);
                this.clParent.setBackground(EPGCreditCardsAdapter.this.context.getDrawable(R.drawable.eg_rounded_bordered_white_background));
            } else {
                this.tvDefault.setVisibility(View.GONE);
                this.clParent.setBackground(EPGCreditCardsAdapter.this.context.getDrawable(R.drawable.eg_background_white_rounded));
            }
            if (creditCard.getCardMask() != null) {
                String cardMask = creditCard.getCardMask();
                // Show only the last four characters of the masked card number
                String substring = cardMask.substring(Math.max(creditCard.getCardMask().length() - 4, 0));
                this.tvLabel.setText(EPGCreditCardsAdapter.this.context.getString(R.string.eg_card_ending_in) + substring);
            } else {
                // With no mask the label shows only the prefix text.
                this.tvLabel.setText(EPGCreditCardsAdapter.this.context.getString(R.string.eg_card_ending_in));
            }
            this.ivIcon.setImageResource(AppUtils.getCardIcon(creditCard.getCardBrand()));
            this.clParent.setOnClickListener(new CardClickListener(creditCard));
            this.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    EPGCreditCardsAdapter.CreditCardViewHolder.this.onDeleteClick(creditCard, view);
                }
            });
        }

        private void onDeleteClick(EPGCreditCard creditCard, View view) {
            if (EPGCreditCardsAdapter.this.creditCardClickListener != null) {
                // The position is read at click time, not bind time, so it stays correct after
                // items shift; RecyclerView returns NO_POSITION (-1) while a layout is pending or
                // after the item was removed.
                EPGCreditCardsAdapter.this.creditCardClickListener.onDeleteCardClicked(getAdapterPosition(), creditCard.getCardTokenIdentifier(), creditCard.getCardIdentifier());
            }
        }
    }

    public EPGCreditCardsAdapter(List<EPGCreditCard> creditCards, Context context, String retailerId, EPGCreditCardClickListener creditCardClickListener, Boolean isWalletFlow) {
        this.creditCards = creditCards;
        this.context = context;
        this.creditCardClickListener = creditCardClickListener;
        this.retailerId = retailerId;
        this.isWalletFlow = isWalletFlow;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.creditCards.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((CreditCardViewHolder) viewHolder).bindViews(this.creditCards.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new CreditCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.eg_row_card_profile, viewGroup, false));
    }
}
