/*
 * Shows the user's saved delivery addresses and lets them pick a new default, edit, delete or add
 * one, then routes onward depending on how the screen was opened. The factory methods store either
 * an isFromHomePage flag or a comingFrom marker in the arguments; onViewCreated reads them, and
 * the confirm methods branch on them later. Tapping a row goes through proceedToAddress to
 * getRetailerFromLocation, which sets the default on the server for logged-in users or marks it
 * locally for guests. Both paths end in confirmLocation or confirmLocationSmiles, depending on the
 * Smiles flag. onResume rebuilds the adapter and reloads the list through updateRecyclerView into
 * the shared userAddressList.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.ExtensionsKt;
import com.ixtatro.shoppercore.HomePageActivity;
import com.ixtatro.shoppercore.PreFetchCallback;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.Header;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.bus.event.LocationSelected;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.dialogs.FarLocationDialog;
import com.ixtatro.shoppercore.dialogs.WarningDialogYesNo;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.AddressButtonCallBack;
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo;
import com.ixtatro.shoppercore.interfaces.FarLocationDialogListener;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.model.HomeStoreBean;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.search.SearchProductModel;
import com.ixtatro.shoppercore.model.userInfo.UserInfo;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress;
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.adapter.ChooseLocationAdapter;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.comparator.LocationComparator;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.ixtatro.shoppercore.webcalls.GeneralResponse;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The fragment is its own click listener for the Done and add-address views. It is also handed to
 * ChooseLocationAdapter in setupUserLocations, which is how the address callbacks editPosition,
 * removePosition, openMap and onItemClick reach it.
 */
