/*
 * Lists saved cards in a RecyclerView in one of two layouts, chosen by isWalletFlow. The flag is
 * set in the constructor and decides both which holder onCreateViewHolder builds and which cast
 * onBindViewHolder makes. The profile row marks as default the card whose id matches the selected
 * card id in AppPreferences, and always shows a delete text. The wallet row shows brand, last four
 * digits and expiry, and shows a remove icon only when the card's own flag is set. Row and delete
 * taps go to the CreditCardClickListener when one was given.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.CreditCardClickListener;
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.List;
import java.util.Objects;

public class CreditCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed directly by position: its size is the item count, and its last index decides where
     * the wallet separator is hidden.
     */
    private List<AdyenCreditCard> creditCards;
    private Context context;
    private CreditCardClickListener creditCardClickListener;
    private String retailerId;
    /**
     * Unboxed in the if tests, so it must not be null when rows are created or bound.
     */
    private Boolean isWalletFlow;

    public CreditCardsAdapter(List<AdyenCreditCard> creditCards, Context context, String retailerId, CreditCardClickListener creditCardClickListener, Boolean isWalletFlow) {
        this.creditCards = creditCards;
        this.context = context;
        this.creditCardClickListener = creditCardClickListener;
        this.retailerId = retailerId;
        this.isWalletFlow = isWalletFlow;
    }

    @Override
    public int getItemCount() {
        return creditCards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same flag picks the holder in onCreateViewHolder and is never reassigned, so the
        // cast here matches the holder that was created.
        if(isWalletFlow){
            WalletCreditCardViewHolder myViewHolder = (WalletCreditCardViewHolder) holder;
            myViewHolder.bindViews(creditCards.get(position), position);
        }
        else{
            CreditCardViewHolder myViewHolder = (CreditCardViewHolder) holder;
            myViewHolder.bindViews(creditCards.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(isWalletFlow){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_credit_card, parent, false);
            return new WalletCreditCardViewHolder(view);
        }
        else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_card_profile, parent, false);
            return new CreditCardViewHolder(view);
        }
    }

    public class CreditCardViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout clParent;
        TextView tvLabel;
        ImageView ivIcon;
        TextView tvDelete;
        TextView tvDefault;

        public CreditCardViewHolder(View itemView) {
            super(itemView);
            initViews();

        }

        public void bindViews(AdyenCreditCard creditCard) {

            // Only the card whose id equals the stored selected card id gets the default tag and
            // bordered background. Every other card gets the grey background, which also resets a
            // recycled row.
            if (!isWalletFlow && AppPreferences.getAdyenSelectedCardId().equals(creditCard.getId())){
                tvDefault.setVisibility(View.VISIBLE);
                clParent.setBackground(context.getDrawable(R.drawable.eg_rounded_bordered_white_background));
            }
            else{
                tvDefault.setVisibility(View.GONE);
                clParent.setBackground(context.getDrawable(R.drawable.eg_bg_light_grey_white_background));

            }
            // Appends getLastFour() directly after the resource text, with no separator added
            // here.
            tvLabel.setText(context.getString(R.string.eg_card_ending_in)+ creditCard.getLastFour());
            ivIcon.setImageResource(AppUtils.getCardIcon(creditCard.getBrand()));
            clParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(creditCardClickListener != null) creditCardClickListener.onCreditCardClicked(creditCard);
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reports the row's current
                    // position rather than the one it had at bind.
                    if(creditCardClickListener != null) creditCardClickListener.onDeleteCardClicked(getAdapterPosition(), creditCard.getId());
                }
            });

        }

        public void initViews() {
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            tvDefault = itemView.findViewById(R.id.tvDefault);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            clParent = itemView.findViewById(R.id.clParent);
            // The delete text is made visible on every profile row and is never hidden again.
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    public class WalletCreditCardViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout clParent;
        TextView tvLabel;
        ImageView ivIcon;
        ImageView ivRemoveCard;
        View separator;
        TextView tvCardInfo;

        public WalletCreditCardViewHolder(View itemView) {
            super(itemView);
            initViews();

        }

        public void bindViews(AdyenCreditCard creditCard, int position) {
            // Only a brand exactly equal to "visa" is shown by name, upper-cased to "VISA". Any
            // other brand, including null, gets the master card string.
            tvLabel.setText(Objects.equals(creditCard.getBrand(), "visa") ? creditCard.getBrand().toUpperCase() : context.getString(R.string.eg_masterCard));
            // substring(2) drops the first two characters of the year, so month "3" and year
            // "2027" give "3/27". The year needs at least two characters.
            tvCardInfo.setText(context.getString(R.string.eg_card_info, creditCard.getLastFour(), creditCard.getExpiryMonth() + "/" + creditCard.getExpiryYear().substring(2)));

            ivIcon.setImageResource(AppUtils.getCardIcon(creditCard.getBrand()));

            clParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(creditCardClickListener != null) creditCardClickListener.onCreditCardClicked(creditCard);
                }
            });
            ivRemoveCard.setVisibility(creditCard.getShowDeleteCardIcon() ? View.VISIBLE : View.GONE);
            // Hides the separator only on the last row: with three cards, positions 0 and 1 show
            // it and position 2 does not.
            separator.setVisibility(position != creditCards.size() - 1 ? View.VISIBLE : View.GONE);
            ivRemoveCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind, so it reflects the list as it was when
                    // this row was last bound.
                    if(creditCardClickListener != null) creditCardClickListener.onDeleteCardClicked(position,creditCard.getId());
                }
            });
        }

        public void initViews() {
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivRemoveCard = itemView.findViewById(R.id.ivRemoveCard);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            clParent = itemView.findViewById(R.id.clParent);
            separator = itemView.findViewById(R.id.separator);
            tvCardInfo = itemView.findViewById(R.id.tvCardInfo);
        }
    }

    /**
     * Sets the flag on every card, then calls notifyDataSetChanged so each visible wallet row
     * rebinds and reads it. Profile rows do not read the flag.
     */
    public void showDeleteCardIcon(boolean showDeleteCardIcon) {
        for(AdyenCreditCard creditCard : creditCards){
            creditCard.setShowDeleteCardIcon(showDeleteCardIcon);
        }

        notifyDataSetChanged();
    }
}
