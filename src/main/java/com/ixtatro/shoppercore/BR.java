/*
 * Holds a fixed table of named int constants, numbered consecutively from 0 for _all up to 24 for
 * walletVM with no gaps or repeats, so each name maps to its own small integer that other code can
 * use as a key.
 */
package com.ixtatro.shoppercore;

public class BR {
  /**
   * _all takes 0, the lowest value, and the other names follow in alphabetical order, each one
   * higher than the last.
   */
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int chef = 2;

  public static final int funds = 3;

  public static final int fundsTransferAmount = 4;

  public static final int isBlocked = 5;

  public static final int isLogin = 6;

  public static final int isSuccess = 7;

  public static final int isVoucherRedeemed = 8;

  public static final int noOfVouchers = 9;

  public static final int order = 10;

  public static final int product = 11;

  public static final int recipe = 12;

  public static final int recipeDetails = 13;

  public static final int recipeIngredientsAdapter = 14;

  public static final int recipeStepsAdapter = 15;

  public static final int redeemedAmount = 16;

  public static final int redeemedCode = 17;

  public static final int resendTimer = 18;

  public static final int smilesPoints = 19;

  public static final int smilesVM = 20;

  public static final int statusColor = 21;

  public static final int trackOrderCallback = 22;

  public static final int viewType = 23;

  /**
   * walletVM is the highest value, 24, so the table holds 25 keys; a new name needs an unused
   * number to keep them distinct.
   */
  public static final int walletVM = 24;
}
