/*
 * Volley response and error listener for a single request. It routes the outcome to a screen
 * chosen by two strings given at construction: fragmentName selects the screen and secondURL
 * selects which call it was. Screens are found through BaseActivity.instance by tag and handed the
 * decoded body, or a dialog or toast is shown for errors. ServiceHelper is shared: it sends the
 * request, and it is dismissed on failure. One instance is meant for one request, since its fields
 * decide how the reply is handled.
 */
package com.velrivik.shopper.webcalls;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.velrivik.shopper.R;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.ErrorDialog;
import com.velrivik.shopper.dialogs.WarningDialog;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.velrivik.shopper.model.ErrorModel;
import com.velrivik.shopper.model.GeneralErrorResponse;
import com.velrivik.shopper.model.userInfo.LoginModel;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.fragment.ChooseLocationFragment;
import com.velrivik.shopper.ui.fragment.EditProfileFragment;
import com.velrivik.shopper.ui.fragment.FragNewAddress;
import com.ixtatro.shoppercore.utils.AppConstant;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.utils.LogUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

public class IxtaTroVolleyCalls implements Response.ErrorListener, Response.Listener<String>, ErrorDialog.MyOnClickListener , GeneralCallback {

    private Activity activity;
    private FunctionHelper functionHelper;
    private String fragmentName = "";
    /**
     * Read once when the instance is created; the request below uses the headers passed by the
     * caller, not this map.
     */
    private Map<String, String> listHeaders = AppUtils.getAppHeadersWithAuth(true);
    private Gson gson;
    private ErrorDialog errorDialog;
    private ServiceHelper serviceHelper = ServiceHelper.getInstance();
    private String secondURL = "";
    private String deliveryTypeId = "";
    /**
     * These location values are forwarded unchanged to the retailer coverage handlers in
     * onResponse.
     */
    private String locationAddress, locationBuildingName, locationStreet, locationFlat, isDefaultAddress, locationLocationName, locationPlaceID, locationOptionalInfo,locationFloor,locationHouseNumber;
    private double locationLatitude = 0.0;
    private double locationLongitude = 0.0;
    private int locationAddressId = 0;
    private int locationAddressTypeId = 0;

    public IxtaTroVolleyCalls(Activity activity, String fragmentname, String second_url) {


        this.functionHelper = new FunctionHelper(activity);
        this.activity = activity;
        this.fragmentName = fragmentname;
        this.gson = new Gson();

        // With no network the constructor returns here, so errorDialog is not created and
        // secondURL stays "". Responses are then routed only by fragmentName.
        if (!functionHelper.isNetworkAvailable()) {
            return;
        }
        this.errorDialog = new ErrorDialog(activity, this);
        this.secondURL = second_url;


    }


    public void requestToProvideServicesInLocation(final Map<String, String> bodyParams, final Map<String, String> header) {
        final String requestName = "v2/location_without_shops";
        final String url = AppConstant.baseURL + requestName;
        LogUtil.info("requestServices:", url);
        // Sends a PUT with the caller's headers and form parameters, and registers this instance
        // as both the success and the error listener. The reply only reaches FragNewAddress if the
        // instance was built with fragmentName "FragNewAddressNewUI" and secondURL
        // "v2/location_without_shops"; requestName here does not affect routing.
        StringRequest jsonObjReq = new StringRequest(Request.Method.PUT, url, IxtaTroVolleyCalls.this, this) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return header;
            }

