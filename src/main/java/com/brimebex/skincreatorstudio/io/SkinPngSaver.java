package com.brimebex.skincreatorstudio.io;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.brimebex.skincreatorstudio.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SkinPngSaver {


    /**
     * Writes the bitmap as a PNG under Pictures/MineCraft-Skins on external storage. The
     * millisecond timestamp in the name gives each save its own file. Returns false when the file
     * could not be written.
     */
    public static boolean savePng(Bitmap bmp) {
        String dir = Environment.getExternalStorageDirectory().getPath() + "/Pictures/" + "MineCraft-Skins" + "/";
        File saveFile;
        File filePath = new File(dir);

        filePath.mkdirs();
        long time = System.currentTimeMillis();

        saveFile = new File(filePath, "CustomSkin-" + time + ".png");
        try (FileOutputStream fos = new FileOutputStream(saveFile)) {
            // PNG is lossless, so the quality value 100 has no effect.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return false;
            }
            fos.flush();

        } catch (FileNotFoundException e) {
            Log.e("SKIN", e.getMessage(), e);
            return false;
        } catch (IOException e) {
            Log.e("SKIN", e.getMessage(), e);
            return false;
        }

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        MediaScannerConnection.scanFile(MainActivity.getAppContext(), new String[] { saveFile.getPath() }, new String[] { "image/png" }, null);
        return true;
    }

}
