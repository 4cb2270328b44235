/*
 * Mutable holder for two int values, a card icon and a card background, set together by the
 * constructor or one at a time by the setters; neither value is checked.
 */
package com.ixtatro.shoppercore.model.credit_card;

public class CardViewModel {

    int cardIcon , cardBackground ;

    public CardViewModel(int cardIcon, int cardBackground) {
        this.cardIcon = cardIcon;
        this.cardBackground = cardBackground;
    }

    public int getCardBackground() {
        return cardBackground;
    }

    public int getCardIcon() {
        return cardIcon;
    }

    public void setCardBackground(int cardBackground) {
        this.cardBackground = cardBackground;
    }

    public void setCardIcon(int cardIcon) {
        this.cardIcon = cardIcon;
    }
}
