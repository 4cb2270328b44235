/*
 * Gathers UI helpers used around network calls: toasts and dialogs, an email format check,
 * connectivity and location-setting checks, conversion of server timestamps into display strings,
 * and translation of Volley error bodies into user-facing messages. Toasts go through the
 * application instance, while dialogs, string lookups and location settings use the Context given
 * to the constructor. Each Volley method decodes the raw response bytes as text, parses them with
 * Gson or JSONObject into a model class, and falls back to the generic something-went-wrong string
 * on any missing piece or exception. volleyErrorOrderProcess branches on a server error code,
 * optionally shows a dialog, and returns either a message or a short numeric result code.
 */
package com.velrivik.shopper.utils;

import com.ixtatro.shoppercore.utils.AppUtils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.model.CheckoutErrorModel;
import com.velrivik.shopper.model.EmailErrorModel;
import com.velrivik.shopper.model.ErrorModel;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.errors.OrderErrorModel;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;

public class FunctionHelper {

    /**
     * Used for dialogs, resource strings and system services. VolleyError casts it to Home on an
     * Unauthorized response; if it is another type, the ClassCastException is caught there and the
     * generic message is returned instead.
     */
    private Context context;


    public FunctionHelper(Context activity){
        context=activity;
    }


    public void showShortToast(String msg) {
        // Uses the application instance's context rather than the constructor's, so the toast does
        // not depend on which screen built this helper.
        Toast.makeText(MyApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public void showNetworkError() {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.singleBtn(context.getString(R.string.dialog_title_error), context.getString(R.string.error_msg_check_network), context.getString(R.string.btn_ok));
        customDialog.show();
    }

    public boolean isValidEmail(EditText email) {
        return email.getText().toString().trim().matches( "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");


    }



    public void showErrorToast() {
        showToast(R.string.error_something_went_wrong);
    }

    private void showToast(int msg) {
        // Takes a string resource id and shows it for the long duration, unlike showShortToast,
        // which takes literal text.
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }



    /**
     * Returns true if any reported network is CONNECTED; the !available guard only skips
     * reassignment, and the loop still visits every entry. A null manager or a null array gives
     * false.
     */
    public boolean isNetworkAvailable(){

                ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
                if(connectivityManager!=null)
                {
                    NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
                    boolean available = false;
                    if (netInfo != null) {
                        for (NetworkInfo ni : netInfo) {
                            if (ni.getState() == NetworkInfo.State.CONNECTED && !available)
                                available = true;
                        }
                    }
                    return available;
                }
                return  false;

        }


    /**
     * The zone token in the input decides the instant; the device zone set on both formatters
     * decides how it is shown as weekday, month, day, year and 12-hour time with a marker. A null
     * or non-matching input throws inside the try and yields the fixed placeholder string.
     */
    public String getOrderDate(String OurDate) {
        String ConvTime="00-00-0000 00:00";
        try {


            TimeZone tz = Calendar.getInstance().getTimeZone();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            formatter.setTimeZone(tz);
            Date value = formatter.parse(OurDate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE, MMM dd, yyyy, hh:mm a");
            dateFormatter.setTimeZone(tz);

            String dateFormatted = dateFormatter.format(value);

            ConvTime=dateFormatted;
        } catch (Exception ex) {
            ConvTime = "00-00-0000 00:00";
        }
        return ConvTime;
    }

    /**
     * Uses the same parse as getOrderDate but keeps only the 12-hour clock time and marker; a
     * failure yields the same placeholder string.
     */
    public String getOrderTime(String OurDate) {
        String ConvTime="00-00-0000 00:00";
        try {

            TimeZone tz = Calendar.getInstance().getTimeZone();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            formatter.setTimeZone(tz);

            Date value = formatter.parse(OurDate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mm a");
            dateFormatter.setTimeZone(tz);


            String dateFormatted = dateFormatter.format(value);

            ConvTime=dateFormatted;
        } catch (Exception ex) {
            ConvTime = "00-00-0000 00:00";
        }
        // Some locales print the marker as a.m. or p.m.; these are rewritten to AM and PM. The
        // arguments are regexes, so each dot matches any character.
        return ConvTime.replaceAll("a.m.","AM").replaceAll("p.m.","PM");
    }

    /**
     * From KitKat on, it reads LOCATION_MODE; if that setting is missing, locationMode stays 0,
     * which equals LOCATION_MODE_OFF, so the result is false. Before KitKat, a non-empty
     * allowed-providers list counts as enabled.
     */
    public boolean isLocationEnabled(){
        boolean gps_enabled=true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            gps_enabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);

        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            gps_enabled = !TextUtils.isEmpty(locationProviders);
        }
        return gps_enabled;
    }
    /**
     * Returns true only when both the GPS and network providers are enabled. An exception from
     * either query counts as disabled, and so does a null LocationManager, because each call sits
     * inside its own try.
     */
    public boolean isGPSEnable(){
        boolean gps_enabled = false;
        boolean network_enabled = false;

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ex) {}
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {}
        return (gps_enabled && network_enabled);
    }

    /**
     * Decodes the body with the platform default charset and wraps it in a new VolleyError only to
     * carry it as the message. An Unauthorized or 422 body returns early; any other body goes
     * through ErrorModel. A null networkResponse, null data or any exception gives the generic
     * string.
     */
    public String VolleyError(VolleyError error) {
        try {
            String string_message = "";
            if (error.networkResponse != null) {
                if (error.networkResponse.data != null) {
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    Gson gson = new Gson();
                    if (volleyError.getMessage() != null) {
                        ErrorModel errorModel;
                        JSONObject loginError = new JSONObject(volleyError.getMessage());
                        // getString throws when status is absent, or when messages is absent on an
                        // error status. The catch then returns the generic message, so such a body
                        // never reaches the Gson parse below.
                        if (loginError.getString("status").matches("error")) {
                            // Clears the session through the Home activity before returning the
                            // server's text, which is exactly Unauthorized.
                            if (loginError.getString("messages").matches("Unauthorized")) {
                                ((Home) context).clearDataAfterLogout();
                                return loginError.getString("messages");
                            } else if (loginError.getString("messages").trim().startsWith("{") && new JSONObject(loginError.getString("messages")).getString("error_code").matches("422")) {
                                // Reached when messages is itself JSON object text whose
                                // error_code is exactly 422. Text that starts with { but is not
                                // valid JSON, or lacks error_code, throws and yields the generic
                                // message.
                                return "Can't set this order product_image completed";
                            }
                        }
                        // Any other body, including an error status with other messages, is mapped
                        // onto ErrorModel, and the returned text comes from its getErrorMessage.
                        errorModel = gson.fromJson(volleyError.getMessage(), ErrorModel.class);

                        if (errorModel != null) {
                            string_message = errorModel.getErrorMessage();
                        } else {
                            string_message = context.getString(R.string.error_something_went_wrong);
                        }
                    } else {
                        string_message = context.getString(R.string.error_something_went_wrong);
                    }
                } else {
                    string_message = context.getString(R.string.error_something_went_wrong);
                }
            } else {
                string_message = context.getString(R.string.error_something_went_wrong);
            }
            return string_message;
        } catch (Exception e) {
            e.printStackTrace();
            return context.getString(R.string.error_something_went_wrong);
        }
    }

    /**
     * Returns messages.error_message.location[0] from the body. A missing level throws
     * NullPointerException and an empty array throws an index exception; both are caught and give
     * the generic message.
     */
    public String VolleyCheckoutError(VolleyError error) {
        try {
            String string_message = "";
            if (error.networkResponse != null) {
                if (error.networkResponse.data != null) {
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    Gson gson = new Gson();
                    CheckoutErrorModel checkoutErrorModel;
                    if (volleyError.getMessage() != null) {
                        checkoutErrorModel = gson.fromJson(volleyError.getMessage(), CheckoutErrorModel.class);

                        if (checkoutErrorModel != null) {
                            string_message = checkoutErrorModel.getMessages().getError_message().getLocation()[0];
                        } else {
                            string_message = context.getString(R.string.error_something_went_wrong);
                        }
                    } else {
                        string_message = context.getString(R.string.error_something_went_wrong);
                    }
                } else {
                    string_message = context.getString(R.string.error_something_went_wrong);
                }
            } else {
                string_message = context.getString(R.string.error_something_went_wrong);
            }
            return string_message;
        } catch (Exception e) {
            e.printStackTrace();
            return context.getString(R.string.error_something_went_wrong);
        }
    }







    /**
     * Returns messages.email[0]. When that is exactly Shopper does exist, it also shows the
     * user-exists dialog first, then still returns the server's text. Missing fields or an empty
     * array throw and give the generic message.
     */
    public String VolleyEmailError(VolleyError error) {
        try {
            String string_message = "";
            if (error.networkResponse != null) {
                if (error.networkResponse.data != null) {
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    Gson gson = new Gson();
                    if (volleyError.getMessage() != null) {
                        EmailErrorModel emailErrorModel = gson.fromJson(volleyError.getMessage(), EmailErrorModel.class);
                        if (emailErrorModel != null) {
                            if (emailErrorModel.getMessages().getEmail()[0].matches("Shopper does exist")) {
                                CustomDialog customDialog = new CustomDialog(context);
                                customDialog.singleBtn(context.getString(R.string.dialog_title_error), context.getString(R.string.message_user_exist), context.getString(R.string.btn_ok));
                                customDialog.show();
                            }
                            string_message = emailErrorModel.getMessages().getEmail()[0];

                        } else {
                            string_message = context.getString(R.string.error_something_went_wrong);
                        }

                    } else {
                        string_message = context.getString(R.string.error_something_went_wrong);
                    }


                } else {
                    string_message = context.getString(R.string.error_something_went_wrong);
                }
            } else {
                string_message = context.getString(R.string.error_something_went_wrong);
            }
            return string_message;
        } catch (Exception e) {
            e.printStackTrace();
            return context.getString(R.string.error_something_went_wrong);
        }
    }


    /**
     * Shows dialogs by default.
     */
    public String volleyErrorOrderProcess(ElErrorModel elErrorModel) {
        return  volleyErrorOrderProcess(true, elErrorModel);
    }

    /**
     * Parses the raw body into OrderErrorModel and branches on messages.error_code, compared with
     * matches, so the whole code must equal the literal (10003 matches, 100030 does not).
     * Fixed-text codes build a CustomDialog, show it only when isShowDailog is true, and return
     * that same resource string. 10000 and unknown codes return the first element of the first
     * non-empty error_message array, with quotes removed. The values 100 and 102 are result codes,
     * not messages.
     */
    public String volleyErrorOrderProcess(boolean isShowDailog, ElErrorModel elErrorModel) {
        // Built before the try so the catch block can reuse it; every customDialog.show call below
        // is guarded by isShowDailog.
        final CustomDialog customDialog = new CustomDialog(context);
        try {

            OrderErrorModel orderErrorModel;
            Gson gson = new Gson();

            // A null or empty raw body makes Gson return null, which leads to the else branch at
            // the end.
            orderErrorModel = gson.fromJson(elErrorModel.getRaw(), OrderErrorModel.class);

            if (orderErrorModel != null) {
                // A null messages object or error code throws here and ends in the catch block's
                // dialog and generic message.
                if (orderErrorModel.getMessages().getError_code().matches("10000")) {
                    String errorWithoutQoutes;
                    if(orderErrorModel.getMessages().getError_message() != null){
                        Set<Map.Entry<String, JsonElement>> entrySet = orderErrorModel.getMessages().getError_message().entrySet();
                        String errorInObject = "";
                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            // getAsJsonArray throws if a value is not an array, which sends
                            // control to the catch block. Entries are checked in entry-set order,
                            // and the first one with a non-empty array decides the result.
                            if (entry.getValue().getAsJsonArray().size() > 0) {

                                // Returns 100 only when order_not_in_edit is the first entry with
                                // a non-empty array; no dialog is shown in that case.
                                if(entry.getKey().equals("order_not_in_edit")) {
                                    // special result code for the caller instead of a message
                                    return "100";
                                }
                                // toString gives the JSON text of the element, so a string element
                                // such as "Out of stock" arrives with its quotes, and the next
                                // line removes every double quote.
                                errorInObject = entry.getValue().getAsJsonArray().get(0).toString();
                                errorWithoutQoutes = errorInObject.replaceAll("\"", "");
                                // This branch shows the dialog through AppUtils on
                                // BaseActivity.instance, whatever isShowDailog is.
                                AppUtils.showOkDialog(BaseActivity.instance, R.string.dialog_title_error, errorWithoutQoutes);
                                return  errorWithoutQoutes;
                            }
                        }
                            if (!errorInObject.matches("")) {
                                AppUtils.showOkDialog(BaseActivity.instance, R.string.dialog_title_error, errorInObject);
                                return errorInObject;
                            }
                        }
                    } else {

                    if (orderErrorModel.getMessages().getError_code().matches("10001")) {
                        customDialog.singleBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.order_failed_10001), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded);
                        if (isShowDailog) {
                            customDialog.show();
                        }
                        return context.getString(R.string.order_failed_10001);
                    } else if (orderErrorModel.getMessages().getError_code().matches("10002")) {
                        // Only an order_value_is_not_enough entry with a non-empty array produces
                        // this dialog; otherwise control leaves the chain and reaches the generic
                        // return after it.
                        if(orderErrorModel.getMessages().getError_message() != null){
                            Set<Map.Entry<String, JsonElement>> entrySet = orderErrorModel.getMessages().getError_message().entrySet();
                            for (Map.Entry<String, JsonElement> entry : entrySet) {
                                if (entry.getValue().getAsJsonArray().size() > 0) {
                                    if(entry.getKey().equals("order_value_is_not_enough")) {
                                        String errorWithoutQoutes2 = "";
                                        if (entry.getValue() != null && entry.getValue().getAsJsonArray() != null && entry.getValue().getAsJsonArray().size() > 0) {
                                            if (entry.getValue().getAsJsonArray().size() > 1)
                                                errorWithoutQoutes2 = entry.getValue().getAsJsonArray().get(1).toString();
                                        }
                                        customDialog.twoBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.order_value_not_enough_10002), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded, context.getString(R.string.btn_speak_to_agent), R.drawable.login_btn_bg);
                                        if (isShowDailog) {
                                            customDialog.show();
                                        }
                                        return context.getString(R.string.order_value_not_enough_10002);
                                    }
                                }
                            }
                        }
                    } else if (orderErrorModel.getMessages().getError_code().matches("10003")) {
                        customDialog.singleBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.order_coverage_area), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded);
                        if (isShowDailog) {
                            customDialog.show();
                        }
                        return context.getString(R.string.order_coverage_area);
                    } else if (orderErrorModel.getMessages().getError_code().matches("10004")) {
                        customDialog.singleBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.store_closed), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded);
                        if (isShowDailog) {
                            customDialog.show();
                        }
                        return context.getString(R.string.store_closed);
                    } else if (orderErrorModel.getMessages().getError_code().matches("10005")) {
                        customDialog.twoBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.msg_invalid_promocode), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded, context.getString(R.string.btn_speak_to_agent), R.drawable.login_btn_bg);
                        if (isShowDailog) {
                            customDialog.show();
                        }
                        return context.getString(R.string.msg_invalid_promocode);
                    } else if (orderErrorModel.getMessages().getError_code().matches("10006")) {
                        customDialog.singleBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.order_not_promocode), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded);
                        if (isShowDailog) {
                            customDialog.show();
                        }
                        return context.getString(R.string.order_not_promocode);
                    } else if (orderErrorModel.getMessages().getError_code().matches("10007")) {
                        String errorWithoutQoutes2;
                        String errorWithoutQoutes3;
                        if(orderErrorModel.getMessages().getError_message() != null){
                            Set<Map.Entry<String, JsonElement>> entrySet = orderErrorModel.getMessages().getError_message().entrySet();
                            for (Map.Entry<String, JsonElement> entry : entrySet) {
                                if (entry.getValue().getAsJsonArray().size() > 0) {
                                    // Only a promotion_invalid_brands entry produces this dialog;
                                    // with no such entry, a 10007 response ends at the generic
                                    // return after the chain.
                                    if(entry.getKey().equals("promotion_invalid_brands")) {
                                        errorWithoutQoutes2 = "";
                                        errorWithoutQoutes3= "";
                                        if (entry.getValue().getAsJsonArray().size() > 1) {
                                            errorWithoutQoutes2 = entry.getValue().getAsJsonArray().get(1).toString();
                                            errorWithoutQoutes2 = errorWithoutQoutes2.replaceAll("\"", "");
                                        }
                                        if (entry.getValue().getAsJsonArray().size() > 2) {
                                            errorWithoutQoutes3 = entry.getValue().getAsJsonArray().get(2).toString();
                                            errorWithoutQoutes3 = errorWithoutQoutes3.replaceAll("\"", "");
                                        }
                                        if(errorWithoutQoutes2.length() > 12){
                                            errorWithoutQoutes2 = errorWithoutQoutes2.substring(0, 12);
                                        }
                                        customDialog.twoBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.no_product_for_promo_10007), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded, context.getString(R.string.btn_speak_to_agent), R.drawable.login_btn_bg);
                                        if (isShowDailog) {
                                            customDialog.show();
                                        }
                                        return context.getString(R.string.no_product_for_promo_10007);
                                    }
                                }
                            }
                        }

                    } else if (orderErrorModel.getMessages().getError_code().matches("10009")) {
                        customDialog.singleBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.promo_code_error_cash_only), context.getString(R.string.btn_ok), R.drawable.login_btn_bg);
                        if (isShowDailog) {
                            customDialog.show();
                        }
                        return context.getString(R.string.promo_code_error_cash_only);
                    } else if (orderErrorModel.getMessages().getError_code().matches("10040")) {
                        // special result code for the caller instead of a message
                        return "102";
                    } else {
                        // Handles codes not listed above. With a null error_message, it falls
                        // through to the generic return.
                        if(orderErrorModel.getMessages().getError_message() != null){
                            Set<Map.Entry<String, JsonElement>> entrySet = orderErrorModel.getMessages().getError_message().entrySet();
                            // Starts as the generic message, so when every array is empty the
                            // check below passes, and that generic text is shown (if allowed) and
                            // returned.
                            String errorInObject = context.getString(R.string.error_something_went_wrong);
                            for (Map.Entry<String, JsonElement> entry : entrySet) {
                                if (entry.getValue().getAsJsonArray().size() > 0) {
                                    errorInObject = entry.getValue().getAsJsonArray().get(0).toString();
                                    String errorWithoutQoutes = errorInObject.replaceAll("\"", "");
                                    if(isShowDailog) {
                                        AppUtils.showOkDialog(BaseActivity.instance, R.string.dialog_title_error, errorWithoutQoutes);
                                    }
                                    return errorWithoutQoutes;
                                }
                            }
                            if (!errorInObject.matches("")) {
                                if(isShowDailog) {
                                    AppUtils.showOkDialog(BaseActivity.instance, R.string.dialog_title_error, errorInObject);
                                }
                                return errorInObject;
                            }
                        }
                    }
                }
                // Reached by 10000 with no usable entry, by 10002 or 10007 without their expected
                // key, and by unknown codes whose error_message is null.
                return context.getString(R.string.error_something_went_wrong);
            } else {
                return context.getString(R.string.error_something_went_wrong);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Unlike most fixed-text branches, the fallback dialog offers a second speak-to-agent
            // button next to OK.
            customDialog.twoBtn(context.getString(R.string.dialog_title_attention), context.getString(R.string.error_something_went_wrong), context.getString(R.string.btn_ok), R.drawable.red_bg_rounded, context.getString(R.string.btn_speak_to_agent), R.drawable.login_btn_bg);
            if (isShowDailog) {
                customDialog.show();
            }
            return context.getString(R.string.error_something_went_wrong);
        }
    }














}
