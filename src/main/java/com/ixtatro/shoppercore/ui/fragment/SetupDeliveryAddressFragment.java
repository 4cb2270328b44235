/*
 * Shows a form for the details of one delivery address, validates it, and saves it either as an
 * edit of an existing address or as a new one. onViewCreated sets up listeners, onResume rebuilds
 * the working UserAddress from the arguments and fills the fields, and onPause copies the fields
 * back into the session address. On confirm, proceedToCheckout validates, copies the fields into
 * the session address with updateData, and sends it through RestClientManager. On success,
 * processAddressUpdate writes the result to the local database and navigates to the cart, the
 * store, a restarted Home, or back to the location list. The userAddress field and the
 * SessionManager address are the shared state these steps pass between them.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.ExtensionsKt;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.Header;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeNavIcons;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.databinding.EgDeliveryDetailsBinding;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.webcalls.GeneralResponse;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public class SetupDeliveryAddressFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; every method that touches views relies on it, so none of them may
     * run before the view exists.
     */
    private EgDeliveryDetailsBinding binding;
    /**
     * Loaded from the address in onResume and written back by updateData; it stays 0 if onResume
     * finds no address.
     */
    private int addressTypeId = 0;

    /**
     * Filled from the arguments in onResume (isEditAddress also in onViewCreated). isDefault
     * decides between restarting Home and popping the stack; isFromCart and isFromCheckout send
     * the user to the cart instead.
     */
    private boolean isDefault = false, isEditAddress = false, isFromCart = false, isFromCheckout = false;
    /**
     * Working copy of the address being edited: an empty object after onViewCreated, the argument
     * or geocoded address after onResume, and the session address once updateAddress runs.
     */
    private UserAddress userAddress;

    /**
     * Reloads the user's addresses after an edit when isSmiles() is true. Success and failure both
     * dismiss the progress dialog and continue with the session address, so a failed reload never
     * blocks navigation; on success saveAndClearUserAddress runs first, so the session address
     * read afterwards reflects the server data.
     */
    private void fetchNewAddress() {
        MyCallback<AddressResponse> myCallback = new MyCallback<AddressResponse>() {
            @Override
            public void onSuccess(AddressResponse customData) {
                DatabaseManager.saveAndClearUserAddress(customData);
                serviceHelper.dismiss();
                processAddressUpdate(false, SessionManager.getInstance().getAddress());
            }

            @Override
            public void onFail(@NotNull ElErrorModel error) {
                serviceHelper.dismiss();
                processAddressUpdate(false, SessionManager.getInstance().getAddress());
            }
        };

        ((RestClientManager) RestClientManager.Companion.getInstance(getActivity())).getUserAddress(myCallback);
    }

    /**
     * Requests a map image URL for the address coordinates. On success it shows the image and
     * stores the URL on userAddress, so a later onResume loads it directly instead of asking
     * again; on failure the map view is left as it was.
     */
    private void getMapImage() {

        MyCallback<GeneralResponse> callback = new MyCallback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse customData) {
                ImageLoader.getInstance().load(customData.getData(), binding.ivMap);
                userAddress.setPhotoUrl(customData.getData());
            }

            @Override
            public void onFail(@NotNull ElErrorModel error) {

            }
        };
        ((RestClientManager) RestClientManager.Companion.getInstance(getActivity())).getMapImage(userAddress.getLatitude(), userAddress.getLongitude(), callback);
    }

    /**
     * Does nothing for a null view. isEditAddress must already be read, which onViewCreated does
     * before calling this, or the button would always show the add label.
     */
    private void init(final View view) {
        if (view != null) {
            if (isEditAddress)
                binding.btnProceedCheckout.setText(R.string.eg_btn_save_changes);
            else
                binding.btnProceedCheckout.setText(R.string.eg_btn_confirm_address);

            binding.etAdditionalDirections.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the current character count, so it also updates when onResume sets the
                    // text programmatically.
                    binding.tvAdditionalLength.setText(binding.etAdditionalDirections.length() + "");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Registers analytics events fired when typing in each field completes; the event name
            // depends on edit versus add mode.
            ExtensionsKt.setEventOnTextComplete(binding.etAdditionalDirections,
                    isEditAddress ? "EditAddress_" : "AddAddress_AdditionalInformationEntered" );
            ExtensionsKt.setEventOnTextComplete(binding.etName,
                    isEditAddress ? "EditAddress_" : "AddAddress_InformationEntered" );
            ExtensionsKt.setEventOnTextComplete(binding.etStreet,
                    isEditAddress ? "EditAddress_" : "AddAddress_AddressFieldsEntered" );
            binding.btnProceedCheckout.setOnClickListener(this);
            binding.tvLocation.setOnClickListener(this);
        }
    }


    /**
     * Checks every field instead of stopping at the first failure, so all error labels are shown
     * at once; the result is false if any check fails. Nickname, name, building and apartment
     * number are required after trimming whitespace, while email is optional.
     */
    private boolean isAddressDetailsValid() {
        boolean isValid = true;

        boolean isEmptyNickname = TextUtils.isEmpty(binding.etNickName.getText().toString().trim());
        if (isEmptyNickname)
        {
            binding.etNickName.setBackground(getResources().getDrawable(R.drawable.eg_background_wrong_input));
            binding.txtNickNameError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.txtNickNameError.setVisibility(View.GONE);
        }

        boolean isEmptyName = TextUtils.isEmpty(binding.etName.getText().toString().trim());
        if (isEmptyName)
        {
            binding.etName.setBackground(getResources().getDrawable(R.drawable.eg_background_wrong_input));
            binding.txtNameError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.txtNameError.setVisibility(View.GONE);
        }

        // An email of only spaces trims to empty and counts as valid with its error hidden; a
        // non-empty value such as "abc" that fails isValidEmail marks the field and returns false.
        if (binding.etEmail.getText().toString().trim().isEmpty()) {
            binding.etEmail.setBackground(getResources().getDrawable(R.drawable.eg_background_white_rounded));
            binding.txtErrorEmail.setVisibility(View.GONE);
        } else if (!validation.isValidEmail(binding.etEmail, false)) {
            binding.etEmail.setBackground(getResources().getDrawable(R.drawable.eg_background_wrong_input));
            binding.txtErrorEmail.setText(getResources().getString(R.string.eg_error_msg_enter_valid_email));
            binding.txtErrorEmail.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.txtErrorEmail.setVisibility(View.GONE);
        }

        boolean isEmptyBuilding = TextUtils.isEmpty(binding.etBuilding.getText().toString().trim());
        if (isEmptyBuilding)
        {
            binding.etBuilding.setBackground(getResources().getDrawable(R.drawable.eg_background_wrong_input));
            binding.txtErrorBuilding.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.txtErrorBuilding.setVisibility(View.GONE);
        }

        boolean isEmptyStreet = TextUtils.isEmpty(binding.etOfficeApartmentVillaNo.getText().toString().trim());
        if (isEmptyStreet)
        {
            binding.etOfficeApartmentVillaNo.setBackground(getResources().getDrawable(R.drawable.eg_background_wrong_input));
            binding.txtApartmentOfficeVillaError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.txtApartmentOfficeVillaError.setVisibility(View.GONE);
        }

        return isValid;
    }


    /**
     * Same as the five-argument form with isFromCheckout set to false.
     */
    public static SetupDeliveryAddressFragment newInstance(boolean isEditAddress, UserAddress userAddress, boolean isDefault, boolean isFromCart) {
        return newInstance(isEditAddress, userAddress, isDefault, isFromCart, false);
    }

    /**
     * The bundle keys here must match the ones read in onResume and onViewCreated; the address is
     * stored as a Serializable.
     */
    public static SetupDeliveryAddressFragment newInstance(boolean isEditAddress, UserAddress userAddress, boolean isDefault, boolean isFromCart, boolean isFromCheckout) {
        SetupDeliveryAddressFragment fragment = new SetupDeliveryAddressFragment();
        Bundle args = new Bundle();
        args.putSerializable("userAddress", userAddress);
        args.putBoolean("isDefault", isDefault);
        args.putBoolean("isEditAddress", isEditAddress);
        args.putBoolean("isFromCart", isFromCart);
        args.putBoolean("isFromCheckout", isFromCheckout);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * updateData must run before updateAddress, because updateAddress reads the session address
     * that updateData writes. Nothing is sent when validation fails.
     */
    private void proceedToCheckout() {
        AppUtils.hideKeyboard(getActivity());
        RevampEventFactory.Companion.getInstance().addressNextClick(true);
        if (isAddressDetailsValid()) {
            updateData();
            updateAddress();
        }
    }

    /**
     * Runs after the server accepts the address. It stores a non-empty session email and the typed
     * name in preferences, then updates the local database. A new address first has the old
     * default address removed and is saved as the default. An edit overwrites the stored copy with
     * the session address.
     */
    private void processAddressUpdate(boolean isNewAddress, UserAddress userAddress) {
        SessionManager.getInstance().setSignUp(false);
        if (!TextUtils.isEmpty(SessionManager.getInstance().getAddress().getEmail()))
            AppPreferences.putUserEmail(SessionManager.getInstance().getAddress().getEmail());
        AppPreferences.putUserName(binding.etName.getText().toString());

        ShopperCoreData.getInstance().trackDeliveryLocationAction("Edit");

        if (isNewAddress) {
            AppPreferences.deleteUserLocalAddress();
            DatabaseManager.removeOldAddressFromDefault();
            this.userAddress.setDefaultAddress(true);
            DatabaseManager.saveUserAddress(userAddress);
        } else {
            DatabaseManager.updateUserAddress(SessionManager.getInstance().getAddress());
        }

        EventLoggerFactory.INSTANCE.updateProfile(DatabaseManager.getUserInfo(), false);
        EventLoggerFactory.INSTANCE.updateProfile();
        EventLoggerFactory.INSTANCE.updateProfile();

        // Checked only after local persistence, so the database is updated even if the fragment
        // has already been detached.
        if (getActivity() == null)
            return;
        if (isFromCart || isFromCheckout) {
            // When temporary retailers are pending, they are saved and the first one becomes the
            // selected retailer, then the list is cleared. The store screen opens only if that
            // changed the selected retailer and no order id is set; otherwise the cart opens.
            // oldRetailerId is captured before saving so the two can be compared.
            if (!SessionManager.getInstance().getTempRetailers().isEmpty()) {
                final int oldRetailerId = DatabaseManager.getSelectedRetailerId();
                DatabaseManager.saveRetailers(SessionManager.getInstance().getTempRetailers(), true, new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                        DatabaseManager.resetRetailerId(SessionManager.getInstance().getTempRetailers().get(0).getId());
                        SessionManager.getInstance().getTempRetailers().clear();

                        if (oldRetailerId != DatabaseManager.getSelectedRetailer().getIdInt() && SharedHelpers.isOrderIdEmpty())
                            ((Home) getActivity()).onStoreClicked();
                        else
                            ((Home) getActivity()).goToCart(true);
                    }
                });
            } else {
                ((Home) getActivity()).goToCart(true);
            }
        } else {
            // For a default address, the fragment stack is cleared and the app restarts into Home,
            // and under isSmiles() Home is also started directly. Otherwise the stack is popped
            // back to the location list.
            if (isDefault) {
                ((Home) getActivity()).clearFragmentStack();
                AppUtils.restartApp(getActivity(), new Intent(getActivity(), Home.class));
                if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                    startActivity(new Intent(getActivity(), Home.class));
                }
            } else {
                ((Home) getActivity()).clearStackTill(ChooseLocationFragment.getInstance(true));
            }
        }
    }


    /**
     * An error whose code is the string "4200" is shown inline under the email field with the
     * server description; any other error opens a dialog.
     */
    private void showError(ElErrorModel e) {
        if  (TextUtils.equals(e.getCode(), "4200")) {
            binding.etEmail.setBackground(getResources().getDrawable(R.drawable.eg_background_wrong_input));
            binding.txtErrorEmail.setText(e.getDescription());
            binding.txtErrorEmail.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showOkDialog(requireActivity(), R.string.eg_error_dialog_title,e.getDescription());
        }
    }

    /**
     * Shows a progress dialog that each callback path later dismisses. The session address is
     * converted to an EditUserAddress by a Gson JSON round trip, which carries over fields whose
     * serialized names match, and its default flag is set from isDefault. Add mode skips this
     * converted copy and sends the UserAddress through createNewAddress.
     */
    private void updateAddress() {
        serviceHelper.showDialog(getActivity());
        userAddress = SessionManager.getInstance().getAddress();

        EditUserAddress modifiedUserAddress = new Gson().fromJson(new Gson().toJson(userAddress), EditUserAddress.class);
        modifiedUserAddress.setDefaultAddress(isDefault);

        if (isEditAddress) {

            MyCallback<UserAddressResponse> callback = new MyCallback<UserAddressResponse>() {
                @Override
                public void onSuccess(UserAddressResponse customData) {
                    // Under isSmiles() the dialog stays open until fetchNewAddress's callbacks
                    // dismiss it, and navigation waits for the reloaded addresses.
                    if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                        fetchNewAddress();
                    }else {
                        serviceHelper.dismiss();
                        processAddressUpdate(false, customData.getData());
                    }
                }

                @Override
                public void onFail(@NotNull ElErrorModel error) {
                    serviceHelper.dismiss();
                    showError(error);
                }
            };
            ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).updateLocationInfo(modifiedUserAddress, callback);
        } else
            createNewAddress(userAddress);

    }


    /**
     * Copies the form into userAddress and stores it as the session address. Email is trimmed and
     * the other fields are kept as typed, and the phone number comes from preferences. The default
     * flag is only touched in edit mode, because createNewAddress forces it to true for new
     * addresses.
     */
    private void updateData() {
        userAddress.setBuildingName(binding.etBuilding.getText().toString());
        userAddress.setEmail(binding.etEmail.getText().toString().trim());
        userAddress.setStreet(binding.etStreet.getText().toString());
        userAddress.setApartmentNumber(binding.etOfficeApartmentVillaNo.getText().toString());
        userAddress.setAddressTypeId(addressTypeId);
        userAddress.setAdditionalDirection(binding.etAdditionalDirections.getText().toString());
        userAddress.setFloor(binding.etFloor.getText().toString());
        userAddress.setShopperName(binding.etName.getText().toString());
        userAddress.setNickName(binding.etNickName.getText().toString());
        userAddress.setPhoneNumber(AppPreferences.getPhone());
        if (isEditAddress)
            userAddress.setDefaultAddress(isDefault);

        SessionManager.getInstance().setAddress(userAddress);
    }

    /**
     * Always sends the address as the default. On success it dismisses the dialog and records the
     * server's identifier on the session address: the smiles address id when the response has a
     * non-empty one, otherwise the plain id. It then runs processAddressUpdate as a new address.
     */
    public void createNewAddress(UserAddress modifiedUserAddress) {
        modifiedUserAddress.setDefaultAddress(true);
        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).createNewAddress(modifiedUserAddress, new MyCallback<UserAddressResponse>() {
            @Override
            public void onSuccess(UserAddressResponse customData) {
                // Returns without touching views if the fragment has been detached while the
                // request was running.
                if (getActivity() == null || !isAdded())
                    return;

                serviceHelper.dismiss();
                if (!customData.getData().getSmilesAddressId().isEmpty()) {
                    SessionManager.getInstance().getAddress().setSmilesAddressId(customData.getData().getSmilesAddressId());
                } else {
                    SessionManager.getInstance().getAddress().setId(customData.getData().getId());
                }
                processAddressUpdate(true, customData.getData());
            }

            @Override
            public void onFail(@NotNull ElErrorModel error) {
                // The dialog is dismissed before the attachment check so it closes even if the
                // fragment is gone; the error is shown only while attached.
                serviceHelper.dismiss();
                if (getActivity() == null || !isAdded())
                    return;
                showError(error);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Only the confirm button has a branch here; the tracking event is sent before validation,
        // so it fires even when the form is invalid.
        if (view.getId() == R.id.btnProceedCheckout) {
            EventTracker.Companion.getInstance().confirmAddressDetail();
            proceedToCheckout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_delivery_details;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the binding so all view access goes through the binding field rather
        // than findViewById.
        binding = EgDeliveryDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Saves the current input into the session address before the fragment leaves the
        // foreground, for example when tvChange opens the map screen.
        updateData();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.Companion.getInstance().sendScreen("Add Delivery Location Screen");
        // Runs on every resume, so userAddress is rebuilt from the arguments each time;
        // requireArguments throws if the fragment was created without newInstance.
        userAddress = (UserAddress) requireArguments().getSerializable("userAddress");

        // An address with an empty id has not been saved on the server, so it is replaced by the
        // address AppUtils builds from its coordinates.
        if (TextUtils.isEmpty(userAddress.getId())) {
            userAddress = AppUtils.getAddressFromLatLong(getActivity(), new LatLng(userAddress.getLatitude(), userAddress.getLongitude()), false);
        }

        // A pending address in SessionManager supplies the new coordinates. The photo URL is
        // cleared so the map image is requested again. The old id is kept, as the smiles address
        // id under isSmiles() and as the plain id otherwise. The pending value is cleared at the
        // end so it applies only once.
        if (SessionManager.getInstance().getAddressToEdit() != null) {
            String id = userAddress.getId();
            UserAddress ua = SessionManager.getInstance().getAddressToEdit();
            userAddress.setLatitude(ua.getLatitude());
            userAddress.setLongitude(ua.getLongitude());
            userAddress.setPhotoUrl("");
            if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                userAddress.setSmilesAddressId(String.valueOf(id));
                if (userAddress.getIsFromMapFragment() && !userAddress.getAddressName().isEmpty()) {
                    userAddress.setAddressName(ua.getAddressName());
                } else {
                    userAddress.setAddressName(ua.getAddressName());
                }
            } else {
                userAddress.setId(id);
                userAddress.setLocationAddress(ua.getLocationAddress());
            }
            SessionManager.getInstance().setAddressToEdit(null);
        }
        // Flags are read after the address is prepared; they control button labels, titles and
        // navigation later on.
        isEditAddress = requireArguments().getBoolean("isEditAddress");
        isFromCart = requireArguments().getBoolean("isFromCart");
        isFromCheckout = requireArguments().getBoolean("isFromCheckout");
        isDefault = requireArguments().getBoolean("isDefault");

        if (userAddress != null) {
            addressTypeId = userAddress.getAddressTypeId();

            if (ShopperInitializer.Companion.initializeShopper().isSmiles()) {
                if (userAddress.getIsFromMapFragment() && !userAddress.getAddressName().isEmpty()) {
                    binding.tvLocation.setText(userAddress.getAddressName());
                } else {
                    binding.tvLocation.setText(userAddress.getAdditionalAddressForSmiles());
                }
            } else {
                binding.tvLocation.setText(userAddress.getLocationAddress());
            }

            binding.etNickName.setText(userAddress.getNickName());
            binding.etBuilding.setText(userAddress.getBuildingName());
            binding.etFloor.setText(userAddress.getFloor());
            binding.etStreet.setText(userAddress.getStreet());

            // An empty shopper name or email falls back to the value stored in preferences, so
            // returning users see their previous entries.
            if (TextUtils.isEmpty(userAddress.getShopperName()))
                binding.etName.setText(AppPreferences.getUserName());
            else
                binding.etName.setText(userAddress.getShopperName());

            if (userAddress.getEmail() == null || TextUtils.isEmpty(userAddress.getEmail())) {
                binding.etEmail.setText(AppPreferences.getUserEmail());
            } else {
                binding.etEmail.setText(userAddress.getEmail());
            }

            // Opens the map screen at the current coordinates and passes isFromCart along; the
            // chosen location comes back through the pending address read in onResume.
            binding.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replaceFragment(FragmentMyLocation.getInstance("SetupDeliveryAddressFragment",
                            userAddress.getLatitude(), userAddress.getLongitude(), isFromCart));
                }
            });
            // Uses the cached image URL when present; otherwise it requests one from the server.
            if (TextUtils.isEmpty(userAddress.getPhotoUrl())) {
                getMapImage();
            } else {
                ImageLoader.getInstance().load(userAddress.getPhotoUrl(), binding.ivMap);
            }
        }
        binding.etAdditionalDirections.setText(userAddress.getAdditionalDirection());
        binding.etOfficeApartmentVillaNo.setText(userAddress.getApartmentNumber());

        // Posts header, left icon and navigation icon settings on the event bus; Home's reaction
        // to them decides what the toolbar shows.
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.eg_delivery_details), false));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));

        // The title switches between the edit and add strings according to isEditAddress.
        Header header = new Header.Builder()
                .visibility(true).back(true)
                .title(true, isEditAddress ? getString(R.string.eg_title_edit_address) : getString(R.string.eg_title_add_address))
                .build();

        BusProvider.getInstance().getEventBus().post(header);
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Pan mode keeps the focused field visible above the keyboard instead of resizing the
        // layout.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Any exception here is only printed, and setup continues with init and the touch
        // listeners.
        try {
            isEditAddress = requireArguments().getBoolean("isEditAddress");
            EventLoggerFactory.INSTANCE.setCurrentScreen(this, true, isEditAddress ? "EditAddress" : "AddAddress");
            // A placeholder so userAddress is non-null until onResume replaces it with the
            // argument address.
            userAddress = new UserAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onViewCreated(view, savedInstanceState);
        init(view);
        // Sets a flag inherited from BaseFragment.
        isOrderToDelivery = true;

        // Each touch listener focuses its field and reapplies pan mode, then returns false so the
        // default touch handling, such as cursor placement, still runs.
        binding.etNickName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.etNickName.requestFocus();
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                return false;
            }
        });

        binding.etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.etName.requestFocus();
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                return false;
            }
        });

        binding.etEmail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.etEmail.requestFocus();
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                return false;
            }
        });

        binding.etBuilding.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.etBuilding.requestFocus();
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                return false;
            }
        });

        binding.etOfficeApartmentVillaNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.etOfficeApartmentVillaNo.requestFocus();
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                return false;
            }
        });
    }
}
