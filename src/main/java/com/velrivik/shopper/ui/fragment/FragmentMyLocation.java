/*
 * Lets the user choose a delivery point on a map and sends it on, by the "comingFrom" argument, to
 * a callback, a local or server address save, or a delivery-address setup screen. The camera
 * starts at a stored edit address, the device's last fix, an IP-based lookup, the argument
 * coordinates or a fixed point. Each time the camera stops, its center becomes latt, longg and
 * latLng, and a move made by initCamera with isCurrentLocation false also reverse-geocodes that
 * center into one of two address rows. Tapping find store runs processAddress, which checks
 * retailer coverage for the point: a covered point continues by caller, and an uncovered one shows
 * an error under the active row and a request-to-deliver button. The geocoded parts in
 * primaryText, deliveryAddress, routeRoad, building, street and city are shared fields that the
 * coverage and save code read later, so geocoding has to run before them.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.velrivik.shopper.HomePageActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.DeliveryHereDialog;
import com.velrivik.shopper.dialogs.WarningDialogYesNo;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.interfaces.LocationCallBack;
import com.ixtatro.shoppercore.internal.LocationService;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.velrivik.shopper.model.HomeStoreBean;
import com.ixtatro.shoppercore.model.LocationApiResponse;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.userLocations.EditUserAddress;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.model.userLocations.UserAddressResponse;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.PermissionUtils;
import com.velrivik.shopper.utils.Validation;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.shopper.webcalls.RetailerCoveredResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Of the listener interfaces implemented here, only the connection callbacks, onMapReady and
 * onClick have bodies; the map click, long-click, marker drag and item click handlers do nothing.
 */
public class FragmentMyLocation extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMapClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener,View.OnClickListener, AdapterView.OnItemClickListener {

    private final String TAG = this.getClass().getSimpleName();

    private GoogleMap mMap;
    /**
     * Built in onViewCreated and connected in onResume when permission is granted and no manual
     * place pick is pending. It is disconnected in onDestroyView, and each successful connection
     * leads to onConnected.
     */
    private GoogleApiClient mGoogleApiClient;
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private RelativeLayout rlOverlayView;
    private TextView txtAddress,tvCurrentLocation, tvManualAddress, locationSet, tvCurrentError, tvManualError;
    private TextView btnFindStore,btnRequestToDeliverHere;
    /**
     * Zoom level used for every camera move in this class.
     */
    final float mapZoom = 18;
    private LatLng latLng;
    private Location mLastLocation;
    /**
     * The chosen coordinates, rewritten on every camera idle and by forward geocoding. Zero is
     * treated as unset by getDefaultLocation and by the FragNewAddress branch of the coverage
     * result.
     */
    private double latt, longg;
    /**
     * Parts of the last reverse-geocoded address. routeRoad, building and street can become null
     * when the geocoder has no such part, and primaryText keeps its previous value when the result
     * has no address line.
     */
    private String primaryText="", routeRoad="", building="", street="";
    /**
     * Arguments, read in onViewCreated; the keys read are comingFrom, lat, lng, searchText and
     * isRequestForNew.
     */
    private Bundle bundle;
    private Home homeActivity;
    private String currentAddress = "";
    /**
     * True until getAddressFromLatLng runs; while it is true, processAddress forward-geocodes
     * primaryText instead of checking coverage at latLng. A covered coverage result sets it back
     * to true.
     */
    private boolean isLocationFromSearch = true;
    private boolean isAddressEdited = false;
    private FunctionHelper functionHelper;
    private ServiceHelper serviceHelper;
    private ViewGroup container;
    /**
     * Static, so the last full geocoded address line outlives this fragment instance and is shared
     * with any other instance.
     */
    private static String deliveryAddress = "";
    private String addressFromLocation;
    private String city;
    /**
     * Id returned by an uncovered coverage result; it is passed as text to the request-to-deliver
     * dialog and stays 0 until then.
     */
    private int locationWithoutShop = 0;
    /**
     * Set when the manual-address row is tapped and cleared in onPlaceSelected. While it is set,
     * onResume does not connect the location client, so the device fix cannot pull the camera away
     * from the place being picked.
     */
    private boolean isSelectingManualLocation = false;
    /**
     * Read only in the LoginActivity branch of the coverage result, where it turns on the
     * duplicate-location check.
     */
    private boolean isNewLocationSelected = false;
    /**
     * Once true, setLocation targets mLastLocation instead of getDefaultLocation.
     */
    private boolean isCurrentLocationTapped = false;
    public static final int AUTOCOMPLETE_REQUEST_CODE = 300;
    private String searchedAddress = "";
    /**
     * shouldUpdateFields makes the next camera-idle event reverse-geocode the center.
     * shouldUpdateFieldsOnClick is set instead when an idle event arrives without that request, so
     * that find store geocodes the center on demand.
     */
    private boolean shouldUpdateFields = false;
    private boolean shouldUpdateFieldsOnClick = false;
    private View layoutCurrentLocation, layoutManualAddress;
    /**
     * Row flag read by the camera-idle listener when it geocodes: true fills the current-location
     * row and false fills the manual-address row. The listener sets it back to false after use.
     */
    private boolean isCurrentLocation;
    /**
     * Builds the fragment with its caller tag and start coordinates. Passing 0 for both
     * coordinates lets getDefaultLocation fall back to latt and longg, the last fix or the fixed
     * point. The searchText and isRequestForNew keys that other methods read are not put here.
     */
    public static FragmentMyLocation getInstance(String tag, double latt, double longg) {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", tag);
        bundle.putDouble("lat", latt);
        bundle.putDouble("lng", longg);
        FragmentMyLocation myLocation = new FragmentMyLocation();
        myLocation.setArguments(bundle);
        return myLocation;
    }


