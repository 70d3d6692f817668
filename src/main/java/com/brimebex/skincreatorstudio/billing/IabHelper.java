/*
 * Wraps the store's billing service for subscriptions in steps that must run in order. startSetup
 * checks support and only then keeps the service, queryInventoryAsync reads owned purchases into
 * an Inventory, and launchPurchaseFlow starts the store's buy screen and remembers the request.
 * handleActivityResult then matches the returning result to that remembered request and reports a
 * Purchase. Setup and queries are posted to a main-looper Handler, so they run later on the main
 * thread rather than in the background, and dispose drops whatever is still queued. Outcomes are
 * reported as IabResult values, with negative codes marking failures detected by the helper
 * itself.
 */
package com.brimebex.skincreatorstudio.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.BillingService;

import org.json.JSONException;

import java.util.List;

/**
 * Talks to the store's billing service: sets up, queries the owned subscriptions, runs a purchase
 * flow and routes its activity result. Listeners are called on the main thread.
 */
public class IabHelper {
  public static final int BILLING_RESPONSE_RESULT_OK = 0;
  public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
  /**
   * Negative codes mark failures found here rather than reported by the store; IabResult counts
   * any code other than 0 as a failure.
   */
  public static final int IABHELPER_BAD_RESPONSE = -1002;
  public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
  /**
   * Passed as the API version on every service call.
   */
  static final int API_VERSION = 3;
  static final String ITEM_TYPE_SUBS = "subs";

  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Null until startSetup succeeds and again after dispose; queries and purchase flows need it
   * set.
   */
  private BillingService service;
  private boolean debugLogging;
  /**
   * State of the one purchase flow that can wait at a time: launchPurchaseFlow sets it and
   * handleActivityResult reads it, and a second launch overwrites the first.
   */
  private int requestCode;
  private String purchasingItemType;
  private PurchaseFinishedListener purchaseListener;

  public interface SetupFinishedListener {
    void onIabSetupFinished(IabResult result);
  }

  public interface QueryInventoryListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
  }

  public interface PurchaseFinishedListener {
    void onIabPurchaseFinished(IabResult result, Purchase purchase);
  }

  public IabHelper(Context context, String base64PublicKey) {
    this.context = context.getApplicationContext();
  }

  public void enableDebugLogging(boolean enable) {
    debugLogging = enable;
  }

  public void startSetup(final SetupFinishedListener listener) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // The support check runs before the service is stored, so a failed check leaves service
        // null.
        BillingService connected = BillingService.getInstance();
        int response = connected.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_SUBS);
        if (response != BILLING_RESPONSE_RESULT_OK) {
          listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
          return;
        }
        service = connected;
        logDebug("In-app billing version 3 supported for " + context.getPackageName());
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
      }
    });
  }

  public void queryInventoryAsync(final QueryInventoryListener listener) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Owned subscriptions come back in a Bundle whose RESPONSE_CODE is checked before its
        // purchase list is read.
        Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_SUBS, null);
        int response = owned.getInt(BillingService.RESPONSE_CODE);
        if (response != BILLING_RESPONSE_RESULT_OK) {
          listener.onQueryInventoryFinished(new IabResult(response, "Error refreshing inventory (querying owned subscriptions)."), null);
          return;
        }
        // Each entry is parsed to a Purchase and keyed by sku; one unparseable entry fails the
        // whole query, and a repeated sku keeps the last entry.
        Inventory inventory = new Inventory();
        List<String> purchaseData = owned.getStringArrayList(BillingService.INAPP_PURCHASE_DATA_LIST);
        try {
          for (String data : purchaseData) {
            inventory.addPurchase(new Purchase(ITEM_TYPE_SUBS, data));
          }
        } catch (JSONException e) {
          listener.onQueryInventoryFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
          return;
        }
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
      }
    });
  }

  /**
   * Runs at once on the calling thread, unlike setup and query. The request code, item type and
   * listener are stored before the buy screen starts so handleActivityResult can recognise its
   * result; if the intent cannot be sent, the listener is cleared and told at once.
   */
  public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
                                 PurchaseFinishedListener listener, String extraData) {
    logDebug("Constructing buy intent for " + sku + ", item type: " + itemType);
    Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, itemType, extraData);
    int response = buyIntentBundle.getInt(BillingService.RESPONSE_CODE);
    if (response != BILLING_RESPONSE_RESULT_OK) {
      listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
      return;
    }
    PendingIntent pendingIntent = buyIntentBundle.getParcelable(BillingService.BUY_INTENT);
    this.requestCode = requestCode;
    purchasingItemType = itemType;
    purchaseListener = listener;
    try {
      activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
    } catch (IntentSender.SendIntentException e) {
      purchaseListener = null;
      listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
    }
  }

  /** Completes the waiting purchase flow with its result; false for any other activity result. */
  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (purchaseListener == null || requestCode != this.requestCode) {
      return false;
    }
    // The listener is cleared before it is called, so each flow finishes once, and a listener that
    // launches a new flow keeps its new listener.
    PurchaseFinishedListener listener = purchaseListener;
    purchaseListener = null;
    // No data at all counts as a bad response, while data lacking a response code extra counts as
    // OK.
    int response = data == null ? IABHELPER_BAD_RESPONSE
        : data.getIntExtra(BillingService.RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
    if (resultCode != Activity.RESULT_OK || response != BILLING_RESPONSE_RESULT_OK) {
      // A cancelled activity reports user-cancelled whatever the code. For example,
      // RESULT_CANCELED with data null gives 1, not -1002, while RESULT_OK with response 7 passes
      // 7 through.
      int failure = resultCode == Activity.RESULT_CANCELED ? BILLING_RESPONSE_RESULT_USER_CANCELED : response;
      listener.onIabPurchaseFinished(new IabResult(failure, "Purchase was not completed."), null);
      return true;
    }
    try {
      // The purchase takes the item type remembered by launchPurchaseFlow.
      Purchase purchase = new Purchase(purchasingItemType, data.getStringExtra(BillingService.INAPP_PURCHASE_DATA));
      listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
    } catch (JSONException e) {
      listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
    }
    return true;
  }

  public void dispose() {
    // Removing every queued runnable keeps pending setup or query listeners from firing after
    // dispose; startSetup must run again before further use.
    handler.removeCallbacksAndMessages(null);
    purchaseListener = null;
    service = null;
  }

  private void logDebug(String message) {
    if (debugLogging) {
      Log.d("IabHelper", message);
    }
  }
}
