/*
 * Parses one purchase's JSON text on construction, keeping the raw text for toString along with
 * the item type it was bought as.
 */
package com.brimebex.skincreatorstudio.billing;

import org.json.JSONException;
import org.json.JSONObject;

/** An owned item, read from the store's purchase data. */
public class Purchase {
  private final String itemType;
  private final String originalJson;
  private final String sku;
  private final String developerPayload;

  public Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
    this.itemType = itemType;
    this.originalJson = jsonPurchaseInfo;
    JSONObject json = new JSONObject(jsonPurchaseInfo);
    // productId is required, so JSON without it throws JSONException and the caller drops the
    // purchase; developerPayload is optional and its absence does not throw.
    sku = json.getString("productId");
    developerPayload = json.optString("developerPayload");
  }

  public String getSku() {
    return sku;
  }

  public String getDeveloperPayload() {
    return developerPayload;
  }

  @Override
  public String toString() {
    return "PurchaseInfo(type:" + itemType + "):" + originalJson;
  }
}