            @Override
            protected Map<String, String> getParams() {

                return bodyParams;
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                // Returns the error unchanged, so onErrorResponse sees the original error type and
                // any networkResponse.
                return volleyError;

            }
        };
        serviceHelper.requestPost(jsonObjReq,activity,true);
    }


    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // The progress indicator is dismissed before anything else so it does not stay on screen
        // behind an error dialog.
        serviceHelper.dismiss();
        // In Volley NoConnectionError is a subclass of NetworkError, so it must be tested before
        // the NetworkError branch to get the timeout message. These three dialogs appear only when
        // the activity is a BaseActivity.
        if (volleyError instanceof TimeoutError || volleyError instanceof NoConnectionError) {
            if (this.activity instanceof BaseActivity) {
                AppUtils.showOkDialog(activity, R.string.dialog_title_error, R.string.error_network_timeout);
            }
        } else if (volleyError instanceof NetworkError) {
            if (this.activity instanceof BaseActivity) {
                AppUtils.showOkDialog(activity, R.string.dialog_title_error, R.string.error_network_connection);
            }
        } else if (volleyError instanceof ParseError) {
            if (this.activity instanceof BaseActivity) {
                AppUtils.showOkDialog(activity, R.string.dialog_title_error, R.string.error_parsing);
            }
        } else {
            if (volleyError.networkResponse == null) {
                // The static flag lets only one generic error dialog be open at a time across
                // instances; the dismiss listener clears it. If a dialog is already open,
                // execution falls through to the screen-specific handling below.
                if (!BaseActivity.isCustomDialogOpen) {
                    BaseActivity.isCustomDialogOpen = true;
                    CustomDialog customDialog = new CustomDialog(activity);
                    customDialog.singleBtn(activity.getString(R.string.dialog_title_error), activity.getString(R.string.uncaught_exception), activity.getString(R.string.btn_ok));
                    customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            BaseActivity.isCustomDialogOpen = false;
                        }
                    });
                    customDialog.show();
                    return;
                }

            }

            // For the address endpoint, the body's messages are shown as a toast, or a generic
            // error toast if parsing fails. Execution then continues into the general handling
            // below, so a second message can follow.
            if (fragmentName.equals("ChooseLocationFragment")) {
                if (secondURL.equals("v1/shopper_addresses.json")) {
                    try {
                        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                            VolleyError error = new VolleyError(new String(volleyError.networkResponse.data));
                            String errorString = error.getMessage().toString();
                            GeneralErrorResponse errorResponse = gson.fromJson(errorString, GeneralErrorResponse.class);
                            functionHelper.showShortToast(errorResponse.getMessages());
                        }
                    } catch (Exception e) {
                        functionHelper.showErrorToast();
                    }
                }
            }

            // Computed off the UI thread and captured as final so the runnable below can compare
            // it against known server messages.
            final String errorMessage = functionHelper.VolleyError(volleyError);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // matches() is a regular expression test here, which for these plain names
                    // behaves like a whole-string equality check. EditProfileFragment gets no
                    // message from this path.
                    if (!fragmentName.matches("EditProfileFragment")) {
                        if (fragmentName.matches("HomeStoreAdapter")) {

                            String errorMsgs = "";
                            // Parses the response body as an ErrorModel. If any part is
                            // missing, the toast is empty.
                            if ((volleyError.networkResponse != null && volleyError.networkResponse.data != null)) {
                                try {
                                    ErrorModel errorModel = gson.fromJson(new String(volleyError.networkResponse.data), ErrorModel.class);
                                    if (errorModel != null) {
                                        errorMsgs = errorModel.getErrorMessage();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Toast.makeText(activity, errorMsgs, Toast.LENGTH_SHORT).show();

                        } else if (fragmentName.matches("FragNewAddress")) {
                            // Only the exact server text "Shopper does exist" becomes the
                            // localized already-exists dialog; any other text is shown as a toast.
                            if (errorMessage.equals("Shopper does exist")) {
                                AppUtils.showOkDialog(activity, R.string.dialog_title_error, activity.getString(R.string.message_user_exist));
                            } else {
                                functionHelper.showShortToast(errorMessage);
                            }
                        } else if (fragmentName.matches("LoginFragment")) {
                            // "Wrong credentials" opens the error dialog created in the
                            // constructor, "shopper does not exist" opens a warning dialog, and
                            // anything else is shown as a toast.
                            if (errorMessage.equals("Wrong credentials")) {
                                errorDialog.show();
                            } else if (errorMessage.equals("shopper does not exist")) {
                                WarningDialog warningDialog = new WarningDialog(activity, IxtaTroVolleyCalls.this, activity.getString(R.string.dialog_title_error), activity.getString(R.string.wrong_info), true);
                                warningDialog.show();
                            } else functionHelper.showShortToast(errorMessage);
                        } else functionHelper.showShortToast(errorMessage);
                    }
                }
            });

        }
    }

    @Override
    public void onResponse(String response) {
        String decodedResponse = response;

        try {
            // Re-reads text that was decoded as ISO-8859-1 as UTF-8. Each character becomes its
            // byte, then the bytes are decoded as UTF-8. For example, "Ã©" becomes "%C3%A9" and
            // then "é". Spaces turn into "+" and back, so they survive the round trip.
            decodedResponse = URLEncoder.encode(response, "iso8859-1");
            decodedResponse = URLDecoder.decode(decodedResponse, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtil.info("response ", decodedResponse);

        if (fragmentName.equals("ChooseLocationFragment")) {
            ChooseLocationFragment chooseLocationFragmentSL = (ChooseLocationFragment)BaseActivity.instance.findFragment("SelectLocationFragment");
            ChooseLocationFragment chooseLocationFragment = (ChooseLocationFragment)BaseActivity.instance.findFragment("ChooseLocationFragment");
            boolean flagSLF = false;
           // When nothing is tagged "ChooseLocationFragment", the screen under the
           // "SelectLocationFragment" tag is used instead for the address removal refresh.
           if(chooseLocationFragment == null){
               flagSLF = true;
           }

            switch (secondURL) {

                case "getDefaultAddressAPI":
                    AddressResponse addressResponse = gson.fromJson(decodedResponse, AddressResponse.class);
                    // The default address is applied only when the ChooseLocationFragment is
                    // present and visible; otherwise the parsed response is discarded.
                    if(chooseLocationFragment != null && chooseLocationFragment.isVisible()) {
                        chooseLocationFragment.populateAddress(addressResponse);
                    }
                    break;

                case "v1/shopper_addresses.json":
                    if (flagSLF) {
                        if (chooseLocationFragmentSL != null) {
                            chooseLocationFragmentSL.populateViewAfterRemove();
                        }
                    }
                    else{
                        chooseLocationFragment.populateViewAfterRemove();
                    }


                    break;
            }
        }
        // Any exception raised while handing the response to a screen is printed and the progress
        // indicator is dismissed, so one failing handler does not stop the app.
        try {
            if (fragmentName.matches("logout")) {

                ((Home)activity).clearDataAfterLogout();
            }

            if(fragmentName.equals("FragNewAddressNewUI")) {


                // For the coverage check, the raw response is passed together with the location
                // fields stored on this instance.
                if (secondURL.equals("v3/retailers/is_covered.json")) {

                    ((FragNewAddress)BaseActivity.instance.findFragment("FragNewAddressNewUI")).responseRetailerCoverage(decodedResponse, locationBuildingName, locationStreet,locationFlat, locationAddress, locationLatitude, locationLongitude, locationLocationName,locationPlaceID);

                }
                else if(secondURL.equals("v2/location_without_shops")){
                    ((FragNewAddress)BaseActivity.instance.findFragment("FragNewAddressNewUI")).requestResponse(decodedResponse);

                }
                else if (secondURL.matches("new_address") || secondURL.matches("update_address")) {


                    LoginModel loginModel = gson.fromJson(decodedResponse, LoginModel.class);
                    // This path finds the fragment through the Home activity's fragment manager by
                    // tag, where the branches above use BaseActivity.instance.findFragment.
                    FragNewAddress fragNewAddress = (FragNewAddress) ((Home) activity).getSupportFragmentManager().findFragmentByTag("FragNewAddressNewUI");
                    fragNewAddress.configAddress(loginModel);

                }
            }

            if(fragmentName.equals("SelectLocationFragment")) {

                if (secondURL.equals("new_address")) {
                    //if user add location from select location, pop that to close that
                    BaseActivity.instance.popStackFragment();
                }

            }

            if (fragmentName.matches("HomeStoreFragment")) {
            } else if (fragmentName.matches(BaseActivity.class.getSimpleName())) {
            } else if (fragmentName.matches("SetupDeliveryAddressFragment")) {


            } else if (fragmentName.matches("EditProfileFragment_New")) {
                // The coverage response goes to the edit profile screen only when that fragment is
                // found. After a new address is saved, the back stack is popped immediately.
                if (secondURL.equals("v3/retailers/is_covered.json")) {
                   if( BaseActivity.instance.findFragment("EditProfileFragment_New") != null) {
                       ((EditProfileFragment) BaseActivity.instance.findFragment("EditProfileFragment_New")).responseRetailerCoverage(decodedResponse, locationBuildingName, locationStreet,locationFlat, locationAddress, locationLatitude, locationLongitude, locationLocationName, locationPlaceID);
                   }
                } else if (secondURL.equals("new_address")) {
                    BaseActivity.instance.popBackStackImmediate();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            serviceHelper.dismiss();
        }
    }

    @Override
    public void onButtonClick() {
        // Closes the wrong-credentials dialog opened from onErrorResponse.
        errorDialog.dismiss();
    }

    @Override
    public void actionCompleted() {

    }
}
