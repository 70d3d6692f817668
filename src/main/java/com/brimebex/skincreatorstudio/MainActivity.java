/*
 * Runs the single editing screen, where a character skin is built from stacked image layers and
 * shown as a rotating 3D model. Setup creates the ads, the billing helper, the image loader, the
 * layer bitmaps, the category and toolbar buttons and the 3D surface. Category buttons call
 * selectCategory, which fills the thumbnail grid and installs a click handler for the chosen asset
 * folder. A grid click loads that image into a SkinManager layer, has SkinManager compose the skin
 * and then calls refreshScene so the model is drawn again. Two entitlement flags, set by billing
 * callbacks, gate the premium and mob categories and also turn off interstitials.
 */
package com.brimebex.skincreatorstudio;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.adincube.sdk.AdinCube;
import com.adincube.sdk.BannerView;
import com.crashlytics.android.Crashlytics;
import com.brimebex.skincreatorstudio.billing.IabHelper;
import com.brimebex.skincreatorstudio.billing.IabResult;
import com.brimebex.skincreatorstudio.billing.Inventory;
import com.brimebex.skincreatorstudio.billing.Purchase;
import com.brimebex.skincreatorstudio.io.SkinAssets;
import com.brimebex.skincreatorstudio.io.SkinExporter;
import com.brimebex.skincreatorstudio.io.SkinGridAdapter;
import com.brimebex.skincreatorstudio.io.SkinManager;
import com.brimebex.skincreatorstudio.io.SkinPngSaver;
import com.brimebex.skincreatorstudio.model.ArmOverlayBoxBuilder;
import com.brimebex.skincreatorstudio.model.BodyLayerModelBuilder;
import com.brimebex.skincreatorstudio.model.BodyModelBuilder;
import com.brimebex.skincreatorstudio.model.HatModelBuilder;
import com.brimebex.skincreatorstudio.model.HeadModelBuilder;
import com.brimebex.skincreatorstudio.model.LargeArmBoxBuilder;
import com.brimebex.skincreatorstudio.model.LargeLegBoxBuilder;
import com.brimebex.skincreatorstudio.model.LegOverlayBoxBuilder;
import com.brimebex.skincreatorstudio.model.RightArmBaseBuilder;
import com.brimebex.skincreatorstudio.model.RightArmOverlayBuilder;
import com.brimebex.skincreatorstudio.model.RightLegBaseBuilder;
import com.brimebex.skincreatorstudio.model.RightLegOverlayBuilder;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import min3d.core.Object3dContainer;
import min3d.core.RendererActivity;
import min3d.vos.Light;

/**
 * Extends min3d's RendererActivity, which supplies the scene and the _glSurfaceView field and
 * calls back into initScene and updateScene. It also listens to the view-angle spinner.
 */
public class MainActivity extends RendererActivity implements AdapterView.OnItemSelectedListener {

