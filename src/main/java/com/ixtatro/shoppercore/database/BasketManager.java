/*
 * Keeps the shopping basket in the local Room store, mirrors changes to the server when the user
 * is logged in, fires analytics and posts OnCartUpdate events with recomputed totals.
 * Single-product changes pass through the addItem and removeItem wrappers into the nine-argument
 * updateItem. That method shifts the quantity by a difference, decides whether analytics fire,
 * saves or deletes the row, sums the retailer basket and sends the absolute quantity to the
 * server. Batch changes go through bulkUpdate instead. The triggered map, the event flag and the
 * market enabler value are static, so every call shares them.
 */
package com.ixtatro.shoppercore.database;

import android.text.TextUtils;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.OnCartUpdate;
import com.ixtatro.shoppercore.database.room.RoomDatabaseManager;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.ProductAction;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.eventLogging.TopSortEvents;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.ixtatro.shoppercore.model.BulkUpdateRequest;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.recipe.detail.Ingredient;
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.webcalls.BulkUpdateResponse;
import com.ixtatro.shoppercore.webcalls.GeneralResponse;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.ixtatro.shoppercore.webcalls.model.UpdateBasketResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class BasketManager {

    public static String ITEM_ADDED = "Added";

    public static String ITEM_REMOVED = "Removed";
    /**
     * Holds the ids of products whose first single-unit removal has already been logged. An entry
     * is cleared when the product's quantity reaches 0, so the next removal cycle logs again.
     */
    private static Map<Integer, Boolean> productEventTriggeredMap = new HashMap<>();
    /**
     * Rewritten at the start of each updateItem call and read for the rest of that call; when
     * true, it suppresses the analytics and cart events for that change.
     */
    private static boolean eventTriggeredAlready = false;
    /**
     * Set by addItem(product, String) and passed to the cartCreated and add-type cartUpdated
     * events; removal events send an empty value instead.
     */
    public static String MARKET_ENABLER_VALUE="";

    /**
     * Records the ingredient against the recipe before touching the basket. It reuses the stored
     * basket row when one exists and otherwise builds a model from the ingredient's own fields.
     */
    public static void addIngredient(Ingredient ingredient, RecipeDetail recipeDetail) {
        AppPreferences.saveCartIngredient(ingredient.getProductId(), recipeDetail.getId());
        String quantity = ingredient.getSizeUnit();

        ProductModel product = getProductById(ingredient.getProductId());
        if (product == null) {
            product = new ProductModel(ingredient.getProductId(), DatabaseManager.getSelectedRetailerId(), ingredient.getName(), "", "", ingredient.getImageUrl(), "", 0, quantity, false, ingredient.getPrice(), ingredient.isPromotion(), "");
            product.setPublished(ingredient.isPublished());
            product.setAvailable(ingredient.isAvailable());
            // The ingredient's category and subcategory lists must be non-empty here, or get(0)
            // throws.
            product.setCategory(ingredient.getCategories().get(0));
            product.setSubCategory(ingredient.getSubCategories().get(0));
            product.setProductBrand(ingredient.getBrand());

        }
        // Adds one unit with the recipe detail and the ingredient flag, so the analytics carry
        // recipe context.
        updateItem(product, 1, true, false,false,recipeDetail,false);
    }

    /**
     * A difference of 0 with no server push re-saves the row as it is, or deletes it when its
     * quantity is 0. No analytics fire, and a cart update with local totals is posted.
     */
    public static void addServerBasketItem(ProductModel product) {
        updateItem(product, 0, false);
    }

    /**
     * Logs add-to-cart analytics before any storage, then sends one product through bulkUpdate
     * with updateBasket set so a cart update is posted.
     */
    public static void bulkAddSingle(ProductModel productModel) {
        EventLoggerFactory.INSTANCE.addToCart(productModel, true, false, null, true);
        RevampEventFactory.Companion.getInstance().updateItem(true, productModel);
        ArrayList<ProductModel> products = new ArrayList<>();
        products.add(productModel);

        // A quantity of 0 takes the clear path, which deletes the row and sends 0; any other
        // quantity is saved and sent as it is.
        if (productModel.getQuantity() == 0) {
            bulkUpdate(products, true, true, null);
        } else {
            bulkUpdate(products, false, true, null);
        }
    }

    /**
     * Same as bulkUpdate(products, false, false, callback).
     */
    public static void bulkUpdate(ArrayList<ProductModel> products, final GeneralCallback generalCallback) {
        bulkUpdate(products, false, false, generalCallback);
    }

    /**
     * Writes every product to the local store first, then sends one request with each product's id
     * and quantity for the selected retailer. With clear set, each quantity is sent as 0 and each
     * row is deleted; otherwise each row is saved with its current quantity.
     */
    public static void bulkUpdate(ArrayList<ProductModel> products, boolean clear, boolean updateBasket, final GeneralCallback generalCallback) {
        if (products != null && !products.isEmpty()) {

            BulkUpdateRequest request = new BulkUpdateRequest();

            request.setRetailerId(DatabaseManager.getSelectedRetailerId());

            ArrayList<BulkUpdateRequest.BulkUpdateProduct> bulkUpdateProducts = new ArrayList<>();


            for (ProductModel product : products) {

                bulkUpdateProducts.add(new BulkUpdateRequest.BulkUpdateProduct(product.getId(), clear ? 0 : product.getQuantity()));
                if (clear) {
                    deleteProduct(product);
                } else {
                    saveProduct(product);
                }
            }

            request.setProducts(bulkUpdateProducts);

            final ServiceHelper helper = ServiceHelper.getInstance();

            // The loading dialog appears only when a callback was given, the user is logged in and
            // a current activity exists.
            if (generalCallback != null && AppPreferences.isLogin() && SessionManager.getInstance().getCurrentActivity() != null) {
                helper.showDialog(SessionManager.getInstance().getCurrentActivity());
            }
            if (AppPreferences.isLogin()) {
                // On success the callback runs, then the dialog is dismissed and, if requested, a
                // cart update is posted. On failure only the dialog is dismissed, so the callback
                // does not run.
                RestClientManager.Companion.getInstance(null).bulkUpdate(request, new MyCallback<BulkUpdateResponse>() {
                    @Override
                    public void onSuccess(BulkUpdateResponse response) {
                        if (generalCallback != null) {
                            generalCallback.actionCompleted();
                        }
                        helper.dismiss();
                        if (updateBasket) {
                            OnCartUpdate onCartUpdate = new OnCartUpdate(true);
                            BusProvider.getInstance().getEventBus().post(onCartUpdate);
                        }
                    }

                    @Override
                    public void onFail(ElErrorModel error) {
                        helper.dismiss();
                    }
                });

            } else if (updateBasket) {
                OnCartUpdate onCartUpdate = new OnCartUpdate(true);
                BusProvider.getInstance().getEventBus().post(onCartUpdate);
            }
        } else {
            // A null or empty list stores and sends nothing, but the callback still runs at once.
            if (generalCallback != null) {
                generalCallback.actionCompleted();
            }
        }
    }

    public static void clearBasketFromServer() {
        RestClientManager.Companion.getInstance(null).clearBasket(new MyCallback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse response) {
                LogUtil.info("Basket", " Cleared from server");
            }

            @Override
            public void onFail(ElErrorModel error) {

            }
        });
    }

    public static void clearItems() {
        RoomDatabaseManager.Companion.getInstance().clearBasket();
    }

    public static void decreaseQuantity(int productId) {
        RoomDatabaseManager.Companion.getInstance().decreaseQuantity(productId);
    }

    public static void deleteProduct(ProductModel product) {
        // Falls back to retailer id 0 when no retailer is selected.
        int retailerId = DatabaseManager.getSelectedRetailer() == null ? 0 : DatabaseManager.getSelectedRetailer().getIdInt();
        RoomDatabaseManager.Companion.getInstance().deleteProduct(product.getId(), retailerId);
    }

    public static void deleteProduct(ProductModel product, int retailerId) {

        RoomDatabaseManager.Companion.getInstance().deleteProduct(product.getId(), retailerId);
    }

    public static ArrayList<ProductModel> getAllBasket() {
        return (ArrayList<ProductModel>)  RoomDatabaseManager.Companion.getInstance().getAllBasket();
    }

    public static int getCount() {
        return RoomDatabaseManager.Companion.getInstance().getSelectedStoreBasketCount();
    }

    public static ProductModel getFirstProduct() {
        return RoomDatabaseManager.Companion.getInstance().getFirstProduct();
    }

    /**
     * Walks backwards so that removing an entry does not shift the index of any entry still to be
     * checked. It returns the retailer basket reduced to items that are not publish-available.
     */
    public static ArrayList<ProductModel> getNotAvailableItems() {
        ArrayList<ProductModel> products = getRetailerBasket();
        for (int i = products.size() - 1; i >= 0; i--) {
            if (products.get(i).isPublishAvailable()) {
                products.remove(i);
            }
        }
        return products;
    }

    public static ProductModel getProductById(int id) {
        return RoomDatabaseManager.Companion.getInstance().getBasketProduct(id);
    }

    public static ProductModel getProductByIdAndRetailer(int productId, int retailerId) {
        return RoomDatabaseManager.Companion.getInstance().getBasketProductByRetailerId(productId, retailerId);
    }

    public static ArrayList<ProductModel> getRetailerBasket() {
        return (ArrayList<ProductModel>) RoomDatabaseManager.Companion.getInstance().getRetailerBasket();
    }

    /**
     * Saves the whole list, then recomputes the totals from the retailer basket and posts them. It
     * passes false for the server flag and -1 as the product id, since no single product changed.
     */
    public static void insertAllProducts(ArrayList<ProductModel> products) {
        RoomDatabaseManager.Companion.getInstance().saveAllProducts(products);
        List<ProductModel> retailerBasket = getRetailerBasket();
        LogUtil.info("Basket", "total basket items " + retailerBasket.size());
        int itemCount = 0;
        double balanceAmount = 0;
        for (ProductModel model : retailerBasket) {
            itemCount = itemCount + model.getQuantity();
            balanceAmount = balanceAmount + model.getTotalAmount();
        }
        Retailer retailer = DatabaseManager.getSelectedRetailer();

        if (retailer != null)
        {
            OnCartUpdate onCartUpdate = new OnCartUpdate(itemCount, retailer.getMinBasketValue(), balanceAmount, retailer.getIdInt(),false, -1);
            BusProvider.getInstance().getEventBus().post(onCartUpdate);                }
    }

    /**
     * Each unpublished or unavailable item is set to 0 and run through updateItem with a
     * difference of 0. No analytics fire, the row is deleted, and a separate server update with
     * quantity 0 goes out for each item.
     */
    public static void removeAllNaProducts() {
        ArrayList<ProductModel> products = getRetailerBasket();
        for (ProductModel product : products) {
            if (!product.isPublishAvailable()) {
                product.setQuantity(0);
                updateItem(product, 0, true);
            }
        }
    }

    public static void removeIngredient(Ingredient ingredient) {
        ProductModel product = getProductById(ingredient.getProductId());
        if (product != null) {
            removeItem(product, true);
        }
    }

    /**
     * Does nothing for a quantity of 0 or less. Remove-all passes the negated quantity, so a
     * quantity of 4 gives a difference of -4, the result is 0 and the row is deleted.
     */
    public static void removeItem(ProductModel product, boolean isRemoveAll) {
        if (product.getQuantity() > 0) {
            ShopperCoreData.getInstance().trackProductQuickRemoveAction();
            updateItem(product, isRemoveAll ? -product.getQuantity() : -1, true);
        }
    }


    /**
     * Clearing the entry lets the next single-unit removal of this product log analytics again.
     */
    public static void removeItemFromTriggeredMap(int itemId) {
        if (productEventTriggeredMap.containsKey(itemId)) {
            productEventTriggeredMap.remove(itemId);
            System.out.println("Item ID " + itemId + " removed from the triggered map.");
        } else {
            System.out.println("Item ID " + itemId + " not found in the triggered map.");
        }
    }

    public static void replaceItem(@Nonnull ProductModel productToAdd, @Nonnull ProductModel productToRemove) {

        ShopperCoreData.getInstance().trackProductQuickRemoveAction();

        // The old product is removed in full only if it is still in the basket; the new one is
        // always added through bulkAddSingle.
        if (getProductById(productToRemove.getId()) != null) {
            removeItem(productToRemove, true);
        }
        bulkAddSingle(productToAdd);

    }

    public static void saveProduct(ProductModel product) {
        RoomDatabaseManager.Companion.getInstance().saveProduct(product);
    }

    public static void updateAvailableQuantity(int availableQuantity, int productId) {
        RoomDatabaseManager.Companion.getInstance().updateAvailableQuantity(availableQuantity, productId);
    }

    /* UPDATE BASKET FUNCTIONS
     * ADD OR REMOVE OBJECT TO DATABASE
     *                         */
    public static void addItem(ProductModel product, boolean fromCarousel) {
        addItem(product, fromCarousel, false);
    }

    public static void addItem(ProductModel product) {
        addItem(product, "");
    }

    /**
     * Stores the market enabler for the event calls made further down this path; the one-argument
     * addItem passes an empty string, which resets it.
     */
    public static void addItem(ProductModel product, String marketEnabler) {
        MARKET_ENABLER_VALUE = marketEnabler;
        addItem(product, false);
    }

    /**
     * The given quantity is applied only when the product has none. A product already holding 3
     * keeps 3 and is sent as 3, whatever quantity is passed.
     */
    public static void addItem(ProductModel product, int quantity) {
        ShopperCoreData.getInstance().trackProductQuickAddAction();
        if (product.getQuantity() == 0) {
            product.setQuantity(quantity);
        }
        bulkAddSingle(product);
    }

    /**
     * Always adds one unit through updateItem, then records the quick-add action and, for carousel
     * adds, the carousel action with the product name.
     */
    public static void addItem(ProductModel product, boolean fromCarousel, boolean showMessage) {
        updateItem(product, 1, true, fromCarousel,true,null,showMessage);
        ShopperCoreData.getInstance().trackProductQuickAddAction();
        if (fromCarousel) {
            ShopperCoreData.getInstance().trackProductCarouselAddAction(product.getName());
        }

        if (product.isProductPg18()) {
            SharedHelpers.postPg18SnackBar(product, BusProvider.getInstance().getEventBus());
        }

    }

    public static void removeItem(ProductModel product) {
        removeItem(product, false);
    }

    private static void updateItem(ProductModel product, int diffValue, boolean addToServer) {
        updateItem(product, diffValue, addToServer, false,false,null,false);
    }

    private static void updateItem(ProductModel product, int diffValue, boolean addToServer, boolean fromCarousel,boolean addOrRemoveIngredient,RecipeDetail detail) {
        updateItem(product, diffValue, addToServer, fromCarousel, addOrRemoveIngredient,detail,false);
    }

    private static void updateItem(ProductModel product, int diffValue, boolean addToServer, boolean fromCarousel,boolean addOrRemoveIngredient,RecipeDetail detail, boolean showMessage) {

        updateItem(product,diffValue,addToServer,fromCarousel,addOrRemoveIngredient,detail,showMessage,"");

    }

    /**
     * When no retailer is selected, nothing happens: the quantity is not changed, stored or sent.
     */
    public static void updateItem(ProductModel product, int diffValue, boolean addToServer, boolean fromCarousel,boolean addOrRemoveIngredient,RecipeDetail detail,boolean showMessage, String listViewName) {
        Retailer selectedRetailer = DatabaseManager.getSelectedRetailer();

        if (selectedRetailer != null)
            updateItem(product, selectedRetailer.getIdInt(), diffValue, addToServer, fromCarousel, addOrRemoveIngredient,detail,showMessage,listViewName);
    }




    public static void updateItem(ProductModel product, int retailerId, int diffValue, boolean addToServer, boolean fromCarousel, boolean addOrRemoveIngredient,RecipeDetail detail,boolean showMessage, String listViewName) {

        // Analytics fire only when an item enters the basket, or on its first single-unit removal
        if(product.getQuantity()>=1) {
            eventTriggeredAlready = true;
        }else {
            eventTriggeredAlready = false;
        }


        // Trace: quantity 0 plus 1 leaves the flag false, so events fire. Adding at quantity 1
        // sets it true, so nothing logs. The first -1 at quantity 2 finds no map entry, so it logs
        // and stores the id. A second -1 finds the entry and stays silent.
        if ((diffValue == -1) && (product.getQuantity() >= 1)) {
            if (productEventTriggeredMap.containsKey(product.getId())) {
                eventTriggeredAlready = true;
            } else {
                eventTriggeredAlready = false;
                productEventTriggeredMap.put(product.getId(), true);
            }
        }

        // The quantity is changed on the caller's own model, which is the object saved below and
        // read by the server callbacks.
        product.setQuantity(product.getQuantity() + diffValue);

        System.out.println("Item ID: " + ", Quantity: " + product.getQuantity());

        if (diffValue != 0 && !eventTriggeredAlready) {

            AppPreferences.saveCarouselAddToCart(fromCarousel, product, diffValue);
            EventLoggerFactory.INSTANCE.addToCart(product, diffValue > 0, fromCarousel, detail, addOrRemoveIngredient,listViewName);
            RevampEventFactory.Companion.getInstance().updateItem(diffValue > 0, product);
            if (diffValue > 0 && product.isSponsored()) {
                TopSortEvents.Companion.getInstance().productEvent(product, "clicks");
            }
        }

        final Retailer retailer = DatabaseManager.getRetailerFromIndex(retailerId);
        // The basket is read before this change is saved, so an empty list means this product is
        // the first item and the cart is created.
        ArrayList<ProductModel> basketItems = getRetailerBasket();

        if(retailer!=null) {

            if (AppUtils.isEmpty(basketItems)) {
                if (diffValue > 0 && !eventTriggeredAlready) {
                    EventTracker.Companion.getInstance().cartCreated(retailer.getId(),retailer.getRetailerType(),retailer.getCompanyName(), MARKET_ENABLER_VALUE);

                    EventTracker.Companion.getInstance().cartUpdated(product, detail, retailer.getId(), retailer.getRetailerType(),
                            retailer.getCompanyName(), ProductAction.Added.INSTANCE, listViewName, MARKET_ENABLER_VALUE);
                }

            } else  if (diffValue > 0 && !eventTriggeredAlready) {

                EventTracker.Companion.getInstance().cartUpdated(product, detail, retailer.getId(), retailer.getRetailerType(),
                        retailer.getCompanyName(), ProductAction.Added.INSTANCE, listViewName, MARKET_ENABLER_VALUE);

            } else if (diffValue != 0){

                // getCount() still reflects the basket before the delete or save below. The
                // removal event goes out only while the count exceeds the amount removed;
                // otherwise the cartDeleted check further down applies.
                if (getCount() > Math.abs(diffValue) && !eventTriggeredAlready) {
                    EventTracker.Companion.getInstance().cartUpdated(product, detail, retailer.getId(),
                            retailer.getRetailerType(), retailer.getCompanyName(), ProductAction.Removed.INSTANCE, listViewName, "");
                }
            }
        }

        // A row that reaches 0 is deleted and its map entry cleared; any other quantity is saved,
        // so each change leaves the store in step with the model.
        if (product.getQuantity() == 0) {
            deleteProduct(product, retailerId);
            removeItemFromTriggeredMap(product.id);
        } else {
            saveProduct(product);
        }

        LogUtil.info("Basket", "total items " + product.getQuantity());
        // This count is read after the save or delete, so 0 here means this change emptied the
        // retailer's basket.
        if (getCount() == 0 && !eventTriggeredAlready && retailer!=null) {

            EventTracker.Companion.getInstance().cartDeleted(retailer.getId(), retailer.getCompanyName(),retailer.getRetailerType());
        }

        /* UPDATE BASKET HEADER OBJECT TOTAL ITEMS AND PRICE */
        List<ProductModel> retailerBasket = getRetailerBasket();
        LogUtil.info("Basket", "total basket items " + retailerBasket.size());
        int itemCount = 0;
        double balanceAmount = 0;
        // Totals come from the stored basket after this change. For example, rows with quantities
        // 2 and 1 and totals 4.0 and 1.5 give an item count of 3 and a balance of 5.5.
        for (ProductModel model : retailerBasket) {
            itemCount = itemCount + model.getQuantity();
            balanceAmount = balanceAmount + model.getTotalAmount();
        }


        // The local totals are posted before the request is sent, so the cart updates straight
        // away. The server receives the absolute new quantity, not the difference.
        if (addToServer && AppPreferences.isLogin()) {
            SessionManager.getInstance().setLastBasketUpdateTime(System.currentTimeMillis());
            if(retailer!=null) {

                OnCartUpdate onCartUpdate = new OnCartUpdate(itemCount, retailer.getMinBasketValue(), balanceAmount, retailer.getIdInt(),addToServer, product.getId());
                BusProvider.getInstance().getEventBus().post(onCartUpdate);
            }
            RestClientManager.Companion.getInstance(null).updateBasket(product.getId(), retailerId, product.getQuantity(), new MyCallback<UpdateBasketResponse>() {
                @Override
                public void onSuccess(UpdateBasketResponse response) {
                    if (retailer != null && showMessage){
                        AppUtils.showHeaderSnackBar(AppUtils.getStringValue(diffValue > 0 ?
                                R.string.eg_product_added_success :
                                R.string.eg_product_removed), R.drawable.eg_ic_cart_added_ingredient);
                    }
                    // Only a change in the server's available quantity is written back to the
                    // store.
                    if (product.getAvailableQuantity() != response.getData().getAvailableQuantity()) {
                        updateAvailableQuantity(response.getData().getAvailableQuantity(), product.getId());
                    }
                }

                @Override
                public void onFail(ElErrorModel error) {
                    // Only code 4068 is handled. Any other failure leaves the local change in
                    // place and sends no further cart update.
                    if (TextUtils.equals(error.getCode(), "4068")){
                        int productId = 0;
                        int availableQuantity = -1;
                        try {
                            // Reads product_id and available_quantity from the messages object of
                            // the raw error body. If a key is missing or parsing fails, the
                            // defaults of 0 and -1 are used as they stand.
                            JSONObject jsonObject = new JSONObject(error.getRaw()).getJSONObject("messages");
                            if (jsonObject.has("product_id")) {
                                productId = jsonObject.getInt("product_id");
                            }
                            if (jsonObject.has("available_quantity")) {
                                availableQuantity = jsonObject.getInt("available_quantity");
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                        EventLoggerFactory.INSTANCE.addItemFailure(product, availableQuantity, error.getDescription());

                        updateAvailableQuantity(availableQuantity, productId);

                        // Rolls back one unit: a quantity of 1 deletes the row, and anything
                        // higher is lowered by one in the store.
                        if (product.getQuantity() == 1){
                            deleteProduct(product, retailerId);
                        } else {
                            decreaseQuantity(product.getId());
                        }

                        // The error text is shown only for adds; failed removals roll back without
                        // a message.
                        if (diffValue > 0) {
                            AppUtils.showHeaderSnackBar(error.getDescription(),
                                    R.drawable.eg_ic_cart_added_ingredient);
                        }
                        // Posts the totals read again after the rollback.
                        if (retailer != null) {
                            int rolledBackCount = 0;
                            double rolledBackAmount = 0;
                            for (ProductModel model : getRetailerBasket()) {
                                rolledBackCount = rolledBackCount + model.getQuantity();
                                rolledBackAmount = rolledBackAmount + model.getTotalAmount();
                            }
                            OnCartUpdate onCartUpdate = new OnCartUpdate(rolledBackCount, retailer.getMinBasketValue(), rolledBackAmount, retailer.getIdInt(),addToServer, product.getId());
                            BusProvider.getInstance().getEventBus().post(onCartUpdate);
                        }
                    }
                }
            });
        } else {
            // Covers logged-out users and calls that skip the server. Only the local totals are
            // posted.
            if(retailer!=null) {

                OnCartUpdate onCartUpdate = new OnCartUpdate(itemCount, retailer.getMinBasketValue(), balanceAmount, retailer.getIdInt(),addToServer, product.getId());
                BusProvider.getInstance().getEventBus().post(onCartUpdate);
            }
        }
    }


}
