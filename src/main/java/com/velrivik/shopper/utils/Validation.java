/*
 * Checks form fields on an EditText and marks failures on the field itself. The constructor loads
 * every error message from string resources, so a Validation needs a Context before use. Most
 * checks read the trimmed text and return false after setting an error message. The required-field
 * checks also move the cursor to the end and request focus, so the user lands on the bad field.
 * Email and password checks run hasText first, which marks an empty field as required.
 */
package com.velrivik.shopper.utils;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.widget.EditText;

import com.velrivik.shopper.R;

public class Validation {

    public Validation(Context context) {
        REQUIRED_MSG = context.getString(R.string.message_field_required);
        INVALID_EMAIL = context.getString(R.string.message_invalid_email);
        PASSWORD_LENGTH = context.getString(R.string.message_password_length);
        ENTER_NAME = context.getString(R.string.message_enter_name);
        ENTER_APARTMENT = context.getString(R.string.message_enter_apartment_number);
        ENTER_OFFICE = context.getString(R.string.message_enter_office_number);
        ENTER_FLOOR = context.getString(R.string.message_enter_floor);
        ENTER_HOUSE = context.getString(R.string.message_enter_house);
        ENTER_BUILDING = context.getString(R.string.message_enter_building);
        ENTER_LOCATION = context.getString(R.string.message_enter_location);
        ENTER_STREET = context.getString(R.string.message_enter_street);
        ENTER_VALID_MOBILE = context.getString(R.string.message_enter_mobile_number);
    }

    /**
     * These empty starting values are replaced in the constructor, because field initializers run
     * before the constructor body.
     */
    private String REQUIRED_MSG = "";
    private String INVALID_EMAIL = "";
    private String PASSWORD_LENGTH = "";
    private String ENTER_NAME = "";
    private String ENTER_APARTMENT = "";
    private String ENTER_OFFICE = "";
    private String ENTER_FLOOR = "";
    private String ENTER_HOUSE = "";
    private String ENTER_BUILDING = "";
    private String ENTER_LOCATION = "";
    private String ENTER_STREET = "";
    private String ENTER_VALID_MOBILE = "";

    public boolean isValidEmail(EditText editText, boolean setError) {
        editText.setError(null);
        if (!hasText(editText))
            return false;
        String emailRegex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        String strEditText = editText.getText().toString().trim();
        if (!strEditText.matches(emailRegex)) {
            if (setError)
                editText.setError(INVALID_EMAIL);
            return false;
        }
        return true;
    }

    public boolean isValidEmail(EditText editText) {
        return isValidEmail(editText, false);
    }

    public boolean isPassword(EditText editText) {
        return isPassword(editText, false);
    }

    /**
     * Only length is checked, after trimming: "abc12" followed by a space trims to five characters
     * and fails, while six characters pass.
     */
    public boolean isPassword(EditText editText, boolean setError) {
        if (!hasText(editText))
            return false;

        if (editText.getText().toString().trim().length() < 6) {
            if (setError)
                editText.setError(PASSWORD_LENGTH);
            return false;
        }

        return true;

    }

    /**
     * Whitespace-only text counts as empty. Unlike hasText, this check does not clear an earlier
     * error on success.
     */
    public boolean hasName(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError(ENTER_NAME);
            editText.setSelection(editText.length());
            editText.requestFocus();

            return false;
        }

        return true;
    }

    /**
     * typeID 0 selects the apartment message, and any other value selects the office message.
     */
    public boolean hasApartment(EditText editText, int typeID) {
        if (editText.getText().toString().trim().length() == 0) {

            if (typeID == 0)
                editText.setError(ENTER_APARTMENT);
            else
                editText.setError(ENTER_OFFICE);

            editText.setSelection(editText.length());
            editText.requestFocus();

            return false;
        }

        return true;
    }

    public boolean hasFloor(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError(ENTER_FLOOR);
            editText.setSelection(editText.length());
            editText.requestFocus();

            return false;
        }

        return true;
    }

    /**
     * Here typeID 1 selects the house message, and any other value, including 0, selects the
     * building message.
     */
    public boolean hasBuilding(EditText editText, int typeID) {
        if (editText.getText().toString().trim().length() == 0) {
            if (typeID == 1)
                editText.setError(ENTER_HOUSE);
            else
                editText.setError(ENTER_BUILDING);

            editText.setSelection(editText.length());
            editText.requestFocus();

            return false;
        }

        return true;
    }

    public boolean hasLocation(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError(ENTER_LOCATION);
            editText.setSelection(editText.length());
            editText.requestFocus();

            return false;
        }

        return true;
    }

    public boolean hasStreet(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError(ENTER_STREET);
            editText.setSelection(editText.length());
            editText.requestFocus();

            return false;
        }

        return true;
    }

    /**
     * Clears the error first, so a field that now has text loses a stale required message.
     */
    private boolean hasText(EditText editText) {

        String text = editText.getText().toString().trim();
        editText.setError(null);

        // length 0 means there is no text
        if (text.length() == 0) {
            editText.setError(REQUIRED_MSG);
            return false;
        }

        return true;
    }

    /**
     * The trimmed country code is joined to the untrimmed field text, so +971 and 501234567 give a
     * 13-character string that must pass the global-number check. The field's error is cleared
     * here but never set.
     */
    public boolean phnNumber(String countryCode,
                             EditText editText) {
        String typeNo = countryCode.trim() + editText.getText().toString();
        editText.setError(null);
        return typeNo.length() >= 10 && PhoneNumberUtils.isGlobalPhoneNumber(typeNo);
    }

    /**
     * Applies the same ten-character and global-number test without a country code, and marks and
     * focuses the field on failure.
     */
    public boolean fullNumber(EditText editText) {
        String typeNo = editText.getText().toString();
        editText.setError(null);
        if (typeNo.length() >= 10 && PhoneNumberUtils.isGlobalPhoneNumber(typeNo))
            return true;
        else {
            editText.setError(ENTER_VALID_MOBILE);
            editText.setSelection(editText.length());
            editText.requestFocus();

            return false;
        }
    }

    /**
     * Fails only when the text is longer than seven characters and is not a global number, so
     * empty or short input such as 12ab passes.
     */
    public boolean phnNumber(EditText editText) {
        String typeNo = editText.getText().toString();
        editText.setError(null);
        if (typeNo.length() > 7 && !PhoneNumberUtils.isGlobalPhoneNumber(typeNo)) {
            editText.setError(ENTER_VALID_MOBILE);
            editText.setSelection(editText.length());
            editText.requestFocus();
            return false;
        } else
            return true;
    }


}