  /**
   * Static so that code outside the activity can read and replace it; initScene copies it into
   * displayedBitmap only when editMode is "create".
   */
  public static Bitmap editedBitmap;
  /**
   * Bitmap that Save writes to disk; refreshScene copies editedBitmap into it, and initScene
   * either copies editedBitmap or loads reset.png into it.
   */
  public static Bitmap displayedBitmap;
  /**
   * Container the model parts hang under; the category code moves it to bring either the head or
   * the whole body into view, and updateScene turns it about the y axis.
   */
  public static Object3dContainer modelScene;
  /**
   * Starts as "new", so the first initScene loads reset.png; every grid click sets "create", and
   * from then on initScene shows editedBitmap.
   */
  public static String editMode = "new";
  /**
   * Indexed by category number 0 to 13 in the same order selectCategory uses; bindViews fills it,
   * and the highlight loop in selectCategory reads it.
   */
  private static Button[] categoryButtons;
  /**
   * Set once in onCreateSetContentView; getAppContext returns null before that.
   */
  public static Context appContext;
  /**
   * Action for the save snackbar; it does nothing else, since tapping a Snackbar action already
   * closes the bar.
   */
  private final View.OnClickListener snackbarActionListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    }
  };
  GridView skinGrid;
  LinearLayout sceneHolder;
  Button colorButton;
  Button randomButton;
  Button saveButton;
  Button shareButton;
  Button resetButton;
  TextView purchaseText;
  Activity activity;
  IabHelper iabHelper;
  Dialog dialog;
  /**
   * Not read or written anywhere in this class.
   */
  int selectedIndex = -1;
  /**
   * Must equal one of the spinner labels for updateScene to match a case; starting at "ROTATE"
   * makes the model turn until the user picks another view.
   */
  String rotationMode = "ROTATE";
  /**
   * Counts user actions for the interstitial pacing in countAdImpression; it keeps rising even
   * once premium is owned.
   */
  int adCounter = 0;
  /**
   * Turns on the premium categories 7 and 9 to 13 and turns off interstitials; set only by the
   * inventory and purchase callbacks.
   */
  boolean premiumUnlocked = false;
  /**
   * Gates category 8 only; it has no effect on ads.
   */
  boolean mobUnlocked = false;
  private Button skinButton;
  private Button mobSkinButton;
  private Button faceButton;
  private Button hairButton;
  private Button glassesButton;
  private Button hatButton;
  private Button jacketButton;
  private Button pantsButton;
  private Button premiumButton;
  private Button premiumFaceButton;
  private Button premiumJacketButton;
  private Button premiumPantsButton;
  private Button premiumEyesButton;
  private Button premiumHatButton;
  /**
   * Written on the GL thread in captureScreen and read later on the UI thread.
   */
  private Bitmap capturedBitmap;
  /**
   * Single handler for the five toolbar buttons, told apart by identity against the fields
   * bindViews filled.
   */
  private final View.OnClickListener toolbarClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {

      if (v.equals(colorButton)) {
        countAdImpression();
        // The new colour only shows after composeSkin rebuilds the skin from its layers and
        // refreshScene redraws it, so all three calls are needed and must run in this order.
        SkinManager.changeColor();
        SkinManager.composeSkin();
        refreshScene();
      }

      else if (v.equals(randomButton)) {
        countAdImpression();
        // No composeSkin call follows here, unlike the colour branch; refreshScene is called
        // straight after.
        SkinManager.randomSkin();
        refreshScene();
      }

      else if (v.equals(saveButton)) {
        countAdImpression();
        // Saves the flat skin texture in displayedBitmap, not a screenshot; the snackbar stays up
        // until OK is tapped and says whether the write succeeded.
        boolean saved = SkinPngSaver.savePng(displayedBitmap);
        Snackbar.make(findViewById(android.R.id.content), (saved ? "Saved to" : "Could not save to") + "\n /Pictures/MineCraft-Skins", Snackbar.LENGTH_INDEFINITE).setAction("OK", snackbarActionListener).setActionTextColor(Color.WHITE).show();
      }

      else if (v.equals(shareButton)) {
        countAdImpression();
        // Sharing needs the rendered 3D view, so the pixels are read on the GL thread and handed
        // back to the UI thread before the image is saved and sent.
        captureScreen(new BitmapCallback() {
          @Override
          public void onBitmap(Bitmap bitmap) {

            // If the PNG could not be written there is nothing to attach, so the share sheet is
            // skipped without telling the user.
            if (!SkinExporter.saveSharePng(bitmap)) {
              return;
            }

            // Share
            Intent share = new Intent(Intent.ACTION_SEND);
            // The stream URI comes from the path the exporter just wrote, so it has to be read
            // after saveSharePng has returned true.
            Uri imageUri = Uri.parse(SkinExporter.shareUrl);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(share, "Share image using"));
          }
        });
      }

      else if (v.equals(resetButton)) {
        // Reset is not counted toward ads, and because the dialog cannot be cancelled the user has
        // to choose Yes or No.
        AlertDialog.Builder resetDialog = new AlertDialog.Builder(activity);
        resetDialog.setTitle("Reset Skin?");
        resetDialog.setMessage("Are you sure you want to reset skin?")
            .setCancelable(false)
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                // Both the layers and the view change only when Yes is chosen.
                SkinManager.resetSkin();
                refreshScene();
              }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
          }
        });
        AlertDialog alertDialog = resetDialog.create();
        alertDialog.show();
      }
    }
  };
  /**
   * Turns each category button into its index in selectCategory; the numbers must stay in step
   * with categoryButtons and with the branches there, and every click counts toward ads first.
   */
  private final View.OnClickListener categoryClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {

      if (v.equals(skinButton)) {
        countAdImpression();
        selectCategory(0);
      }
      else if (v.equals(faceButton)) {
        countAdImpression();
        selectCategory(1);
      }
      else if (v.equals(hairButton)) {
        countAdImpression();
        selectCategory(2);
      }
      else if (v.equals(glassesButton)) {
        countAdImpression();
        selectCategory(3);
      }
      else if (v.equals(hatButton)) {
        countAdImpression();
        selectCategory(4);
      }
      else if (v.equals(jacketButton)) {
        countAdImpression();
        selectCategory(5);
      }
      else if (v.equals(pantsButton)) {
        countAdImpression();
        selectCategory(6);
      }
      else if (v.equals(premiumButton)) {
        countAdImpression();
        selectCategory(7);
      }
      else if (v.equals(mobSkinButton)) {
        countAdImpression();
        selectCategory(8);
      }
      else if (v.equals(premiumEyesButton)) {
        countAdImpression();
        selectCategory(9);
      }
      else if (v.equals(premiumHatButton)) {
        countAdImpression();
        selectCategory(10);
      }
      else if (v.equals(premiumFaceButton)) {
        countAdImpression();
        selectCategory(11);
      }
      else if (v.equals(premiumJacketButton)) {
        countAdImpression();
        selectCategory(12);
      }
      else if (v.equals(premiumPantsButton)) {
        countAdImpression();
        selectCategory(13);
      }
    }
  };

  /**
   * Runs when the owned-items query started after billing setup finishes, and sets both
   * entitlement flags from what the store reports.
   */
  IabHelper.QueryInventoryListener inventoryListener = new IabHelper.QueryInventoryListener() {
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
      Log.d("SKIN", "Query inventory finished.");
      // onDestroy nulls the helper, so a late reply after the activity is gone is dropped here.
      if (iabHelper == null) return;

      // Is it a failure?
      if (result.isFailure()) {
        // On failure the flags keep their old values, false at first, so locked content stays
        // locked.
        reportError("Failed to query inventory: " + result);
        return;
      }

      Log.d("SKIN", "Query inventory was successful.");

      Purchase premiumPurchase = inventory.getPurchase("premium_sub");
      // A SKU that is missing from the inventory leaves the flag false; this can also clear a flag
      // that was set before.
      premiumUnlocked = (premiumPurchase != null && verifyPurchase(premiumPurchase));

      Purchase mobPurchase = inventory.getPurchase("mob_sub");
      mobUnlocked = (mobPurchase != null && verifyPurchase(mobPurchase));
    }
  };
  /**
   * Shared by both purchase flows; the SKU on the result decides which flag to turn on.
   */
  IabHelper.PurchaseFinishedListener purchaseListener = new IabHelper.PurchaseFinishedListener() {
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
      Log.d("SKIN", "Purchase finished: " + result + ", purchase: " + purchase);

      if (iabHelper == null) return;

      if (result.isFailure()) {
        reportError("Error purchasing: " + result);
        return;
      }
      // verifyPurchase is checked after the result check, so a failed result never reaches it.
      if (!verifyPurchase(purchase)) {
        reportError("Error purchasing. Authenticity verification failed.");
        return;
      }

      Log.d("SKIN", "Purchase successful.");

      // Only the flag changes here; the grid is not refreshed, so the user has to tap the category
      // again to see the unlocked items.
      if (purchase.getSku().equals("premium_sub")) {
        Log.d("SKIN", "Purchase is premium upgrade. Congratulating user.");
        showAlert("Thank you for upgrading to access premium skins!");
        premiumUnlocked = true;
      }

      else if (purchase.getSku().equals("mob_sub")) {
        Log.d("SKIN", "Purchase is premium upgrade. Congratulating user.");
        showAlert("Thank you for upgrading to access mob skins!");
        mobUnlocked = true;
      }
    }
  };

  @Override
  protected void onCreateSetContentView() {

    // Sets up crash reporting before the layout and SDK calls below, so failures in them can be
    // recorded.
    Fabric.with(this, new Crashlytics());

    setContentView(R.layout.activity_main);

    // Checked before the billing helper is even created, so this branch reads whatever the flag
    // holds at this point.
    if (premiumUnlocked) {
      Log.d("SKIN", "Premium no ads.");
    }

    else {
      AdinCube.setAppKey("YOUR_ADINCUBE_APP_KEY");

      AdinCube.Interstitial.init(this);

      // The banner view comes from activity_main, so this needs the setContentView call above.
      BannerView bannerView = (BannerView) findViewById(R.id.bannerView);
      AdinCube.Banner.load(bannerView);
    }

    Log.d("SKIN", "Creating IAB helper.");
    iabHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
    // Debug logging is on, so billing details go to logcat.
    iabHelper.enableDebugLogging(true);
    Log.d("SKIN", "Starting setup.");

    // Setup runs asynchronously; the inventory query may start only once it reports success, which
    // is why it is chained here and not called straight after.
    iabHelper.startSetup(new IabHelper.SetupFinishedListener() {
      @Override
      public void onIabSetupFinished(IabResult result) {
        Log.d("SKIN", "Setup finished.");

        if (!result.isSuccess()) {
          reportError("Problem setting up in-app billing: " + result);
          return;
        }

        // The helper may have been disposed in onDestroy while setup was still running.
        if (iabHelper == null) {
          return;
        }
        Log.d("SKIN", "Setup successful. Querying inventory.");
        iabHelper.queryInventoryAsync(inventoryListener);
      }
    });

    // SkinManager has to be set up before its imageLoader is given a configuration on the next
    // line.
    SkinManager.initialize();

    SkinManager.imageLoader.init(ImageLoaderConfiguration.createDefault(MainActivity.this));

    // Fills every layer with its empty image and wires up all the buttons, so it must come before
    // any grid click or toolbar action.
    bindViews();

    SkinAssets.load();

    requestStoragePermission();

    appContext = getApplicationContext();
    activity = this;

    sceneHolder = (LinearLayout) findViewById(R.id.scene1Holder);

    // _glSurfaceView is created by RendererActivity; it only shows once it is attached to this
    // holder in the layout.
    sceneHolder.addView(_glSurfaceView);

    // Set before the adapter is built; initScene also reads it to decide where to place the model.
    SkinManager.thumbsPath = "skin/thumbs";
    // Category 0 content is shown at start without calling selectCategory, so no button is
    // highlighted yet.
    final SkinGridAdapter adapter_skin = new SkinGridAdapter(this, SkinAssets.skins);
    skinGrid = (GridView) findViewById(R.id.grid);

    skinGrid.setAdapter(adapter_skin);

    skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        countAdImpression();
        editMode = "create";
        // Turns a grid position into an asset URI by indexing the same name array the adapter was
        // built from, so position 2 loads the third name plus ".png".
        String resString = "assets://skin/" + SkinAssets.skins[position] + ".png";
        SkinManager.skinBitmap = SkinManager.imageLoader.loadImageSync(resString);
        // The loaded image goes in skinBitmap, and a mutable ARGB_8888 copy goes in skinLayer; the
        // layer is the copy composeSkin works on.
        SkinManager.skinLayer = SkinManager.skinBitmap.copy(Bitmap.Config.ARGB_8888, true);
        SkinManager.composeSkin();
        refreshScene();
      }
    });

    // Spinner element
    Spinner spinner = (Spinner) findViewById(R.id.spinner);

    // Spinner click listener
    spinner.setOnItemSelectedListener(this);

    // Spinner Drop down elements
    List<String> categories = new ArrayList<>();
    // These labels are matched as strings in updateScene; renaming one here without changing its
    // case there leaves the rotation unchanged.
    categories.add("VIEW");
    categories.add("ROTATE");
    categories.add("FRONT");
    categories.add("BACK");
    categories.add("SIDE");

    // Creating adapter for spinner
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);

    // Drop down layout style
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    // attaching data adapter to spinner
    spinner.setAdapter(dataAdapter);

    org.a.a.a_2.a(this);
  }

  /**
   * Switches the grid to a category's asset set and moves the model for it, then highlights the
   * category button. Indices 0 to 6 are free, 7 to 13 are premium or mob; any other value only
   * resets every button to its normal look. The raw visibility numbers are View constants: 0
   * VISIBLE, 4 INVISIBLE, 8 GONE.
   */
  private void selectCategory(int index) {
    if (index == 0) {
      skinGrid.setVisibility(0);
      purchaseText.setVisibility(8);
      SkinManager.thumbsPath = "skin/thumbs";
      // Body categories put the model at the origin, and head categories move it to (0, -1, 2.8)
      // so the head fills the view; initScene uses the same split, read from thumbsPath.
      modelScene.position().setAll(0F, 0F, 0F);
      final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.skins);
      // Only this branch looks up the grid again; the others use the reference already stored.
      skinGrid = (GridView) findViewById(R.id.grid);
      skinGrid.setAdapter(adapter);

      skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
          countAdImpression();
          editMode = "create";
          String resString = "assets://skin/" + SkinAssets.skins[position] + ".png";
          SkinManager.skinBitmap = SkinManager.imageLoader.loadImageSync(resString);
          SkinManager.skinLayer = SkinManager.skinBitmap.copy(Bitmap.Config.ARGB_8888, true);
          SkinManager.composeSkin();
          refreshScene();
        }
      });
    }

    else if (index == 1) {
      skinGrid.setVisibility(0);
      purchaseText.setVisibility(8);
      SkinManager.thumbsPath = "eyes/thumbs";
      // Face, hair, glasses and hat items all sit on the head, so the model is moved up close for
      // them.
      modelScene.position().setAll((0F), -1F, 2.8F);
      final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.eyes);
      skinGrid.setAdapter(adapter);
      skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
          countAdImpression();
          editMode = "create";
          String resString = "assets://eyes/" + SkinAssets.eyes[position] + ".png";
          SkinManager.eyesBitmap = SkinManager.imageLoader.loadImageSync(resString);
          SkinManager.eyesLayer = SkinManager.eyesBitmap.copy(Bitmap.Config.ARGB_8888, true);
          SkinManager.composeSkin();
          refreshScene();
        }
      });
    }

    else if (index == 2) {
      skinGrid.setVisibility(0);
      purchaseText.setVisibility(8);
      SkinManager.thumbsPath = "hair/thumbs";
      modelScene.position().setAll((0F), -1F, 2.8F);
      final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.hair);
      skinGrid.setAdapter(adapter);
      skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
          countAdImpression();
          editMode = "create";
          String resString = "assets://hair/" + SkinAssets.hair[position] + ".png";
          SkinManager.hairBitmap = SkinManager.imageLoader.loadImageSync(resString);
          SkinManager.hairLayer = SkinManager.hairBitmap.copy(Bitmap.Config.ARGB_8888, true);
          SkinManager.composeSkin();
          refreshScene();
        }
      });
    }

    else if (index == 3) {
      skinGrid.setVisibility(0);
      purchaseText.setVisibility(8);
      SkinManager.thumbsPath = "glasses/thumbs";
      modelScene.position().setAll((0F), -1F, 2.8F);
      final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.glasses);
      skinGrid.setAdapter(adapter);
      skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
          countAdImpression();
          editMode = "create";
          String resString = "assets://glasses/" + SkinAssets.glasses[position] + ".png";
          SkinManager.glassesBitmap = SkinManager.imageLoader.loadImageSync(resString);
          SkinManager.glassesLayer = SkinManager.glassesBitmap.copy(Bitmap.Config.ARGB_8888, true);
          SkinManager.composeSkin();
          refreshScene();
        }
      });
    }

    else if (index == 4) {
      skinGrid.setVisibility(0);
      purchaseText.setVisibility(8);
      SkinManager.thumbsPath = "hat/thumbs";
      modelScene.position().setAll((0F), -1F, 2.8F);
      final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.hats);
      skinGrid.setAdapter(adapter);
      skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
          countAdImpression();
          editMode = "create";
          String resString = "assets://hat/" + SkinAssets.hats[position] + ".png";
          SkinManager.hatBitmap = SkinManager.imageLoader.loadImageSync(resString);
          SkinManager.hatLayer = SkinManager.hatBitmap.copy(Bitmap.Config.ARGB_8888, true);
          SkinManager.composeSkin();
          refreshScene();
        }
      });
    }

    else if (index == 5) {
      skinGrid.setVisibility(0);
      purchaseText.setVisibility(8);
      SkinManager.thumbsPath = "jacket/thumbs";
      modelScene.position().setAll((0F), 0F, 0F);
      final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.jackets);
      skinGrid.setAdapter(adapter);
      skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
          countAdImpression();
          editMode = "create";
          String resString = "assets://jacket/" + SkinAssets.jackets[position] + ".png";
          SkinManager.jacketBitmap = SkinManager.imageLoader.loadImageSync(resString);
          SkinManager.jacketLayer = SkinManager.jacketBitmap.copy(Bitmap.Config.ARGB_8888, true);
          SkinManager.composeSkin();
          refreshScene();
        }
      });
    }

    else if (index == 6) {
      skinGrid.setVisibility(0);
      purchaseText.setVisibility(8);
      SkinManager.thumbsPath = "pants/thumbs";
      modelScene.position().setAll((0F), 0F, 0F);
      final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.pants);
      skinGrid.setAdapter(adapter);

      skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
          countAdImpression();
          editMode = "create";
          String resString = "assets://pants/" + SkinAssets.pants[position] + ".png";
          SkinManager.pantsBitmap = SkinManager.imageLoader.loadImageSync(resString);

          SkinManager.pantsLayer = SkinManager.pantsBitmap.copy(Bitmap.Config.ARGB_8888, true);
          SkinManager.composeSkin();
          refreshScene();
        }
      });
    }

    else if (index == 7) {

      // This branch never fills the grid; it hides it either way and shows the purchase text only
      // while premium is locked.
      if (premiumUnlocked) {
        skinGrid.setVisibility(4);
        purchaseText.setVisibility(8);
      }
      else {
        skinGrid.setVisibility(4);
        purchaseText.setVisibility(View.VISIBLE);
      }
    }

    else if (index == 8) {

      // Mob skins replace the base skin layer, not an overlay, so they share skinBitmap and
      // skinLayer with category 0.
      if (mobUnlocked) {
        skinGrid.setVisibility(0);
        purchaseText.setVisibility(8);
        SkinManager.thumbsPath = "mobskin/thumbs";
        modelScene.position().setAll((0F), 0F, 0F);
        final SkinGridAdapter adapter = new SkinGridAdapter(this, SkinAssets.mobSkins);
        skinGrid.setAdapter(adapter);
        skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            countAdImpression();
            editMode = "create";
            String resString = "assets://mobskin/" + SkinAssets.mobSkins[position] + ".png";
            SkinManager.skinBitmap = SkinManager.imageLoader.loadImageSync(resString);
            SkinManager.skinLayer = SkinManager.skinBitmap.copy(Bitmap.Config.ARGB_8888, true);
            SkinManager.composeSkin();
            refreshScene();
          }
        });
      }
      else {
        // When locked, the purchase dialog is shown and the grid is hidden, but the old adapter
        // stays in place beneath it.
        showMobDialog();
        skinGrid.setVisibility(4);
        purchaseText.setVisibility(8);
      }
    }

    else if (index == 9) {

      if (premiumUnlocked) {
        skinGrid.setVisibility(0);
        purchaseText.setVisibility(8);
        SkinManager.thumbsPath = "special/eyes/thumbs";
        modelScene.position().setAll((0F), -1F, 2.8F);

        final SkinGridAdapter adapter4 = new SkinGridAdapter(this, SkinAssets.specialEyes);
        skinGrid.setAdapter(adapter4);
        skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            countAdImpression();
            editMode = "create";
            String resString = "assets://special/eyes/" + SkinAssets.specialEyes[position] + ".png";
            SkinManager.eyesBitmap = SkinManager.imageLoader.loadImageSync(resString);
            SkinManager.eyesLayer = SkinManager.eyesBitmap.copy(Bitmap.Config.ARGB_8888, true);
            SkinManager.composeSkin();
            refreshScene();
          }
        });
      }
      else {
        // Here only the grid is hidden, and purchaseText keeps whatever visibility the previous
        // category left.
        skinGrid.setVisibility(4);
        showPremiumDialog();
      }
    }

    else if (index == 10) {

      if (premiumUnlocked) {
        skinGrid.setVisibility(0);
        purchaseText.setVisibility(8);
        SkinManager.thumbsPath = "special/hat/thumbs";
        modelScene.position().setAll((0F), -1F, 2.8F);

        final SkinGridAdapter adapter7 = new SkinGridAdapter(this, SkinAssets.specialHats);
        skinGrid.setAdapter(adapter7);
        skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            countAdImpression();
            editMode = "create";
            String resString = "assets://special/hat/" + SkinAssets.specialHats[position] + ".png";
            SkinManager.hatBitmap = SkinManager.imageLoader.loadImageSync(resString);
            SkinManager.hatLayer = SkinManager.hatBitmap.copy(Bitmap.Config.ARGB_8888, true);
            SkinManager.composeSkin();
            refreshScene();
          }
        });
      }
      else {
        skinGrid.setVisibility(4);
        showPremiumDialog();
      }
    }

    else if (index == 11) {

      if (premiumUnlocked) {
        skinGrid.setVisibility(0);
        purchaseText.setVisibility(8);
        SkinManager.thumbsPath = "special/head/thumbs";
        modelScene.position().setAll((0F), -1F, 2.8F);

        final SkinGridAdapter adapter5 = new SkinGridAdapter(this, SkinAssets.specialHeads);
        skinGrid.setAdapter(adapter5);
        skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            countAdImpression();
            editMode = "create";
            String resString = "assets://special/head/" + SkinAssets.specialHeads[position] + ".png";
            SkinManager.eyesBitmap = SkinManager.imageLoader.loadImageSync(resString);
            SkinManager.eyesLayer = SkinManager.eyesBitmap.copy(Bitmap.Config.ARGB_8888, true);
            SkinManager.composeSkin();
            refreshScene();
          }
        });
      }
      else {
        skinGrid.setVisibility(4);
        showPremiumDialog();
      }
    }

    else if (index == 12) {
      if (premiumUnlocked) {
        skinGrid.setVisibility(0);
        purchaseText.setVisibility(8);
        SkinManager.thumbsPath = "special/jacket/thumbs";
        modelScene.position().setAll((0F), 0F, 0F);
        final SkinGridAdapter adapter6 = new SkinGridAdapter(this, SkinAssets.specialJackets);
        skinGrid.setAdapter(adapter6);
        skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            countAdImpression();
            editMode = "create";
            String resString = "assets://special/jacket/" + SkinAssets.specialJackets[position] + ".png";
            SkinManager.jacketBitmap = SkinManager.imageLoader.loadImageSync(resString);
            SkinManager.jacketLayer = SkinManager.jacketBitmap.copy(Bitmap.Config.ARGB_8888, true);
            SkinManager.composeSkin();
            refreshScene();
          }
        });
      }
      else {
        skinGrid.setVisibility(4);
        showPremiumDialog();
      }
    }

    else if (index == 13) {
      if (premiumUnlocked) {
        skinGrid.setVisibility(0);
        purchaseText.setVisibility(8);
        SkinManager.thumbsPath = "special/pants/thumbs";
        modelScene.position().setAll((0F), 0F, 0F);
        final SkinGridAdapter adapter6 = new SkinGridAdapter(this, SkinAssets.specialPants);
        skinGrid.setAdapter(adapter6);

        skinGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            countAdImpression();
            editMode = "create";
            String resString = "assets://special/pants/" + SkinAssets.specialPants[position] + ".png";
            SkinManager.pantsBitmap = SkinManager.imageLoader.loadImageSync(resString);

            SkinManager.pantsLayer = SkinManager.pantsBitmap.copy(Bitmap.Config.ARGB_8888, true);
            SkinManager.composeSkin();
            refreshScene();
          }
        });
      }
      else {
        skinGrid.setVisibility(4);
        showPremiumDialog();
      }
    }

    // Resets every button and paints only the chosen one as pressed. For example index 9 gives
    // button 9 the orange inverse style and the grid an orange background, while buttons 0 to 6 go
    // back to blue and 7 to 13 to orange.
    for (int i = 0; i < 14; i = i + 1) {
      if (i == index) {
        categoryButtons[i].setBackgroundResource(R.drawable.button_blue_inverse);
        skinGrid.setBackgroundColor(getResources().getColor(R.color.blueButtonPressed));

        // Indices above 6 are the premium and mob buttons, so the orange styles override the blue
        // ones just set.
        if (i > 6) {
          categoryButtons[i].setBackgroundResource(R.drawable.button_orange_inverse);
          skinGrid.setBackgroundColor(getResources().getColor(R.color.orangeButton));
        }
      }
      else {
        categoryButtons[i].setBackgroundResource(R.drawable.button_blue);
        if (i > 6) {
          categoryButtons[i].setBackgroundResource(R.drawable.button_orange);
        }
      }
    }
  }

  @Override
  protected void glSurfaceViewConfig() {
    // Requests 8 bits per colour channel plus alpha, a 16-bit depth buffer and no stencil; with
    // alpha available, the translucent format and on-top ordering let the layout behind show
    // through empty parts of the scene.
    _glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
    _glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    _glSurfaceView.setZOrderOnTop(true);
  }

  @Override
  public void initScene() {
    // A clear colour of 0 includes zero alpha, so the background stays transparent on the
    // translucent surface.
    scene.backgroundColor().setAll(0L);
    scene.lights().add(new Light());
    modelScene = new Object3dContainer(0, 0);
    modelScene.scale().setAll(1.0f, 1.0f, 1.0f);

    // Keeps the position set by the last selectCategory when the scene is rebuilt, by reading it
    // back from thumbsPath; a new category folder also needs adding here, or it falls into the
    // head position.
    if (SkinManager.thumbsPath.equals("skin/thumbs") ||
        SkinManager.thumbsPath.equals("jacket/thumbs") ||
        SkinManager.thumbsPath.equals("pants/thumbs") ||
        SkinManager.thumbsPath.equals("special/pants/thumbs") ||
        SkinManager.thumbsPath.equals("special/jacket/thumbs") ||
        SkinManager.thumbsPath.equals("mobskin/thumbs")) {

      modelScene.position().setAll(0F, 0F, 0F);
    }

    else {
      modelScene.position().setAll(0F, -1F, 2.8F);
    }
    scene.addChild(modelScene);

    if (editMode.equals("create")) {
      displayedBitmap = editedBitmap;
    }
    else {
      // Until the first grid click the model is textured with reset.png, whatever editedBitmap
      // holds.
      displayedBitmap = SkinManager.imageLoader.loadImageSync("assets://reset.png");
    }

    HeadModelBuilder.buildHeadModel();
    BodyModelBuilder.buildBodyModel();
    RightLegBaseBuilder.buildRightLegBoxes();
    LargeLegBoxBuilder.buildLargeLegParts();
    LargeArmBoxBuilder.buildLargeArmParts();
    RightArmBaseBuilder.buildRightArmBoxes();
    HatModelBuilder.buildHatModel();
    BodyLayerModelBuilder.buildBodyLayerModel();
    RightLegOverlayBuilder.buildRightLegOverlayBoxes();
    LegOverlayBoxBuilder.buildLegOverlayParts();
    ArmOverlayBoxBuilder.buildArmOverlayParts();
    RightArmOverlayBuilder.buildRightArmOverlayBoxes();
  }

  @Override
  public void updateScene() {
    switch (rotationMode) {
      case "ROTATE":
        modelScene.rotation().y += 1;
        break;
      case "FRONT":
        modelScene.rotation().y = 0;
        break;
      case "BACK":
        modelScene.rotation().y = 180;
        break;
      case "SIDE":
        modelScene.rotation().y = 90;
        break;
      case "VIEW":
        modelScene.rotation().y = 330;
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.d("SKIN", "Destroying helper.");
    if (iabHelper != null) {
      iabHelper.dispose();
      iabHelper = null;
    }
  }

  /**
   * Runs after each layer change. initScene picks its texture from editedBitmap once editMode is
   * "create", and every caller sets that first; pausing and resuming the activity and the surface
   * is how the new texture reaches the model.
   */
  public void refreshScene() {

    displayedBitmap = editedBitmap;

    super.onPause();
    _glSurfaceView.onPause();

    super.onResume();
    _glSurfaceView.onResume();
  }

  /**
   * Besides finding the buttons, gives every SkinManager layer a starting image, so composeSkin
   * never meets an empty layer before the user picks anything. It needs the ImageLoader set up
   * first.
   */
  public void bindViews() {

    SkinManager.hatBitmap = SkinManager.imageLoader.loadImageSync("assets://hat/empty.png");
    SkinManager.pantsBitmap = SkinManager.imageLoader.loadImageSync("assets://pants/empty.png");
    SkinManager.hairBitmap = SkinManager.imageLoader.loadImageSync("assets://hair/empty.png");
    SkinManager.jacketBitmap = SkinManager.imageLoader.loadImageSync("assets://jacket/empty.png");
    SkinManager.skinBitmap = SkinManager.imageLoader.loadImageSync("assets://skin/empty.png");
    SkinManager.eyesBitmap = SkinManager.imageLoader.loadImageSync("assets://eyes/empty.png");
    SkinManager.glassesBitmap = SkinManager.imageLoader.loadImageSync("assets://glasses/empty.png");
    // Each layer is a mutable ARGB_8888 copy, so it can be drawn into, while the loaded bitmap is
    // left as loaded.
    SkinManager.glassesLayer = SkinManager.glassesBitmap.copy(Bitmap.Config.ARGB_8888, true);
    SkinManager.eyesLayer = SkinManager.eyesBitmap.copy(Bitmap.Config.ARGB_8888, true);
    SkinManager.skinLayer = SkinManager.skinBitmap.copy(Bitmap.Config.ARGB_8888, true);
    SkinManager.jacketLayer = SkinManager.jacketBitmap.copy(Bitmap.Config.ARGB_8888, true);
    SkinManager.hairLayer = SkinManager.hairBitmap.copy(Bitmap.Config.ARGB_8888, true);
    SkinManager.pantsLayer = SkinManager.pantsBitmap.copy(Bitmap.Config.ARGB_8888, true);
    SkinManager.hatLayer = SkinManager.hatBitmap.copy(Bitmap.Config.ARGB_8888, true);

    // Purchase Text
    purchaseText = (TextView) findViewById(R.id.tvPurchase);

    // Category buttons
    skinButton = (Button) findViewById(R.id.buttonSkin);
    mobSkinButton = (Button) findViewById(R.id.buttonMobSkin);
    faceButton = (Button) findViewById(R.id.buttonFace);
    hairButton = (Button) findViewById(R.id.buttonHair);
    glassesButton = (Button) findViewById(R.id.buttonGlasses);
    hatButton = (Button) findViewById(R.id.buttonHat);
    jacketButton = (Button) findViewById(R.id.buttonJacket);
    pantsButton = (Button) findViewById(R.id.buttonPants);
    premiumButton = (Button) findViewById(R.id.buttonPremium);
    premiumEyesButton = (Button) findViewById(R.id.buttonPremiumEyes);
    premiumHatButton = (Button) findViewById(R.id.buttonPremiumHat);
    premiumFaceButton = (Button) findViewById(R.id.buttonPremiumFace);
    premiumJacketButton = (Button) findViewById(R.id.buttonPremiumJacket);
    premiumPantsButton = (Button) findViewById(R.id.buttonPremiumPants);

    // The array order sets each button's category number: mobSkinButton is bound second but sits
    // at index 8, which is where the mob branch and the orange highlight expect it.
    categoryButtons = new Button[14];
    categoryButtons[0] = skinButton;
    categoryButtons[1] = faceButton;
    categoryButtons[2] = hairButton;
    categoryButtons[3] = glassesButton;
    categoryButtons[4] = hatButton;
    categoryButtons[5] = jacketButton;
    categoryButtons[6] = pantsButton;
    categoryButtons[7] = premiumButton;
    categoryButtons[8] = mobSkinButton;
    categoryButtons[9] = premiumEyesButton;
    categoryButtons[10] = premiumHatButton;
    categoryButtons[11] = premiumFaceButton;
    categoryButtons[12] = premiumJacketButton;
    categoryButtons[13] = premiumPantsButton;

    skinButton.setOnClickListener(categoryClickListener);
    faceButton.setOnClickListener(categoryClickListener);
    hairButton.setOnClickListener(categoryClickListener);
    glassesButton.setOnClickListener(categoryClickListener);
    hatButton.setOnClickListener(categoryClickListener);
    jacketButton.setOnClickListener(categoryClickListener);
    pantsButton.setOnClickListener(categoryClickListener);
    premiumButton.setOnClickListener(categoryClickListener);
    mobSkinButton.setOnClickListener(categoryClickListener);
    premiumEyesButton.setOnClickListener(categoryClickListener);
    premiumHatButton.setOnClickListener(categoryClickListener);
    premiumFaceButton.setOnClickListener(categoryClickListener);
    premiumJacketButton.setOnClickListener(categoryClickListener);
    premiumPantsButton.setOnClickListener(categoryClickListener);

    // Toolbar buttons
    colorButton = (Button) findViewById(R.id.buttonColor);
    randomButton = (Button) findViewById(R.id.buttonRandom);
    saveButton = (Button) findViewById(R.id.buttonSave);
    shareButton = (Button) findViewById(R.id.buttonShare);
    resetButton = (Button) findViewById(R.id.buttonReset);

    colorButton.setOnClickListener(toolbarClickListener);
    randomButton.setOnClickListener(toolbarClickListener);
    saveButton.setOnClickListener(toolbarClickListener);
    shareButton.setOnClickListener(toolbarClickListener);
    resetButton.setOnClickListener(toolbarClickListener);
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Stores the spinner label itself, so the labels built in onCreateSetContentView act as the
    // mode names updateScene switches on.
    rotationMode = parent.getItemAtPosition(position).toString();
  }

  @Override
  public void onNothingSelected(AdapterView<?> arg0) {
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    // Replies to other permission requests are ignored here; only the storage request code is
    // handled.
    if (requestCode != SkinManager.storagePermissionRequestCode) {
      return;
    }

    // An empty grant array, which happens when the request is interrupted, is treated the same as
    // a denial; OK just closes the dialog and does not ask again.
    if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
      new AlertDialog.Builder(this)
          .setMessage("You must allow access in order to save your Skins")
          .setCancelable(false)
          .setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
          })
          .show();
    }
  }

  /**
   * Asks for storage write access only when it is missing. If Android says a reason should be
   * shown, the dialog explains it and asks only after OK; otherwise the system prompt appears at
   * once.
   */
  private void requestStoragePermission() {
    // Only act when the permission has not been granted yet
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        new AlertDialog.Builder(this)
            .setMessage("You must allow access in order to save your Skins")
            .setCancelable(false)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SkinManager.storagePermissionRequestCode);
              }
            })
            .show();
      }
      else {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SkinManager.storagePermissionRequestCode);
      }
    }
  }

  public static Context getAppContext() {
    return appContext;
  }

  /**
   * GL pixels can only be read on the render thread, where the EGL context is current, so the read
   * is queued there and the result is posted back to the UI thread for the callback.
   */
  private void captureScreen(final BitmapCallback callback) {
    _glSurfaceView.queueEvent(
        new Runnable() {
          public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            GL10 gl = (GL10) egl.eglGetCurrentContext().getGL();

            // Reads the whole surface, from (0, 0) to its current width and height.
            capturedBitmap = SkinExporter.readGlSurface(0, 0, _glSurfaceView.getWidth(), _glSurfaceView.getHeight(), gl);

            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                callback.onBitmap(capturedBitmap);
              }
            });
          }
        }
    );
  }

  public void launchPremiumPurchase() {
    Log.d("SKIN", "Upgrade button clicked; launching purchase flow for upgrade.");
    // Both purchase flows use request code 10001; onActivityResult passes results to the helper,
    // which uses that code to spot its own reply.
    iabHelper.launchPurchaseFlow(this, "premium_sub", "subs", 10001, purchaseListener, "");
  }

  public void launchMobPurchase() {
    Log.d("SKIN", "Upgrade button clicked; launching purchase flow for upgrade.");
    iabHelper.launchPurchaseFlow(this, "mob_sub", "subs", 10001, purchaseListener, "");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode,Intent data) {
    Log.d("SKIN", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
    // Billing results go to the helper first; only results it does not claim reach the default
    // handling.
    if (iabHelper != null) {
      if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
        super.onActivityResult(requestCode, resultCode, data);
      } else {
        Log.d("SKIN", "onActivityResult handled by IABUtil.");
      }
    }
  }

  boolean verifyPurchase(Purchase purchase) {
    // The payload is read but not checked; every purchase is accepted
    String payload = purchase.getDeveloperPayload();
    return true;
  }

  void reportError(String error) {
    Log.e("SKIN", "**** SkinCreator Error: " + error);
    showAlert("Error: " + error);
  }

  void showAlert(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(message);
    builder.setNeutralButton("OK", null);
    Log.d("SKIN", "Showing alert dialog: " + message);
    builder.create().show();
  }

  /**
   * Counts an action and, for users without premium, shows an interstitial on every 35th one. For
   * example counts 35 and 70 show an ad and 36 to 69 do not; because premium users are counted
   * too, buying premium mid-session keeps the count going.
   */
  public void countAdImpression() {
    adCounter++;

    if (premiumUnlocked) {
      Log.d("SKIN", "No ads for premium ");
    }

    else {
      if (adCounter % 35 == 0) AdinCube.Interstitial.show(this);
    }
  }

  @Override
  public void onBackPressed() {

    AlertDialog.Builder alert = new AlertDialog.Builder(this)
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle("Exit?")
        .setMessage("Are you sure you want to Exit?")
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        })
        .setNegativeButton("No", null);
    alert.show();
  }

  /**
   * Builds a centred, untitled dialog from dialog_mob; its purchase button starts the mob
   * subscription flow and its close button dismisses it.
   */
  public void showMobDialog() {
    // Stored in the shared field, which the close handler reads when it is tapped.
    dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View v = View.inflate(this, R.layout.dialog_mob, null);
    dialog.setContentView(v);

    Window window = dialog.getWindow();
    window.setGravity(Gravity.CENTER);

    Button buttonPurchase = (Button) v.findViewById(R.id.buttonMobPurchase);
    Button buttonClose = (Button) v.findViewById(R.id.buttonClose);

    buttonPurchase.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        launchMobPurchase();
      }
    });

    buttonClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });

    dialog.show();
  }

  /**
   * Same layout and wiring as showMobDialog, but for dialog_premium and the premium subscription.
   */
  public void showPremiumDialog() {
    dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View v = View.inflate(this, R.layout.dialog_premium, null);
    dialog.setContentView(v);

    Window window = dialog.getWindow();
    window.setGravity(Gravity.CENTER);

    Button buttonPurchase = (Button) v.findViewById(R.id.buttonPremiumPurchase);
    Button buttonClose = (Button) v.findViewById(R.id.buttonClose);

    buttonPurchase.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        launchPremiumPurchase();
      }
    });

    buttonClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });

    dialog.show();
  }

  @Override
  protected void onResume() {

    super.onResume();
    _glSurfaceView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    _glSurfaceView.onPause();
  }

  /**
   * Delivers a captured frame on the UI thread once captureScreen has read it from the GL thread.
   */
  private interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
  }
}
