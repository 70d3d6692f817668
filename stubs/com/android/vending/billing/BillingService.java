/*
 * Stand-in for the store app's in-app billing service, which can't be had here. It answers as the
 * store does for a user who has paid for nothing: billing is supported, nothing is owned, and every
 * purchase is refused with a billing error. Only a test's own call to grantSubscription makes a
 * subscription owned.
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class BillingService {
  public static final String RESPONSE_CODE = "RESPONSE_CODE";
  public static final String BUY_INTENT = "BUY_INTENT";
  public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
  public static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
  public static final int RESULT_OK = 0;
  public static final int RESULT_ERROR = 6;

  private static final BillingService INSTANCE = new BillingService();
  private final ArrayList<String> ownedSubscriptions = new ArrayList<>();

  public static BillingService getInstance() {
    return INSTANCE;
  }

  public int isBillingSupported(int apiVersion, String packageName, String type) {
    return RESULT_OK;
  }

  public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
    Bundle owned = new Bundle();
    owned.putInt(RESPONSE_CODE, RESULT_OK);
    // Only the purchase data list is filled; the store also returns item and signature lists and a
    // continuation token, and this stub ignores the token passed in.
    owned.putStringArrayList(INAPP_PURCHASE_DATA_LIST, type.equals("subs") ? new ArrayList<>(ownedSubscriptions) : new ArrayList<String>());
    return owned;
  }

  public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
    Bundle refused = new Bundle();
    refused.putInt(RESPONSE_CODE, RESULT_ERROR);
    return refused;
  }

  /** For tests only: makes the subscription sku owned. */
  public void grantSubscription(String sku) {
    try {
      ownedSubscriptions.add(new JSONObject().put("productId", sku).put("developerPayload", "").toString());
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** For tests only: owns nothing again. */
  public void revokeAll() {
    ownedSubscriptions.clear();
  }
}