    Validation validation;

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_my_location;
    }

    /**
     * Empty public constructor, which the Android fragment framework needs to recreate the
     * fragment from saved state.
     */
    public FragmentMyLocation() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for Otto events such as onAddressInfoAdded. onDestroyView unregisters, so the
        // two calls must stay paired.
        BusProvider.getInstance().getEventBus().register(this);


        bundle = getArguments();
        // The client is only built here; onResume connects it. addApiIfAvailable and addApi both
        // name the location API.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApiIfAvailable(LocationServices.API)
                .addApi(LocationServices.API).build();
        functionHelper = new FunctionHelper(getActivity());
        serviceHelper = ServiceHelper.getInstance();
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitAllowingStateLoss attaches the map child fragment even after state has been saved;
        // getMapAsync then calls onMapReady once the map exists.
        fm.replace(R.id.mapwhere, mapFragment).commitAllowingStateLoss();
        this.container = container;
        mapFragment.getMapAsync(this);
        initializeViews(view);
    }

    /**
     * Undoes what onViewCreated set up: the bus registration and the location client connection.
     */
    @Override
    public void onDestroyView() {
        BusProvider.getInstance().getEventBus().unregister(this);
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    /**
     * Uses the IP-based lookup when location services are off, when the caller is
     * ChooseLocationFragment, or when the caller is EditProfileFragment with isRequestForNew set.
     * With no comingFrom value it does nothing.
     */
    private void getLocation() {
        if (!functionHelper.isLocationEnabled()) {
            userCountryFromIPAddress();
        }else if(bundle.getString("comingFrom")!=null){
            // matches takes a regular expression, but class simple names contain no
            // metacharacters, so this acts as a whole-string equality test. String.valueOf turns a
            // null into "null", which matches no class name; the same test recurs below.
            if(String.valueOf(bundle.getString("comingFrom")).matches(ChooseLocationFragment.class.getSimpleName())){
                userCountryFromIPAddress();
            }
            if(String.valueOf(bundle.getString("comingFrom")).matches(EditProfileFragment.class.getSimpleName())&&bundle.getBoolean("isRequestForNew")){
                userCountryFromIPAddress();
            }
        }
    }

    /**
     * Finds the views and wires the buttons and rows. All of this is skipped for a null view,
     * which leaves the view fields null.
     */
    private void initializeViews(View view) {
        if(view!=null){
            btnFindStore = view.findViewById(R.id.btnFindStore);
            btnRequestToDeliverHere = view.findViewById(R.id.btnRequestToDeliverHere);
            txtAddress = view.findViewById(R.id.txtAddress);
            rlOverlayView = view.findViewById(R.id.rlOverlayView);
            tvCurrentLocation = view.findViewById(R.id.tvCurrentLocation);
            tvManualAddress = view.findViewById(R.id.tvManualAddress);
            layoutCurrentLocation = view.findViewById(R.id.layoutCurrentLocation);
            layoutManualAddress = view.findViewById(R.id.layoutManualAddress);
            tvCurrentError = view.findViewById(R.id.tvCurrentError);
            tvManualError = view.findViewById(R.id.tvManualError);
            validation = new Validation(getActivity());
            btnFindStore.setOnClickListener(this);
            btnRequestToDeliverHere.setOnClickListener(this);
            // Both flags are set before the fix is read, so setLocation moves to mLastLocation and
            // the LoginActivity coverage branch runs its duplicate check. Without permission the
            // tap only requests it.
            layoutCurrentLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isNewLocationSelected = true;
                    isCurrentLocationTapped = true;
                    if (PermissionUtils.isPermissionGranted(PERMISSION_REQUEST_CODE, getActivity())) {
                        getLocationOnMapConnected();
                    } else {
                        PermissionUtils.askForPermission(PERMISSION_REQUEST_CODE, getActivity());
                    }
                }
            });
            // Opens the place search. The chosen Place is handled 100 ms later on the main thread
            // by onPlaceSelected, and the callback returns null as its result.
            layoutManualAddress.setOnClickListener(view1 -> {
                isSelectingManualLocation = true;
                ViewPlacesFragment f = ViewPlacesFragment.instance();
                f.onPlaceSelected(place -> {
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            onPlaceSelected(place)
                    ,100);
                    return null;
                });
                replaceFragment(f);
            });
        }

    }

    /**
     * Moves the camera to a picked place with isCurrentLocation false, so the next idle event
     * reverse-geocodes it into the manual-address row. populateAddress then dismisses the progress
     * dialog shown here. searchedAddress is read only by the confirm log event in onClick.
     */
    private void onPlaceSelected(Place place) {
        serviceHelper.showDialog(getActivity());
        this.searchedAddress = place.getAddress();
        latLng = place.getLatLng();
        latt = latLng.latitude;
        longg = latLng.longitude;
        Location naviLocation = new Location("GPS");
        naviLocation.setLatitude(latt);
        naviLocation.setLongitude(longg);
        initCamera(naviLocation, mapZoom);
        EventLoggerFactory.INSTANCE.selectLocationSearch();
        this.isSelectingManualLocation = false;
        isNewLocationSelected = true;
    }

    /**
     * Runs the start-point search each time the client connects, which onResume triggers.
     */
    @Override
    public void onConnected(Bundle bundle) {
        getLocationOnMapConnected();

    }

    /**
     * Picks the start point after the client connects or after the current-location row is tapped.
     * mLastLocation is never null after the first step, so a missing fix becomes a point at
     * latitude 0. That skips the camera move and, with permission, falls through to the IP lookup.
     */
    private void getLocationOnMapConnected() {
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation == null) {
            mLastLocation = new Location("gps");
        }
        // Without arguments the fix is replaced by a zero location, which skips the camera move
        // below.
        if (this.bundle == null) {
            mLastLocation = new Location("network");
        } else {
            // A location saved by existingLocation for editing takes precedence over the device
            // fix. Its address text is shown in txtAddress, and populateAddress later uses it once
            // in place of the geocoded text.
            if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
                EditUserAddress userAddress = DatabaseManager.getLocationForEdit().get(0);
                mLastLocation = new Location("gps");
                mLastLocation.setLatitude(userAddress.getLatitude());
                mLastLocation.setLongitude(userAddress.getLongitude());
                currentAddress = userAddress.getLocationAddress();
                latLng = new LatLng(userAddress.getLatitude(), userAddress.getLongitude());
            }
        }
        // Example: a fix with no stored address gives setLocation(true). That move does not
        // request geocoding by itself, so the rows reset on idle unless an earlier request is
        // still pending. A stored address gives setLocation(false), which geocodes into the manual
        // row.
        if (mLastLocation != null && mLastLocation.getLatitude() != 0) {
            latt = mLastLocation.getLatitude();
            longg = mLastLocation.getLongitude();
            latLng = new LatLng(latt, longg);
            // setLocation moves to getDefaultLocation, which prefers the lat and lng arguments
            // over latt and longg. After the user taps current location it moves to the fix or
            // stored point read above instead.
            if (currentAddress.matches("")) setLocation(true);
            else {
                setLocation(false);
                configLocationText(currentAddress);
            }
        } else if (PermissionUtils.isPermissionGranted(PERMISSION_REQUEST_CODE, getActivity())){
            userCountryFromIPAddress();
        }

        // A searchText argument is forward-geocoded, and the result goes straight to the coverage
        // check.
        if (bundle != null) {
            String searchText = bundle.getString("searchText", "");
            if (AppUtils.isNotEmpty(searchText)) getLatLngFromAddress(searchText, "", true);
        }
        LogUtil.info(TAG, "Location services connected.");
    }

    /**
     * Targets mLastLocation only after the current-location row was tapped; otherwise it uses
     * getDefaultLocation.
     */
    private void setLocation(boolean isCurrentLocation) {
        initCamera(isCurrentLocationTapped ? mLastLocation : getDefaultLocation(), mapZoom, isCurrentLocation);
    }

    private void initCamera(Location location, float zoom) {
        initCamera(location, zoom, false);
    }

    /**
     * Animates to the location and installs a new camera-idle listener that replaces any earlier
     * one. The listener always copies the camera center into latt, longg and latLng, but
     * reverse-geocodes only while shouldUpdateFields is set, and only a move with
     * isCurrentLocation false sets it. When mMap is still null nothing moves, yet both flags are
     * still written.
     */
    private void initCamera(Location location, float zoom, final boolean isCurrentLocation) {
        if(!isCurrentLocation){
            shouldUpdateFields = true;
        }
        this.isCurrentLocation = isCurrentLocation;
        CameraPosition position = CameraPosition.builder()
                .target(new LatLng(location.getLatitude(),
                        location.getLongitude())).zoom(zoom).bearing(0.0f)
                .tilt(0.0f)
                .build();
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(position), null);
            mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener(){
                @Override
                public void onCameraIdle() {
                    if(mMap.getCameraPosition()!=null){
                        LatLng center = new LatLng(mMap.getCameraPosition().target.latitude,mMap.getCameraPosition().target.longitude);
                        latt = center.latitude;
                        longg = center.longitude;
                        latLng =  new LatLng(center.latitude, center.longitude);
                        // Consumes the request: both flags and the row flag are cleared, so later
                        // pans by the user do not geocode.
                        if(shouldUpdateFields){
                            getAddressFromLatLng(new LatLng(latLng.latitude, latLng.longitude), FragmentMyLocation.this.isCurrentLocation);
                            shouldUpdateFields = false;
                            shouldUpdateFieldsOnClick = false;
                            FragmentMyLocation.this.isCurrentLocation = false;
                        }else{
                            tvManualError.setVisibility(View.GONE);
                            tvCurrentError.setVisibility(View.GONE);
                            btnRequestToDeliverHere.setVisibility(View.GONE);
                            btnFindStore.setVisibility(View.VISIBLE);
                            tvCurrentLocation.setText(R.string.use_current_location);
                            tvManualAddress.setText(R.string.search_manual_address);
                            shouldUpdateFieldsOnClick = true;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        LogUtil.info(TAG, "Location services suspended. Please reconnect.");
    }

    /**
     * When the failure has a resolution, its activity is started under
     * CONNECTION_FAILURE_RESOLUTION_REQUEST; otherwise the error code is only logged.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(getActivity(), CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.info(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    // Geocodes the address text, moves the camera there and optionally checks coverage
    public void getLatlngFromAddress(String searchText, boolean isFromFind) {
        // Geocoder lookups are synchronous and block the calling thread. Only the first match is
        // used, and an IOException shows the same not-found dialog as an empty result.
        Geocoder geocoder;
        List<Address> addressList = null;
        geocoder = new Geocoder(getContext());
        try {
            addressList = geocoder.getFromLocationName(searchText, 1);
            // An empty result also writes the not-found message into txtAddress, besides showing
            // the dialog.
            if (addressList == null || addressList.isEmpty()) {
                configPopUpText(getString(R.string.no_location_found_message));
                final CustomDialog signInDialogNew = new CustomDialog(getActivity());
                signInDialogNew.singleBtn(getString(R.string.alert_title_location_not_found), getString(R.string.no_location_found_message), getString(R.string.btn_ok));
                signInDialogNew.show();
            } else {
                Address address = addressList.get(0);
                LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                this.latt = latLng.latitude;
                this.longg = latLng.longitude;
                final Location myLocation = new Location("");
                myLocation.setLatitude(this.latt);
                myLocation.setLongitude(this.longg);
                this.latLng = latLng;
                // This move sets shouldUpdateFields, so the point is also reverse-geocoded when
                // the animation stops. With isFromFind, the coverage call does not wait for that
                // and uses the geocoded coordinates directly.
                initCamera(myLocation, mapZoom);
                if(isFromFind){
                    retailerCoverage(this.latt, this.longg);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            final CustomDialog signInDialogNew = new CustomDialog(getActivity());
            signInDialogNew.singleBtn(getString(R.string.alert_title_location_not_found), getString(R.string.no_location_found_message), getString(R.string.btn_ok));
            signInDialogNew.show();
        }
    }
    private boolean isEmpty(String str) {
        return (str == null || str.isEmpty());
    }

    /**
     * Reverse-geocodes a point synchronously into the shared address fields, then into the row
     * chosen by isFind. A failed or empty lookup does not stop the flow: a placeholder address
     * with the line "Unnamed location" is used, and processAddress later sends it to the coverage
     * check.
     */
    private void getAddressFromLatLng(LatLng newLatLng, final boolean isFind) {
        String strAddress = "";
        Geocoder geocoder = new Geocoder(getContext());
        List<Address> addresses = null;

        try {
            addresses = geocoder.getFromLocation(newLatLng.latitude, newLatLng.longitude, 1);
        } catch (IOException e) {
            // The exception goes to Crashlytics, and addresses stays null, which selects the
            // placeholder below.
            FirebaseCrashlytics.getInstance().recordException(e.fillInStackTrace());
        }

        Address address;
        if ((addresses != null) && (!addresses.isEmpty()))
            address = addresses.get(0);

        else {
            Locale selectedlocale = Locale.getDefault();
            address = new Address(selectedlocale);
            address.setAddressLine(0, "Unnamed location");
        }

        // Cleared first so that parts of an earlier address cannot survive. The getters below may
        // set them to null.
        this.building = "";
        this.street = "";
        this.routeRoad = "";

        // Example: "5 Main St - Dubai - United Arab Emirates" gives primaryText "5 Main St - Dubai
        // " with a trailing space, because only the hyphen and the country are removed.
        if (address.getMaxAddressLineIndex() != -1) {
            strAddress = address.getAddressLine(0);
            primaryText = strAddress.replaceAll("- United Arab Emirates", "");
        }

        // Kept with the country still attached; this full line is what the coverage handlers,
        // saves and callbacks send as the location address.
        deliveryAddress = strAddress;

        // Marks the point as map-derived, so processAddress checks coverage at latLng instead of
        // forward-geocoding.
        isLocationFromSearch = false;

        this.building = address.getPremises();
        this.routeRoad = address.getThoroughfare();
        this.street = address.getSubThoroughfare();
        String state = address.getSubLocality();
        String locality = address.getLocality();
        // Locality is preferred, and the admin area is used when the locality is null or empty.
        this.city = TextUtils.isEmpty(locality) ? address.getAdminArea() : locality;
        // Short form of the address; built but not used further
        String shortAddress = "";
        if(AppUtils.isNotEmpty(this.building)) shortAddress = this.building;
        if(AppUtils.isNotEmpty(this.street)) shortAddress += " - "+ this.street;
        if(AppUtils.isNotEmpty(this.routeRoad)) shortAddress += " - "+ this.routeRoad;
        if(AppUtils.isNotEmpty(state)) shortAddress += " - "+ state;
        if(AppUtils.isNotEmpty(locality)) shortAddress += " - "+ locality;
        shortAddress = shortAddress.trim().replace("Street", "St");

        // Because the leading space is included here, the same example becomes "5 Main St -
        // Dubai". A result starting with a hyphen loses only that first hyphen.
        String formattedLocation = strAddress.replace(" - United Arab Emirates", "");
        if (formattedLocation.startsWith("-")) formattedLocation =
                formattedLocation.replaceFirst("-",
                        "");
        // Skipped only when the geocoded Address has no address line; the placeholder always has
        // one.
        if (strAddress.length() > 0)
            populateAddress(strAddress, formattedLocation, isFind,
                    newLatLng);
    }
    /**
     * Writes the address into one row and records that row in locationSet, which the uncovered
     * branch of retailerCoverage reads to place its error. A pending currentAddress from a stored
     * edit address replaces the geocoded text and is then cleared, so it is used once. dismiss
     * runs even for an empty address.
     */
    private void populateAddress(String address, String formattedLocation, boolean isCurrentLocation, LatLng newLatLng) {

        if (!address.isEmpty()) {

            if (!currentAddress.isEmpty()) formattedLocation = currentAddress;
            if (rlOverlayView != null) {
                rlOverlayView.setVisibility(View.VISIBLE);
            }

            if(isCurrentLocation){
                tvCurrentLocation.setText(formattedLocation.length()>0?formattedLocation:address);
                tvManualAddress.setText(R.string.search_manual_address);
                locationSet = tvCurrentLocation;
            }else {
                tvManualAddress.setText(formattedLocation.length()>0?formattedLocation:address);
                tvCurrentLocation.setText(R.string.use_current_location);
                locationSet = tvManualAddress;
            }
            tvManualError.setVisibility(View.GONE);
            tvCurrentError.setVisibility(View.GONE);
            btnRequestToDeliverHere.setVisibility(View.GONE);
            btnFindStore.setVisibility(View.VISIBLE);
            // processAddress validates this value and tests it for unnamed roads.
            addressFromLocation = formattedLocation.length()>0?formattedLocation:address;
            currentAddress = "";
        }
        serviceHelper.dismiss();
    }

    /**
     * Only searchText is geocoded and source is ignored; processAddress passes primaryText as
     * searchText.
     */
    public void getLatLngFromAddress(String source, String searchText, final boolean isFromFind) {
        getLatlngFromAddress(searchText, isFromFind);
    }

    private void configLocationText(String formattedAddresss) {
        configPopUpText(formattedAddresss);
    }

    /**
     * Example: "Main St - Dubai - United Arab Emirates" loses "- United Arab Emirates", then each
     * " - " becomes ", ", which shows "Main St, Dubai " in txtAddress.
     */
    private void configPopUpText(String address) {
        if (rlOverlayView != null) {
            rlOverlayView.setVisibility(View.VISIBLE);
        }

        String formattedAddress = "";
        formattedAddress = address.replaceAll("- United Arab Emirates", "");
        if (txtAddress != null)
            txtAddress.setText(formattedAddress.replaceAll(" - ", ", "));
    }

    /**
     * Called once the async map exists; from then on initCamera can animate and install its idle
     * listener.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mMap != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(true);

            // Below API 23, location permission is granted at install time, so the my-location
            // layer is enabled without a runtime check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mMap.setMyLocationEnabled(true);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    }
            }, 500);
            // A move with isCurrentLocation false, so the start point is reverse-geocoded into the
            // manual-address row when the camera stops.
            initCamera(getDefaultLocation(), mapZoom);
        }
    }

    /**
     * Picks, in order: both argument coordinates when neither is zero, then latt and longg when
     * neither is zero, then the last fix if its latitude is non-zero, then a fixed point. Zero on
     * either axis counts as unset. Example: arguments 0 and 0, latt 0 and no fix give the fixed
     * point.
     */
    private Location getDefaultLocation() {
        Location location;
        double lat = bundle.getDouble("lat", 0);
        double lng = bundle.getDouble("lng", 0);

        location = new Location("");
        if (lat != 0 && lng != 0) {
            location.setLatitude(lat);
            location.setLongitude(lng);
        } else if (latt != 0 && longg != 0) {
            location.setLatitude(latt);
            location.setLongitude(longg);
        } else {
            // Falls back to the last known location, then to a fixed default point
            if (lat == 0) {
                if (mLastLocation != null && mLastLocation.getLatitude() != 0) {
                    lat = mLastLocation.getLatitude();
                    lng = mLastLocation.getLongitude();
                } else {
                    lat = 25.0318391;
                    lng = 55.4803889;
                }
            } else {
                // When only the argument latitude is non-zero, the fixed point is used without
                // trying the last fix.
                lat = 25.0318391;
                lng = 55.4803889;
            }
            location.setLatitude(lat);
            location.setLongitude(lng);
        }
        return location;
    }


    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnFindStore) {
            AppUtils.hideKeyboard(getActivity());
            if(latLng!=null){
                // After a user pan, the center is reverse-geocoded here first. Because that call
                // is synchronous, addressFromLocation is current when processAddress reads it.
                if(shouldUpdateFieldsOnClick){
                    getAddressFromLatLng(new LatLng(latLng.latitude, latLng.longitude), isCurrentLocation);
                }
                processAddress();
                EventLoggerFactory.INSTANCE.selectionLocationConfirm(this.searchedAddress);
            }
            else functionHelper.showShortToast(getString(R.string.enter_location_first));
        } else if (id == R.id.btnRequestToDeliverHere) {
            AppUtils.hideKeyboard(getActivity());
            // Passes the id from the last uncovered coverage result, or 0 if there has been none.
            final DeliveryHereDialog deliveryHereDialog = new DeliveryHereDialog(getActivity(), Integer.toString(locationWithoutShop), "");
            deliveryHereDialog.show();
        }
    }

    /**
     * Validates addressFromLocation, and nearly every branch then runs the coverage check at
     * latLng. Country-only text, tested by a whole-string match, shows the not-found dialog
     * instead. Example: "Unnamed location" contains "unnamed", so it goes to coverage; a named
     * address is forward-geocoded from primaryText only while isLocationFromSearch is true.
     */
    private void processAddress() {
        if (!TextUtils.isEmpty(addressFromLocation)) {
            // tempAddress is static and keeps the last processed address beyond this instance.
            tempAddress = addressFromLocation;
            if (!addressFromLocation.matches("United Arab Emirates") && !addressFromLocation.matches("Dubai - United Arab Emirates")) {
                if (addressFromLocation.toLowerCase().equals("unnamed road - dubai - united arab emirates")) {
                    retailerCoverage(latLng.latitude, latLng.longitude);
                } else if (!addressFromLocation.toLowerCase().contains("unnamed road") && !addressFromLocation.toLowerCase().contains("unnamed")) {
                    if (isLocationFromSearch) {
                        getLatLngFromAddress(addressFromLocation,primaryText,true);
                    } else {
                        retailerCoverage(latLng.latitude, latLng.longitude);
                    }
                } else {
                    retailerCoverage(latLng.latitude, latLng.longitude);
                }
            } else {
                final CustomDialog signInDialogNew = new CustomDialog(getActivity());
                signInDialogNew.singleBtn(getString(R.string.alert_title_location_not_found), getString(R.string.no_location_found_message), getString(R.string.btn_ok));
                signInDialogNew.show();
            }
        } else functionHelper.showShortToast(getString(R.string.enter_location_first));
    }

    /**
     * Each resume reposts the title and header events, starts LocationService, and then positions
     * by caller. From LoginActivity the camera goes straight to getDefaultLocation. Otherwise,
     * with permission and no pending place pick, the client connects; in every other case the
     * default point is used.
     */
    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.act_title_my_location),
                false));
        getActivity().startService(new Intent(getActivity(), LocationService.class));
        if (bundle.getString("comingFrom").matches(LoginActivity.class.getSimpleName())) {
            initCamera(getDefaultLocation(), mapZoom);
        } else if (PermissionUtils.isPermissionGranted(PERMISSION_REQUEST_CODE, getActivity()) && !this.isSelectingManualLocation) {
            mGoogleApiClient.connect();
        } else {
            initCamera(getDefaultLocation(), mapZoom);
        }
        // An address left in SessionManager is sent to the server once and then cleared, so a
        // later resume does not send it again.
        if (SessionManager.getInstance().getNewAddressToAdd() != null) {
            onAddressInfoAdded(SessionManager.getInstance().getNewAddressToAdd());
            SessionManager.getInstance().setNewAddressToAdd(null);
        }
        Header.Builder header = new Header.Builder().visibility(true).back(true).title(true,getString(R.string.choose_your_location));
        BusProvider.getInstance().getEventBus().post(
                header.build()
        );

        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Home) {
            homeActivity = (Home) context;
        }
    }

    /**
     * Otto subscriber, also called directly from onResume. On success, the city from the submitted
     * address is copied onto the server's copy before that copy is saved as the default.
     */
    @Subscribe
    public void onAddressInfoAdded(final UserAddress userAddress) {
        RestClientManager.Companion.getInstance(getContext()).createNewAddress(userAddress, new MyCallback<UserAddressResponse>() {
            @Override
            public void onSuccess(UserAddressResponse userAddressResponse) {
                UserAddress address = userAddressResponse.getData();
                address.setCity(userAddress.getCity());
                responseNewAddress(address);
            }

            @Override
            public void onFail(ElErrorModel error) {
                functionHelper.showShortToast(error.getFormattedErrorMsg());
            }
        });
    }

    /**
     * Skipped whenever a location for editing is stored, so an IP point never replaces the edit
     * address. A missing body, a latitude of 0 and a failed call are all ignored.
     */
    public void userCountryFromIPAddress() {
        if (DatabaseManager.getLocationForEdit() == null || DatabaseManager.getLocationForEdit().size() == 0) {
            RestClientManager.Companion.getInstance(getActivity()).getLocation(new Callback<LocationApiResponse>() {
                @Override
                public void onResponse(Call<LocationApiResponse> call, Response<LocationApiResponse> response) {
                    LocationApiResponse locationApiResponse = response.body();
                    if(locationApiResponse != null){
                        if (locationApiResponse.getLatitude() != 0) {
                            Location apiLocation = new Location("");
                            apiLocation.setLatitude(locationApiResponse.getLatitude());
                            apiLocation.setLongitude(locationApiResponse.getLongitude());
                            latLng = new LatLng(locationApiResponse.getLatitude(),locationApiResponse.getLongitude());
                            // Moved as a current-location move, which does not set
                            // shouldUpdateFields by itself.
                            initCamera(apiLocation, mapZoom,true);
                        }
                    }
                }
                @Override
                public void onFailure(Call<LocationApiResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Asks the server whether lat and lng are covered, then continues by the comingFrom argument.
     * The progress dialog shown here is dismissed at the start of onSuccess or in onFail. The
     * covered branches pass latt and longg, not the lat and lng that were sent, to callbacks and
     * saves.
     */
    public void retailerCoverage(double lat, double lng) {
        if(getActivity()==null){
            return;
        }
        serviceHelper.showDialog(getActivity());
        RestClientManager.Companion.getInstance(getContext()).getRetailerCoverage(lat, lng, new MyCallback<RetailerCoveredResponse>() {
            @Override
            public void onSuccess(RetailerCoveredResponse retailerCoveredResponse) {
                serviceHelper.dismiss();
                if (retailerCoveredResponse.isCovered()) {
                    if (bundle.getString("comingFrom") != null) {
                        if (String.valueOf(bundle.getString("comingFrom")).matches(FragNewAddress.class.getSimpleName())) {
                            // Sends the point to the new-address callback, if that fragment is
                            // present, and to the home callback, then leaves this screen. An empty
                            // primaryText falls back to the trimmed addressFromLocation.
                            if (latt != 0) {
                                MyApplication.getInstance().sendTracking("edit_location");
                                if (BaseActivity.instance.findFragment("FragNewAddressNewUI") != null && locationCallBackLocation != null) {
                                    if (primaryText == null || primaryText.matches("")) {
                                        primaryText = addressFromLocation.trim();
                                    }
                                    locationCallBackLocation.onHandleLocation(latt, longg, primaryText, deliveryAddress, routeRoad, building, street);
                                }
                                if (primaryText == null || primaryText.matches("")) {
                                    primaryText = addressFromLocation.trim();
                                }
                                if (locationCallBackHome != null) {
                                    locationCallBackHome.onHandleLocation(latt, longg, primaryText, deliveryAddress, routeRoad, building, street);
                                }
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        }
                        // Reset so that the next find store forward-geocodes primaryText again
                        // until the next reverse geocode.
                        isLocationFromSearch = true;
                        if (String.valueOf(bundle.getString("comingFrom")).matches(ChooseLocationFragment.class.getSimpleName()) ||
                                String.valueOf(bundle.getString("comingFrom")).matches(Home.class.getSimpleName())) {
                            // Duplicate check by exact double equality against every saved
                            // address. A match shows an edit offer to a logged-in user, or a
                            // notice to a guest, and stops there.
                            if(DatabaseManager.getAllLocations()!=null){
                                for (UserAddress userAddress : DatabaseManager.getAllLocations()) {
                                    if (latt == userAddress.getLatitude() && longg == userAddress.getLongitude()) {
                                        if (AppPreferences.isLogin()) {
                                            showDialogLocationExistWithLogin(userAddress);
                                        } else {
                                            showDialogLocationExistWithoutLogin();
                                        }
                                        return;
                                    }
                                }
                            }

                            // Logged-in users go through addNewLocation to the setup screen.
                            // Guests have all saved addresses replaced by one default address
                            // built from the shared fields, whose id is getMaxAddressId() plus
                            // one, read after the clear.
                            if (AppPreferences.isLogin()) {
                                addNewLocation();
                            } else {
                                DatabaseManager.clearAddresses();
                                UserAddress userAddress = new UserAddress();
                                userAddress.setId(DatabaseManager.getMaxAddressId() + 1);
                                userAddress.setAddressName(primaryText);
                                userAddress.setStreet(routeRoad);
                                userAddress.setBuildingName(building);
                                userAddress.setApartmentNumber(street);
                                userAddress.setCity(city);
                                userAddress.setLocationAddress(deliveryAddress);
                                userAddress.setLongitude(longg);
                                userAddress.setLatitude(latt);
                                userAddress.setDefaultAddress(true);
                                userAddress.setCovered(true);
                                userAddress.setAddressTypeId(0);
                                userAddress.setAdditionalDirection("");
                                userAddress.setFloor("");
                                userAddress.setHouseNumber("");
                                DatabaseManager.saveUserAddress(userAddress);
                                DatabaseManager.changeDefaultLocation(userAddress);
                                // From Home, the task is cleared and the home page restarts; from
                                // ChooseLocationFragment, the back stack is popped.
                                if (String.valueOf(bundle.getString("comingFrom")).matches(Home.class.getSimpleName())) {
                                    Intent intent = HomePageActivity.Companion.newInstance(getActivity());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    getActivity().getSupportFragmentManager().popBackStack();
                                }
                            }
                        } else if (String.valueOf(bundle.getString("comingFrom")).matches(EditProfileFragment.class.getSimpleName())) {
                            // From the profile screen, the point only goes to its callback, and
                            // only for a logged-in user.
                            if (AppPreferences.isLogin()) {
                                if (primaryText == null || primaryText.matches("")) {
                                    primaryText = addressFromLocation.trim();
                                }
                                if (locationCallBackProfile != null) {
                                    locationCallBackProfile.onHandleLocation(latt, longg, primaryText, deliveryAddress, routeRoad, building, street);
                                }
                            }
                        } else if (String.valueOf(bundle.getString("comingFrom")).matches(LoginActivity.class.getSimpleName())) {
                            // From login, the duplicate check runs only after the user picked a
                            // new point. Without a match, or without that pick, getRetailers
                            // checks the selected retailer.
                            if(DatabaseManager.getAllLocations()!=null && isNewLocationSelected){
                                for (UserAddress userAddress: DatabaseManager.getAllLocations()) {
                                    if(latt == userAddress.getLatitude() && longg == userAddress.getLongitude()){
                                        final CustomDialog signInDialogNew = new CustomDialog(getActivity());
                                        signInDialogNew.singleBtnWithIcon(getString(R.string.location_exists), getString(R.string.btn_ok),R.drawable.ic_cart_location);
                                        signInDialogNew.show();
                                        return;
                                    }
                                }
                            }
                            getRetailers();
                        }
                    }
                } else {
                    // Uncovered: a guest's stored email is cleared, the error appears under the
                    // row recorded in locationSet, find store is swapped for request-to-deliver,
                    // and the id for that request is kept.
                    if (!AppPreferences.isLogin()) AppPreferences.putUserEmail("");
                    if (getActivity() != null) {
                        if (locationSet.getId() == tvCurrentLocation.getId()) {
                            tvCurrentError.setVisibility(View.VISIBLE);
                            tvManualError.setVisibility(View.GONE);
                            tvCurrentError.setText(R.string.msg_try_another_location);
                        }else {
                            tvCurrentError.setVisibility(View.GONE);
                            tvManualError.setVisibility(View.VISIBLE);
                            tvManualError.setText(R.string.msg_try_another_location);
                        }

                        btnFindStore.setVisibility(View.GONE);
                        btnRequestToDeliverHere.setVisibility(View.VISIBLE);
                    }
                    locationWithoutShop = retailerCoveredResponse.getLocationWithoutShopId();
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
                AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error, R.string.error_something_went_wrong);
                serviceHelper.dismiss();
            }
        });
    }

    /**
     * Builds a default UserAddress from the shared fields and hands it to existingLocation as a
     * new address.
     */
    private void addNewLocation() {
        MyApplication.getInstance().sendTracking("add_location");
        Map<String, String> data = new HashMap<>();
        data.put("latitude", String.valueOf(latt));
        data.put("longitude", String.valueOf(longg));
        data.put("location_address", deliveryAddress);
        data.put("address_name", primaryText);
        data.put("routeRoad", routeRoad);
        data.put("floor", "");
        data.put("house_number", "");
        data.put("additional_direction", "");
        data.put("address_type_id", "0");
        data.put("area", "");
        data.put("building_name", building);
        data.put("default_address", "1");
        data.put("apartment_number", street);
        UserAddress userAddress = new UserAddress();
        userAddress.setLatitude(latt);
        userAddress.setLongitude(longg);
        userAddress.setLocationAddress(deliveryAddress);
        userAddress.setAddressName(primaryText);
        userAddress.setStreet(routeRoad);
        userAddress.setAddressTypeId(0);
        userAddress.setBuildingName(building);
        userAddress.setDefaultAddress(true);
        userAddress.setApartmentNumber(street);
        userAddress.setCity(city);
        existingLocation(userAddress, true);
    }

    /**
     * Requests retailers at latt and longg. If the selected retailer is among them, the point is
     * added as a new location; otherwise a dialog with the not-covering message appears. Its
     * negative-button listener resets the retailer id to "0" and restarts the home page in a
     * cleared task, while its other action only dismisses it.
     */
    private void getRetailers() {
        RestClientManager.Companion.getInstance(getActivity()).getRetailers(latt + "", longg + "", new MyCallback<HomeStoreBean>() {
            @Override
            public void onSuccess(HomeStoreBean model) {
                if (model.getData() != null) {
                    boolean isMatchFound = false;
                    for (Retailer re : model.getData().getRetailers()) {
                        if (DatabaseManager.getSelectedRetailer().getId().equals(re.getId())) {
                            isMatchFound = true;
                            addNewLocation();
                            break;
                        }
                    }
                    if (!isMatchFound) {
                        final CustomDialog signInDialogNew = new CustomDialog(getActivity());
                        signInDialogNew.twoBtnWithClickActionAndIcon(R.drawable.ic_cart_location, getString(R.string.msg_selected_location_not_covering), getString(R.string.btn_no),
                                getString(R.string.btn_yes), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        signInDialogNew.dismiss();
                                    }
                                });
                        signInDialogNew.setNegativeButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DatabaseManager.resetRetailerId("0");
                                Intent intent = HomePageActivity.Companion.newInstance(getActivity());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                        signInDialogNew.show();
                    }
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
                AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error, R.string.error_something_went_wrong);
            }
        });
    }

    /**
     * Saves the server's address as the default, then navigates only while the fragment is still
     * attached. From Home, the home page restarts in a cleared task and the selection is logged;
     * other callers pop the back stack.
     */
    private void responseNewAddress(UserAddress userAddress) {
        serviceHelper.dismiss();
        DatabaseManager.saveUserAddress(userAddress);
        DatabaseManager.changeDefaultLocation(userAddress);
        if(getActivity()==null){
            return;
        }
        if (String.valueOf(bundle.getString("comingFrom")).matches(Home.class.getSimpleName())) {
            Intent intent = HomePageActivity.Companion.newInstance(getActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            EventLoggerFactory.INSTANCE.selectLocation(userAddress);
        } else if (String.valueOf(bundle.getString("comingFrom")).matches(Home.class.getSimpleName())) {
            getActivity().finish();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Accepting edits the existing saved address through the setup screen; declining does nothing.
     */
    private void showDialogLocationExistWithLogin(final UserAddress userAddress) {
        WarningDialogYesNo warningDialogYesNo = new WarningDialogYesNo(getActivity(), new DialogCallYesNo() {
            @Override
            public void dialogAccept() {
                isAddressEdited = true;
                existingLocation(userAddress, false);
            }

            @Override
            public void dialogDeny() {
            }
        }, getString(R.string.title_location_exist), getString(R.string.location_exist_message), false, getString(R.string.btn_yes), getString(R.string.btn_no));
        warningDialogYesNo.show();
    }

    private void showDialogLocationExistWithoutLogin() {
        if(getActivity()!=null){
            WarningDialogYesNo warningDialogYesNo = new WarningDialogYesNo(getActivity(), new DialogCallYesNo() {
                @Override
                public void dialogAccept() {
                }
                @Override
                public void dialogDeny() {

                }
            }, getString(R.string.title_location_exist), getString(R.string.location_exist_message_not_login), true, getString(R.string.btn_ok), "");
            warningDialogYesNo.show();
        }


    }

    /**
     * Offline, only a network error is shown. Online, the address is stored as the location for
     * editing, which the next start-point search and the IP lookup both read, and the setup screen
     * opens.
     */
    private void existingLocation(UserAddress userAddress, boolean newAddress) {
        if (functionHelper.isNetworkAvailable()) {
            addressConfirmed = true;
            DatabaseManager.saveLocationForEdit(userAddress);
            replaceFragment(SetupDeliveryAddressFragmentNew.newInstance(FragmentMyLocation.class.getSimpleName(),userAddress, true));
        } else functionHelper.showNetworkError();
    }

    /**
     * These receive the chosen point and its address parts from the coverage result; each is
     * checked for null before use.
     */
    private LocationCallBack locationCallBackHome;
    private LocationCallBack locationCallBackLocation;
    private LocationCallBack locationCallBackProfile;

    /**
     * Set when existingLocation opens the setup screen.
     */
    boolean addressConfirmed = false;

    static String tempAddress = "";

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
