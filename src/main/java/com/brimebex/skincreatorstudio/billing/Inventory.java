/*
 * Maps each owned sku to its Purchase; getPurchase returns null for an sku not owned, and adding
 * the same sku again replaces the earlier entry.
 */
package com.brimebex.skincreatorstudio.billing;

import java.util.HashMap;
import java.util.Map;

/** What the user owns, by sku. */
public class Inventory {
  private final Map<String, Purchase> purchases = new HashMap<>();

  public Purchase getPurchase(String sku) {
    return purchases.get(sku);
  }

  void addPurchase(Purchase purchase) {
    purchases.put(purchase.getSku(), purchase);
  }
}
