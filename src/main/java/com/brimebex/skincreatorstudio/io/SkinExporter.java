package com.brimebex.skincreatorstudio.io;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.opengl.GLException;
import android.os.Environment;
import android.util.Log;

import com.brimebex.skincreatorstudio.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class SkinExporter {

	/**
	 * This is a file URI to the single fixed share file. It is set before the write, so it changes
	 * even when writing fails; saveSharePng then returns false and the file is not shared.
	 */
	public static String shareUrl;
	private static File shareFile;

	//Method Save PNG File used for share; returns false when the file could not be written
	public static boolean saveSharePng(Bitmap bmp)
	{

		String dir = Environment.getExternalStorageDirectory().getPath() + "/Pictures/" + "MineCraft-Skins" + "/";


		File filePath = new File(dir);

		filePath.mkdirs();
		String filename = "shareSkin.png";
		shareFile = new File(filePath, filename);
		shareUrl = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/Pictures/" + "MineCraft-Skins/" + "shareSkin.png";
		try (FileOutputStream fos = new FileOutputStream(shareFile)) {
			if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
				return false;
			}
			fos.flush();

		} catch (FileNotFoundException e) {
			Log.e("GREC", e.getMessage(), e);
			return false;
		} catch (IOException e) {
			Log.e("AMBI", e.getMessage(), e);
			return false;
		}

		// Tell the media scanner about the new file so that it is
		// immediately available to the user.
		MediaScannerConnection.scanFile(MainActivity.getAppContext(), new String[] {shareFile.getPath() }, new String[] { "image/png" }, null);
		return true;
	}



	// Method to read GL surface into a Bitmap
	public static Bitmap readGlSurface(int x, int y, int w, int h, GL10 gl) {

        // Each pixel takes one int, because GL_RGBA with GL_UNSIGNED_BYTE returns four bytes per
        // pixel. For example, w=64 and h=64 needs 4096 ints.
        int iRect[] = new int[w * h];
        int iResult[] = new int[w * h];
        IntBuffer iRectBuf = IntBuffer.wrap(iRect);
        iRectBuf.position(0);

        int iRedMask = 0x00ff0000;
        int iBlueMask = 0x000000ff;

        int pixel, i, j;

        try {
            // GL rows start at the bottom of the surface, so GL row 0 must end up as bitmap row
            // h-1.
            gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, iRectBuf);

            // Flip vertically and swap the red and blue channels
            for (i = 0; i < h; i++) {
                for (j = 0; j < w; j++) {
                    pixel = iRect[i * w + j];
                    // Read as a little-endian int, the GL bytes R,G,B,A form 0xAABBGGRR. Swapping
                    // the low and high colour bytes gives the bitmap's 0xAARRGGBB, so 0xFF332211
                    // becomes 0xFF112233. The blue mask also clears the sign bits copied in by >>.
                    iResult[(h - i - 1) * w + j] = (pixel & 0xff00ff00) | ((pixel << 16) & iRedMask) | ((pixel >> 16) & iBlueMask);
                }
            }
        } catch (GLException e) {
            Log.e("SKIN", "createBitmapFromGLSurface: " + e.getMessage(), e);
            return null;
        }

        return Bitmap.createBitmap(iResult, w, h, Bitmap.Config.ARGB_8888);

    }
}
