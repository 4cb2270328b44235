/*
 * Event reporting a web-view outcome through four flags: success, changing payment methods, back
 * pressed, and adding a new card.
 */
package com.velrivik.shopper.bus.event;

public class WebViewCallback {
    private boolean isSuccess;
    private boolean isChangingPaymentMethods;
    private boolean isBackPressed;
    private boolean isAddingNewCard;
    /**
     * Sets isAddingNewCard to false.
     */
    public WebViewCallback(boolean isSuccess, boolean isChangingPaymentMethods, boolean isBackPressed) {
        this(isSuccess,isChangingPaymentMethods,isBackPressed,false);
    }
    public WebViewCallback(boolean isSuccess, boolean isChangingPaymentMethods, boolean isBackPressed,boolean isAddingNewCard) {
        this.isSuccess = isSuccess;
        this.isChangingPaymentMethods = isChangingPaymentMethods;
        this.isBackPressed = isBackPressed;
        this.isAddingNewCard = isAddingNewCard;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isChangingPaymentMethods() {
        return isChangingPaymentMethods;
    }

    public boolean isBackPressed() {
        return isBackPressed;
    }
    public boolean isAddingNewCard() {
        return isAddingNewCard;
    }
}
