package com.elvorio.wsy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvorio.lijiyuandian";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lijiyuandian";
  public static final int VERSION_CODE = 2019092609;
  public static final String VERSION_NAME = "2.13.2";
}
