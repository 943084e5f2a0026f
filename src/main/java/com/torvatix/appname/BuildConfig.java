package com.torvatix.appname;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torvatix.appname";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "2.2.3";
  public static final boolean isShowLoaCat = true;
  public static final String SHDZFP = "https://fw11.shdzfp.com:38443/app/pdf/proVat";
  public static final String BASE_URL = "https://newedu.training.example/omsappwebapi/";
  public static final String WSSSERVER = "wss://newedu.training.example/omsappwebapi/websocket/imserver/";
  public static final String QRCODE = "https://ai.training.example/";
  public static final String LEARNING_BASE_URL = "https://x.training.example/kaoshi/page";
}
