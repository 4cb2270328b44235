/*
 * Declares paired realmGet$ and realmSet$ accessors for a record holding a product's id, image
 * URL, name, quantity, size unit, price, promotion flag and order id.
 */
package io.realm;

public interface SubstitutionsRealmProxyInterface {
    public int realmGet$productId();
    public void realmSet$productId(int value);
    public String realmGet$imageURL();
    public void realmSet$imageURL(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public String realmGet$productSizeUnit();
    public void realmSet$productSizeUnit(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public boolean realmGet$isPromotion();
    public void realmSet$isPromotion(boolean value);
    /**
     * orderId is a String here, as it is in SubstitutableRealmProxyInterface.
     */
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
}
