/*
 * Collects device and app details through setters and flattens them into one delimited query
 * string. Only buildReportQuery reads the fields, adding the app's version code from DeviceInfo
 * and the two fixed constants.
 */
package com.tencent.notify.util;

import android.text.TextUtils;

public final class ReportRecord {
  // 应用ID
  private String appId;
  // 上报使用的SDK版本号
  private static final String SDK_VERSION = "V3";
  // 渠道号
  private String channel;
  // 手机号
  private static final String PHONE_NO = "NA";
  // 手机型号
  private String model;
  // 手机系统版本号
  private String osVersion;
  private String imei;
  // 应用包名
  private String packageName;
  // 手机网络运营商
  private String carrier;
  private int netType;
  // 手机屏幕宽度
  private int screenWidth;
  // 手机屏幕高度
  private int screenHeight;

  public void setAppId(String id) { appId = id; }
  public void setChannel(String ch) { channel = ch; }
  public void setModel(String ml) { model = ml; }
  public void setOsVersion(String ov) { osVersion = ov; }
  public void setCarrier(String cr) { carrier = cr; }
  public void setNetType(int nt) { netType = nt; }
  public void setImei(String ie) { imei = ie; }
  public void setPackageName(String pn) { packageName = pn; }
  public void setScreenWidth(int sw) { screenWidth = sw; }
  public void setScreenHeight(int sh) { screenHeight = sh; }

  /**
   * StringBuffer appends any field never set as the text "null"; the imei segment and its
   * separator are left out when imei is null or empty.
   */
  public String buildReportQuery() {
    String version = getVersionText();
    StringBuffer query = new StringBuffer();
    query.append(appId).append("_").append(osVersion);
    if(!TextUtils.isEmpty(imei)) {
      query.append("_").append(imei);
    }
    query.append("/").append(version).append("&NA/").append(version)
       .append("&").append(packageName).append("_").append(netType)
       .append("&").append(screenHeight / 16).append("_")
       .append(screenWidth / 16).append("_").append(14)
       .append("&").append(channel).append("&").append(carrier)
       .append("&").append(PHONE_NO).append("&").append(SDK_VERSION);

    return query.toString();
  }

  /**
   * The version code rendered as text.
   */
  private String getVersionText() {
    return String.valueOf(DeviceInfo.getVersionCode());
  }
}
