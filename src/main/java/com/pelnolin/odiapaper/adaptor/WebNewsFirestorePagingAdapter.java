/*
 * Binds news items paged from Firestore into RecyclerView rows. The FirestorePagingAdapter
 * superclass loads WebNews pages as the options describe, then calls onCreateViewHolder to inflate
 * a row binding and onBindViewHolder to fill it. ViewHolder.bind writes the row's text fields,
 * clears the description and starts an asynchronous Coil load into the icon. A tap on a row passes
 * that row's WebNews to the one listener given at construction, which all rows share.
 */
package com.pelnolin.odiapaper.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.WebNews;
import com.pelnolin.odiapaper.databinding.IteamWebnewsListOneBinding;
import com.pelnolin.odiapaper.interface_.WebNewsListener;
import com.pelnolin.odiapaper.utlis.EngToOdiaKt;

import coil.Coil;
import coil.request.ImageRequest;

import com.firebase.ui.firestore.paging.FirestorePagingOptions;

import kotlin.jvm.internal.Intrinsics;

public final class WebNewsFirestorePagingAdapter extends FirestorePagingAdapter<WebNews, WebNewsFirestorePagingAdapter.ViewHolder> {
    /**
     * Set once in the constructor and passed to every bind call, so each row reports clicks to
     * this same listener.
     */
    private final WebNewsListener webNewsListener;

    public final WebNewsListener getWebNewsListener() {
        return this.webNewsListener;
    }
    public WebNewsFirestorePagingAdapter(FirestorePagingOptions<WebNews> options, WebNewsListener webNewsListener) {
        super(options);
        // These checks run after super(options) has already been handed options, because the
        // superclass call must come first in a Java constructor.
        Intrinsics.checkNotNullParameter(options,"options");
        Intrinsics.checkNotNullParameter(webNewsListener,"webNewsListener");
        this.webNewsListener = webNewsListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, WebNews webnews) {
        Intrinsics.checkNotNullParameter(viewHolder,"holder");
        Intrinsics.checkNotNullParameter(webnews,"model");
        // The position i is not needed, because the superclass already supplies the model for that
        // position.
        viewHolder.bind(webnews,webNewsListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,"parent");
        // attachToParent is false because the RecyclerView attaches the row itself; parent is
        // still passed so the row's layout params are resolved against it.
        IteamWebnewsListOneBinding itemBinding = IteamWebnewsListOneBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        Intrinsics.checkNotNullExpressionValue(itemBinding,"IteamWebnewsListOneBindi\u2026.context), parent, false)");
        return new ViewHolder(itemBinding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final IteamWebnewsListOneBinding getBinding() {
            return this.binding;
        }

        private final IteamWebnewsListOneBinding binding;
        /**
         * Runs again each time a recycled holder is rebound, so every field and the click listener
         * are overwritten and nothing from the previous item remains.
         */
        public final void bind(final WebNews model, final WebNewsListener webNewsListener) {
            Intrinsics.checkNotNullParameter(model,"model");
            Intrinsics.checkNotNullParameter(webNewsListener,"webNewsListener");
            final IteamWebnewsListOneBinding itemBinding = this.binding;
                TextView textView = itemBinding.tvName;
                Intrinsics.checkNotNullExpressionValue(textView,"tvName");
                textView.setText(model.getTitle());
                TextView tvType = itemBinding.tvType;
                Intrinsics.checkNotNullExpressionValue(tvType,"tvType");
                tvType.setText(EngToOdiaKt.toOdiaString(model.getProvider()));
                TextView tvDuration = itemBinding.tvDuration;
                Intrinsics.checkNotNullExpressionValue(tvDuration,"tvDuration");
                // pub_date is passed through toStringAgo, and the row shows whatever text that
                // returns.
                tvDuration.setText(UtilityKt.toStringAgo(model.getPub_date()));
                TextView tvDescription = itemBinding.tvDescription;
                Intrinsics.checkNotNullExpressionValue(tvDescription,"tvDescription");
                // Set to empty on each bind, so a recycled row never shows text left over from an
                // earlier item.
                tvDescription.setText("");
                ImageView ivImage = itemBinding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivImage,"ivIcon");
                String image = model.getImage();
                Context context = ivImage.getContext();
                Intrinsics.checkNotNullExpressionValue(context,"context");
                coil.ImageLoader imageLoader = Coil.imageLoader(context);
                Context context2 = ivImage.getContext();
                Intrinsics.checkNotNullExpressionValue(context2,"context");
                // The request is built with the image view's own context, and that view is set as
                // the target that receives the loaded drawable.
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
                requestBuilder.data(image);
                requestBuilder.target(ivImage);
                // enqueue returns at once; Coil sets the drawable on ivIcon later, when the load
                // finishes.
                imageLoader.enqueue(requestBuilder.build());
                // A new listener is set on every bind so the captured model is always the item now
                // in this row.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View it) {
                        webNewsListener.webNewsOnclick(model);
                    }
                });
            }
    /**
     * The binding's root view becomes this holder's itemView, which the click listener in bind is
     * attached to.
     */
    public ViewHolder(IteamWebnewsListOneBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding,"binding");
        this.binding = binding;
    }

}
}
