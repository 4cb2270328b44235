/*
 * Validates form fields in EditText widgets and reports failures through each widget's error text,
 * using messages loaded from string resources. The email and password checks take a fromOnClick
 * flag: without it they still return false for bad input but show no message. The address checks
 * fail only on blank trimmed text, and then also move the cursor to the end and request focus. The
 * phone checks combine a minimum length with PhoneNumberUtils.isGlobalPhoneNumber.
 */
package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.widget.EditText;

import com.ixtatro.shoppercore.R;

public class Validation {

    private final String REQUIRED_MSG;
    private final String INVALID_EMAIL;
    private final String PASSWORD_LENGTH;
    private final String ENTER_NAME;
    private final String ENTER_APARTMENT;
    private final String ENTER_OFFICE;
    private final String ENTER_FLOOR;
    private final String ENTER_HOUSE;
    private final String ENTER_BUILDING;
    private final String ENTER_YOUR_BUILDING;
    private final String ENTER_LOCATION;
    private final String ENTER_STREET;
    private final String ENTER_VALID_MOBILE;
    private final String ENTER_APARTMENT_OFFICE_VILLA_NO;

    /**
     * Every message is read once from this context's resources, so the text follows that context's
     * configuration at construction and the final fields never change afterwards.
     */
    public Validation(Context context) {
        REQUIRED_MSG = context.getString(R.string.eg_message_field_required);
        INVALID_EMAIL = context.getString(R.string.eg_message_invalid_email);
        PASSWORD_LENGTH = context.getString(R.string.eg_message_password_length);
        ENTER_NAME = context.getString(R.string.eg_message_enter_name);
        ENTER_APARTMENT = context.getString(R.string.eg_message_enter_apartment_number);
        ENTER_OFFICE = context.getString(R.string.eg_message_enter_office_number);
        ENTER_FLOOR = context.getString(R.string.eg_message_enter_floor);
        ENTER_HOUSE = context.getString(R.string.eg_message_enter_house);
        ENTER_BUILDING = context.getString(R.string.eg_message_enter_building);
        ENTER_YOUR_BUILDING = context.getString(R.string.eg_error_msg_enter_your_building_name);
        ENTER_LOCATION = context.getString(R.string.eg_message_enter_location);
        ENTER_STREET = context.getString(R.string.eg_message_enter_street);
        ENTER_VALID_MOBILE = context.getString(R.string.eg_message_enter_mobile_number);
        ENTER_APARTMENT_OFFICE_VILLA_NO = context.getString(R.string.eg_error_msg_enter_apartment_office_villa_no);
    }

    /**
     * Clears any earlier error, then fails only when the trimmed text is empty and fromOnClick is
     * true. Blank text with fromOnClick false returns true, leaving the caller's later checks to
     * reject it.
     */
    private boolean hasText(EditText editText, boolean fromOnClick) {
        String text = editText.getText().toString().trim();
        editText.setError(null);

        // length 0 means there is no text
        if (text.length() == 0 && fromOnClick) {
            editText.setError(REQUIRED_MSG);
            return false;
        }

        return true;
    }

    public boolean isValidEmail(EditText editText) {
        return isValidEmail(editText, false);
    }

    public boolean isValidEmail(EditText editText, boolean fromOnClick) {
        // Needs a local part of letters, digits, underscore, hyphen or plus, with optional
        // dot-separated segments, then an @ and domain labels. It must end with a dot followed by
        // at least two letters, so text ending in "@host" fails.
        String regEx =
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

        editText.setError(null);

        // Blank text passes here when fromOnClick is false and then fails the pattern, so the
        // result is false either way and only the message differs.
        if (!hasText(editText, fromOnClick)) {
            return false;
        }

        String email = editText.getText().toString().trim();

        if (!email.matches(regEx)) {
            if (fromOnClick)
                editText.setError(INVALID_EMAIL);
            return false;
        }

        return true;
    }

