/*
 * Full-screen popup that collects card number, expiry, security code and holder name, mirrors them
 * onto a card preview, and submits them for tokenization. Builder supplies the activity, the
 * ServiceHelper progress dialog, the AuthorizationListener and the 1 AED flag, and build()
 * inflates and wires the views at once. Input survives hiding: every dismissal writes the fields
 * to SessionManager and showPopWin reads them back. That is how the form is refilled when
 * verifyCard hides it behind the progress dialog and a failure brings it back. On a successful
 * response the token goes to the callback and the popup stays closed.
 */
package com.velrivik.shopper.dialogs;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.interfaces.AuthorizationListener;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.ixtatro.shoppercore.model.credit_card.CardViewModel;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.webcalls.PayFortManager;
import com.velrivik.shopper.webcalls.PayfortCreditCard;
import com.velrivik.shopper.webcalls.RestClientManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogAddNewCard extends PopupWindow implements View.OnClickListener {

    /**
     * True while afterTextChanged is rewriting the card number, so the nested watcher calls caused
     * by its own setText leave the caret index and the formatting alone.
     */
    private boolean isEditing = false;
    /**
     * Caret position to restore after reformatting; -1 means the caret goes to the end of the
     * text.
     */
    private int editingIndex = -1;
    private CardViewModel cardViewModel;
    private EditText etCardNumber;
    private TextView tvLast4;
    private TextView tvHolderName;
    private EditText etExpiryMonth;
    private TextView tvExpiryDate;
    private EditText etExpiryYear;
    private ImageView ivCardIcon;
    private EditText etSecurityCode;
    private EditText etFirstName;
    private EditText etLastName;
    private CheckBox checkBoxAgreeTerms;
    private RelativeLayout emptySpace;
    private View slider;
    private View llCardDetails;
    private ImageView ivCross;
    private TextView tvAdd;
    private ProgressBar progressBar;
    private TextView tv1AEDMsg;
    /**
     * Last type reported by PayFortManager. It starts at 0, so icon and background are first set
     * only when a different type is detected; it is also saved with the form on dismiss.
     */
    private int cardType;
    private ConstraintLayout clCard;
    /**
     * Kept for the ServiceHelper and callback that verification uses.
     */
    private Builder builder;
    private Activity context;

    /**
     * Only reached through Builder.build(); views are inflated and listeners attached before the
     * popup is ever shown.
     */
    private DialogAddNewCard(Builder dialogBuilder) {
        this.context = dialogBuilder.context;
        this.builder = dialogBuilder;
        initView();
        setListeners();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_add_new_card, null);
        llCardDetails = view.findViewById(R.id.llCardDetails);
        tvAdd = view.findViewById(R.id.tvAdd);
        tvLast4 = view.findViewById(R.id.tvLast4);
        tvHolderName = view.findViewById(R.id.tvHolderName);
        tvExpiryDate = view.findViewById(R.id.tvExpiryDate);
        tv1AEDMsg = view.findViewById(R.id.tv1AEDMsg);
        etCardNumber = view.findViewById(R.id.etCardNumber);
        etExpiryMonth = view.findViewById(R.id.etExpiryMonth);
        etExpiryYear = view.findViewById(R.id.etExpiryYear);
        etSecurityCode = view.findViewById(R.id.etSecurityCod);
        etFirstName = view.findViewById(R.id.etFirstName);
        etLastName = view.findViewById(R.id.etLastName);
        ivCardIcon = view.findViewById(R.id.ivCardIcon);
        clCard = view.findViewById(R.id.clCard);
        checkBoxAgreeTerms = view.findViewById(R.id.checkBoxAgreeTerms);
        emptySpace = view.findViewById(R.id.emptySpace);
        slider = view.findViewById(R.id.slider);
        ivCross = view.findViewById(R.id.ivCross);
        progressBar = view.findViewById(R.id.progressBar);

        // Focusable so the EditTexts can take keyboard input; the popup fills the whole window,
        // and taps on emptySpace close it through onClick.
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.FadeInPopWin);
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        // Runs on every dismissal, including the one showProgress triggers, so the form is saved
        // before the progress dialog appears. The number is stored without spaces and is
        // reformatted by the card watcher when showPopWin restores it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // saving the entered info
                SessionManager.getInstance().setCreditCardInformation
                        (
                                etFirstName.getText().toString(),
                                etLastName.getText().toString(),
                                etCardNumber.getText().toString().replace(" ", ""),
                                etExpiryMonth.getText().toString(),
                                etExpiryYear.getText().toString(),
                                etSecurityCode.getText().toString(),
                                cardType);
                Log.d("PopUP", "onDismiss: ");
            }
        });

        //Adding 1 AED message
        if (builder.show1AEDMsg) {
            // With the 1 AED message shown, the button text is also switched to btn_add_card;
            // otherwise the button keeps the text from the layout.
            tv1AEDMsg.setVisibility(View.VISIBLE);
            tvAdd.setText(context.getString(R.string.btn_add_card));
        } else {
            tv1AEDMsg.setVisibility(View.GONE);
        }
    }

    private void setListeners() {

        // beforeTextChanged works out where the caret should land; afterTextChanged updates the
        // preview, detects the card type, reformats the text and puts the caret back.
        etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("TextChanges", "Start: " + start + " :: Count: " + count + " :: after: " + after + " :: length: " + etCardNumber.length());
                // start is where the edit begins and after is how many characters are inserted;
                // after == 0 is a deletion and after == 1 a single typed character.
                boolean isLastPos = etCardNumber.length() - 1 == start;
                boolean isBackPressedMode = after == 0;
                boolean isPlusPressedMode = after == 1;
                boolean isLastPress = etCardNumber.length() == start;
                // A deletion or one-character insert anywhere but the end keeps the caret beside
                // the edit: typing at start 2 in '4111 1111' (length 9) gives editingIndex 3.
                // Edits at the end fall to the else branch and send the caret to the end.
                if ((isBackPressedMode && !isLastPos) || (isPlusPressedMode && !isLastPress)) {
                    editingIndex = start + after;
                } else {
                    // The formatting setText also fires this callback and replaces the whole text;
                    // skipping the reset while isEditing keeps the index computed for the user's
                    // own edit.
                    if (!isEditing) {
                        editingIndex = -1;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs before the isEditing guard, so the nested pass also updates it from the
                // formatted text. Characters from index 15 on are padded and cut to four: '4111
                // 1111 1111 1111' gives '1111', and a 17-character text ending in '11' gives
                // '1100'.
                if (etCardNumber.length() > 15) {
                    tvLast4.setText((etCardNumber.getText().toString().substring(15) + "0000").substring(0, 4));
                }
                // Returning here keeps the setText below from running the type detection and
                // formatting a second time.
                if (isEditing) {
                    return;
                }
                isEditing = true;
                int tempCardType = PayFortManager.getInstance().getCardType(etCardNumber.getText().toString());
                // Icon and background change only when the detected type changes, not on every
                // keystroke.
                if (cardType != tempCardType) {
                    cardType = tempCardType;
                    cardViewModel = PayFortManager.getInstance().getCardViewModel(cardType);
                    // card type 1 is Visa
                    ivCardIcon.setImageResource(cardType == 1 ? R.drawable.ic_visa : cardViewModel.getCardIcon());
                    clCard.setBackground(context.getResources().getDrawable(cardViewModel.getCardBackground()));
                }
                // Replacing the text re-enters this watcher; the guard limits that pass to the
                // tvLast4 update.
                etCardNumber.setText(AppUtils.getFormattedCardNumber(etCardNumber.getText().toString()));
                try {
                    // Restores the caret computed in beforeTextChanged if it still fits the
                    // reformatted text, otherwise moves it to the end; an out-of-range index is
                    // caught and logged.
                    if (editingIndex != -1 && editingIndex <= etCardNumber.length()) {
                        etCardNumber.setSelection(editingIndex);
                    } else {
                        etCardNumber.setSelection(etCardNumber.getText().length());
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                isEditing = false;
            }
        });

        // One watcher shared by the month and year fields, so the preview shows the current
        // month/year pair whichever field changes; empty fields still produce the slash.
        TextWatcher mExpiryTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvExpiryDate.setText(etExpiryMonth.getText().toString() + "/" + etExpiryYear.getText().toString());
            }
        };

        // Shared by both name fields: each name is trimmed and the two are joined by one space,
        // and verifyCard later reads the holder name from this preview text.
        TextWatcher mNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvHolderName.setText(etFirstName.getText().toString().trim() + " " + etLastName.getText().toString().trim());
            }
        };

        etExpiryMonth.addTextChangedListener(mExpiryTextWatcher);
        etExpiryYear.addTextChangedListener(mExpiryTextWatcher);
        etFirstName.addTextChangedListener(mNameWatcher);
        etLastName.addTextChangedListener(mNameWatcher);

        emptySpace.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        slider.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // Done on the last field's keyboard acts like pressing the add button; returning false
        // leaves the event unconsumed so the default Done handling still runs.
        etLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    tvAdd.performClick();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Tapping the empty area or the slider closes the popup with the slide-down animation.
            case R.id.emptySpace:
            case R.id.slider:
                dismissPopWin();
                break;
            case R.id.ivCross:
                // Clearing the number leaves tvLast4 untouched in the watcher (length is not above
                // 15), so the preview's last four is reset to '0000' here.
                etCardNumber.setEnabled(true);
                etCardNumber.setText("");
                etCardNumber.requestFocus();
                ivCross.setVisibility(View.GONE);
                tvLast4.setText("0000");
                break;
            case R.id.tvAdd:
                // The keyboard is hidden first, and the request is only sent when every check
                // passes.
                AppUtils.hideKeyBoard(context, etLastName);
                if (isCardValidated()) {
                    verifyCard();
                }
                break;
        }
    }

    /**
     * Does nothing for a null activity. Shows the popup at the bottom of the window, slides the
     * card panel up from one panel height below over 200 ms, then refills the fields from the
     * saved card.
     */
    public void showPopWin(Activity context) {
        if (context != null) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

            this.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            llCardDetails.startAnimation(animation);

            // restoring the info
            com.ixtatro.shoppercore.webcalls.PayfortCreditCard creditCard = SessionManager.getInstance().getCreditCard();
            // Setting the number runs the card watcher, so formatting, last four, icon and
            // background are rebuilt from it; the saved card type is not read back directly.
            if (creditCard != null) {
                etCardNumber.setText(creditCard.getCardNumber());
                etExpiryMonth.setText(creditCard.getExpiryMonth());
                etExpiryYear.setText(creditCard.getExpiryYear());
                etSecurityCode.setText(creditCard.getCardSecurityCode());
                etFirstName.setText(creditCard.getFirstName());
                etLastName.setText(creditCard.getLastName());
            }
        }
    }

    /**
     * Slides the panel down by its own height over 200 ms and only calls dismiss() when the
     * animation ends, so the dismiss listener saves the form after the slide.
     */
    public void dismissPopWin() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(200);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new TranslateAnimation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                dismiss();
            }
        });
        llCardDetails.startAnimation(animation);
    }

    /**
     * Checks fields in order and stops at the first failure, setting an error only on that field;
     * an unchecked terms box fails without any message.
     */
    private boolean isCardValidated() {
        boolean result;

        // The length counts the number in its displayed form, including any spaces the formatter
        // inserted.
        if (etCardNumber.length() < 19) {
            etCardNumber.setError(context.getString(R.string.msg_card_number_invalid));
            result = false;
        } else if (etExpiryMonth.length() == 0 || Integer.parseInt(etExpiryMonth.getText().toString()) <= 0 || Integer.parseInt(etExpiryMonth.getText().toString()) > 12) {
            etExpiryMonth.setError(context.getString(R.string.msg_expiry_month_invalid));
            result = false;
        } else if (etExpiryYear.length() < 2 || Integer.parseInt(etExpiryYear.getText().toString()) < AppUtils.getCurrentYear() || Integer.parseInt(etExpiryYear.getText().toString()) >= AppUtils.getCurrentYear() + 10) {
            etExpiryYear.setError(context.getString(R.string.msg_expiry_year_invalid));
            result = false;
        } else if (etSecurityCode.length() < 3) {
            etSecurityCode.setError(context.getString(R.string.msg_enter_security_code_invalid));
            result = false;
        } else if (etFirstName.length() == 0) {
            etFirstName.setError(context.getString(R.string.msg_enter_first_name));
            result = false;
        } else if (etLastName.length() == 0) {
            etLastName.setError(context.getString(R.string.msg_enter_last_name));
            result = false;
        } else if (!checkBoxAgreeTerms.isChecked()) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Builds the expiry as the year followed by a two-digit month: year '31' and month '7' give
     * '3107', and month '11' gives '3111'.
     */
    private String getCardExpiry() {

        if (etExpiryMonth.length() == 1) {
            return etExpiryYear.getText().toString() + "0" + etExpiryMonth.getText().toString();
        }
        return etExpiryYear.getText().toString() + etExpiryMonth.getText().toString();
    }

    /**
     * Hides the popup behind the progress dialog, sends the card, and decides success from the
     * query string of the final request URL rather than from the body.
     */
    private void verifyCard() {
        showProgress();
        // The holder name comes from the preview, so it is the first and last name trimmed and
        // joined by a space; the number is sent without spaces.
        PayfortCreditCard card = new PayfortCreditCard(
                tvHolderName.getText().toString(),
                etCardNumber.getText().toString().replace(" ", ""),
                getCardExpiry(),
                etSecurityCode.getText().toString()
        );
        RestClientManager.Companion.getInstance(context).verifyCard(card, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // The body is only logged; the outcome is not taken from it.
                        Log.d("ResponseTokenization", response.body().string());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The response code and token are both read from the URL of the request behind the
                // network response.
                Uri uri = Uri.parse(response.raw().networkResponse().request().url().toString());
                String responseCode;
                if (uri != null && uri.getQueryParameter(PayFortManager.getInstance().KEY_RESPONSE_CODE) != null) {
                    responseCode = uri.getQueryParameter(PayFortManager.getInstance().KEY_RESPONSE_CODE);
                } else {
                    // When the URL has no response code, this fixed code is used and goes through
                    // the same prefix test and error lookup as a returned one.
                    responseCode = "00006";
                }

                // Success is a prefix match. The progress dialog closes and the token goes to the
                // callback, and the popup is not shown again.
                if (responseCode.startsWith(PayFortManager.getInstance().RESPONSE_CODE_SUCCESS)) {
                    builder.serviceHelper.dismiss();
                    builder.callback.startAuthorization(uri.getQueryParameter(PayFortManager.getInstance().KEY_TOKEN_NAME));
                    AppUtils.sendLogs("1. TokenizationSuccess",uri.getQueryParameter(PayFortManager.getInstance().KEY_TOKEN_NAME));
                } else {
                    // On failure the popup comes back with the saved input, and a message looked
                    // up for the code is logged and shown.
                    hideProgress();
                    AppUtils.sendLogs("1. TokenizationFailed",AppUtils.getStringValue(PayFortManager.getInstance().getErrorMessage(responseCode)));
                    Toast.makeText(context, PayFortManager.getInstance().getErrorMessage(responseCode), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network failures also bring the form back, with a generic error.
                hideProgress();
                Toast.makeText(context, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The popup starts its slide-out, which saves the form on dismiss, while the progress dialog
     * appears.
     */
    private void showProgress() {
        dismissPopWin();
        builder.serviceHelper.showDialog(context);
    }

    /**
     * Closes the progress dialog and shows the popup again, which restores the saved form.
     */
    private void hideProgress() {
        builder.serviceHelper.dismiss();
        if (context != null) {
            showPopWin(context);
        }
    }

    /**
     * Collects what the popup needs; serviceHelper must be set before the add button is used, and
     * callback before a successful response arrives.
     */
    public static class Builder {
        private Activity context;
        private ServiceHelper serviceHelper;
        private String buttonText;
        private boolean show1AEDMsg;
        AuthorizationListener callback;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setCallback(AuthorizationListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setServiceHelper(ServiceHelper serviceHelper) {
            this.serviceHelper = serviceHelper;
            return this;
        }

        //For 1 AED check
        public Builder show1AEDMsg(boolean show1AEDMsg) {
            // Controls both the message's visibility and the button text switch in initView.
            this.show1AEDMsg = show1AEDMsg;
            return this;
        }

        /**
         * Builds the popup immediately, inflating its layout from the builder's activity.
         */
        public DialogAddNewCard build() {
            return new DialogAddNewCard(this);
        }
    }
}
