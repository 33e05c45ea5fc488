/*
 * Holds the single logo image view of a top item in a RecyclerView list, looked up once when the
 * holder is built.
 */
package com.pelnolin.odiapaper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopLogoViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;

    public TopLogoViewHolder(View view) {
        super(view);
        // The view is checked for null with the Kotlin guard, which throws before the lookup runs.
        Intrinsics.checkNotNullParameter(view, "v");
        // findViewById returns null when the layout lacks this id.
        this.imageView = (ImageView) view.findViewById(R.id.paperLogoImageView);
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final void setImageView(ImageView imageView2) {
        this.imageView = imageView2;
    }
}
