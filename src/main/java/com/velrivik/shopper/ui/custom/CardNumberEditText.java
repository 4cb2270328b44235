/*
 * Takes a card number in four separate fields, one per group of digits, and returns them joined.
 * Text watchers move focus forward when a field reaches exactly 4 characters and back when a later
 * field is emptied; each move disables the field left behind and enables the next one. Tapping the
 * row focuses the field that matches how much has been typed. Focusing any field shows the
 * keyboard and enables the label.
 */
package com.velrivik.shopper.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.utils.AppUtils;

public class CardNumberEditText extends LinearLayout {


    private LinearLayout llFields;
    private ImageView ivCross;
    private TextView tvCardNumber;
    /**
     * The four groups of the number, left to right.
     */
    private EditText etFirst, etSecond, etThird, etForth;

    public CardNumberEditText(Context context) {
        super(context);
        initialize(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);

    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this LinearLayout itself, so the views below are found with this view's
        // findViewById.
        mInflater.inflate(R.layout.layout_card_number_edit_text, this);
        initViews();
        bindViews();
    }

    private void initViews() {
        ivCross = findViewById(R.id.ivCross);
        etFirst = findViewById(R.id.etFirst);
        etSecond = findViewById(R.id.etSecond);
        etThird = findViewById(R.id.etThird);
        etForth = findViewById(R.id.etForth);
        tvCardNumber = findViewById(R.id.tvCardNumber);
        llFields = findViewById(R.id.llFields);
        // The clear button starts hidden.
        ivCross.setVisibility(View.GONE);
    }

    /**
     * Joins the four groups with no separator: "4111" + "1111" + "1111" + "1111" gives a
     * 16-character string, and empty fields add nothing.
     */
    public String getCardNumber() {
        return etFirst.getText().toString() + etSecond.getText().toString() + etThird.getText().toString() + etForth.getText().toString();
    }

    /**
     * Simulates a tap on the field row so its click listener picks the field and shows the
     * keyboard.
     */
    public void setFocus() {
        llFields.performClick();
    }

    private void bindViews() {

        // Clears from the last field back to the first; each clear can fire that field's watcher,
        // which moves focus and enabled state back one field. Focus ends on the first field.
        ivCross.setOnClickListener(v -> {
            etForth.setText("");
            etThird.setText("");
            etSecond.setText("");
            etFirst.setText("");
            etFirst.requestFocus();
        });
        llFields.setOnClickListener(v -> {
            // Integer division counts the full groups of 4 typed so far: 9 characters give 9 / 4 =
            // 2 and focus the third field, and 16 or more give 4 or higher and fall to the
            // default, the fourth field.
            switch (getCardNumber().length() / 4) {


                case 0:
                    etFirst.requestFocus();
                    AppUtils.showKeyboard(getContext(), etFirst);
                    break;
                case 1:
                    etSecond.requestFocus();
                    AppUtils.showKeyboard(getContext(), etSecond);
                    break;
                case 2:
                    etThird.requestFocus();
                    AppUtils.showKeyboard(getContext(), etThird);
                    break;
                case 3:
                default:
                    etForth.requestFocus();
                    AppUtils.showKeyboard(getContext(), etForth);
                    break;

            }
        });
        etForth.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last field only moves back: once empty it is disabled, and the third field
                // is enabled and focused.
                if (etForth.length() == 0) {
                    etForth.setEnabled(false);
                    etThird.setEnabled(true);
                    etThird.requestFocus();

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,

                                          int after) {
            }

            @Override

            public void afterTextChanged(Editable s) {

            }

        });

        etFirst.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first field only moves forward: at exactly 4 characters it hands over to the
                // second, and emptying it moves nothing.
                if (etFirst.length() == 4) {
                    etFirst.setEnabled(false);
                    etSecond.setEnabled(true);
                    etSecond.requestFocus();

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,

                                          int after) {
            }

            @Override

            public void afterTextChanged(Editable s) {

            }

        });

        etSecond.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Middle fields move both ways: emptied goes back to the previous field, exactly 4
                // characters goes on to the next, and the field being left is disabled.
                if (etSecond.length() == 0) {
                    etSecond.setEnabled(false);
                    etFirst.setEnabled(true);
                    etFirst.requestFocus();

                } else if (etSecond.length() == 4) {
                    etSecond.setEnabled(false);
                    etThird.setEnabled(true);
                    etThird.requestFocus();

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override

            public void afterTextChanged(Editable s) {
            }

        });

        etThird.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the second field: back to the second when emptied, on to the fourth at 4
                // characters.
                if (etThird.length() == 0) {
                    etThird.setEnabled(false);
                    etSecond.setEnabled(true);
                    etSecond.requestFocus();
                } else if (etThird.length() == 4) {
                    etThird.setEnabled(false);
                    etForth.setEnabled(true);
                    etForth.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // One listener for all four fields: gaining focus shows the keyboard for that field and
        // enables the label, losing focus disables it. The cast holds because the listener is
        // attached only to the four EditTexts.
        OnFocusChangeListener lsisFocusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                AppUtils.showKeyboard(getContext(), (EditText) v);
                tvCardNumber.setEnabled(true);
            } else {
                tvCardNumber.setEnabled(false);
            }
        };
        etFirst.setOnFocusChangeListener(lsisFocusChangeListener);
        etSecond.setOnFocusChangeListener(lsisFocusChangeListener);
        etThird.setOnFocusChangeListener(lsisFocusChangeListener);
        etForth.setOnFocusChangeListener(lsisFocusChangeListener);
    }
}
