/*
 * Shows WebNews items from a Firestore query as list rows. Each row holds an image, the title, the
 * publish date formatted by toStringAgo and the provider converted by toOdiaString.
 * FirestoreRecyclerAdapter supplies the models. onCreateViewHolder inflates one row per holder,
 * and onBindViewHolder passes each model to ViewHolder.bind. This adapter does not navigate on a
 * tap. It forwards the tapped WebNews to the listener given to its constructor, so the owner of
 * that listener decides what happens.
 */
package com.pelnolin.odiapaper.newAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.WebNews;
import com.pelnolin.odiapaper.databinding.IteamWebnewsListOneBinding;
import com.pelnolin.odiapaper.interface_.WebNewsListener;
import com.pelnolin.odiapaper.utlis.EngToOdiaKt;

import coil.Coil;
import coil.request.ImageRequest;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;

import kotlin.jvm.internal.Intrinsics;

public final class WebNewsAdaptor extends FirestoreRecyclerAdapter<WebNews, WebNewsAdaptor.ViewHolder> {
    /**
     * Shared by every row of this adapter, because bind reads it through getWebNewsListener at
     * click time.
     */
    private final WebNewsListener webNewsListener;

    public final WebNewsListener getWebNewsListener() {
        return this.webNewsListener;
    }

    @Override
    public void onBindViewHolder(WebNewsAdaptor.ViewHolder holder, int i, WebNews model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        holder.bind(model);
    }

    @Override
    public WebNewsAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        IteamWebnewsListOneBinding binding = IteamWebnewsListOneBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "IteamWebnewsListOneBindi\u2026.context), parent, false)");
        return new WebNewsAdaptor.ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final IteamWebnewsListOneBinding binding;

        public final IteamWebnewsListOneBinding getBinding() {
            return this.binding;
        }

        /**
         * Runs for every bind of a reused holder, so it enqueues a new image request and sets a
         * new click listener each time.
         */
        public final void bind(WebNews webNews) {
            Intrinsics.checkNotNullParameter(webNews, "webNews");
            IteamWebnewsListOneBinding binding = this.binding;
            ImageView ivIcon = binding.ivIcon;
            Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
            String image = webNews.getImage();
            ImageView imageView = ivIcon;
            Context context = ivIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.ImageLoader imageLoader = Coil.imageLoader(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder request = new ImageRequest.Builder(context2);
            request.data(image);
            request.target(imageView);
            // This request sets no crossfade or scale, unlike the paper adaptors, so Coil's
            // defaults apply.
            imageLoader.enqueue(request.build());
            TextView tvName = binding.tvName;
            Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
            // The title is shown as stored. The date and the provider pass through helper
            // conversions, so their display format is controlled in those helpers.
            tvName.setText(webNews.getTitle());
            TextView tvDuration = binding.tvDuration;
            Intrinsics.checkNotNullExpressionValue(tvDuration, "tvDuration");
            tvDuration.setText(UtilityKt.toStringAgo(webNews.getPub_date()));
            TextView tvType = binding.tvType;
            Intrinsics.checkNotNullExpressionValue(tvType, "tvType");
            tvType.setText(EngToOdiaKt.toOdiaString(webNews.getProvider()));
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The webNews captured here is the model from this bind call. After a rebind,
                    // the new listener reports the new item.
                    getWebNewsListener().webNewsOnclick(webNews);
                }
            });
        }

        public ViewHolder(IteamWebnewsListOneBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Both arguments are checked for null. The listener is fixed for the adapter's lifetime
     * because the field is final.
     */
    public WebNewsAdaptor(FirestoreRecyclerOptions<WebNews> options, WebNewsListener webNewsListener) {
        super(options);
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(webNewsListener, "webNewsListener");
        this.webNewsListener = webNewsListener;
    }
}
