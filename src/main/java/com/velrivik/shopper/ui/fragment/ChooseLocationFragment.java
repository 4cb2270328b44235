/*
 * Shows the user's saved delivery addresses from the local DatabaseManager store and lets them
 * pick the default, add one through the map screen, edit one, or delete one. Each onResume posts
 * header events on the bus, reloads the list (asking the server first when a logged-in user has at
 * most one stored address) and, if the store gained an address since the list was last shown,
 * confirms it as if Done were pressed. Choosing an address makes it the default locally. For a
 * logged-in user it is then sent to the server before confirmLocation runs, and confirmLocation
 * routes by how the fragment was created. The login state decides whether adds and removals go to
 * the server or only to the local store.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.HomePageActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.LocationSelected;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.CustomDialog;
import com.velrivik.shopper.dialogs.MaterialDialogYesNo;
import com.velrivik.shopper.dialogs.WarningDialogYesNo;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.AddressButtonCallBack;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.internal.LocationService;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userInfo.UserInfo;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.velrivik.shopper.model.userLocations.EditUserAddress;
import com.velrivik.shopper.model.userLocations.SingleRetailerResponse;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.model.userLocations.UserAddressResponse;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.ui.activity.ChooseRetailerActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.activity.LoginActivity;
import com.velrivik.shopper.ui.adapter.ChooseLocationAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.comparator.LocationComparator;
import com.velrivik.shopper.webcalls.BaseResponse;
import com.velrivik.shopper.webcalls.GeneralResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.shopper.webcalls.RetailerCoveredResponse;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click listener, as the adapter's address-button callback (openMap,
 * removePosition, editPosition) and as its item-click listener.
 */
