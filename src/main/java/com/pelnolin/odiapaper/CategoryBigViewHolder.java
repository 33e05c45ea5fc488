/*
 * Holds the image and text views of one large category item in a RecyclerView list. Both views are
 * looked up once when the holder is built, so binding code reaches them through the getters and
 * setters instead of searching the layout again.
 */
package com.pelnolin.odiapaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryBigViewHolder extends RecyclerView.ViewHolder {
    private ImageView mImageView;
    private TextView mTextView;

    public CategoryBigViewHolder(View view) {
        super(view);
        // The view is checked for null with the Kotlin guard, which throws before any child lookup
        // runs.
        Intrinsics.checkNotNullParameter(view, "v");
        // findViewById returns null when the inflated layout lacks this id, so the getter would
        // then hand back null.
        this.mImageView = (ImageView) view.findViewById(R.id.iteam_category_big_image);
        this.mTextView = (TextView) view.findViewById(R.id.iteam_category_big_text);
    }

    public final ImageView getMImageView() {
        return this.mImageView;
    }

    public final TextView getMTextView() {
        return this.mTextView;
    }

    public final void setMImageView(ImageView imageView) {
        this.mImageView = imageView;
    }

    public final void setMTextView(TextView textView) {
        this.mTextView = textView;
    }
}