public class ChooseLocationFragment extends BaseFragment implements View.OnClickListener, AddressButtonCallBack,
        OnItemClickListener {

    OrderResponse orderResponse = new OrderResponse();
    public static final int AUTOCOMPLETE_REQUEST_CODE = 300;
    private TextView tvAddNewAddress;
    private EditText edEmailAddress;
    private LinearLayout llDone;
    private RelativeLayout rlAddresses,rl_root_view;
    /**
     * Stays false unless the arguments carry the key. When true, confirming a location only posts
     * LocationSelected on the event bus, and that branch is checked before any other.
     */
    private boolean isFromHomePage;
    private Button btnDone;
    private RecyclerView recyclerView;
    private ChooseLocationAdapter adapter;
    /**
     * The same final instance is passed to the adapter, so setupUserLocations clears and refills
     * it in place rather than replacing it. notifyDataSetChanged then shows the new contents.
     */
    private final List<UserAddress> userAddressList = new ArrayList<>();
    /**
     * Of the factories here, getInstanceFromLogin is the one that sets this, to "LoginActivity".
     * When it is non-empty and a default location exists, confirming checks the selected retailer
     * through getRetailers() instead of opening the home page. It is also forwarded to the
     * detect-location screen.
     */
    private String comingFrom;
    private static final String shopID = "";



    /**
     * Puts only the isFromHomePage key in the bundle, so comingFrom stays null for fragments built
     * here.
     */
    public static Fragment getInstance(boolean isForHomePageToGo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHomePage", isForHomePageToGo);
        Fragment chooseLocationFragment = new ChooseLocationFragment();
        chooseLocationFragment.setArguments(bundle);
        return chooseLocationFragment;
    }

    /**
     * Leaves isFromHomePage out, so it stays false. The confirm methods test isFromHomePage first,
     * so without this the comingFrom branch could never be reached.
     */
    public static Fragment getInstanceFromLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", "LoginActivity");
        Fragment chooseLocationFragment = new ChooseLocationFragment();
        chooseLocationFragment.setArguments(bundle);
        return chooseLocationFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_frag_choose_location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each factory sets just one of the two keys, so the containsKey checks keep the other
        // field at its default: false for the flag, null for the marker.
        if (getArguments() != null && getArguments().containsKey("isFromHomePage")) {
            isFromHomePage = getArguments().getBoolean("isFromHomePage");
        }
        if (getArguments() != null && getArguments().containsKey("comingFrom")) {
            comingFrom = getArguments().getString("comingFrom");
        }

        // Binds the views that onResume and setupUserLocations use later. onViewCreated runs
        // before onResume, so rl_root_view, btnDone and recyclerView are set by the time those
        // methods run.
        initializationViews(view);
        // While this screen is showing inside Home, the header's Smiles address-change pop-up is
        // turned off.
        if (requireActivity() instanceof Home) {
            ((Home) requireActivity()).headerView.showSmilesAddressChangePopUp(false);
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    private void initializationViews(View view) {
        if (view != null) {
            rl_root_view = view.findViewById(R.id.rl_root_view);
            View llAddAddress = view.findViewById(R.id.llAddAddress);
            recyclerView = view.findViewById(R.id.listViewAddress);
            llDone = view.findViewById(R.id.llDone);
            btnDone = view.findViewById(R.id.btnDone);
            rlAddresses = view.findViewById(R.id.rlAddresses);
            tvAddNewAddress = view.findViewById(R.id.tvAddNewAddress);
            edEmailAddress = view.findViewById(R.id.etEmailAddress);
            // The Smiles flavour uses a different label for the add-address row.
            if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                tvAddNewAddress.setText(getString(R.string.eg_add_new_address_smiles));
            }
            btnDone.setOnClickListener(this);
            llAddAddress.setOnClickListener(this);

            // The layout manager is set once here; the adapter is attached later, in
            // setupUserLocations.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        }
    }

    @Override
    public void onClick(View view) {

        // setUserLive(false) runs after the request attempt whether or not the email passed
        // validation inside sendRequestToProvideServiceInArea.
        if (view.getId() == R.id.btnSend) {
            sendRequestToProvideServiceInArea();
            AppUtils.setUserLive(false);
        } else if (view.getId() == R.id.btnDone) {
            // Done confirms only outside Smiles and only when a default location is stored;
            // otherwise the click does nothing. onResume also fires this branch through
            // performClick, so that programmatic click has no effect in Smiles mode.
            if (!ShopperInitializer.Companion.initializeShopper().isSmiles() && DatabaseManager.getUserDefaultLocation() != null) {
                confirmLocation();
            }
        } else if (view.getId() == R.id.llAddAddress) {
            // Smiles caps saved addresses at the configured SDK limit. With a limit of 5 and 5
            // stored, the error dialog shows; with 4 stored, the map opens. The count comes
            // straight from DatabaseManager.getAllLocations(), so it includes entries without an
            // id, which the list itself hides.
            if (ShopperInitializer.Companion.initializeShopper().isSmiles()){
                int maxAddress = SessionManager.getInstance().getConfigurations().getSdkMaxAddressLimit();
                if (DatabaseManager.getAllLocations().size() < maxAddress) {
                    openMapScreen();
                    RevampEventFactory.Companion.getInstance().addAddressClick();
                } else {
                    CustomDialog customDialog = new CustomDialog(requireActivity());
                    customDialog.singleBtn(getString(R.string.eg_dialog_title_error), getString(R.string.eg_message_max_address_limit), getString(R.string.eg_btn_ok), 0);
                    customDialog.show();
                }
            }else {
                openMapScreen();
                RevampEventFactory.Companion.getInstance().addAddressClick();
            }
        }
    }

    /**
     * Opens the map screen with zero coordinates and hides this fragment's root so the list does
     * not show beneath it. onResume makes the root visible again when no refresh is triggered.
     */
    private void openMapScreen() {
        replaceFragment(FragmentMyLocation.getInstance("ChooseLocationFragment", 0.0, 0.0));
        rl_root_view.setVisibility(View.GONE);
    }

    /**
     * Passes comingFrom on so the detect screen knows the origin. It falls back to this fragment's
     * name when the marker is null or empty.
     */
    private void openDetectLocationScreen() {
        replaceFragment(FragmentDetectLocation.Companion.getInstance(TextUtils.isEmpty(comingFrom) ? "ChooseLocationFragment" : comingFrom, 0.0, 0.0));
        rl_root_view.setVisibility(View.GONE);
    }

    /**
     * Routes in priority order. The home-page flag posts LocationSelected. A comingFrom origin
     * with a stored default verifies the retailer. Anything else finishes the activity and starts
     * the home page for result with request code 100. Outside Smiles the intent clears the task so
     * home becomes the root; in Smiles it resets shouldHideNoStoreUi after starting.
     */
    private void confirmLocation() {

        TextUtils.isEmpty(SessionManager.getInstance().getOrderId());

        if (isFromHomePage) {
            BusProvider.getInstance().getEventBus().post(new LocationSelected());
        } else if (!TextUtils.isEmpty(comingFrom) && DatabaseManager.getUserDefaultLocation() != null) {
            getRetailers();
        } else {
            if (getActivity() != null) {
                // getActivity() was checked just above. requireActivity() on the following lines
                // still returns the same activity, because finish() only schedules it to close.
                getActivity().finish();
                boolean isSmiles = ShopperInitializer.Companion.initializeShopper().isSmiles();
                Intent intent = HomePageActivity.Companion.newInstanceForLocation(requireActivity());
                if (!isSmiles) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivityForResult(intent, 100);
                if (isSmiles && getActivity() != null) {
                    SessionManager.getInstance().setShouldHideNoStoreUi(false);
                }
            }
        }
    }

    /**
     * Same routing as confirmLocation with one extra branch. In Smiles with an attached order
     * (non-empty order id per SharedHelpers), it calls getRetailers(userAddress) to check that the
     * store still serves the new address instead of leaving the screen. Its only callers are the
     * Smiles paths of setDefaultLocationAPI and setDefaultLocally.
     */
    private void confirmLocationSmiles(UserAddress userAddress) {
        boolean isAttached = !SharedHelpers.isOrderIdEmpty();

        if (isFromHomePage) {
            BusProvider.getInstance().getEventBus().post(new LocationSelected());
        } else if (!TextUtils.isEmpty(comingFrom) && DatabaseManager.getUserDefaultLocation() != null) {
            getRetailers();
        } else {
            if (ShopperInitializer.Companion.initializeShopper().isSmiles() && isAttached) {
                getRetailers(userAddress);
            } else if (getActivity() != null) {
                getActivity().finish();
                boolean isSmiles = ShopperInitializer.Companion.initializeShopper().isSmiles();
                Intent intent = HomePageActivity.Companion.newInstanceForLocation(requireActivity());
                if (!isSmiles) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivityForResult(intent, 100);
                if (isSmiles && getActivity() != null) {
                    SessionManager.getInstance().setShouldHideNoStoreUi(false);
                }
            }
        }
    }//end confirmLocationSmiles

    /**
     * Loads the retailers for the address coordinates, which are turned into strings by
     * concatenating with "". If the currently selected retailer is among them, it saves the list,
     * makes the address the default, copies its details onto the session order and opens the cart
     * on Home. Otherwise it shows an alert and leaves the default unchanged. The cast assumes the
     * fragment's context is a Home activity.
     */
    private void getRetailers(UserAddress userAddress) {
        this.serviceHelper.showDialog(requireContext());

        ((RestClientManager) RestClientManager.Companion.getInstance(requireContext())).getRetailers("" + userAddress.getLatitude(), "" + userAddress.getLongitude(),
                new MyCallback<HomeStoreBean>() {
                    public void onSuccess(HomeStoreBean homeStoreBean) {
                        boolean isSame = false;
                        if (homeStoreBean.getData() != null) {
                            Iterator<Retailer> it = homeStoreBean.getData().getRetailers().iterator();
                            // The loop ends through explicit breaks, either on the first matching
                            // retailer or when the iterator runs out. With retailers A, B, C and B
                            // selected, it handles B and stops, so C is never checked.
                            while (true) {
                                if (it.hasNext()) {
                                    Retailer retailer = it.next();
                                    // If no retailer is selected, nothing can match, so isSame
                                    // stays false and the alert shows.
                                    if (DatabaseManager.getSelectedRetailer() != null && DatabaseManager.getSelectedRetailer().getId().equals(retailer.getId())) {
                                        isSame = true;

                                        ArrayList<Retailer> retailers = homeStoreBean.getData().getRetailers();
                                        DatabaseManager.saveRetailers(retailers, true, new GeneralCallback() {
                                            @Override
                                            public void actionCompleted() {
                                                serviceHelper.dismiss();
                                            }
                                        });

                                        DatabaseManager.changeDefaultLocation(userAddress);

                                        // The order's address fields are updated only when the
                                        // session holds an order. The Smiles address id is copied
                                        // only in the Smiles flavour.
                                        if (SessionManager.getInstance().getOrder() != null) {
                                            SessionManager.getInstance().getOrder().setUserAddressId(userAddress.getId());
                                            boolean isSmiles = ShopperInitializer.Companion.initializeShopper().isSmiles();
                                            if (isSmiles) {
                                                SessionManager.getInstance().getOrder().setUserSmilesAddressId(userAddress.getSmilesAddressId());
                                            }
                                            SessionManager.getInstance().getOrder().setAddressName(userAddress.getFormattedAddress());
                                            SessionManager.getInstance().getOrder().setShopperAddressNickName(userAddress.getNickName());
                                            SessionManager.getInstance().getOrder().setAddressLatitude(userAddress.getLatitude());
                                            SessionManager.getInstance().getOrder().setAddressLongitude(userAddress.getLongitude());
                                        }
                                        ((Home) ChooseLocationFragment.this.requireContext()).goToCart(true);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // Reached on every path where data is present, so in the match case
                            // the progress dialog is also dismissed here, besides the
                            // saveRetailers callback.
                            serviceHelper.dismiss();

                            if (!isSame) {
                                AppUtils.showOkDialog(ChooseLocationFragment.this.requireActivity(), R.string.eg_dialog_title_alert, R.string.eg_reorder_change_location_message);
                            }
                        } else {
                            // A response without data, like a failed call, just closes the
                            // progress dialog and shows no message.
                            serviceHelper.dismiss();
                        }

                    }//end onSuccess

                    public void onFail(ElErrorModel elErrorModel) {
                        serviceHelper.dismiss();
                    }
                }
        );//end getRetailers
    }

    /**
     * Needs a stored default location. It fetches the selected retailer by id. If the server
     * returns the same retailer id as the local selection, the activity finishes; if it differs,
     * the far-location dialog appears. A null retailer in the response or a failed call does
     * nothing, leaving the user on this screen.
     */
    private void getRetailers() {
        if (DatabaseManager.getUserDefaultLocation() == null) {
            return;
        }

        ((RestClientManager) RestClientManager.Companion.getInstance(getActivity())).
                getSingleRetailerInfo(DatabaseManager.getSelectedRetailerId(), 0, true,
                        new MyCallback<SingleRetailerResponse>() {
                            @Override
                            public void onSuccess(SingleRetailerResponse singleRetailerResponse) {

                                boolean isRetailerExist = false;
                                if (singleRetailerResponse.getRetailer() != null) {

                                    isRetailerExist = DatabaseManager.getSelectedRetailer().getId().equals(singleRetailerResponse.getRetailer().getId());
                                    if (isRetailerExist) {
                                        if (ChooseLocationFragment.this.getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    } else {
                                        showRetailerNotMatchDialog();
                                    }
                                }
                            }//end onSuccess

                            @Override
                            public void onFail(ElErrorModel elErrorModel) {
                            }
                        });


    }//end getRetailers

    /**
     * Sends the typed email only when the field has text and is a valid email. The second argument
     * is an empty string, and either outcome is reported with a short toast.
     */
    private void sendRequestToProvideServiceInArea() {
        if (validation.hasName(edEmailAddress) &&
                validation.isValidEmail(edEmailAddress)) {
            RestClientManager restClientManager = (RestClientManager) RestClientManager.Companion.getInstance(getContext());
            MyCallback<GeneralResponse> callback = new MyCallback<GeneralResponse>() {
                @Override
                public void onSuccess(GeneralResponse response) {
                    Toast.makeText(ChooseLocationFragment.this.getActivity(), getString(R.string.eg_btn_request_send), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(ElErrorModel elErrorModel) {
                    Toast.makeText(ChooseLocationFragment.this.getActivity(), getString(R.string.eg_error_something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            };
            restClientManager.locationWithoutShop(edEmailAddress.getText().toString(), "",
                    callback);
        }
    }

    /**
     * Shared callback for getDefaultAddressFromServer. The progress dialog is closed before the
     * list is filled or the error shown. The toast is skipped when the fragment no longer has a
     * context, since the reply can arrive after it has detached.
     */
    private final MyCallback<AddressResponse> callbackAddress = new MyCallback<AddressResponse>() {
        @Override
        public void onSuccess(AddressResponse response) {
            serviceHelper.dismiss();
            populateAddress(response);
        }
        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            if(getContext()!=null) {
                functionHelper.showShortToast(error.getFormattedErrorMsg());
            }
        }
    };


    /**
     * Replaces the stored addresses and redraws the list only when the response carries an address
     * list. A null list leaves both the database and the screen as they were.
     */
    public void populateAddress(AddressResponse response) {
        if (response.getData().getUserAddresses() != null) {
            DatabaseManager.saveAndClearUserAddress(response);
            setupUserLocations();
        }
    }

    @Override
    public void editPosition(UserAddress position) {
        RevampEventFactory.Companion.getInstance().locationEditClick();
        existingLocation(position, true);
    }

    /**
     * A default address cannot be deleted. Outside Smiles, any address flagged as default is
     * blocked. In Smiles it is blocked only when its id matches the stored default, or when no
     * default is stored at all (that case falls to the else branch). Non-default addresses go
     * straight to the confirmation dialog.
     */
    @Override
    public void removePosition(UserAddress position) {
        RevampEventFactory.Companion.getInstance().locationDeleteClick();
        if (position != null && position.isDefaultAddress()) {
            if (ShopperInitializer.Companion.initializeShopper().isSmiles() && DatabaseManager.getUserDefaultLocation() != null) {
                if (position.getId().equals(DatabaseManager.getUserDefaultLocation().getId())) {
                    AppUtils.showOkDialog(getActivity(), R.string.eg_location_delete, R.string.eg_error_msg_cannot_delete_location);
                    return;
                }
            } else {
                AppUtils.showOkDialog(getActivity(), R.string.eg_location_delete, R.string.eg_error_msg_cannot_delete_location);
                return;
            }
        }
        showRemovalDialog(position);
    }

    /**
     * Editing needs the network. A null address also lands in the else branch and shows the
     * network error. Before opening SetupDeliveryAddressFragment, the address is saved as the
     * location under edit and the sign-up flag is cleared.
     */
    private void existingLocation(UserAddress position, Boolean isFromEdit) {
        if (position != null && functionHelper.isNetworkAvailable()) {
            DatabaseManager.saveLocationForEdit(position);
            SessionManager.getInstance().setSignUp(false);
            // The third argument is true only when a default is stored and its id equals this
            // address's id.
            replaceFragment(SetupDeliveryAddressFragment.newInstance(true,
                    position, DatabaseManager.getUserDefaultLocation() != null ?
                            DatabaseManager.getUserDefaultLocation().getId().equals(position.getId()) : false,
                    false));
        } else {
            functionHelper.showNetworkError();
        }
    }

    private void getDefaultAddressFromServer() {
        serviceHelper.showDialog(getActivity());
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).getDefaultAddress(
                callbackAddress
        );


    }

    /**
     * Only records a "Remove" tracking action; removeAddress has already refreshed the list before
     * calling this.
     */
    public void populateViewAfterRemove() {
        ShopperCoreData.getInstance().trackDeliveryLocationAction("Remove");
    }

    /**
     * Marks categories for a fresh first load and tracks the change. The stored default switches
     * at once unless this is Smiles with an active order. In that case the switch waits for
     * confirmLocationSmiles, which can reach getRetailers(address) and change the default only
     * after the retailer matches.
     */
    private void getRetailerFromLocation(UserAddress address) {
        AppPreferences.setIsFirstCallCategories(true);
        ShopperCoreData.getInstance().sendTracking("change_location");
        String orderId = SessionManager.getInstance().getOrderId();
        boolean isSmilesOrder = !TextUtils.isEmpty(orderId);
        if (!ShopperInitializer.Companion.initializeShopper().isSmiles() || !isSmilesOrder) {
            DatabaseManager.changeDefaultLocation(address);
            SessionManager.getInstance().setAddressSelectionMandatory(false);
        }
        // Logged-in users also update the server. When offline they see the network error, but
        // outside Smiles the local default has already changed above. Guests skip the server and
        // go through setDefaultLocally.
        if (AppPreferences.isLogin()) {
            if (functionHelper.isNetworkAvailable()) {

                setDefaultLocationAPI(address);

            } else {
                functionHelper.showNetworkError();
            }
        } else {
            setDefaultLocally(address);
        }
    }

    /**
     * Converts the UserAddress into the request body by a Gson round trip. It is serialised to
     * JSON and parsed as EditUserAddress, so fields whose JSON names match carry over and the rest
     * keep EditUserAddress defaults. On failure an error dialog appears and no confirm routing
     * runs.
     */
    private void setDefaultLocationAPI(UserAddress address) {
        serviceHelper.showDialog(getContext());
        Gson gson = new Gson();
        String userBodyJson = gson.toJson(address);
        EditUserAddress bodyLocation = gson.fromJson(userBodyJson, EditUserAddress.class);

        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).setAddressToDefault(bodyLocation,
                new MyCallback<UserInfo>() {

                    @Override
                    public void onSuccess(UserInfo response) {
                        serviceHelper.dismiss();
                        // In Smiles the object is flagged as default before routing, because
                        // confirmLocationSmiles may pass this same object to getRetailers.
                        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                            if (address != null) {
                                address.setDefaultAddress(true);
                            }
                            confirmLocationSmiles(address);
                        } else {
                            confirmLocation();
                        }
                    }

                    @Override
                    public void onFail(ElErrorModel elErrorModel) {
                        serviceHelper.dismiss();
                        AppUtils.showOkDialog(getActivity(), R.string.eg_dialog_title_error, R.string.eg_unable_to_set_def_location);
                    }
                });
    }

    /**
     * Mirrors the API success path for guests. It flags only the in-memory object, then routes the
     * same way; a null address skips the flag but is still passed on.
     */
    private void setDefaultLocally(UserAddress address) {
        if (address != null) {
            address.setDefaultAddress(true);
        }
        if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
            confirmLocationSmiles(address);
        } else {
            confirmLocation();
        }
    }

    /**
     * Tapping the current default (same id) does nothing. With no stored default, any tap
     * proceeds. The tapped address is assumed non-null, since its id is read directly.
     */
    @Override
    public void onItemClick(UserAddress position) {
        if (DatabaseManager.getUserDefaultLocation() != null) {
            if (!position.getId().equals(DatabaseManager.getUserDefaultLocation().getId())) {

                proceedToAddress(position);

            }
        } else {
            proceedToAddress(position);
        }

    }

    /**
     * The product and search overloads come from OnItemClickListener and do nothing on this
     * screen.
     */
    @Override
    public void onItemClick(ProductModel model, View view) {

    }

    @Override
    public void onItemClick(SearchProductModel model, View view) {

    }

    /**
     * The analytics events are sent after getRetailerFromLocation returns. For logged-in users
     * that is before the server has answered.
     */
    private void proceedToAddress(UserAddress position) {

        getRetailerFromLocation(position);
        EventLoggerFactory.INSTANCE.selectLocation(position);
        RevampEventFactory.Companion.getInstance().addressSelected(position);

    }

    /**
     * Resets the window's soft input mode when the view goes away. If the store fragment is
     * visible, it asks Home to show the cart, and that cast assumes the host is Home.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().getWindow().setSoftInputMode(55);
        Fragment storeFragment = BaseActivity.instance.findFragment("StoreFragment");
        if (storeFragment != null && storeFragment.isVisible()) {
            ((Home) requireActivity()).showCart();
        }
    }

    /**
     * The row-level map action opens the detect-location screen, while the add-address row opens
     * FragmentMyLocation.
     */
    @Override
    public void openMap() {
        openDetectLocationScreen();
    }

    /**
     * Refills the shared list from stored addresses that have an id and sorts it with
     * LocationComparator when it is not empty. The Done row stays hidden in both branches. The
     * adapter is built once and afterwards only notified, and nothing is bound when the fragment
     * has no activity.
     */
    private void setupUserLocations() {
        ArrayList<UserAddress> userAddresses = getAllLocations();
        userAddressList.clear();
        userAddressList.addAll(userAddresses);

        recyclerView.setVisibility(View.VISIBLE);
        rlAddresses.setVisibility(View.VISIBLE);
        if (userAddressList.isEmpty()) {
            llDone.setVisibility(View.GONE);
        } else {
            rlAddresses.setVisibility(View.VISIBLE);
            llDone.setVisibility(View.GONE);
            Collections.sort(userAddressList, new LocationComparator());
        }

        if (getActivity() != null) {
            if (adapter == null) {
                adapter = new ChooseLocationAdapter(getActivity(), userAddressList, this);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps only addresses with a non-empty id. If the database holds three addresses and one has
     * an empty id, this returns two. The result feeds both the list and the refresh count in
     * onResume.
     */
    private ArrayList<UserAddress> getAllLocations() {
        ArrayList<UserAddress> list = new ArrayList<>();
        DatabaseManager.getAllLocations().forEach(userAddress -> {
            if (!AppUtils.isEmpty(userAddress.getId())) {
                list.add(userAddress);
            }
        });
        return list;
    }

    /**
     * Deletion is bound through setNegativeButtonClickListener, while the click listener passed to
     * twoBtnWithClickActionAndIcon only dismisses the dialog.
     */
    private void showRemovalDialog(UserAddress position) {
        CustomDialog customDialog = new CustomDialog(requireActivity());
        customDialog.twoBtnWithClickActionAndIcon(R.drawable.eg_ic_delete_address_dialog, getString(R.string.eg_location_delete_message),
                getString(R.string.eg_btn_no), getString(R.string.eg_btn_yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                    }
                });
        customDialog.setNegativeButtonClickListener(view -> removeAddress(position));
        customDialog.show();

    }

    /**
     * For logged-in users the server delete comes first. The local copy is removed and the list
     * redrawn only on success, and a failure shows the server's description and keeps the address.
     * Guests remove it locally with no toast and no "Remove" tracking.
     */
    private void removeAddress(UserAddress position) {
        ShopperCoreData.getInstance().sendTracking("removed_location");
        if (AppPreferences.isLogin()) {
            String addressId = position.getId();
            ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).
                    removeAddress(addressId, new MyCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            DatabaseManager.removeUserAddress(position);
                            setupUserLocations();
                            populateViewAfterRemove();
                            Toast.makeText(getActivity(), getString(R.string.eg_msg_location_deleted), Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onFail(ElErrorModel elErrorModel) {
                            functionHelper.showShortToast(elErrorModel.getDescription());
                        }
                    });
        } else {
            DatabaseManager.removeUserAddress(position);
            setupUserLocations();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // screen tracking
        EventTracker.Companion.getInstance().sendScreen("Delivery Address Screen");
        // Computed before the adapter is reset below, because it relies on adapter being non-null.
        // It is true only when the database now holds more addresses with an id than the list
        // showed last time, for example 3 stored against 2 shown after an address was added on
        // another screen. On the first resume adapter is null, so this is always false.
        boolean shouldRefresh = adapter!=null && getAllLocations().size() > userAddressList.size();
        if (DatabaseManager.getLocationForEdit() != null && DatabaseManager.getLocationForEdit().size() > 0) {
            // clear location
            DatabaseManager.clearLocationForEdit();
        }
        // Posted on every resume so the host shell shows this screen's title and icons again after
        // returning from a child screen.
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.eg_act_title_location), false));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
        SharedHelpers.postHomeNavIcon(View.GONE, BusProvider.getInstance().getEventBus())
                .post(new HomeRightIcons(View.GONE, View.GONE));
        Header.Builder builder = new Header.Builder();
        Header header = builder.visibility(true)
                .cross(true)
                .search(false)
                .chat(false)
                .title(true, getString(R.string.eg_title_my_addresses))
                .build();
        BusProvider.getInstance().getEventBus().post(header);
        // Clearing the adapter makes setupUserLocations create and attach a fresh one once
        // updateRecyclerView has loaded the data.
        adapter = null;
        updateRecyclerView();
        // On a refresh, the simulated Done click decides what happens next, and the root keeps
        // whatever visibility it had, which may still be GONE after opening the map. Otherwise the
        // root is shown again.
        if (shouldRefresh) {
            btnDone.performClick();
        } else {
            rl_root_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both dialog callbacks are empty, so neither choice triggers any further action here.
     */
    private void showDialogLocationExistWithoutLogin() {
        new WarningDialogYesNo(getActivity(), new DialogCallYesNo() {
            @Override
            public void dialogAccept() {

            }

            @Override
            public void dialogDeny() {
            }
        }, getString(R.string.eg_title_location_exist), getString(R.string.eg_location_exist_message_not_login), true, getString(R.string.eg_btn_ok), "").show();

    }

    /**
     * Either outcome of checkSmilesAddress redraws the list from the database. Failure also marks
     * address selection as mandatory and redraws before closing the progress dialog; success
     * closes it first.
     */
    private void updateRecyclerView() {
        ExtensionsKt.checkSmilesAddress(serviceHelper, new PreFetchCallback() {
            @Override
            public void onFail() {
                setupUserLocations();
                SessionManager.getInstance().setAddressSelectionMandatory(true);
                serviceHelper.dismiss();
            }

            @Override
            public void onSuccess() {
                serviceHelper.dismiss();
                setupUserLocations();
            }
        }, false);


    }

    /**
     * Shows the far-location dialog in mode 2. Choosing to change location resets the retailer id
     * to "0" and restarts the home page on a cleared task. Declining keeps the user on this
     * screen.
     */
    private void showRetailerNotMatchDialog(){
        FarLocationDialog dialog = new FarLocationDialog(requireActivity(), 2, new FarLocationDialogListener() {
            @Override
            public void onChangeLocation() {
                DatabaseManager.resetRetailerId("0");

                Intent intent = HomePageActivity.Companion.newInstance(requireActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

            @Override
            public void onDoNotChange() {

            }
        });
        dialog.showPopWin();
    }

}
