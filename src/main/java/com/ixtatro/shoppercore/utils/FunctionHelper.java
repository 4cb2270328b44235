/*
 * Collects UI helpers around one Context: turning a Volley failure into a message for the user,
 * reformatting server timestamps, checking location, connectivity and e-mail input, and showing
 * toasts or an error dialog. Toasts use the application context from ShopperCoreData. String
 * lookups, the Unauthorized logout and the network dialog use the constructor's Context. The error
 * and date methods catch exceptions and fall back to a generic string or a placeholder.
 */
package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.model.ErrorModel;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FunctionHelper
{
    private final Context context;

    public FunctionHelper (Context context)
    {
        this.context = context;
    }

    private void showToast(int resourceId)
    {
        Toast.makeText (ShopperCoreData.getContext(), resourceId, Toast.LENGTH_LONG).show ();
    }


    /**
     * Reads the raw response body as text and wraps it in a VolleyError only to get it back
     * through getMessage, then inspects it as JSON. A missing key, a body that is not JSON or a
     * failed cast throws into the catch below and yields the generic message.
     */
    public String VolleyError(VolleyError error)
    {
        try
        {
            if (error.networkResponse != null && error.networkResponse.data != null)
            {
                VolleyError body = new VolleyError (new String (error.networkResponse.data));
                Gson gson = new Gson();

                if (body.getMessage() != null)
                {
                    JSONObject j = new JSONObject(body.getMessage());

                    // matches needs the whole value to fit the pattern, so a status of "error"
                    // qualifies but "errors" does not.
                    if (j.getString ("status").matches("error"))
                    {
                        // An Unauthorized response clears the session through Home, so the
                        // constructor's Context must be a Home here; any other Context fails the
                        // cast, and the catch returns the generic message instead.
                        if (j.getString("messages").matches("Unauthorized"))
                        {
                            ((Home) context).clearDataAfterLogout();
                            return j.getString("messages");
                        }

                        // Only a "messages" value that is itself a JSON object is checked for
                        // "error_code"; plain text goes on to ErrorModel below.
                        if (j.getString("messages").trim().startsWith("{") && new JSONObject (j.getString ("messages")).getString("error_code").matches("422"))
                        {
                            return "Can't set this order product_image completed";
                        }
                    }
                    // Any body not handled above, including one whose status is not "error", is
                    // mapped onto ErrorModel and its message is returned.
                    ErrorModel errorModel = gson.fromJson (body.getMessage (), ErrorModel.class);

                    if (errorModel != null)
                    {
                        return errorModel.getErrorMessage();
                    }
                    else
                    {
                        return context.getString (R.string.eg_error_something_went_wrong);

                    }
                }
                else
                {
                    return context.getString (R.string.eg_error_something_went_wrong);
                }

            }
            else
            {
                return context.getString (R.string.eg_error_something_went_wrong);
            }


        }
        catch (Exception e1)
        {
            e1.printStackTrace ();
        }

        return context.getString(R.string.eg_error_something_went_wrong);
    }


    /**
     * Parses a timestamp in the yyyy-MM-dd HH:mm:ss z pattern, where z is a zone name such as GMT.
     * It re-renders the value in the device's default zone as weekday, month, day, year and
     * 12-hour time, using the default locale for names. If parsing fails, the placeholder below is
     * returned unchanged.
     */
    public String getOrderDate(String createdAt)
    {
        String DATE_24_HOURS = "00-00-0000 00:00";

        String formattedDate = DATE_24_HOURS;
        try
        {
            Calendar myCalendar = Calendar.getInstance();
            TimeZone tz = myCalendar.getTimeZone();


                SimpleDateFormat spf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss z");

                spf.setTimeZone (tz);

            Date newDate = spf.parse (createdAt);

            SimpleDateFormat sdf = new SimpleDateFormat ("EEE, MMM dd, yyyy, hh:mm a");
            sdf.setTimeZone(tz);

            formattedDate = sdf.format(newDate);

        }
        catch (Exception e)
        {
        }

        return formattedDate;
    }


    /**
     * Parses like getOrderDate but keeps only the 12-hour time, so 14:05 in the device zone
     * becomes 02:05 PM. Locales that print a.m. or p.m. are normalised to AM and PM.
     */
    public String getOrderTime(String createdAt)
    {
        String DATE_24_HOURS = "00-00-0000 00:00";

        String formattedDate = DATE_24_HOURS;
        try
        {
            Calendar myCalendar = Calendar.getInstance();
            TimeZone tz = myCalendar.getTimeZone();


                SimpleDateFormat spf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss z");

                spf.setTimeZone (tz);

            Date newDate = spf.parse (createdAt);

            SimpleDateFormat sdf = new SimpleDateFormat ("hh:mm a");
            sdf.setTimeZone(tz);

            formattedDate = sdf.format(newDate);

        }
        catch (Exception e)
        {
        }

        return formattedDate.replaceAll ("a.m.", "AM").replaceAll ("p.m.", "PM");
    }


    public boolean isLocationEnabled()
    {
        try
        {
            // Any mode other than LOCATION_MODE_OFF counts as enabled, and a missing setting falls
            // through to false.
            if (Settings.Secure.getInt (context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF)
            {
                return true;
            }
        }
        catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public  boolean isNetworkAvailable()
    {
        ConnectivityManager conectivityManager = (ConnectivityManager) ShopperCoreData.getContext().getSystemService (Context.CONNECTIVITY_SERVICE);

        if (conectivityManager == null) return false;

        NetworkInfo[] info = conectivityManager.getAllNetworkInfo ();

        if (info != null)
        {
            // Returns true as soon as any network reports CONNECTED; a null service or no networks
            // means false.
            for (NetworkInfo anInfo : info)
            {
                if (anInfo.getState () == NetworkInfo.State.CONNECTED)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isValidEmail(EditText editText)
    {
        String email = editText.getText().toString().trim();

        final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";


        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }


    public void showErrorToast()
    {
        showToast(R.string.eg_error_something_went_wrong);
    }

    public void showShortToast(String msg)
    {
        Toast.makeText (ShopperCoreData.getContext(), msg, Toast.LENGTH_SHORT).show ();
    }

    public void showNetworkError()
    {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.singleBtn(
                context.getString(R.string.eg_dialog_title_error),
                context.getString(R.string.eg_error_msg_check_network),
                context.getString(R.string.eg_btn_ok));
        customDialog.show();
    }


}
