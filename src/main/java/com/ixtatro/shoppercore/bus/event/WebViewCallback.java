/*
 * Event object reporting a web view outcome through four final flags, for success, changing
 * payment methods, back pressed and adding a new card, plus an optional error message. The
 * three-argument constructor delegates to the four-argument one, while the five-argument one
 * assigns every field itself.
 */
package com.ixtatro.shoppercore.bus.event;

public class WebViewCallback {

	private final boolean isSuccess;
	private final boolean isChangingPaymentMethods;
	private final boolean isBackPressed;
	private final boolean isAddingNewCard;

	/**
	 * Not final; only the five-argument constructor sets it, so with the other two it stays null.
	 */
	private String errorMessage;

	/**
	 * Delegates with isAddingNewCard set to false, leaving errorMessage null.
	 */
	public WebViewCallback(boolean isSuccess, boolean isChangingPaymentMethods, boolean isBackPressed) {

		this(isSuccess, isChangingPaymentMethods, isBackPressed, false);
	}

	public WebViewCallback(boolean isSuccess, boolean isChangingPaymentMethods, boolean isBackPressed,
			boolean isAddingNewCard) {

		this.isSuccess = isSuccess;
		this.isChangingPaymentMethods = isChangingPaymentMethods;
		this.isBackPressed = isBackPressed;
		this.isAddingNewCard = isAddingNewCard;
	}

	/**
	 * Assigns all five fields directly instead of delegating, so the four final flags are set here
	 * just as in the four-argument constructor.
	 */
	public WebViewCallback(boolean isSuccess, boolean isChangingPaymentMethods, boolean isBackPressed,
			boolean isAddingNewCard, String errorMessage) {

		this.isSuccess = isSuccess;
		this.isChangingPaymentMethods = isChangingPaymentMethods;
		this.isBackPressed = isBackPressed;
		this.isAddingNewCard = isAddingNewCard;
        this.errorMessage = errorMessage;
	}

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isAddingNewCard() {
		return isAddingNewCard;
	}

	public boolean isBackPressed() {
		return isBackPressed;
	}

	public boolean isChangingPaymentMethods() {
		return isChangingPaymentMethods;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

}