    /**
     * Joins the trimmed code with the untrimmed field text. It accepts the result only when that
     * is at least 10 characters long and PhoneNumberUtils treats it as a global number. For
     * example, code "+12" with "3456789" gives 10 characters and reaches that check. The error is
     * only cleared, never set, so the caller decides how to report false.
     */
    public boolean phnNumber(String code, EditText mTextPhn) {
        String fullNumber = code.trim() + mTextPhn.getText().toString();
        mTextPhn.setError(null);
        if (fullNumber.length() >= 10) {
            if (PhoneNumberUtils.isGlobalPhoneNumber(fullNumber)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Checks only text longer than 7 characters; 7 or fewer, including empty text, returns true
     * with the error cleared. Longer text that PhoneNumberUtils rejects gets the mobile-number
     * message, the cursor at the end and focus.
     */
    public boolean phnNumber(EditText mTextPhn) {
        String fullNumber = mTextPhn.getText().toString();
        mTextPhn.setError(null);
        if (fullNumber.length() > 7) {
            if (PhoneNumberUtils.isGlobalPhoneNumber(fullNumber)) {

                return true;
            } else {
                mTextPhn.setError(ENTER_VALID_MOBILE);
                mTextPhn.setSelection(mTextPhn.length());
                mTextPhn.requestFocus();
                return false;
            }
        }
        return true;
    }

    public boolean isPassword(EditText editText) {
        return isPassword(editText, false);
    }

    public boolean isPassword(EditText editText, boolean fromOnClick) {

        if (!hasText(editText, fromOnClick)) {
            return false;
        }

        String password = editText.getText().toString().trim();

        // At least 6 characters are required after trimming, so "abc12" fails; the length message
        // appears only when fromOnClick is true.
        if (password.length() < 6) {
            if (fromOnClick)
                editText.setError(PASSWORD_LENGTH);
            return false;
        }

        return true;
    }

    /**
     * Blank trimmed text shows the name message, puts the cursor after any spaces and focuses the
     * field. hasFloor, hasStreet and hasLocation repeat these steps with their own messages.
     */
    public boolean hasName(EditText editText) {
        String hasName = editText.getText().toString().trim();
        if (hasName.length() == 0) {
            editText.setError(ENTER_NAME);
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean hasApartment(EditText editText, int valueId) {
        String hasName = editText.getText().toString().trim();
        if (hasName.length() == 0) {
            // valueId 0 selects the apartment message and any other value selects the office
            // message.
            if (valueId == 0) {
                editText.setError(ENTER_APARTMENT);
            } else {
                editText.setError(ENTER_OFFICE);
            }
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean hasFloor(EditText editText) {
        String hasName = editText.getText().toString().trim();
        if (hasName.length() == 0) {
            editText.setError(ENTER_FLOOR);
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean hasBuilding(EditText editText, int valueId) {
        String hasName = editText.getText().toString().trim();
        if (hasName.length() == 0) {
            // Here valueId 1 selects the house message and any other value, 0 included, selects
            // the building message, a different mapping from hasApartment.
            if (valueId == 1) {
                editText.setError(ENTER_HOUSE);
            } else {
                editText.setError(ENTER_BUILDING);
            }
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean hasStreet(EditText editText) {
        String hasName = editText.getText().toString().trim();
        if (hasName.length() == 0) {
            editText.setError(ENTER_STREET);
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public boolean hasLocation(EditText editText) {
        String hasName = editText.getText().toString().trim();
        if (hasName.length() == 0) {
            editText.setError(ENTER_LOCATION);
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Unlike phnNumber, this needs at least 10 characters of untrimmed text and sets the message,
     * cursor and focus on every failure, empty text included.
     */
    public boolean fullNumber(EditText editText) {
        String fullNumber = editText.getText().toString();
        editText.setError(null);
        if (fullNumber.length() >= 10 && PhoneNumberUtils.isGlobalPhoneNumber(fullNumber)) {
            return true;
        } else {
            editText.setError(ENTER_VALID_MOBILE);
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        }
    }

}
