/*
 * Adapts a name array to a grid of thumbnails, one cell per name, with each position serving as
 * its own item id.
 */
package com.brimebex.skincreatorstudio.io;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/** Shows one thumbnail a name, from the thumbs folder that SkinManager.thumbsPath names. */
public class SkinGridAdapter extends BaseAdapter {

    private final Context context;
    private final String[] names;
    /**
     * Read once at construction, so SkinManager.thumbsPath must be set before the adapter is made,
     * and later changes don't reach it.
     */
    private final String thumbsPath = SkinManager.thumbsPath;

    public SkinGridAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumb = convertView == null ? new ImageView(context) : (ImageView) convertView;
        thumb.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
        thumb.setPadding(8, 8, 8, 8);
        // Loaded synchronously: the thumbnails are small assets.
        thumb.setImageBitmap(SkinManager.imageLoader.loadImageSync("assets://" + thumbsPath + "/" + names[position] + ".png"));
        return thumb;
    }
}
