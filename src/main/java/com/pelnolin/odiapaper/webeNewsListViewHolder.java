/*
 * Holds the five views of one news list item: title, time, description, image and provider. All
 * five are looked up once when the holder is built. The fields are final and have no setters, so
 * the same views serve every item bound to this holder.
 */
package com.pelnolin.odiapaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class webeNewsListViewHolder extends RecyclerView.ViewHolder {
    private final TextView description;
    private final ImageView imageView;
    private final TextView provider;
    private final TextView time;
    private final TextView title;

    public webeNewsListViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.title = (TextView) view.findViewById(R.id.tvName);
        // time reads the tvDuration view and provider reads the tvType view, so binding code
        // should use the getters rather than guess from the id names.
        this.time = (TextView) view.findViewById(R.id.tvDuration);
        this.description = (TextView) view.findViewById(R.id.tvDescription);
        this.imageView = (ImageView) view.findViewById(R.id.ivIcon);
        // Any id missing from the layout leaves its field null for the life of the holder.
        this.provider = (TextView) view.findViewById(R.id.tvType);
    }

    public final TextView getDescription() {
        return this.description;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final TextView getProvider() {
        return this.provider;
    }

    public final TextView getTime() {
        return this.time;
    }

    public final TextView getTitle() {
        return this.title;
    }
}