public class ChooseLocationFragment extends BaseFragment implements View.OnClickListener,
        AddressButtonCallBack, OnItemClickListener {

    public static final int AUTOCOMPLETE_REQUEST_CODE = 300;
    private RelativeLayout rlAddresses, rl_root_view;
    private Button btnDone;
    private EditText edEmailAddress;
    private LinearLayout llDone, llAddAddress;
    private ChooseLocationAdapter adapter;
    /**
     * The adapter is built with this list object and later refreshed only through
     * notifyDataSetChanged, so the list is cleared and refilled in place rather than replaced.
     */
    private List<UserAddress> userAddressList = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView txtMsg01, txtTitle02;
    private ImageView imgLocation;
    /**
     * Set from the arguments in onViewCreated. When true, confirmLocation only posts
     * LocationSelected.
     */
    private boolean isFromHomePage;
    /**
     * A non-empty value makes confirmLocation check the retailer. It is also passed to the map
     * screen as the origin.
     */
    private String comingFrom;
    /**
     * Static, so the value kept from the last uncovered coverage check is shared by every instance
     * and later sent with the service-area request.
     */
    private static String shopID = "";

    /**
     * Only the home-page flag is stored, so comingFrom stays null for this path.
     */
    public static Fragment getInstance(boolean isHomePage) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomePage", isHomePage);
        Fragment fragment = new ChooseLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks the origin as the login screen by its simple class name, which makes comingFrom
     * non-empty.
     */
    public static Fragment getInstanceFromLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", LoginActivity.class.getSimpleName());
        Fragment fragment = new ChooseLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_choose_location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A key missing from the arguments leaves the default false or null.
        if (getArguments() != null && getArguments().containsKey("isFromHomePage")) {
            isFromHomePage = getArguments().getBoolean("isFromHomePage");
        }

        if (getArguments() != null && getArguments().containsKey("comingFrom")) {
            comingFrom = getArguments().getString("comingFrom");
        }

        initializationViews(view);
    }

    private void initializationViews(View view) {
        if (view != null) {
            rl_root_view = view.findViewById(R.id.rl_root_view);
            llAddAddress = view.findViewById(R.id.llAddAddress);
            recyclerView = view.findViewById(R.id.listViewAddress);
            txtMsg01 = view.findViewById(R.id.txtMsg01);
            txtTitle02 = view.findViewById(R.id.txtTitle02);
            txtTitle02 = view.findViewById(R.id.txtTitle02);
            llDone = view.findViewById(R.id.llDone);
            btnDone = view.findViewById(R.id.btnDone);
            rlAddresses = view.findViewById(R.id.rlAddresses);
            imgLocation = view.findViewById(R.id.imgLocation);
            edEmailAddress = view.findViewById(R.id.edEmailAddress);
            btnDone.setOnClickListener(this);
            llAddAddress.setOnClickListener(this);
            // No adapter is attached here. setupUserLocations creates it once data is loaded.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must be computed before adapter is reset below. A non-null adapter means the list was
        // already shown, for example before the map screen opened. If the list held 2 addresses
        // and the store now holds 3, the result is true.
        boolean isNewLocation = adapter != null && DatabaseManager.getAllLocations().size() > userAddressList.size();
        // Drops any address saved for editing by existingLocation once the user is back on this
        // screen.
        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            DatabaseManager.clearLocationForEdit();
        }
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.act_title_location), false));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.GONE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new Header.Builder().visibility(true)
                .back(true).search(false).chat(false).title(true,getString(R.string.title_my_addresses)).location(false).build());
        // Forces setupUserLocations to build and attach a fresh adapter instead of only notifying
        // the old one.
        adapter = null;
        updateRecyclerView();
        if (isNewLocation) {
            // Goes through onClick to getRetailerFromLocation(null), so the newly added address is
            // confirmed. The root view stays hidden in this case.
            btnDone.performClick();
        } else {
            rl_root_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts LocationService on every refresh; onDestroyView stops it. A logged-in user with 0 or
     * 1 stored addresses gets the list from the server first, and the callback then calls
     * setupUserLocations.
     */
    private void updateRecyclerView() {
        getActivity().startService(new Intent(getActivity(), LocationService.class));
        List<UserAddress> locations = DatabaseManager.getAllLocations();
        userAddressList.clear();
        userAddressList.addAll(locations);
        if ((userAddressList.isEmpty() || userAddressList.size() == 1) && AppPreferences.isLogin()) {
            getDefaultAddressFromServer();
        } else {
            setupUserLocations();
        }
    }

    /**
     * Reads the store again because the server path may have just replaced the stored addresses.
     */
    private void setupUserLocations() {
        List<UserAddress> locations = DatabaseManager.getAllLocations();
        userAddressList.clear();
        userAddressList.addAll(locations);
        recyclerView.setVisibility(View.VISIBLE);
        rlAddresses.setVisibility(View.VISIBLE);
        // Done stays hidden in both branches. Only a non-empty list gets sorted with
        // LocationComparator.
        if (userAddressList.isEmpty()) {
            llDone.setVisibility(View.GONE);
        } else {
            rlAddresses.setVisibility(View.VISIBLE);
            llDone.setVisibility(View.GONE);
            Collections.sort(userAddressList, new LocationComparator());

        }

        if (getActivity() != null) {
            // Only the first call after onResume creates the adapter. Later calls reuse it.
            if (adapter == null) {
                adapter = new ChooseLocationAdapter(getActivity(), userAddressList, this);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sending the service request marks the user as not live, while Done marks them live.
            case R.id.btnSend:
                sendRequestToProvideServiceInArea();
                AppUtils.setUserLive(false);
                break;
            case R.id.btnDone:
                // No address is passed, so the default already held in the store is the one
                // confirmed.
                getRetailerFromLocation(null);
                AppUtils.setUserLive(true);
                break;
            case R.id.llAddAddress:
                // Zero coordinates are passed because there is no chosen point yet.
                openMapScreen(0, 0);
                break;
            case R.id.rlLocationView:
                showDialogLocationServices();
                break;
        }
    }

    private void sendRequestToProvideServiceInArea() {
        // Nothing is sent unless the field holds a name that is also a valid email. The request
        // carries the shopID kept from the last uncovered coverage check.
        if (validation.hasName(edEmailAddress) && validation.isValidEmail(edEmailAddress)) {
            RestClientManager.getInstance(getContext()).locationWithoutShop(edEmailAddress.getText().toString(), shopID, new MyCallback<GeneralResponse>() {
                @Override
                public void onSuccess(GeneralResponse gsonResponse) {
                    Toast.makeText(getActivity(), getString(R.string.btn_request_send), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(ElErrorModel error) {
                    Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The origin passed on is comingFrom when set, otherwise this class's simple name. The root
     * view is hidden, and onResume shows it again unless a new address triggers Done.
     */
    private void openMapScreen(double latitude, double longitude) {
        replaceFragment(FragmentMyLocation.getInstance(TextUtils.isEmpty(comingFrom)
                ? ChooseLocationFragment.class.getSimpleName() : comingFrom, latitude, longitude));
        rl_root_view.setVisibility(View.GONE);
    }

    /**
     * Returns true only when a matching address already exists. It returns false once the address
     * is saved locally, or once the create request is merely sent for a logged-in user, before the
     * server has answered.
     */
    private boolean addLocation(String mLocationName, String mAddress, double lat, double lon, String placeID) {

        List<UserAddress> locations = DatabaseManager.getAllLocations();
        for (UserAddress userAddress : locations) {
            // The same place ID, or the same latitude and longitude, counts as an existing address.
            // On a match the dialog is shown and nothing is saved.
            if ((userAddress.getPlaceID() != null && placeID.matches(userAddress.getPlaceID())) || (lat == userAddress.getLatitude() && lon == userAddress.getLongitude())) {
                // A logged-in user is offered the edit screen for the matching address. A guest
                // only gets a notice.
                if (AppPreferences.isLogin())
                    showDialogLocationExistWithLogin(-1, userAddress);
                else
                    showDialogLocationExistWithoutLogin();
                return true;
            }
        }

        // A new address is always created as the default, with type id 0 and the location name
        // used as the building name too.
        UserAddress userAddress = new UserAddress();
        userAddress.setLatitude(lat);
        userAddress.setLongitude(lon);
        userAddress.setLocationAddress(mAddress);
        userAddress.setAddressName(mLocationName);
        userAddress.setBuildingName(mLocationName);
        userAddress.setAddressTypeId(0);
        userAddress.setDefaultAddress(true);

        // Logged-in users save through the server, and responseNewAddress stores whatever record
        // the server returns.
        if (AppPreferences.isLogin()) {
            MyApplication.getInstance().sendTracking("add_location");
            serviceHelper.showDialog(getContext());
            RestClientManager.getInstance(getContext()).createNewAddress(userAddress, new MyCallback<UserAddressResponse>() {
                @Override
                public void onSuccess(UserAddressResponse userAddressResponse) {
                    responseNewAddress(userAddressResponse.getData());
                }

                @Override
                public void onFail(ElErrorModel error) {
                    serviceHelper.dismiss();
                    functionHelper.showShortToast(error.getFormattedErrorMsg());
                }
            });
        } else {
            // The default flag is cleared on every stored address before the new one is saved, so
            // the new one ends up as the only default. Its id is one above the largest stored id:
            // with a maximum of 4 it gets 5. It is marked covered and not yet synced.
            updateOtherLocationFromDefault();
            userAddress.setId(DatabaseManager.getMaxAddressId() + 1);
            userAddress.setPlaceID(placeID);
            userAddress.setCovered(true);
            userAddress.setSyncWithServer(false);
            DatabaseManager.saveUserAddress(userAddress);
            DatabaseManager.changeDefaultLocation(userAddress);
            setupUserLocations();
        }
        return false;
    }

    /**
     * Writes each stored address back with its default flag cleared. An empty store means nothing
     * is written.
     */
    private void updateOtherLocationFromDefault() {
        List<UserAddress> userAddresses = DatabaseManager.getAllLocations();
        if(userAddresses.size() > 0) {
            for(UserAddress userAddress : userAddresses){
                userAddress.setDefaultAddress(false);
                DatabaseManager.updateUserAddress(userAddress);
            }
        }
    }

    /**
     * Stores the address returned by the server, with its server-side id, makes it the default and
     * redraws the list.
     */
    private void responseNewAddress(UserAddress userAddress) {
        serviceHelper.dismiss();
        DatabaseManager.saveUserAddress(userAddress);
        DatabaseManager.changeDefaultLocation(userAddress);
        setupUserLocations();
    }

    /**
     * Called from the adapter and opens the map with no preset point.
     */
    @Override
    public void openMap() {
        openMapScreen(0, 0);
    }

    @Override
    public void removePosition(final UserAddress userAddress) {
        // The default address cannot be deleted, so the user only gets an OK dialog.
        if (userAddress != null && userAddress.isDefaultAddress()) {
            AppUtils.showOkDialog(getActivity(), R.string.location_delete,
                    R.string.error_msg_cannot_delete_location);
        } else {
            final CustomDialog dialog = new CustomDialog(getActivity());
            dialog.twoBtnWithClickActionAndIcon(R.drawable.ic_delete_address_dialog, getString(R.string.location_delete_message), getString(R.string.btn_no), getString(R.string.btn_yes), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The removal is tied to the listener set through setNegativeButtonClickListener. The
            // listener passed with the icon only dismisses the dialog.
            dialog.setNegativeButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeAddress(userAddress);
                }
            });

            dialog.show();
        }
    }

    /**
     * For a logged-in user the local copy is removed only after the server confirms, so a failure
     * leaves the list unchanged. A guest's address is removed only from the store.
     */
    private void removeAddress(final UserAddress userAddress) {
        MyApplication.getInstance().sendTracking("removed_location");
        if (AppPreferences.isLogin()) {
            int locationId = userAddress.getId();

            RestClientManager.getInstance(getContext()).removeAddress(locationId, new MyCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    DatabaseManager.removeUserAddress(userAddress);
                    setupUserLocations();
                    populateViewAfterRemove();
                    Toast.makeText(getActivity(), getString(R.string.msg_location_deleted), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(ElErrorModel error) {
                    functionHelper.showShortToast(error.getDescription());
                }
            });
        } else {
            DatabaseManager.removeUserAddress(userAddress);
            setupUserLocations();
        }
    }

    /**
     * Only records a tracking action. It is called only after a successful server removal.
     */
    public void populateViewAfterRemove() {
        MyApplication.getInstance().trackDeliveryLocationAction("Remove");
    }

    @Override
    public void editPosition(UserAddress userAddress) {
        existingLocation(userAddress);
    }

    /**
     * A null address or no network leads to the same network error. The address is stored for
     * editing, which onResume clears later, and the edit screen is told whether it matches the
     * current default by id.
     */
    private void existingLocation(UserAddress userAddress) {
        if (userAddress != null && functionHelper.isNetworkAvailable()) {
            DatabaseManager.saveLocationForEdit(userAddress);
            SessionManager.getInstance().setSignUp(false);
            replaceFragment(SetupDeliveryAddressFragmentNew.newInstance(ChooseLocationFragment.class.getSimpleName(),
                    userAddress, DatabaseManager.getUserDefaultLocation().getId() == userAddress.getId()));
        } else {
            functionHelper.showNetworkError();
        }
    }

    /**
     * Notice for guests, showing only an OK label, so neither callback does anything.
     */
    private void showDialogLocationExistWithoutLogin() {
        new WarningDialogYesNo(getActivity(), new DialogCallYesNo() {
            @Override
            public void dialogAccept() {
                // not in use
            }

            @Override
            public void dialogDeny() {
                // not in use
            }
        }, getString(R.string.title_location_exist), getString(R.string.location_exist_message_not_login), true, getString(R.string.btn_ok), "").show();
    }

    /**
     * For logged-in users, accepting opens the edit screen for the address that already exists.
     */
    private void showDialogLocationExistWithLogin(final int indexPosition, final UserAddress userAddress) {
        new WarningDialogYesNo(getActivity(), new DialogCallYesNo() {


            @Override
            public void dialogAccept() {
                existingLocation(userAddress);
            }

            @Override
            public void dialogDeny() {
                // not in use
            }
        }, getString(R.string.title_location_exist), getString(R.string.location_exist_message), false, getString(R.string.btn_yes), getString(R.string.btn_no)).show();
    }

    /**
     * Accepting opens the settings. Denying changes the message, its color and the icon instead.
     */
    private void showDialogLocationServices() {
        new MaterialDialogYesNo(getActivity(), new DialogCallYesNo() {


            @Override
            public void dialogAccept() {
                openSettings();
            }

            @Override
            public void dialogDeny() {
                txtMsg01.setText(getString(R.string.enable_location_services_2));
                txtMsg01.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                imgLocation.setImageResource(R.drawable.choose_location_gps_no);
            }
        }, getString(R.string.dialog_title_alert), getString(R.string.enable_location_services_3), false).show();
    }

    /**
     * Converts the address to an EditUserAddress by writing it to JSON with Gson and reading it
     * back, which copies the fields whose JSON names match. The default has already been changed
     * locally, so a failure only shows an error dialog and no navigation happens.
     */
    private void setDefaultLocationAPI(final UserAddress userAddress) {
        serviceHelper.showDialog(getContext());

        Gson gson = new Gson();
        String strJsonBody = gson.toJson(userAddress);
        EditUserAddress request = gson.fromJson(strJsonBody, EditUserAddress.class);
        RestClientManager.getInstance(getContext()).updateLocationInfo(request, new MyCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo gsonResponse) {
                serviceHelper.dismiss();
                confirmLocation();
            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();
                AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error,
                        R.string.unable_to_set_def_location);
            }
        });
    }

    /**
     * Routes in order: a home-page instance posts LocationSelected. Otherwise a set comingFrom
     * with a stored default checks the retailer. Anything else starts the home activity.
     */
    private void confirmLocation() {
        if (isFromHomePage) {
            BusProvider.getInstance().getEventBus().post(new LocationSelected());
        } else if (!TextUtils.isEmpty(comingFrom) && DatabaseManager.getUserDefaultLocation() != null) {
            getRetailers();
        } else {
            Intent intent = HomePageActivity.Companion.newInstanceForLocation(getActivity());
            // The new-task and clear-task flags start the home activity on a fresh task, so the
            // existing back stack is dropped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Returns early when no default location is stored.
     */
    private void getRetailers() {
        UserAddress selectedLocation = DatabaseManager.getUserDefaultLocation();
        if (selectedLocation == null)
            return;

        double lat = selectedLocation.getLatitude();
        double lon = selectedLocation.getLongitude();

        final RestClientManager client = RestClientManager.getInstance(getActivity());
        // Compares the server's retailer for the selected retailer id with the one stored locally.
        // A null retailer or a failed call does nothing.
        client.getSingleRetailerInfo(DatabaseManager.getSelectedRetailerId(), 0, true, new MyCallback<SingleRetailerResponse>() {
            @Override
            public void onSuccess(SingleRetailerResponse retailerGsonResponse) {
                if (retailerGsonResponse.getRetailer() != null) {
                    // The same retailer means the location still works, so the hosting activity is
                    // closed. A different one asks the user whether to switch.
                    if (DatabaseManager.getSelectedRetailer().getId().equals(retailerGsonResponse.getRetailer().getId())) {
                        if (getActivity() != null)
                            getActivity().finish();
                        return;
                    } else {
                        showRetailerNotMatchDialog();
                        return;
                    }
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
            }
        });
    }

    /**
     * Reached when the server's retailer differs from the stored one.
     */
    private void showRetailerNotMatchDialog() {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.twoBtnWithClickActionAndIcon(R.drawable.ic_cart_location, getString(R.string.msg_selected_location_not_covering), getString(R.string.btn_no), getString(R.string.btn_yes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setNegativeButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before restarting home on a cleared task, this resets the stored retailer id to
                // "0".
                DatabaseManager.resetRetailerId("0");
                Intent intent = HomePageActivity.Companion.newInstance(getActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        dialog.show();

    }

    /**
     * The tapped address becomes the default through the same path as Done, then the selection is
     * logged.
     */
    @Override
    public void onItemClick(UserAddress userAddress) {
        getRetailerFromLocation(userAddress);
        EventLoggerFactory.INSTANCE.selectLocation(userAddress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the service started by updateRecyclerView and sets the window's soft input mode
        // back.
        getActivity().stopService(new Intent(getActivity(), LocationService.class));
        getActivity().getWindow().setSoftInputMode(55);
        // If HomeStoreFragment is visible, the cart is shown through the host activity cast to
        // Home.
        Fragment fragment = BaseActivity.instance.findFragment("HomeStoreFragment");
        if (fragment != null && fragment.isVisible()) {
            ((Home) getActivity()).showCart();
        }
    }

    /**
     * Runs for both Done (null) and item taps. It marks categories for a fresh first load, clears
     * the static instances of two fragments and changes the stored default before branching.
     * Logged-in users need the network for setDefaultLocationAPI, while guests confirm straight
     * away.
     */
    private void getRetailerFromLocation(UserAddress userAddress) {
        AppPreferences.setIsFirstCallCategories(true);
        SubCategoryBrandFragment.instance = null;
        AllProductsFragment.instance = null;
        MyApplication.getInstance().sendTracking("change_location");
        DatabaseManager.changeDefaultLocation(userAddress);

        if (AppPreferences.isLogin()) {
            if (functionHelper.isNetworkAvailable())
                setDefaultLocationAPI(DatabaseManager.getUserDefaultLocation());
            else
                functionHelper.showNetworkError();
        } else {
            // Sets the flag on the tapped object itself.
            if(userAddress != null)
                userAddress.setDefaultAddress(true);

            confirmLocation();
        }
    }

    /**
     * Product clicks are not handled here.
     */
    @Override
    public void onItemClick(ProductModel productModel, View itemView) {

    }

    /**
     * Search-result clicks are not handled here.
     */
    @Override
    public void onItemClick(SearchProductModel searchProductModel, View itemView) {

    }


    /**
     * The progress dialog opened here is dismissed in both outcomes of callbackAddress.
     */
    private void getDefaultAddressFromServer() {
        serviceHelper.showDialog(getActivity());

        RestClientManager.getInstance(getContext()).getUserAddress(this.callbackAddress);
    }

    /**
     * The stored addresses are replaced only when the response carries a list. Otherwise the
     * screen is not redrawn.
     */
    public void populateAddress(AddressResponse gsonResponse) {
        if (gsonResponse.getData().getUserAddresses() != null) {
            DatabaseManager.saveAndClearUserAddress(gsonResponse);
            setupUserLocations();
        }
    }

    /**
     * One callback object is reused for every address fetch. Its failure path checks the context
     * first because the fragment may already be detached.
     */
    private MyCallback<AddressResponse> callbackAddress = new MyCallback<AddressResponse>() {
        @Override
        public void onSuccess(AddressResponse gsonResponse) {
            serviceHelper.dismiss();
            populateAddress(gsonResponse);
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            if (getContext() != null)
                functionHelper.showShortToast(error.getFormattedErrorMsg());
        }
    };

    /**
     * Checks coverage at the place's coordinates. When covered, a place with more than one type
     * opens the map screen at that point so it can be pinned. Otherwise it is added directly, and
     * addLocation returning true, meaning a duplicate, opens ChooseRetailerActivity.
     */
    private void getRetailerCoverage(final Place place) {
        RestClientManager.getInstance(getContext()).getRetailerCoverage(place.getLatLng().latitude, place.getLatLng().longitude, new MyCallback<RetailerCoveredResponse>() {
            @Override
            public void onSuccess(RetailerCoveredResponse retailerCoveredResponse) {
                serviceHelper.dismiss();
                String mLocationName = place.getName();
                String mAddress = place.getAddress();
                double lat = place.getLatLng().latitude;
                double lon = place.getLatLng().longitude;

                if (retailerCoveredResponse.isCovered()) {
                    if (place.getTypes() != null && place.getTypes().size() > 1) {
                        openMapScreen(lat, lon);
                    } else {
                        if (addLocation(mLocationName, mAddress, lat, lon, place.getId())) {
                            Intent intent = new Intent(getActivity(), ChooseRetailerActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    }
                } else {
                        // When the place is not covered, a logged-in user's email is prefilled,
                        // while for a guest the stored email is set to an empty string.
                        if(AppPreferences.isLogin())
                            edEmailAddress.setText(AppPreferences.getUserEmail());
                        else
                            AppPreferences.putUserEmail("");

                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        // The id returned for the uncovered location is kept as a string for the
                        // later service-area request.
                        shopID = String.valueOf(retailerCoveredResponse.getLocationWithoutShopId());
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
                AppUtils.showOkDialog(getActivity(), R.string.dialog_title_error,
                        R.string.error_something_went_wrong);
                serviceHelper.dismiss();
            }
        });
    }
}
