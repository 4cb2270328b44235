/*
 * Builds signed request parameter maps for the payment gateway's tokenization, authorization and
 * void-authorization calls. It also maps card numbers and gateway response messages to card types,
 * titles, drawables and string resources. One shared instance holds the request phrase, access
 * code and merchant identifier, read from the session configurations when it is first created.
 * Each map method joins the request phrase, its parameters as key=value pairs in alphabetical key
 * order, and the phrase again, then hashes that string with getSignatureHash. The hex digest goes
 * under the signature key beside the same parameters. getCardType produces the integer that
 * getCardViewModel and getCardTitle take.
 */
package com.velrivik.shopper.webcalls;


import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.model.credit_card.CardViewModel;
import com.velrivik.shopper.utils.AppPreferences;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class PayFortManager
{
    /**
     * Single shared instance, created lazily by getInstance and never reset, so the credentials it
     * holds stay the ones read when it was first created.
     */
    private static PayFortManager manager;

    //region KEYS
    private String KEY_ACCESS_CODE = "access_code";
    private String KEY_MERCHANT_IDENTIFIER = "merchant_identifier";
    private String KEY_COMMAND = "command";
    public String KEY_MERCHANT_REFERENCE = "merchant_reference";
    private String KEY_LANGUAGE = "language";
    private String KEY_SIGNATURE = "signature";

    public String KEY_TOKEN_NAME = "token_name";
    public String KEY_RESPONSE_CODE = "response_code";
    public String KEY_AMOUNT = "amount";
    private String KEY_CARD_SECURITY_CODE = "card_security_code";
    //endregion

    //region VALUES
    private String LANGUAGE_ENGLISH = "en";
    public String RESPONSE_CODE_SUCCESS = "18";
    public String RESPONSE_CODE_HOLD_SUCCESS = "02000";
    //endregion

    //region IDs
    public final int CARD_TYPE_VISA = 1;
    private final int CARD_TYPE_MASTER_CARD = 2;
    private final int CARD_TYPE_AMERICAN_EXPRESS = 3;
    private final int CARD_TYPE_DINE_CLUB = 4;
    private final int CARD_TYPE_DISCOVER = 5;
    private final int CARD_TYPE_JCB = 6;
    //endregion

    //region KEYS wrapper variables
    private String SHA_REQUEST_PHRASE;
    private String ACCESS_CODE;
    private String MERCHANT_IDENTIFIER;
    //endregion

    private PayFortManager()
    {
        // The three credentials are copied from the configurations only here, so SessionManager
        // must already return configurations before the first getInstance call, and later changes
        // to them are not picked up.
        Configurations configurations = SessionManager.getInstance().getConfigurations();

        SHA_REQUEST_PHRASE = configurations.getPatFortSHAHRequestPhrase();
        ACCESS_CODE = configurations.getPayFortAccessCode();
        MERCHANT_IDENTIFIER = configurations.getPayFortMerchantIdentifier();
    }

    public static PayFortManager getInstance()
    {
        if (manager == null)
        {
            manager = new PayFortManager();
        }
        return manager;
    }

    public HashMap<String, String> getMapsForCreditCardToken(PayfortCreditCard creditCard)
    {
        String requestedPhrase;
        String token;
        // The current time in milliseconds serves as the merchant reference; it is computed once
        // so that the signed string and the map carry the same value.
        String timestamp = Long.toString(System.currentTimeMillis());

        // create signature
        requestedPhrase = SHA_REQUEST_PHRASE + KEY_ACCESS_CODE + "=" + ACCESS_CODE
                + KEY_LANGUAGE + "=" + LANGUAGE_ENGLISH
                + KEY_MERCHANT_IDENTIFIER + "=" + MERCHANT_IDENTIFIER
                + KEY_MERCHANT_REFERENCE + "=" + timestamp
                + "service_command=TOKENIZATION" + SHA_REQUEST_PHRASE;

        // The signed pairs are in alphabetical key order and cover only the non-card fields of the
        // map below; holder name, card number, security code and expiry date go into the map but
        // not into the signed string.
        token = getSignatureHash(requestedPhrase);

        // create map
        HashMap<String, String> map = new HashMap<>();

        map.put(KEY_ACCESS_CODE, this.ACCESS_CODE);
        map.put("card_holder_name", creditCard.getCardHolderName());
        map.put("card_number", creditCard.getCardNumber());
        map.put(KEY_CARD_SECURITY_CODE, creditCard.getCardSecurityCode());
        map.put("expiry_date", creditCard.getCardExpiryDate());
        map.put(KEY_LANGUAGE, LANGUAGE_ENGLISH);
        map.put(KEY_MERCHANT_IDENTIFIER, MERCHANT_IDENTIFIER);
        map.put(KEY_MERCHANT_REFERENCE, timestamp);
        map.put("service_command", "TOKENIZATION");
        map.put(KEY_SIGNATURE, token);

        return map;
    }

    /**
     * Unlike the tokenization map, the values here are typed as Object, the amount is sent as a
     * string of hundredths, and the security code is included only when isCheckout is true.
     */
    public HashMap<String, Object> getAuthorizationMap(String token, float amount, boolean isCheckout, String security_code)
    {
        // variables
        String requestedPhrase;
        String tokenSG;
        String merchantReferenceTime = Long.toString(System.currentTimeMillis());
        Configurations configurations = SessionManager.getInstance().getConfigurations();
        String ip = configurations.getClientIp();
        // The amount is scaled to hundredths and rounded, for example 19.99f gives 1999; the same
        // int is used in the signed string and, as text, in the map.
        int value = Math.round(amount * 100);

        // sign hash
        requestedPhrase = SHA_REQUEST_PHRASE + KEY_ACCESS_CODE + "=" + ACCESS_CODE
                + KEY_AMOUNT + "=" + value;

        // The security code pair sits between amount and command to keep alphabetical order; the
        // map adds it under the same isCheckout test further down, so both places must change
        // together.
        if (isCheckout)
        {
            requestedPhrase = requestedPhrase + KEY_CARD_SECURITY_CODE + "=" + security_code;
        }

        // Currency, email and client IP are signed with the same values written to the map; the
        // email is read from AppPreferences twice, once here and once for the map.
        requestedPhrase = requestedPhrase + KEY_COMMAND + "=AUTHORIZATION"
                + "currency=AED"
                + "customer_email=" + AppPreferences.getUserEmail()
                + "customer_ip=" + ip
                + KEY_LANGUAGE + "=" + LANGUAGE_ENGLISH
                + KEY_MERCHANT_IDENTIFIER + "=" + MERCHANT_IDENTIFIER
                + KEY_MERCHANT_REFERENCE + "=" + merchantReferenceTime
                + KEY_TOKEN_NAME + "=" + token
                + SHA_REQUEST_PHRASE;

        tokenSG = getSignatureHash(requestedPhrase);

        // Create map
        HashMap<String, Object> map = new HashMap<>();

        map.put(KEY_ACCESS_CODE, ACCESS_CODE);
        map.put(KEY_AMOUNT, "" + value);

        if (isCheckout)
        {
            map.put(KEY_CARD_SECURITY_CODE, security_code);
        }

        map.put(KEY_COMMAND, "AUTHORIZATION");
        map.put("currency", "AED");
        map.put("customer_email", AppPreferences.getUserEmail());
        map.put("customer_ip", ip);
        map.put(KEY_LANGUAGE, LANGUAGE_ENGLISH);
        map.put(KEY_MERCHANT_IDENTIFIER, MERCHANT_IDENTIFIER);
        map.put(KEY_MERCHANT_REFERENCE, merchantReferenceTime);
        map.put(KEY_TOKEN_NAME, token);
        map.put(KEY_SIGNATURE, tokenSG);

        return map;
    }

    /**
     * Signs and returns the parameters for voiding an earlier authorization identified by
     * merchantRef, which the caller passes in instead of a fresh timestamp.
     */
    public HashMap<String, String> getVoidAuthorizationMap(String merchantRef)
    {
        String requestedPhrase;
        String tokenSG;

        // sign parameter
        requestedPhrase = SHA_REQUEST_PHRASE + KEY_ACCESS_CODE + "=" + ACCESS_CODE
                + KEY_COMMAND + "=VOID_AUTHORIZATION"
                + KEY_LANGUAGE + "=" + LANGUAGE_ENGLISH
                + KEY_MERCHANT_IDENTIFIER + "=" + MERCHANT_IDENTIFIER
                + KEY_MERCHANT_REFERENCE + "=" + merchantRef
                + SHA_REQUEST_PHRASE;

        tokenSG = getSignatureHash(requestedPhrase);

        // create map
        HashMap<String, String> map = new HashMap<>();

        map.put(KEY_ACCESS_CODE, ACCESS_CODE);
        map.put(KEY_LANGUAGE, LANGUAGE_ENGLISH);
        map.put(KEY_MERCHANT_IDENTIFIER, MERCHANT_IDENTIFIER);
        map.put(KEY_MERCHANT_REFERENCE, merchantRef);
        map.put(KEY_COMMAND, "VOID_AUTHORIZATION");
        map.put(KEY_SIGNATURE, tokenSG);

        return map;
    }

    private String getSignatureHash(String signature)
    {
        MessageDigest md;
        try
        {
            // Hashes the platform-default byte encoding of the whole string with SHA-256.
            md = MessageDigest.getInstance("SHA-256");
            md.update(signature.getBytes());

            byte[] mdbytes = md.digest();

            // zero-padded lowercase hex of the digest
            BigInteger bi = new BigInteger(1, mdbytes);
            // The digest is read as a positive number and printed as hex padded to twice the byte
            // count: 32 SHA-256 bytes give the format %064x, so leading zero bytes still yield 64
            // characters.
            return String.format("%0" + (mdbytes.length << 1) + "x", bi);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        // Reached only when SHA-256 is unavailable; the calling map method then stores an empty
        // signature.
        return "";
    }

    /**
     * Picks a string resource by the end of the response message, testing the suffixes in the
     * order shown and falling back to the generic error; a null message throws
     * NullPointerException.
     */
    public int getErrorMessage(String responseMessage)
    {
        if (responseMessage.endsWith("016"))
        {
            return R.string.msg_card_number_invalid;
        }
        else if (responseMessage.endsWith("100"))
        {
            return R.string.msg_card_expiry_invalid;
        }
        else if (responseMessage.endsWith("012"))
        {
            return R.string.msg_card_expired;
        }
        else if (responseMessage.endsWith("003"))
        {
            return R.string.msg_card_not_supported;
        }
        else if (responseMessage.endsWith("006"))
        {
            return R.string.msg_technical_issue;
        }
        return R.string.error_something_went_wrong;
    }

    public int getCardType(String cardNumber)
    {
        // Spaces are stripped first, so "5412 3456 7890" becomes "541234567890", which matches the
        // second pattern and yields CARD_TYPE_MASTER_CARD.
        cardNumber = cardNumber.replace(" ", "");

        // String.matches must cover the whole string, so this pattern is anchored even without a
        // leading caret; patterns are tried top to bottom, the first match wins, and a number that
        // matches none is reported as Visa.
        if (cardNumber.matches("4[0-9]{6,}$"))
        {
            return CARD_TYPE_VISA;
        }
        else if (cardNumber.matches("^5[1-5][0-9]{5,}$"))
        {
            return CARD_TYPE_MASTER_CARD;
        }
        else if (cardNumber.matches("^3[47][0-9]{5,}$"))
        {
            return CARD_TYPE_AMERICAN_EXPRESS;
        }
        else if (cardNumber.matches("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$"))
        {
            return CARD_TYPE_DINE_CLUB;
        }
        else if (cardNumber.matches("^6(?:011|5[0-9]{2})[0-9]{3,}$"))
        {
            return CARD_TYPE_DISCOVER;
        }
        else if (cardNumber.matches("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$"))
        {
            return CARD_TYPE_JCB;
        }

        // unknown numbers are treated as Visa
        return CARD_TYPE_VISA;
    }

    public CardViewModel getCardViewModel(int cardType)
    {
        // The ids start at the Visa pair, so a cardType outside the six constants gets the Visa
        // logo and card drawable.
        int logoId = R.drawable.ic_visa_colored;
        int vectorId = R.drawable.visa_card;

        // The card type fields are final ints set from literals, which makes them constant
        // expressions that can serve as case labels.
        switch (cardType)
        {
            case CARD_TYPE_VISA:
                logoId = R.drawable.ic_visa_colored;
                vectorId = R.drawable.visa_card;
                break;

            case CARD_TYPE_MASTER_CARD:
                logoId = R.drawable.ic_mastercard;
                vectorId = R.drawable.master_card;
                break;

            case CARD_TYPE_AMERICAN_EXPRESS:
                logoId = R.drawable.ic_american_express;
                vectorId = R.drawable.american_express_card;
                break;

            case CARD_TYPE_DINE_CLUB:
                logoId = R.drawable.ic_dine;
                vectorId = R.drawable.dine_club_card;
                break;

            case CARD_TYPE_DISCOVER:
                logoId = R.drawable.ic_discover;
                vectorId = R.drawable.discover_card;
                break;

            case CARD_TYPE_JCB:
                logoId = R.drawable.ic_jcb;
                vectorId = R.drawable.jcb_card;
                break;
        }
        return new CardViewModel(logoId, vectorId);
    }

    public PayfortCreditCard getVISATestCard() {
        return new PayfortCreditCard("Test Card Holder","4005550000000001","123","2105");
    }


    public String getCardTitle(int cardType)
    {
        // The title defaults to Visa for types outside the six constants, matching
        // getCardViewModel.
        String title = "Visa";

        switch (cardType)
        {
            case CARD_TYPE_VISA:
                title = "Visa";
                break;

            case CARD_TYPE_MASTER_CARD:
                title = "Master Card";
                break;

            case CARD_TYPE_AMERICAN_EXPRESS:
                title = "AMEX";
                break;

            case CARD_TYPE_DINE_CLUB:
                title = "Din Club";
                break;

            case CARD_TYPE_DISCOVER:
                title = "Discover";
                break;

            case CARD_TYPE_JCB:
                title = "JCB";
                break;
        }

        return title;
    }
}
