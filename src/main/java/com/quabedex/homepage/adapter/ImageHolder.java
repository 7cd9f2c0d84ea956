/*
 * RecyclerView holder whose whole item view is an ImageView; passing any other view makes the
 * constructor throw ClassCastException.
 */
package com.quabedex.homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    /**
     * 视图对象
     */
    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
