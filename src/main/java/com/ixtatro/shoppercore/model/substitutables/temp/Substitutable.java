/*
 * Realm record, also Java-serializable, for one ordered product that may be replaced: the
 * product's own details, whether it is in the shop or on promotion, and a RealmList of
 * Substitutions offered as replacements. The shopper's choice is kept in substitutionType, meant
 * to hold one of the class's int constants, and in substitutionIndex; nothing here checks either
 * value against the constants or the list size. SubstitutableOrderDetails gathers these records
 * per order. As in the other records, public accessors go through realmGet$/realmSet$ so that a
 * managed proxy can take over.
 */
package com.ixtatro.shoppercore.model.substitutables.temp;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class Substitutable extends RealmObject implements Serializable{
    /**
     * Not a primary key; several Substitutable rows may carry the same order id.
     */
    private String orderId;
    private int productId;
    private String productName;
    private String productSize;
    private int productQuantity;
    private boolean isProductInShop;
    private double price;
    private String imageURL;
    /**
     * The options offered for this product; null on a new unmanaged object until setSubstitutions
     * runs.
     */
    private RealmList<Substitutions> substitutions;

    /**
     * substitutionIndex and substitutionType default to 0, which equals INDEX_ZERO and
     * NON_OF_OPTIONS_WAS_SELECTED, so a fresh object reads as "nothing chosen, index zero".
     */
    private boolean isSubstitutionSelected;
    private int substitutionIndex;
    private int substitutionType;
    public int temporaryIndex;

    /**
     * Gson reads and writes this flag under the JSON key "is_p"; the other fields keep their own
     * names.
     */
    @SerializedName("is_p")
    private boolean isPromotion;

    /**
     * Values for substitutionType: nothing chosen, use a substitute, or do not substitute.
     * setSubstitutionType accepts any int, so keeping to these three is up to callers.
     */
    public final static int NON_OF_OPTIONS_WAS_SELECTED = 0;
    public final static int CHOSE_SUBSTITUTE_SELECTED = 1;
    public final static int DONT_SUBSTITUTE_SELECTED = 2;

    /**
     * Named positions 0 to 3; setSubstitutionIndex does not limit its argument to them.
     */
    public final static int INDEX_ZERO = 0;
    public final static int INDEX_ONE = 1;
    public final static int INDEX_TWO = 2;
    public final static int INDEX_THREE = 3;


    /**
     * Sets both flags to false through the setters, the same as Java's boolean defaults, so every
     * new instance starts out not in the shop and not on promotion.
     */
    public Substitutable() {
        setProductInShop(false);
        setPromotion(false);
    }

    public String getImageURL() {
        return realmGet$imageURL();
    }

    public int getSubstitutionIndex() {
        return realmGet$substitutionIndex();
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    public double getPrice() {
        return realmGet$price();
    }

    public int getProductId() {
        return realmGet$productId();
    }

    /**
     * null and "" both come back as "", so display code need not check for null. getProductSize
     * follows the same rule, while getImageURL may return null.
     */
    public String getProductName() {
        return (realmGet$productName() != null && !realmGet$productName().isEmpty()) ? realmGet$productName() : "";
    }

    public String getProductSize() {
        return (realmGet$productSize() != null && !realmGet$productSize().isEmpty()) ? realmGet$productSize() : "";
    }

    public int getProductQuantity() {
        return realmGet$productQuantity();
    }

    public int getSubstitutionType() {
        return realmGet$substitutionType();
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this object's
     * options; on a managed object those changes need a write transaction.
     */
    public RealmList<Substitutions> getSubstitutions() {
        return realmGet$substitutions();
    }

    public int getTemporaryIndex() {
        return realmGet$temporaryIndex();
    }

    public boolean isProductInShop() {
        return realmGet$isProductInShop();
    }

    public boolean isPromotion() {
        return realmGet$isPromotion();
    }

    /**
     * Kept apart from substitutionType; setting one does not update the other.
     */
    public boolean isSubstitutionSelected() {
        return realmGet$isSubstitutionSelected();
    }

    public void setImageURL(String imageURL) {
        realmSet$imageURL(imageURL);
    }

    public void setSubstitutionIndex(int substitutionIndex) {
        realmSet$substitutionIndex(substitutionIndex);
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public void setProductId(int productId) {
        realmSet$productId(productId);
    }

    public void setProductInShop(boolean productInShop) {
        realmSet$isProductInShop(productInShop);
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    public void setProductSize(String productSize) {
        realmSet$productSize(productSize);
    }

    public void setProductQuantity(int productQuantity) {
        realmSet$productQuantity(productQuantity);
    }

    public void setPromotion(boolean promotion) {
        realmSet$isPromotion(promotion);
    }

    public void setSubstitutionSelected(boolean substitutionSelected) {
        realmSet$isSubstitutionSelected(substitutionSelected);
    }

    public void setSubstitutions(RealmList<Substitutions> substitutions) {
        realmSet$substitutions(substitutions);
    }

    public void setSubstitutionType(int substitutionType) {
        realmSet$substitutionType(substitutionType);
    }

    public void setTemporaryIndex(int temporaryIndex) {
        realmSet$temporaryIndex(temporaryIndex);
    }

    public String realmGet$imageURL() {
        return this.imageURL;
    }

    public boolean realmGet$isProductInShop() {
        return this.isProductInShop;
    }

    public boolean realmGet$isPromotion() {
        return this.isPromotion;
    }

    public boolean realmGet$isSubstitutionSelected() {
        return this.isSubstitutionSelected;
    }

    public String realmGet$orderId() {
        return this.orderId;
    }

    public double realmGet$price() {
        return this.price;
    }

    public int realmGet$productId() {
        return this.productId;
    }

    public String realmGet$productName() {
        return this.productName;
    }

    public int realmGet$productQuantity() {
        return this.productQuantity;
    }

    public String realmGet$productSize() {
        return this.productSize;
    }

    public int realmGet$substitutionIndex() {
        return this.substitutionIndex;
    }

    public int realmGet$substitutionType() {
        return this.substitutionType;
    }

    /**
     * Raw RealmList return; getSubstitutions narrows it to RealmList<Substitutions> without a
     * check.
     */
    public RealmList realmGet$substitutions() {
        return this.substitutions;
    }

    public int realmGet$temporaryIndex() {
        return this.temporaryIndex;
    }

    /**
     * These setters store values exactly as given, with no range or null check; normalisation
     * happens only in the name and size getters.
     */
    public void realmSet$imageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void realmSet$isProductInShop(boolean isProductInShop) {
        this.isProductInShop = isProductInShop;
    }

    public void realmSet$isPromotion(boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void realmSet$isSubstitutionSelected(boolean isSubstitutionSelected) {
        this.isSubstitutionSelected = isSubstitutionSelected;
    }

    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    public void realmSet$price(double price) {
        this.price = price;
    }

    public void realmSet$productId(int productId) {
        this.productId = productId;
    }

    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    public void realmSet$productQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void realmSet$productSize(String productSize) {
        this.productSize = productSize;
    }

    public void realmSet$substitutionIndex(int substitutionIndex) {
        this.substitutionIndex = substitutionIndex;
    }

    public void realmSet$substitutionType(int substitutionType) {
        this.substitutionType = substitutionType;
    }

    public void realmSet$substitutions(RealmList substitutions) {
        this.substitutions = substitutions;
    }

    public void realmSet$temporaryIndex(int temporaryIndex) {
        this.temporaryIndex = temporaryIndex;
    }
}
