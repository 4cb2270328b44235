package com.velrivik.shopper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velrivik.shopper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "7.42.2.26057";
  public static final int VERSION_CODE = 26057;
}
