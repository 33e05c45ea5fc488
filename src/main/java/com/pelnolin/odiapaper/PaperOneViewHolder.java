/*
 * Holds the image and text views of one paper item in a RecyclerView list. Both views are looked
 * up once when the holder is built, and binding code can read or replace them through the getters
 * and setters.
 */
package com.pelnolin.odiapaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PaperOneViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private TextView textView;

    public PaperOneViewHolder(View view) {
        super(view);
        // The view is checked for null with the Kotlin guard, which throws before any child lookup
        // runs.
        Intrinsics.checkNotNullParameter(view, "v");
        // findViewById returns null when the inflated layout lacks this id, so the getter would
        // then hand back null.
        this.imageView = (ImageView) view.findViewById(R.id.paperOneImageView);
        this.textView = (TextView) view.findViewById(R.id.paperOneTextView);
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final void setImageView(ImageView imageView2) {
        this.imageView = imageView2;
    }

    public final void setTextView(TextView textView2) {
        this.textView = textView2;
    }
}
