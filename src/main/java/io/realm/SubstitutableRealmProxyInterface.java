/*
 * Declares a paired realmGet$ and realmSet$ accessor for each field of a substitutable product
 * record: id, image, name, shop presence, quantity, size, price, promotion flag, substitution
 * state and owning order. Implementers supply the storage, and callers read and write each field
 * only through its pair.
 */
package io.realm;

import com.ixtatro.shoppercore.model.substitutables.temp.Substitutions;

public interface SubstitutableRealmProxyInterface {
    public int realmGet$productId();
    public void realmSet$productId(int value);
    public String realmGet$imageURL();
    public void realmSet$imageURL(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public boolean realmGet$isProductInShop();
    public void realmSet$isProductInShop(boolean value);
    public int realmGet$productQuantity();
    public void realmSet$productQuantity(int value);
    public String realmGet$productSize();
    public void realmSet$productSize(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    /**
     * The substitutions field links this record to a RealmList of Substitutions records, and its
     * setter replaces the whole list rather than single entries.
     */
    public RealmList<Substitutions> realmGet$substitutions();
    public void realmSet$substitutions(RealmList<Substitutions> value);
    public boolean realmGet$isPromotion();
    public void realmSet$isPromotion(boolean value);
    public int realmGet$substitutionType();
    public void realmSet$substitutionType(int value);
    public int realmGet$temporaryIndex();
    public void realmSet$temporaryIndex(int value);
    public int realmGet$substitutionIndex();
    public void realmSet$substitutionIndex(int value);
    public boolean realmGet$isSubstitutionSelected();
    public void realmSet$isSubstitutionSelected(boolean value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
}
