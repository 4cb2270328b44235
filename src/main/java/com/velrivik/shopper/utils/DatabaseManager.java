/*
 * Static helpers that read and write the app's local tables through Repo objects: user info,
 * retailers, delivery slots, user addresses, a one-row edit-address table, retailer
 * sub-categories, promo codes and product data, plus a few values in AppPreferences and
 * SessionManager. The selected retailer is looked up through the preferred retailer id and cached
 * in mRetailer. resetRetailerId clears that cache, and so does saveRetailers when it clears the
 * table. Editing an address is a two-step flow: saveLocationForEdit copies an address into the
 * edit table, and a convertEditLocationToRealDB overload writes the edited fields back and makes
 * that address the only default. Changes to the default address are reported to
 * EventLoggerFactory. The user-info save and the updateRetailer methods run on new background
 * threads; every other method runs on the caller's thread.
 */
package com.velrivik.shopper.utils;

import android.content.Context;
import android.util.Log;

import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.DatabaseCallback;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.velrivik.shopper.model.PromoCode;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.brandProducts.BrandProductsData;
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsData;
import com.velrivik.shopper.model.products.subCategories.RetailerSubCategoriesData;
import com.velrivik.shopper.model.products.subCategories.RetailerSubCategoriesResponse;
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.model.userInfo.UserInfo;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.velrivik.shopper.model.userLocations.EditUserAddress;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

public class DatabaseManager {

    /**
     * Log tag shared by the Log.d timing messages that most methods write.
     */
    public static final String TAG = "DatabaseOperationLogs";

    /**
     * Cache for the selected retailer, filled by getSelectedRetailer on a successful match and set
     * to null by resetRetailerId and by saveRetailers when it clears the table.
     */
    private static Retailer mRetailer;

