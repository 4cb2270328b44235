/*
 * Keeps the shopping basket in the local Room store, mirrors changes to the server and reports
 * cart totals on the event bus. Single-product changes go through the private updateItem, which
 * applies a quantity delta, saves or deletes the row, sums the selected retailer's basket and,
 * when asked and logged in, sends the product's new quantity to the server. Several products go
 * through bulkUpdate, which writes every row locally first and then sends one request. Recipe
 * ingredients are turned into ProductModel rows before entering the same single-product path.
 */
package com.velrivik.shopper.database;

import android.text.TextUtils;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.OnCartUpdate;
import com.velrivik.shopper.bus.event.ShowPg18SnackBar;
import com.velrivik.shopper.bus.event.SnackBarData;
import com.velrivik.shopper.database.room.RoomDatabaseManager;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.BulkUpdateRequest;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.recipe.detail.Ingredient;
import com.velrivik.shopper.model.recipe.detail.RecipeDetail;
import com.velrivik.shopper.utils.AppPreferences;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.PushwooshManager;
import com.velrivik.shopper.webcalls.BulkUpdateResponse;
import com.velrivik.shopper.webcalls.GeneralResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.shopper.webcalls.model.UpdateBasketResponse;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class BasketManager {
    public static void addItem(ProductModel model) {
        addItem(model, false);
    }

    /**
     * Adds one unit and syncs it to the server. Carousel adds get an extra tracking call, and
     * products flagged with isProductPg18 also post a ShowPg18SnackBar event.
     */
    public static void addItem(ProductModel model, boolean isCurouselItem) {
        updateItem(model, 1, true, isCurouselItem, true, null);
        MyApplication.getInstance().trackProductQuickAddAction();

        PushwooshManager.trackEventAddProduct(model);


        if (isCurouselItem) {
            MyApplication.getInstance().trackProductCarouselAddAction(model.getName());
        }

        if (model.isProductPg18()) {
            BusProvider.getInstance().getEventBus().post(new ShowPg18SnackBar(model));
        }
    }

    /**
     * Acts only on a product that is already in the basket.
     */
    public static void removeIngredient(Ingredient ingredient) {
        String unit = ingredient.getSizeUnit();

        ProductModel model = new ProductModel(
                ingredient.getProductId(),
                DatabaseManager.getSelectedRetailerId(),
                ingredient.getName(), "", "",
                ingredient.getImageUrl(), "",
                0, unit, false,
                ingredient.getPrice(), ingredient.isPromotion(),"");
        model = getProductById(ingredient.getProductId());
        if (model != null) {
            // isFull is true, so the whole quantity is taken out and the row is deleted, not just
            // one unit.
            removeItem(model, true);
        }
    }

    /**
     * Records which recipe the product came from before the basket changes.
     */
    public static void addIngredient(Ingredient ingredient, RecipeDetail recipe) {
        AppPreferences.saveCartIngredient(
                ingredient.getProductId(),
                recipe.getId()
        );
        String unit = ingredient.getSizeUnit();
        // A product already in the basket keeps its stored row and gains one unit. Otherwise a new
        // row is built with quantity 0, so the delta of 1 brings it to 1.
        ProductModel model = getProductById(ingredient.getProductId());

        if (model == null) {
            model = new ProductModel(
                    ingredient.getProductId(),
                    DatabaseManager.getSelectedRetailerId(),
                    ingredient.getName(), "", "",
                    ingredient.getImageUrl(), "",
                    0, unit, false,
                    ingredient.getPrice(), ingredient.isPromotion(),"");

            model.setPublished(ingredient.isPublished());
            model.setAvailable(ingredient.isAvailable());
            // The ingredient must carry at least one category and one sub-category, since get(0)
            // throws on an empty list.
            model.setCategory(ingredient.getCategories().get(0));
            model.setSubCategory(ingredient.getSubCategories().get(0));
            model.setProductBrand(ingredient.getBrand());
        }
        // Passing the recipe lets the add-to-cart event tie the product to that recipe.
        updateItem(model, 1, true, false, false, recipe);
    }

    /**
     * The quantity argument is used only when the model holds 0. A model at 0 called with 3 is
     * sent as 3, but a model already at 2 is sent as 2 and the argument is ignored. Goes through
     * the bulk path, which sends an absolute quantity rather than a delta.
     */
    public static void addItem(ProductModel model, int quantity) {
        MyApplication.getInstance().trackProductQuickAddAction();

        if (model.getQuantity() == 0) {
            model.setQuantity(quantity);
        }

        bulkAddSingle(model);
    }

    public static void removeItem(ProductModel model, boolean isFull) {
        if (model.getQuantity() > 0) {
            MyApplication.getInstance().trackProductQuickRemoveAction();
            // A full removal passes the negative of the current quantity so updateItem lands on 0
            // and deletes the row. With quantity 4, a full removal gives -4 and the row is
            // deleted; a single removal gives -1 and the row is saved at 3.
            updateItem(model, isFull ? -model.getQuantity() : -1, true);
            PushwooshManager.trackEventRemoveProduct(model);

        }
    }

    public static void removeItem(ProductModel model) {
        removeItem(model, false);
    }

    /**
     * The old product is removed only if it is stored. The replacement then goes through
     * bulkAddSingle, which posts a cart update.
     */
    public static void replaceItem(@Nonnull ProductModel itemToAdd, @Nonnull ProductModel itemToDel) {
        MyApplication.getInstance().trackProductQuickRemoveAction();
        if (getProductById(itemToDel.getId()) != null) {
            BasketManager.removeItem(itemToDel, true);
        }
        bulkAddSingle(itemToAdd);

    }

    /**
     * A delta of 0 with no server call writes the model at its own quantity, deleting it if that
     * is 0, and posts local totals. No analytics are logged because the delta is 0.
     */
    public static void addServerBasketItem(ProductModel model) {
        updateItem(model, 0, false);
    }

    public static void clearItems() {
        RoomDatabaseManager.Companion.getInstance().clearBasket();

    }

    public static ProductModel getProductById(int productId) {
        return RoomDatabaseManager.Companion.getInstance().getBasketProduct(productId);

    }

    public static ProductModel getFirstProduct() {
        return RoomDatabaseManager.Companion.getInstance().getFirstProduct();

    }

    public static ArrayList<ProductModel> getRetailerBasket() {
        // The cast holds only if the store returns an ArrayList.
        return (ArrayList<ProductModel>) RoomDatabaseManager.Companion.getInstance().getRetailerBasket();

    }

    public static ArrayList<ProductModel> getAllBasket() {
        return (ArrayList<ProductModel>) RoomDatabaseManager.Companion.getInstance().getAllBasket();

    }


    public static void saveProduct(ProductModel model) {
        RoomDatabaseManager.Companion.getInstance().saveProduct(model);
    }

    public static void deleteProduct(ProductModel model) {
        RoomDatabaseManager.Companion.getInstance().deleteProduct(model.getId());
    }

    public static void updateAvailableQuantity(int availableQuantity, int productId) {
        RoomDatabaseManager.Companion.getInstance().updateAvailableQuantity(availableQuantity, productId);
    }

    public static void decreaseQuantity(int productId) {
        RoomDatabaseManager.Companion.getInstance().decreaseQuantity(productId);
    }

    private static void updateItem(ProductModel model, int quantity, boolean updateToServer) {
        updateItem(model, quantity, updateToServer, false, false, null);
    }

    /**
     * quantity is a delta added to the model's current quantity. Analytics and carousel
     * preferences are recorded only for a nonzero delta, and the direction logged is an add when
     * the delta is positive.
     */
    private static void updateItem(ProductModel model, int quantity, boolean updateToServer, boolean isCarousel, boolean isAdded, RecipeDetail recipeDetail) {

        model.setQuantity(model.getQuantity() + quantity);
        if (quantity != 0) {
            AppPreferences.saveCarouselAddToCart(isCarousel, model, quantity);
            EventLoggerFactory.INSTANCE.addToCart(model, quantity > 0, isCarousel, recipeDetail, isAdded);
        }
        // Read once and reused inside the callbacks. When no retailer is selected, no OnCartUpdate
        // is posted on any path.
        Retailer rt = DatabaseManager.getSelectedRetailer();

        // A row whose quantity reaches exactly 0 is deleted. Any other value is saved.
        if (model.getQuantity() == 0) {
            deleteProduct(model);
        } else {
            saveProduct(model);
        }
        LogUtil.info("Basket", "total items " + model.getQuantity());

        List<ProductModel> list = getRetailerBasket();
        LogUtil.info("Basket", "total basket items " + list.size());

        // Totals are summed after the write, so they include this change. Rows at quantity 2 with
        // total 5.0 and quantity 1 with total 3.0 give 3 items and 8.0.
        int totalItems = 0;
        double amount = 0;
        for (ProductModel m : list) {
            totalItems += m.getQuantity();
            amount += m.getTotalAmount();
        }

        // The server is called only when asked and logged in, and then the cart event waits for
        // the response. Otherwise the event is posted at once from local totals.
        if (updateToServer && AppPreferences.isLogin()) {
            final int finalTotalItems = totalItems;
            final double finalAmount = amount;
            SessionManager.getInstance().setLastBasketUpdateTime(System.currentTimeMillis());
            // Sends the absolute quantity after the change, not the delta.
            RestClientManager.Companion.getInstance(null).updateBasket(model.getId(), model.getQuantity(), new MyCallback<UpdateBasketResponse>() {
                @Override
                public void onSuccess(UpdateBasketResponse generalResponse) {
                    if (rt != null) {
                        OnCartUpdate event = new OnCartUpdate(finalTotalItems, rt.getMinBasketValue(), finalAmount, rt.getIdInt(), updateToServer, model.getId());
                        BusProvider.getInstance().getEventBus().post(event);
                    }
                    // The server's available quantity replaces the stored one whenever the two
                    // differ.
                    if (model.getAvailableQuantity() != generalResponse.getData().getAvailableQuantity()) {
                            updateAvailableQuantity(generalResponse.getData().getAvailableQuantity(), model.getId());
                    }
                }

                @Override
                public void onFail(ElErrorModel error) {
                    // Only error code 4068 is handled. Any other failure leaves the local change
                    // in place and posts no event.
                    if (TextUtils.equals(error.getCode(), "4068")) {
                        // These defaults are what updateAvailableQuantity receives if the raw
                        // error lacks the fields or fails to parse.
                        int productId = 0;
                        int availableQuantity = -1;
                        try {

                            JSONObject jsonObject = new JSONObject(error.getRaw()).getJSONObject("messages");
                            if (jsonObject.has("product_id")) {
                                productId = jsonObject.getInt("product_id");
                            }
                            if (jsonObject.has("available_quantity")) {
                                availableQuantity = jsonObject.getInt("available_quantity");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EventLoggerFactory.INSTANCE.addItemFailure(model, availableQuantity, error.getDescription());
                        updateAvailableQuantity(availableQuantity, productId);

                        // Takes back one unit locally: a row at 1 is deleted, anything higher is
                        // decreased.
                        if (model.getQuantity() == 1) {
                            deleteProduct(model);
                        } else {
                            decreaseQuantity(model.getId());
                        }

                        // The error text is shown only when the failed change was an addition.
                        if (quantity > 0){
                            BusProvider.getInstance().getEventBus().post(new SnackBarData(error.getDescription(), R.drawable.ic_cart_added_ingredient));
                        }

                        // Carries the totals read again after the unit is taken back.
                        if (rt != null) {
                            // Re-reads the basket so the totals match the rolled-back rows rather
                            // than the values computed before the request.
                            int rolledBackItems = 0;
                            double rolledBackAmount = 0;
                            for (ProductModel m : getRetailerBasket()) {
                                rolledBackItems += m.getQuantity();
                                rolledBackAmount += m.getTotalAmount();
                            }
                            OnCartUpdate event = new OnCartUpdate(rolledBackItems, rt.getMinBasketValue(), rolledBackAmount, rt.getIdInt(), updateToServer, model.getId());
                            BusProvider.getInstance().getEventBus().post(event);
                        }
                    }

                }
            });
        } else {
            if (rt != null) {
                // Offline and local-only updates report the totals computed before any request.
                OnCartUpdate event = new OnCartUpdate(totalItems, rt.getMinBasketValue(), amount, rt.getIdInt(), updateToServer, model.getId());
                BusProvider.getInstance().getEventBus().post(event);
            }
        }
    }

    public static int getCount() {
        return RoomDatabaseManager.Companion.getInstance().getSelectedStoreBasketCount();
    }

    /**
     * Returns the selected retailer's basket rows that are not published and available.
     */
    public static ArrayList<ProductModel> getNotAvailableItems() {
        ArrayList<ProductModel> list = getRetailerBasket();
        // Walks backwards so removing an entry does not shift the indices still to be visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            ProductModel model = list.get(i);
            if (model.isPublishAvailable()) {
                list.remove(i);
            }
        }
        return list;
    }

    /**
     * Clears only the server copy. A failure is ignored, and local rows are not touched here.
     */
    public static void clearBasketFromServer() {

        RestClientManager.Companion.getInstance(null).clearBasket(new MyCallback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                LogUtil.info("Basket", " Cleared from server");
            }

            @Override
            public void onFail(ElErrorModel error) {
            }
        });

    }

    /**
     * A null or empty list completes the callback at once and sends nothing. All local writes
     * happen before the request, so the local store reflects them whatever the server answers.
     * With isRemoveAll, every product is sent as 0 and its row deleted; otherwise each is sent at
     * its current quantity and saved.
     */
    public static void bulkUpdate(ArrayList<ProductModel> list, final boolean isRemoveAll, final boolean onCartUpdateEvent,
                                  final GeneralCallback callback) {
        if (list == null || list.isEmpty()) {
            if (callback != null) {
                callback.actionCompleted();
            }
            return;
        }

        final BulkUpdateRequest request = new BulkUpdateRequest();
        request.setRetailerId(DatabaseManager.getSelectedRetailerId());
        ArrayList<BulkUpdateRequest.BulkUpdateProduct> products = new ArrayList<>();
        for (ProductModel model : list) {
            products.add(new BulkUpdateRequest.BulkUpdateProduct(model.getId(), isRemoveAll ? 0 : model.getQuantity()));

            if (isRemoveAll) {
                deleteProduct(model);
            } else {
                saveProduct(model);
            }
        }

        request.setProducts(products);

        // When logged out, the callback is not invoked; only the optional cart event is posted.
        if (AppPreferences.isLogin()) {
            RestClientManager.Companion.getInstance(null).bulkUpdate(request, new MyCallback<BulkUpdateResponse>() {
                @Override
                public void onSuccess(BulkUpdateResponse generalResponse) {

                    if (callback != null) {
                        callback.actionCompleted();
                    }

                    if (onCartUpdateEvent) {
                        // This event carries only the flag, not totals.
                        OnCartUpdate event = new OnCartUpdate(true);
                        BusProvider.getInstance().getEventBus().post(event);
                    }

                }

                @Override
                public void onFail(ElErrorModel error) {


                }
            });
        } else {

            if (onCartUpdateEvent) {
                OnCartUpdate event = new OnCartUpdate(true);
                BusProvider.getInstance().getEventBus().post(event);
            }
        }

    }

    /**
     * Saves and syncs the list without posting a cart event.
     */
    public static void bulkUpdate(ArrayList<ProductModel> list, final GeneralCallback callback) {
        bulkUpdate(list, false, false, callback);
    }

    /**
     * Logs an add, then sends this single product at its absolute quantity through the bulk path,
     * which posts a cart event.
     */
    public static void bulkAddSingle(ProductModel productModel) {
        EventLoggerFactory.INSTANCE.addToCart(productModel, true,false, null, true);
        ArrayList<ProductModel> models = new ArrayList<>();
        models.add(productModel);
        bulkUpdate(models, false, true, null);
    }

    /**
     * Zeroing the quantity and passing a delta of 0 makes updateItem delete each row and send
     * quantity 0 when logged in, without logging analytics. Each such product makes its own
     * request and posts its own event.
     */
    public static void removeAllNaProducts(){
        ArrayList<ProductModel> list = getRetailerBasket();
        for ( ProductModel model :list){
            if (!model.isPublishAvailable()){
                model.setQuantity(0);
                updateItem(model,0,true);
            }
        }
    }

}
