package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.util.Log;

import android.location.Location;

import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.DatabaseCallback;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone;
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.ixtatro.shoppercore.model.userInfo.UserInfo;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Local store of the SDK: the user, the saved addresses and the pending address edit are kept in
 * AppPreferences, the stores in the session's store map (SessionManager.getDbRetailers).
 */
public class DatabaseManager {

    public static final String TAG = "DatabaseOperationLogs";

    private static Retailer mRetailer;

    /**
     * The save runs on a new thread, so the data may not be stored yet when this returns.
     */
    public static void saveUserInfo(final Context context, final UserInfo userInfo) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                AppPreferences.saveUserInfo(userInfo);
            }
        });
        thread.start();

    }

    /**
     * Returns the first stored row. When nothing is stored, it returns a new empty UserInfo
     * instead of null.
     */
    public static UserInfo getUserInfo() {
        return AppPreferences.getUserInfo();
    }

    public static List<ProductModel> getMyBasketProducts() {
        return BasketManager.getRetailerBasket();

    }





    public static List<Retailer> getAllRetailers() {
        long timeStart = System.currentTimeMillis();
        List<Retailer> retailers = new ArrayList<>(SessionManager.getInstance().getDbRetailers().values());
        Log.d(TAG, "gotAllRetailers in: " + (System.currentTimeMillis() - timeStart));
        return retailers;
    }

    /**
     * Built from the session's service retailers, not from the stored retailer table.
     */
    public static ArrayList<Integer> getAvailableRetailerIds() {
        ArrayList<Integer> availableRetailerIds = new ArrayList<>();
        List<Retailer> availableRetailer = SessionManager.getInstance().getServiceRetailers();
        for (Retailer retailers : availableRetailer) {
            availableRetailerIds.add(retailers.getIdInt());
        }
        return availableRetailerIds;
    }


    public static Retailer getmRetailer() {

        return mRetailer;
    }

    /**
     * The zone is stored as a JSON string, written by saveRetailers, and is parsed again on every
     * call. A null zone object is stored as the text "null", which Gson parses back to null.
     */
    public static RetailerDeliveryZone getSelectedRetailerDeliveryZone() {

        Retailer selectedRetailer = DatabaseManager.getSelectedRetailer();

        if (selectedRetailer == null || selectedRetailer.retailer_delivery_zone_string == null) {
            return null;
        }

        return new Gson().<RetailerDeliveryZone>fromJson(selectedRetailer.retailer_delivery_zone_string, RetailerDeliveryZone.class);
    }

    /**
     * Keeps the first match in mRetailer and returns it on later calls until resetRetailerId or
     * saveRetailers with clearing sets it back to null. The preference value is used as a regular
     * expression and must match the whole retailer id. If nothing matches, the preference and list
     * size are logged to Crashlytics and null is returned.
     */
    public static synchronized Retailer getSelectedRetailer() {
        long timeStart = System.currentTimeMillis();

        if (mRetailer != null) {
            return mRetailer;
        } else {
            final List<Retailer> retailerList = getAllRetailers();
            if (retailerList != null) {
                for (Retailer retailer : retailerList) {
                    if (retailer.getId().matches(AppPreferences.getSelectedRetailerId())) {
                        mRetailer = retailer;
                        Log.d(TAG, "gotSelectedRetailer in: " + (System.currentTimeMillis() - timeStart));
                        return mRetailer;
                    }
                }
            }

            FirebaseCrashlytics.getInstance().log("D/GettingRetailerFromHome: RetailerIdInPreference: "+AppPreferences.getSelectedRetailerId()+" : RetailerListSize: "+(retailerList == null ? 0 : retailerList.size()) );

            return null;

        }
    }

    /**
     * Drops the cached retailer and the selected slot, so the next getSelectedRetailer call loads
     * the retailer for the new id instead of returning the old one.
     */
    public static synchronized void resetRetailerId(String id) {
        mRetailer = null;
        SessionManager.getInstance().setSelectedDeliverySlot(null);
        AppPreferences.setSelectedRetailerId(id);
    }

    /**
     * Integer.parseInt throws NumberFormatException when the stored id is not a decimal integer.
     */
    public static int getSelectedRetailerId() {
        return Integer.parseInt(AppPreferences.getSelectedRetailerId());
    }

    /**
     * True when a stored retailer has this integer id.
     */
    public static boolean isStoreSaved(int id) {
        Retailer retailer = getRetailerFromIndex(id);
        return (retailer != null);
    }

    public static Retailer getRetailerFromIndex(int id) {
        long timeStart = System.currentTimeMillis();
        List<Retailer> allRetailers = getAllRetailers();
        if (allRetailers != null) {
            for (Retailer retailer : allRetailers
            ) {
                if (retailer.getIdInt() == id) {
                    Log.d(TAG, "gotRetailerFromIndex in: " + (System.currentTimeMillis() - timeStart));
                    return retailer;
                }
            }
        }
        return null;
    }

    /**
     * The stored list is replaced, so afterwards it holds exactly the addresses in the response.
     */
    public static void saveAndClearUserAddress(AddressResponse addressResponse) {
        long timeStart = System.currentTimeMillis();
        saveAndClearUserAddressForSmiles(addressResponse.getData().getUserAddresses());
        Log.d(TAG, "SavingAndClearingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Like saveAndClearUserAddress, but takes the address list itself.
     */
    public static void saveAndClearUserAddressForSmiles(List<UserAddress> userAddressList) {
        AppPreferences.clearUserAddresses();
        if (userAddressList != null) {
            for (UserAddress userAddress : userAddressList) {
                // The address tag is persisted as a JSON string. It is refreshed here before each
                // save or update, so the stored string matches the tag object.
                userAddress.setAddressTagString(new Gson().toJson(userAddress.getAddressTag()));
                AppPreferences.saveUserAddress(userAddress);
            }
        }
    }

    public static Location createLocation(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Clears the default flag of every stored address.
     */
    public static void removeOldAddressFromDefault() {
        for (UserAddress userAddress : getAllLocations()) {
            if (userAddress.isDefaultAddress()) {
                userAddress.setDefaultAddress(false);
                AppPreferences.updateUserAddress(userAddress);
            }
        }
    }

    public static void saveUserAddress(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        userAddress.setAddressTagString(new Gson().toJson(userAddress.getAddressTag()));
        AppPreferences.saveUserAddress(userAddress);
        Log.d(TAG, "SavingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    public static void clearAddresses() {
        long timeStart = System.currentTimeMillis();
        AppPreferences.clearUserAddresses();
        Log.d(TAG, "ClearingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * A null address is ignored. Otherwise the tag string is refreshed, the stored address is
     * replaced, and the address is reported to the event logger as the default.
     */
    public static void updateUserAddress(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();

        if (userAddress != null) {
            userAddress.setAddressTagString(new Gson().toJson(userAddress.getAddressTag()));
            AppPreferences.updateUserAddress(userAddress);

            EventLoggerFactory.INSTANCE.setDefaultAddress(userAddress);
        }

        Log.d(TAG, "UpdatingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Returns 0 when there are no addresses. Otherwise it returns the largest numeric id, so ids
     * 3, 7 and 5 give 7; ids that are not numbers are skipped.
     */
    public static int getMaxAddressId() {
        long timeStart = System.currentTimeMillis();
        int id = 0;
        for (UserAddress userAddress : getAllLocations()) {
            try {
                id = Math.max(id, Integer.parseInt(userAddress.getId()));
            } catch (NumberFormatException e) {
                // not a numbered address
            }
        }
        Log.d(TAG, "gotMaxAddressId in: " + (System.currentTimeMillis() - timeStart));
        return id;
    }

    public static void removeUserAddress(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        AppPreferences.deleteUserAddress(userAddress);
        Log.d(TAG, "removingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Never returns null. With nothing stored, a new empty list is returned.
     */
    @Nonnull
    public static List<UserAddress> getAllLocations() {
        long timeStart = System.currentTimeMillis();
        List<UserAddress> userAddressList = AppPreferences.getUserAddresses();
        Log.d(TAG, "gotAllLocations in: " + (System.currentTimeMillis() - timeStart));
        return userAddressList != null ? userAddressList : new ArrayList<>();
    }

    /**
     * The old default is cleared and written before the new one is set, so at most one stored
     * address is the default. Looking up the old default goes through
     * getUserDefaultLocation(false), so no location screen is opened when no address or no
     * default exists.
     */
    public static void changeDefaultLocation(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        if (userAddress != null) {
            UserAddress oldDefault = getUserDefaultLocation(false);
            if (oldDefault != null) {
                oldDefault.setDefaultAddress(false);
                AppPreferences.updateUserAddress(oldDefault);
            }
            userAddress.setDefaultAddress(true);
            AppPreferences.updateUserAddress(userAddress);
            EventLoggerFactory.INSTANCE.setDefaultAddress(userAddress);

            Log.d(TAG, "changingDefaultLocation in: " + (System.currentTimeMillis() - timeStart));
        }

    }

    //Edit Address
    public static void saveLocationForEdit(@Nonnull UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        // The edit store is cleared before each save, so it holds at most one address at a time.
        if (getLocationForEdit() != null && getLocationForEdit().size() > 0) {
            clearLocationForEdit();
        }
        if (userAddress != null) {
            // A JSON round trip copies every field whose name both classes share.
            Gson gson = new Gson();
            EditUserAddress editUserAddress = gson.fromJson(gson.toJson(userAddress), EditUserAddress.class);
            AppPreferences.saveUserAddressForEdit(editUserAddress);
            Log.d(TAG, "savingLocationForEdit in: " + (System.currentTimeMillis() - timeStart));
        }
    }

    public static void clearLocationForEdit() {
        long timeStart = System.currentTimeMillis();
        AppPreferences.clearUserAddressesForEdit();
        Log.d(TAG, "clearingLocationForEdit in: " + (System.currentTimeMillis() - timeStart));
    }

    public static List<EditUserAddress> getLocationForEdit() {
        long timeStart = System.currentTimeMillis();
        List<EditUserAddress> list = AppPreferences.getUserAddressesForEdit();
        Log.d(TAG, "gotLocationForEdit in: " + (System.currentTimeMillis() - timeStart));
        return list;
    }

    public static UserAddress getUserDefaultLocation() {
        return getUserDefaultLocation(true);
    }

    /**
     * An empty address list gives the address kept in the session, if any. Otherwise, with
     * openScreen true, an empty address list or a missing default opens the location screen
     * and returns null. With false, the result is just null. The event logger is updated only on
     * the path that reaches the final return.
     */
    public static UserAddress getUserDefaultLocation(boolean openScreen) {
        UserAddress userAddress = null;
        long timeStart = System.currentTimeMillis();
        List<UserAddress> userAddressList = getAllLocations();
        // The prefetch and a Smiles sign-in keep the shopper's one address in the session instead of the saved list.
        if (userAddressList.isEmpty() && SessionManager.getInstance().getLocalSmilesAddress() != null) {
            return SessionManager.getInstance().getLocalSmilesAddress();
        }
        if (userAddressList.isEmpty() && openScreen) {
            openLocationScreen();
            return null;
        }
        for (UserAddress address : userAddressList) {
            if (address.isDefaultAddress()) {
                userAddress = address;
                break;
            }
        }
        if (userAddress == null && openScreen) {
            openLocationScreen();
            return null;
        }
        Log.d(TAG, "gotUserDefaultLocation in: " + (System.currentTimeMillis() - timeStart));

        EventLoggerFactory.INSTANCE.setDefaultAddress(userAddress);
        return userAddress;
    }

    /**
     * Navigates only when the current activity is Home. From any other screen, this does nothing.
     */
    public static void openLocationScreen() {
        if (ShopperCoreData.getInstance().getCurrentActivity() instanceof Home) {
            ((Home) ShopperCoreData.getInstance().getCurrentActivity()).onHandle(2);
        }
    }


    /**
     * Updates the retailer that is passed in, not the selected one. A null retailer is ignored.
     */
    public static void updateRetailer(final Retailer retailer, boolean isInventoryControlled) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (retailer != null) {
                    retailer.setInventoryControlled(isInventoryControlled);
                    SessionManager.getInstance().getDbRetailers().put(retailer.getIdInt(), retailer);
                }
            }
        });
        thread.start();
    }


    /**
     * The callback runs on the worker thread. It is called only when a selected retailer exists,
     * so it never fires when there is none.
     */
    public static void updateRetailer(final ArrayList<RetailerSubCategories> retailerSubCategories, DatabaseCallback<Object> callback) {
        Thread thread = new Thread(new DatabaseTaskRunnable(retailerSubCategories, callback, 1));
        thread.start();
    }

    public static void performDatabaseTask(ArrayList<RetailerSubCategories> retailerSubCategories, DatabaseCallback<Object> callback) {
        final Retailer selectedRetailer = getSelectedRetailer();
        if (selectedRetailer != null) {
            selectedRetailer.setRetailerCategories(new Gson().toJson(retailerSubCategories));
            SessionManager.getInstance().getDbRetailers().put(selectedRetailer.getIdInt(), selectedRetailer);
            callback.onDatabaseOperationCompleted(null);
        }
    }


    /**
     * Saves one retailer the way saveRetailers does, without clearing the others.
     */
    public static void saveRetailer(Retailer retailer) {
        ArrayList<Retailer> list = new ArrayList<>();
        list.add(retailer);
        saveRetailers(list, false, null);
    }

    /**
     * Runs on the caller's thread. The callback, when given, fires once after every retailer has
     * been saved.
     */
    public static void saveRetailers(List<Retailer> response, boolean clearRetailerTable, GeneralCallback generalCallback) {
        HashMap<Integer, Retailer> stored = SessionManager.getInstance().getDbRetailers();
        if (clearRetailerTable) {
            // Clearing the store also drops the cached selection, so getSelectedRetailer does not
            // keep returning a retailer that was removed.
            mRetailer = null;
            stored.clear();
        }
        Gson gson = new Gson();

        for (Retailer retailer : response
        ) {
            // The delivery zone is kept as a JSON string. It is serialized here, before save.
            retailer.setRetailer_delivery_zone_string(gson.toJson(retailer.getRetailer_delivery_zone_object()));
            // Every saved retailer is marked open in the interval time, whatever the response
            // says.
            retailer.setRetailerOpenInIntervalTime(true);
            ArrayList<RetailerDeliverySlot> slot = retailer.getDeliverySlots();
            if (slot == null) {
                slot = new ArrayList<>();
            }
            // A null slot list is treated as empty, and slots are attached only when there is at
            // least one.
            Collection<RetailerDeliverySlot> deliverySlots = new ArrayList<>(slot);
            if (!deliverySlots.isEmpty()) {
                retailer.setRetailerDeliverySlot(deliverySlots);
            }
            stored.put(retailer.getIdInt(), retailer);
        }
        if (generalCallback != null) {
            generalCallback.actionCompleted();
        }
    }

}