    /**
     * Starts a new thread and returns at once, so the save may not have finished when the caller
     * continues, and a getUserInfo called straight after may not see the new data.
     */
    public static void saveUserInfo(final Context context, final UserInfo userInfo) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                Repo<UserInfo> savedResponseRepo = new Repo<>(UserInfo.class);
                userInfo.save(savedResponseRepo);
            }
        });
        thread.start();

    }

    /**
     * Returns the first stored UserInfo row. When getAll gives null or an empty list, it returns a
     * fresh empty UserInfo instead, so the result is never null.
     */
    public static UserInfo getUserInfo() {
        Repo<UserInfo> savedResponseRepo = new Repo<>(UserInfo.class);
        UserInfo savedUserInfo = new UserInfo();
        if (savedUserInfo.getAll(savedResponseRepo) != null && savedUserInfo.getAll(savedResponseRepo).size() > 0) {
            return savedUserInfo.getAll(savedResponseRepo).get(0);
        } else {
            return savedUserInfo;
        }

    }

    /**
     * Reads the basket from BasketManager, not from a Repo table.
     */
    public static List<ProductModel> getMyBasketProducts() {
        return BasketManager.getRetailerBasket();

    }

    /**
     * Returns whatever getAll yields for the delivery-slot table; no filtering by retailer happens
     * here.
     */
    public static List<RetailerDeliverySlot> getAllSlots() {
        long timeStart = System.currentTimeMillis();
        Repo<RetailerDeliverySlot> retailerDeliverySlotRepo = new Repo<>(RetailerDeliverySlot.class);
        RetailerDeliverySlot retailerDeliverySlot = new RetailerDeliverySlot();
        Log.d(TAG, "gotAllSlots in: " + (System.currentTimeMillis() - timeStart));
        return retailerDeliverySlot.getAll(retailerDeliverySlotRepo);
    }

    /**
     * Scans the stored slots and returns the first whose slot id matches the argument; for "12"
     * and stored ids "7","12" it returns the second. When nothing matches it returns a new empty
     * RetailerDeliverySlot rather than null.
     */
    public static RetailerDeliverySlot getParticularSlot(String slot) {
        long timeStart = System.currentTimeMillis();
        List<RetailerDeliverySlot> retailerDeliverySlotList = getAllSlots();
        RetailerDeliverySlot retailerDeliverySlot = new RetailerDeliverySlot();
        for (RetailerDeliverySlot slots : retailerDeliverySlotList) {
            if (slot.matches(slots.getSlot_id())) {
                retailerDeliverySlot = slots;
                break;
            }
        }
        Log.d(TAG, "gotParticularSlot in: " + (System.currentTimeMillis() - timeStart));
        return retailerDeliverySlot;
    }


    /**
     * Resets only the preference values, storing "0" as the slot id and an empty display text; the
     * stored slot rows are not touched.
     */
    public static void clearSlotPersistence() {
        long timeStart = System.currentTimeMillis();
        AppPreferences.setDeliverySlotId("0");
        AppPreferences.setSlotDisplay("");
        Log.d(TAG, "clearingSlotPersistence in: " + (System.currentTimeMillis() - timeStart));
    }

    public static List<Retailer> getAllRetailers() {
        long timeStart = System.currentTimeMillis();
        Repo<Retailer> retailerRepo = new Repo<>(Retailer.class);
        Retailer retailer = new Retailer();
        Log.d(TAG, "gotAllRetailers in: " + (System.currentTimeMillis() - timeStart));
        return retailer.getAll(retailerRepo);
    }

    /**
     * Builds the id list from SessionManager's service retailers, not from the retailer table,
     * keeping their order.
     */
    public static ArrayList<Integer> getAvailableRetailerIds() {
        ArrayList<Integer> availableRetailerIds = new ArrayList<>();
        List<Retailer> availableRetailer = SessionManager.getInstance().getServiceRetailers();
        for (Retailer retailers : availableRetailer) {
            availableRetailerIds.add(retailers.getIdInt());
        }
        return availableRetailerIds;
    }

    /**
     * Copies the table rows into a new list, so callers get an empty list instead of null when
     * getAllRetailers returns null; the elements are the same Retailer objects.
     */
    public static List<Retailer> getAvailableRetailers() {
        long timeStart = System.currentTimeMillis();
        List<Retailer> list = new ArrayList<>();

        final List<Retailer> retailersList = getAllRetailers();
        if (retailersList != null) {
            for (Retailer retailer : retailersList) {
                list.add(retailer);
            }
        }
        Log.d(TAG, "gotAvailableRetailers in: " + (System.currentTimeMillis() - timeStart));
        return list;

    }

    /**
     * Returns the cache as it stands without any lookup, so this is null until getSelectedRetailer
     * has found a match.
     */
    public static Retailer getmRetailer() {

        return mRetailer;
    }

    /**
     * Rebuilds the delivery zone from the JSON text that saveRetailers stored in
     * retailer_delivery_zone_string. It parses a new object on each call and returns null when
     * there is no selected retailer or no stored text.
     */
    public static RetailerDeliveryZone getSelectedRetailerDeliveryZone() {

        Retailer selectedRetailer = DatabaseManager.getSelectedRetailer();

        if (selectedRetailer == null || selectedRetailer.retailer_delivery_zone_string == null) {
            return null;
        }

        return new Gson().<RetailerDeliveryZone>fromJson(selectedRetailer.retailer_delivery_zone_string, RetailerDeliveryZone.class);
    }

    /**
     * Synchronized on the class together with resetRetailerId, so a reset cannot interleave with a
     * lookup. Once a retailer is cached it is returned even if the preferred id changes, until the
     * cache is cleared. When no row matches, the cache stays null, so the next call searches the
     * table again.
     */
    public static synchronized Retailer getSelectedRetailer() {
        long timeStart = System.currentTimeMillis();

        if (mRetailer != null) {
            return mRetailer;
        } else {
            final List<Retailer> retailerList = getAllRetailers();
            if (retailerList != null) {
                for (Retailer retailer : retailerList) {
                    // The retailer's string id is tested against the id saved in AppPreferences;
                    // the first match is cached and returned.
                    if (retailer.getId().matches(AppPreferences.getSelectedRetailerId())) {
                        mRetailer = retailer;
                        Log.d(TAG, "gotSelectedRetailer in: " + (System.currentTimeMillis() - timeStart));
                        return mRetailer;
                    }
                }
            }

            // On a failed lookup, records the preferred id and the table size as a Crashlytics
            // breadcrumb before returning null; a null list is logged as size 0.
            FirebaseCrashlytics.getInstance().log("D/GettingRetailerFromHome: RetailerIdInPreference: "+AppPreferences.getSelectedRetailerId()+" : RetailerListSize: "+(retailerList == null ? 0 : retailerList.size()) );

            return null;

        }
    }

    /**
     * Clears the cache and the session's selected slot before storing the new id, so the next
     * getSelectedRetailer reads the table again with the new id instead of returning the old
     * retailer.
     */
    public static synchronized void resetRetailerId(String id) {
        mRetailer = null;
        SessionManager.getInstance().setSelectedDeliverySlot(null);
        AppPreferences.setSelectedRetailerId(id);
    }

    /**
     * The preferred id must be numeric text, otherwise Integer.parseInt throws
     * NumberFormatException.
     */
    public static int getSelectedRetailerId() {
        return Integer.parseInt(AppPreferences.getSelectedRetailerId());
    }

    /**
     * A store counts as saved when a retailer with this integer id is in the local table.
     */
    public static boolean isStoreSaved(int id) {
        Retailer retailer = getRetailerFromIndex(id);
        return (retailer != null);
    }

    /**
     * Linear scan of the retailer table by integer id; it returns null when the table gives null
     * or nothing matches.
     */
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
     * Empties the address table before saving, so afterwards it holds exactly the addresses from
     * this response.
     */
    public static void saveAndClearUserAddress(AddressResponse addressResponse) {
        long timeStart = System.currentTimeMillis();
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        userAddressRepo.clearUserAddressTable();
        // Round-trips the response's address objects through Gson to turn them into UserAddress
        // instances, so fields carry over by their serialized names.
        List<UserAddress> userAddressList = new Gson().fromJson(new Gson().toJson(addressResponse.getData().getUserAddresses()), new com.google.gson.reflect.TypeToken<List<UserAddress>>(){}.getType());
        for (UserAddress userAddress : userAddressList
        ) {
            // The address tag object is turned into JSON text in addressTagString before each
            // save.
            userAddress.setAddressTagString(new Gson().toJson(userAddress.getAddressTag()));
            userAddress.save(userAddressRepo);
        }
        Log.d(TAG, "SavingAndClearingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Adds or saves one address without clearing the table, serializing its tag to text first as
     * the other save paths do.
     */
    public static void saveUserAddress(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        userAddress.setAddressTagString(new Gson().toJson(userAddress.getAddressTag()));
        userAddress.save(userAddressRepo);
        Log.d(TAG, "SavingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    public static void clearAddresses() {
        long timeStart = System.currentTimeMillis();
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        userAddressRepo.clearUserAddressTable();
        Log.d(TAG, "ClearingUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * A null address is skipped, and only the log line runs. Otherwise the tag is re-serialized,
     * the row is updated, and the address is then reported to the event logger as the default,
     * whether or not it is flagged as default.
     */
    public static void updateUserAddress(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();

        if (userAddress != null) {
            Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
            userAddress.setAddressTagString(new Gson().toJson(userAddress.getAddressTag()));
            userAddress.update(userAddressRepo);

            EventLoggerFactory.INSTANCE.setDefaultAddress(userAddress);
        }

        Log.d(TAG, "UpdatingUserAddress in: " + (System.currentTimeMillis() - timeStart));


    }

    /**
     * Returns the largest stored address id, or 0 when there are none. For ids 3, 9, 5 it takes 3
     * first, replaces it with 9 and keeps 9.
     */
    public static int getMaxAddressId() {
        long timeStart = System.currentTimeMillis();
        int id = 0;
        List<UserAddress> userAddressList = getAllLocations();
        if (userAddressList != null && userAddressList.size() > 0) {
            for (UserAddress userAddress : userAddressList) {
                if (id == 0) {
                    id = userAddress.getId();
                } else {
                    if (id < userAddress.getId()) {
                        id = userAddress.getId();
                    }
                }
            }
        }
        Log.d(TAG, "gotMaxAddressId in: " + (System.currentTimeMillis() - timeStart));
        return id;
    }

    /**
     * Deletes the given address row through a fresh UserAddress repo.
     */
    public static void removeUserAddress(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        userAddress.delete(userAddressRepo);
        Log.d(TAG, "removingUserAddress in: " + (System.currentTimeMillis() - timeStart));

    }

    /**
     * Falls back to a new empty list when getAll returns null, so callers can iterate the result
     * without a null check.
     */
    @Nonnull
    public static List<UserAddress> getAllLocations() {
        long timeStart = System.currentTimeMillis();
        List<UserAddress> userAddressList = new ArrayList<>();
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        UserAddress userAddress = new UserAddress();
        if (userAddress.getAll(userAddressRepo) != null) {
            Log.d(TAG, "gotAllLocations in: " + (System.currentTimeMillis() - timeStart));
            return userAddress.getAll(userAddressRepo);
        } else {
            Log.d(TAG, "gotAllLocations returning empty in: " + (System.currentTimeMillis() - timeStart));
            return userAddressList;
        }
    }

    /**
     * The old default is cleared and written before the new one is set, so at most one stored
     * address is the default. Looking up the old default goes through
     * getUserDefaultLocation(false), so no location screen is opened when no address or no
     * default exists.
     */
    public static void changeDefaultLocation(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        // A null argument makes the whole method a no-op, with no log line.
        if (userAddress != null) {
            Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
            UserAddress oldDefault = getUserDefaultLocation(false);
            if (oldDefault != null) {
                oldDefault.setDefaultAddress(false);
                oldDefault.update(userAddressRepo);
            }
            userAddress.setDefaultAddress(true);
            userAddress.update(userAddressRepo);
            EventLoggerFactory.INSTANCE.setDefaultAddress(userAddress);

            Log.d(TAG, "changingDefaultLocation in: " + (System.currentTimeMillis() - timeStart));
        }

    }

    /**
     * Indexes into getAllLocations in the order it returns, and gives null when the list is empty
     * or the position is not below its size.
     */
    public static UserAddress getParticularLocation(int position) {
        List<UserAddress> addressList = getAllLocations();
        if (addressList != null && addressList.size() > 0 && position < addressList.size())
            return addressList.get(position);
        else
            return null;
    }


    //Edit Address
    public static void saveLocationForEdit(@Nonnull UserAddress userAddress) {
        // Keeps the edit table at one row: an existing row is cleared before the copy of the given
        // address is saved.
        long timeStart = System.currentTimeMillis();
        if (getLocationForEdit() != null && getLocationForEdit().size() > 0) {
            clearLocationForEdit();
        }
        if (userAddress != null) {
            // Copies the address fields one by one into the separate EditUserAddress type, so the
            // edit row keeps the address id that convertEditLocationToRealDB later matches on.
            EditUserAddress editUserAddress = new EditUserAddress();
            editUserAddress.setId(userAddress.getId());
            editUserAddress.setAddressName(userAddress.getAddressName());
            editUserAddress.setStreet(userAddress.getStreet());
            editUserAddress.setBuildingName(userAddress.getBuildingName());
            editUserAddress.setApartmentNumber(userAddress.getApartmentNumber());
            editUserAddress.setLocationName(userAddress.getLocationName());
            editUserAddress.setLatitude(userAddress.getLatitude());
            editUserAddress.setLongitude(userAddress.getLongitude());
            editUserAddress.setAddressName(userAddress.getAddressName());
            editUserAddress.setLocationAddress(userAddress.getLocationAddress());
            editUserAddress.setDefaultAddress(userAddress.isDefaultAddress());
            editUserAddress.setCovered(userAddress.isCovered());
            editUserAddress.setAddressTypeId(userAddress.getAddressTypeId());

            editUserAddress.setAdditionalDirection(userAddress.getAdditionalDirection());
            editUserAddress.setFloor(userAddress.getFloor());
            editUserAddress.setHouseNumber(userAddress.getHouseNumber());
            editUserAddress.setPlaceID(userAddress.getPlaceID());
            editUserAddress.setCity((userAddress.getCity()));

            Repo<EditUserAddress> editUserAddressRepo = new Repo<>(EditUserAddress.class);
            editUserAddress.save(editUserAddressRepo);
            Log.d(TAG, "savingLocationForEdit in: " + (System.currentTimeMillis() - timeStart));

        }
    }

    /**
     * Empties the edit-address table; saveLocationForEdit calls this before saving a new row.
     */
    public static void clearLocationForEdit() {
        long timeStart = System.currentTimeMillis();
        Repo<EditUserAddress> editUserAddressRepo = new Repo<>(EditUserAddress.class);
        editUserAddressRepo.clearEditUserAddressTable();
        Log.d(TAG, "clearingLocationForEdit in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Every stored address is first marked non-default and written back, then the one with the
     * same id gets the edited fields and is marked default. For stored ids 1 (default), 2 and 3
     * with an edit of id 2, addresses 1 and 3 end non-default and 2 ends as the default. If no id
     * matches, every address ends non-default and no event is sent.
     */
    public static void convertEditLocationToRealDB(EditUserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        UserAddress newDefault = null;
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        List<UserAddress> userAddressList = getAllLocations();
        for (UserAddress u : userAddressList
        ) {
            u.setDefaultAddress(false);
            // updateUserAddress also reports each address to the event logger as the default, so
            // the matched address is reported again after the loop.
            updateUserAddress(u);
            // The match is by id only; the other edited fields are copied onto the stored row and
            // then written with a second update.
            if (u.getId() == userAddress.getId()) {
                newDefault = u;
                u.setCity(userAddress.getCity());
                u.setAddressName(userAddress.getAddressName());
                u.setStreet(userAddress.getStreet());
                u.setBuildingName(userAddress.getBuildingName());
                u.setApartmentNumber(userAddress.getApartmentNumber());
                u.setLocationName(userAddress.getLocationName());
                u.setLatitude(userAddress.getLatitude());
                u.setLongitude(userAddress.getLongitude());
                u.setAddressName(userAddress.getAddressName());
                u.setLocationAddress(userAddress.getLocationAddress());
                u.setDefaultAddress(true);
                u.setAddressTypeId(userAddress.getAddressTypeId());
                u.setAdditionalDirection(userAddress.getAdditionalDirection());
                u.setFloor(userAddress.getFloor());
                u.setHouseNumber(userAddress.getHouseNumber());
                u.setPlaceID(userAddress.getPlaceID());
                // The tag text is rebuilt from the stored address's own tag object; the edit
                // values set above do not change it.
                u.setAddressTagString(new Gson().toJson(u.getAddressTag()));
                u.update(userAddressRepo);
            }
        }
        // Reporting the matched address after the loop leaves it as the event logger's default,
        // replacing the reports made by updateUserAddress for each address in the loop.
        if (newDefault != null) {
            EventLoggerFactory.INSTANCE.setDefaultAddress(newDefault);
        }
        Log.d(TAG, "convertingEditLocationToRealDB with param EditUserAddress in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Same steps as the EditUserAddress overload, taking the edited values from a UserAddress
     * instead.
     */
    public static void convertEditLocationToRealDB(UserAddress userAddress) {
        long timeStart = System.currentTimeMillis();
        UserAddress newDefault = null;
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        List<UserAddress> userAddressList = getAllLocations();
        for (UserAddress u : userAddressList
        ) {
            u.setDefaultAddress(false);
            updateUserAddress(u);
            if (u.getId() == userAddress.getId()) {
                newDefault = u;
                u.setCity(userAddress.getCity());
                u.setAddressName(userAddress.getAddressName());
                u.setStreet(userAddress.getStreet());
                u.setBuildingName(userAddress.getBuildingName());
                u.setApartmentNumber(userAddress.getApartmentNumber());
                u.setLocationName(userAddress.getLocationName());
                u.setLatitude(userAddress.getLatitude());
                u.setLongitude(userAddress.getLongitude());
                u.setAddressName(userAddress.getAddressName());
                u.setLocationAddress(userAddress.getLocationAddress());
                u.setDefaultAddress(true);
                u.setAddressTypeId(userAddress.getAddressTypeId());
                u.setAdditionalDirection(userAddress.getAdditionalDirection());
                u.setFloor(userAddress.getFloor());
                u.setHouseNumber(userAddress.getHouseNumber());
                u.setPlaceID(userAddress.getPlaceID());
                u.setAddressTagString(new Gson().toJson(u.getAddressTag()));
                u.update(userAddressRepo);
            }
        }
        if (newDefault != null) {
            EventLoggerFactory.INSTANCE.setDefaultAddress(newDefault);
        }
        Log.d(TAG, "convertingEditLocationToRealDB with param UserAddress in: " + (System.currentTimeMillis() - timeStart));

    }

    /**
     * Takes its values from the first row of the edit table, so saveLocationForEdit must have
     * stored a row first; on an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public static void convertEditLocationToRealDB() {
        long timeStart = System.currentTimeMillis();
        EditUserAddress userAddress = getLocationForEdit().get(0);
        UserAddress newDefault = null;
        Repo<UserAddress> userAddressRepo = new Repo<>(UserAddress.class);
        List<UserAddress> userAddressList = getAllLocations();
        for (UserAddress u : userAddressList
        ) {
            u.setDefaultAddress(false);
            updateUserAddress(u);
            if (u.getId() == userAddress.getId()) {
                newDefault = u;
                u.setCity(userAddress.getCity());
                u.setAddressName(userAddress.getAddressName());
                u.setStreet(userAddress.getStreet());
                u.setBuildingName(userAddress.getBuildingName());
                u.setApartmentNumber(userAddress.getApartmentNumber());
                u.setLocationName(userAddress.getLocationName());
                u.setLatitude(userAddress.getLatitude());
                u.setLongitude(userAddress.getLongitude());
                u.setAddressName(userAddress.getAddressName());
                u.setLocationAddress(userAddress.getLocationAddress());
                u.setDefaultAddress(true);
                u.setAddressTypeId(userAddress.getAddressTypeId());
                u.setAdditionalDirection(userAddress.getAdditionalDirection());
                u.setFloor(userAddress.getFloor());
                u.setHouseNumber(userAddress.getHouseNumber());
                u.setPlaceID(userAddress.getPlaceID());
                u.setAddressTagString(new Gson().toJson(u.getAddressTag()));
                u.update(userAddressRepo);
            }
        }
        if (newDefault != null) {
            EventLoggerFactory.INSTANCE.setDefaultAddress(newDefault);
        }
        Log.d(TAG, "convertingEditLocationToRealDB with no param in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Returns the rows of the edit-address table as getAll yields them.
     */
    public static List<EditUserAddress> getLocationForEdit() {
        long timeStart = System.currentTimeMillis();
        Repo<EditUserAddress> editUserAddressRepo = new Repo<>(EditUserAddress.class);
        EditUserAddress editUserAddress = new EditUserAddress();
        Log.d(TAG, "gotLocationForEdit in: " + (System.currentTimeMillis() - timeStart));
        return editUserAddress.getAll(editUserAddressRepo);
    }

    /**
     * Writes changes to an existing edit row; a null argument is skipped apart from the log line.
     */
    public static void updateLocationForEdit(EditUserAddress editUserAddress) {
        long timeStart = System.currentTimeMillis();
        if (editUserAddress != null) {
            Repo<EditUserAddress> editUserAddressRepo = new Repo<>(EditUserAddress.class);
            editUserAddress.update(editUserAddressRepo);
        }
        Log.d(TAG, "updatingLocationForEdit in: " + (System.currentTimeMillis() - timeStart));
    }

    /**
     * Gives the parent data a key made by joining the retailer id and the category id as text;
     * retailer 12 with category 5 gives "125". It also stores both ids on the parent. Each
     * sub-category is linked to the parent and saved, and the parent is saved last with the
     * collected children. A null response saves nothing.
     */
    public static void saveSubCategoriesOfRetailer(RetailerSubCategoriesResponse retailerSubCategoriesResponse, int retailerId, int categoryId) {
        long timeStart = System.currentTimeMillis();
        Repo<RetailerSubCategoriesData> retailerSubCategoriesDataRepo = new Repo<>(RetailerSubCategoriesData.class);
        Repo<RetailerSubCategories> retailerSubCategoriesRepo = new Repo<>(RetailerSubCategories.class);
        if (retailerSubCategoriesResponse != null) {
            retailerSubCategoriesResponse.getData().setDbId("" + retailerId + categoryId);
            retailerSubCategoriesResponse.getData().setCategoryID(categoryId);
            retailerSubCategoriesResponse.getData().setRetailerId(retailerId);
            Collection<RetailerSubCategories> retailerSubCategoriesCollection = new ArrayList<>();
            for (RetailerSubCategories retailerSubCategories : retailerSubCategoriesResponse.getData().getListSubCategories()) {
                retailerSubCategories.setSubCategoriesData(retailerSubCategoriesResponse.getData());
                retailerSubCategories.save(retailerSubCategoriesRepo);
                retailerSubCategoriesCollection.add(retailerSubCategories);
            }
            retailerSubCategoriesResponse.getData().setCollectionSubCategories(retailerSubCategoriesCollection);
            retailerSubCategoriesResponse.getData().setNext(retailerSubCategoriesResponse.getData().getNext());
            retailerSubCategoriesResponse.getData().save(retailerSubCategoriesDataRepo);
        }
        Log.d(TAG, "savingSubCategoriesOfRetailer in: " + (System.currentTimeMillis() - timeStart));
    }


    /**
     * The lookup uses the dbId key that saveSubCategoriesOfRetailer gives the row: the retailer id
     * and category_id joined as text.
     */
    public static RetailerSubCategoriesData getParticularSubCategory(Integer category_id, Integer retailerID) {
        long timeStart = System.currentTimeMillis();
        Log.d(TAG, "gotParticularSubCategory in: " + (System.currentTimeMillis() - timeStart));
        // For retailerID 12 and category_id 5 the key looked up is "125", the same text built in
        // saveSubCategoriesOfRetailer.
        return getSubCategryData("" + retailerID + category_id);

    }

    private static List<RetailerSubCategoriesData> getAllSubCategories() {
        long timeStart = System.currentTimeMillis();
        Repo<RetailerSubCategoriesData> subCategoriesDataRepo = new Repo<>(RetailerSubCategoriesData.class);
        RetailerSubCategoriesData retailerSubCategoriesData = new RetailerSubCategoriesData();
        Log.d(TAG, "gotAllSubCategories in: " + (System.currentTimeMillis() - timeStart));
        return retailerSubCategoriesData.getAll(subCategoriesDataRepo);
    }

    /**
     * Looks up one row through repoActive.getById, with "dbId" as the attribute name to match the
     * given key against.
     */
    private static RetailerSubCategoriesData getSubCategryData(String dbId) {
        long timeStart = System.currentTimeMillis();
        Repo<RetailerSubCategoriesData> subCategoriesDataRepo = new Repo<>(RetailerSubCategoriesData.class);
        Log.d(TAG, "gotSubCategoryData in: " + (System.currentTimeMillis() - timeStart));
        return subCategoriesDataRepo.repoActive.getById(dbId, "dbId");
    }

    /**
     * Returns every stored promo code as getAll yields them.
     */
    public static List<PromoCode> getAllPromoCodes() {
        long timeStart = System.currentTimeMillis();
        PromoCode promoCode = new PromoCode();
        Repo<PromoCode> promoCodeRepo = new Repo<>(PromoCode.class);
        Log.d(TAG, "gotAllPromoCodes in: " + (System.currentTimeMillis() - timeStart));
        return promoCode.getAll(promoCodeRepo);
    }

    public static List<BrandProductsData> getAllBrandProductsData() {
        long timeStart = System.currentTimeMillis();
        Repo<BrandProductsData> brandProductsDataRepo = new Repo<>(BrandProductsData.class);
        BrandProductsData brandProductsData = new BrandProductsData();
        Log.d(TAG, "gotAllBrandProductsData in: " + (System.currentTimeMillis() - timeStart));
        return brandProductsData.getAll(brandProductsDataRepo);
    }

    /**
     * Matches the row on both ids, passed as strings. With categoryID 4 and subCategoryID 17 the
     * keys are subCategoryId "17" and categoryId "4".
     */
    public static BrandProductsData getBrandProductsData(int categoryID, int subCategoryID) {
        long timeStart = System.currentTimeMillis();
        Repo<BrandProductsData> brandProductsDataRepo = new Repo<>(BrandProductsData.class);
        BrandProductsData brandProductsData = new BrandProductsData();
        HashMap<String, String> keys = new HashMap<>();
        keys.put("subCategoryId", subCategoryID + "");
        keys.put("categoryId", categoryID + "");
        Log.d(TAG, "gotBrandProductsData in: " + (System.currentTimeMillis() - timeStart));
        return brandProductsDataRepo.repoActive.getByAttribs(keys);
    }

    /**
     * Returns every stored non-brand products row as getAll yields them.
     */
    public static List<ProductsData> getAllProductsData() {
        long timeStart = System.currentTimeMillis();
        Repo<ProductsData> productsDataRepo = new Repo<>(ProductsData.class);
        ProductsData productsData = new ProductsData();
        Log.d(TAG, "gotAllProductsData in: " + (System.currentTimeMillis() - timeStart));
        return productsData.getAll(productsDataRepo);
    }

    /**
     * Shorthand that opens the location screen when no default address is found.
     */
    public static UserAddress getUserDefaultLocation() {
        return getUserDefaultLocation(true);
    }

    /**
     * With openScreen true, an empty table or a table with no default asks Home to show the
     * location screen and returns null before any event is logged. With openScreen false, those
     * cases return null without touching the UI. When a default is found, it is reported to the
     * event logger before being returned.
     */
    public static UserAddress getUserDefaultLocation(boolean openScreen) {
        UserAddress userAddress = null;
        long timeStart = System.currentTimeMillis();
        List<UserAddress> userAddressList = getAllLocations();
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
     * Acts only when the current activity is Home, passing 2 to its onHandle; on any other
     * activity the call does nothing.
     */
    public static void openLocationScreen() {
        if (MyApplication.getInstance().getCurrentActivity() instanceof Home) {
            ((Home) MyApplication.getInstance().getCurrentActivity()).onHandle(2);
        }
    }

    /**
     * On a background thread, copies only dayAdded and storeOpened from the given retailer onto
     * the selected retailer and writes that one; the given object itself is not saved. Nothing
     * happens when no retailer is selected.
     */
    public static void updateRetailer(final Retailer retailer) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Retailer selectedRetailer = getSelectedRetailer();
                if (selectedRetailer != null) {
                    selectedRetailer.setDayAdded(retailer.getDayAdded());
                    selectedRetailer.setStoreOpened(retailer.getStoreOpened());
                    selectedRetailer.update(new Repo<>(Retailer.class));
                }
            }
        });
        thread.start();
    }

    /**
     * Unlike the other overloads, this one updates the given retailer object itself, not the
     * selected retailer, and skips a null argument.
     */
    public static void updateRetailer(final Retailer retailer, boolean isInventoryControlled) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (retailer != null) {
                    retailer.setInventoryControlled(isInventoryControlled);
                    retailer.update(new Repo<>(Retailer.class));
                }
            }
        });
        thread.start();
    }

    /**
     * Stores the payment types on the selected retailer as JSON text, the same form saveRetailers
     * writes.
     */
    public static void updateRetailer(final ArrayList<AvailablePaymentType> availablePaymentTypes) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Retailer selectedRetailer = getSelectedRetailer();
                if (selectedRetailer != null) {
                    selectedRetailer.setPaymentTypes(new Gson().toJson(availablePaymentTypes));
                    selectedRetailer.update(new Repo<>(Retailer.class));
                }
            }
        });
        thread.start();
    }

    /**
     * The callback runs on the background thread, with null, after the update. It is not called
     * when no retailer is selected.
     */
    public static void updateRetailer(final ArrayList<RetailerSubCategories> retailerSubCategories, DatabaseCallback<Object> callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Retailer selectedRetailer = getSelectedRetailer();
                if (selectedRetailer != null) {
                    selectedRetailer.setRetailerCategories(new Gson().toJson(retailerSubCategories));
                    selectedRetailer.update(new Repo<>(Retailer.class));
                    callback.onDatabaseOperationCompleted(null);
                }
            }
        });
        thread.start();
    }


    /**
     * Runs on the caller's thread. Each retailer's payment types and delivery zone are turned into
     * JSON text before saving, which is the text getSelectedRetailerDeliveryZone parses back. The
     * callback fires once after all rows are saved, if one was given.
     */
    public static void saveRetailers(List<Retailer> response, boolean clearRetailerTable, GeneralCallback generalCallback) {
        Repo<Retailer> repo = new Repo<>(Retailer.class);
        if (clearRetailerTable) {
            // The cache is cleared with the table so getSelectedRetailer cannot return a retailer
            // object loaded before the clear.
            mRetailer = null;
            repo.clearRetailerTable();
        }
        Gson gson = new Gson();

        for (Retailer retailer : response
        ) {
            retailer.setPaymentTypes(gson.toJson(retailer.getAvailablePaymentTypes()));
            retailer.setRetailer_delivery_zone_string(gson.toJson(retailer.getRetailer_delivery_zone_object()));
            // Every saved retailer is marked open in its interval time, whatever the response
            // said.
            retailer.setRetailerOpenInIntervalTime(true);
            ArrayList<RetailerDeliverySlot> slot = retailer.getDeliverySlots();
            if (slot == null) {
                slot = new ArrayList<>();
            }
            // A missing slot list is treated as empty, and slots are attached only when there is
            // at least one, so retailers without slots are saved without calling
            // setRetailerDeliverySlot.
            Collection<RetailerDeliverySlot> deliverySlots = new ArrayList<>(slot);
            if (!deliverySlots.isEmpty()) {
                retailer.setRetailerDeliverySlot(deliverySlots);
            }
            retailer.save(repo);
        }
        if (generalCallback != null) {
            generalCallback.actionCompleted();
        }
    }

}
