/*
 * Event carrying a cart value and, optionally, the minimum basket, the basket value, and the
 * basket value without Pg18 items.
 */
package com.velrivik.shopper.bus.event;

public class ShowCartIndicator {

  private double value;
  private double minBasket;
  private double basketValue;
  private double basketValueWithoutPG18;

  /**
   * Leaves minBasket, basketValue and basketValueWithoutPG18 at 0.0, so subscribers cannot tell
   * this from real zero amounts.
   */
  public ShowCartIndicator(double value) {
    this.value = value;
  }
 /**
  * Every amount is a double, so sums and comparisons carry binary floating-point rounding.
  */
 public ShowCartIndicator( double value,
                          double minBasket,
                          double basketValue,
                          double basketValueWithoutPG18) {

   this.value = value;
   this.minBasket = minBasket;
   this.basketValue = basketValue;
   this.basketValueWithoutPG18 = basketValueWithoutPG18;
  }
  public double getValue() {
    return value;
  }

 public double getMinBasket() {
  return minBasket;
 }

 public double getBasketValue() {
  return basketValue;
 }

 public double getBasketValueWithoutPG18() {
  return basketValueWithoutPG18;
 }
}
