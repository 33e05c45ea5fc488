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

import g.a;
import g.t.h_2;

import h.d.a.b.d_2;

import k.p.b.g_2;

/**
 * Firestore-backed list of web news. Clicks are not handled here; they are handed to the listener
 * given at construction.
 */
public final class WebNewsAdaptor extends FirestoreRecyclerAdapter<WebNews, WebNewsAdaptor.ViewHolder> {
    private final WebNewsListener webNewsListener;

    public final WebNewsListener getWebNewsListener() {
        return this.webNewsListener;
    }

    @Override
    public void onBindViewHolder(WebNewsAdaptor.ViewHolder holder, int i, WebNews model) {
        g_2.e(holder, "holder");
        g_2.e(model, "model");
        holder.bind(model);
    }

    @Override
    public WebNewsAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        g_2.e(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        IteamWebnewsListOneBinding binding = IteamWebnewsListOneBinding.inflate(from, parent, false);
        g_2.d(binding, "IteamWebnewsListOneBindi\u2026.context), parent, false)");
        return new WebNewsAdaptor.ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.a0 {
        private final IteamWebnewsListOneBinding binding;

        public final IteamWebnewsListOneBinding getBinding() {
            return this.binding;
        }

        /**
         * The title is shown as stored, while the provider goes through toOdiaString. The
         * publication date is shown as relative time via toStringAgo.
         */
        public final void bind(WebNews webNews) {
            g_2.e(webNews, "webNews");
            IteamWebnewsListOneBinding binding = this.binding;
            ImageView ivIcon = binding.ivIcon;
            g_2.d(ivIcon, "ivIcon");
            String image = webNews.getImage();
            ImageView imageView = ivIcon;
            Context context = ivIcon.getContext();
            g_2.d(context, "context");
            g.g_2 imageLoader = a.a(context);
            Context context2 = imageView.getContext();
            g_2.d(context2, "context");
            h_2.a request = new h_2.a(context2);
            request.c_3 = image;
            request.c(imageView);
            imageLoader.a(request.a());
            TextView tvName = binding.tvName;
            g_2.d(tvName, "tvName");
            tvName.setText(webNews.getTitle());
            TextView tvDuration = binding.tvDuration;
            g_2.d(tvDuration, "tvDuration");
            tvDuration.setText(UtilityKt.toStringAgo(webNews.getPub_date()));
            TextView tvType = binding.tvType;
            g_2.d(tvType, "tvType");
            tvType.setText(EngToOdiaKt.toOdiaString(webNews.getProvider()));
            // This is reset on each bind so the listener receives the WebNews now shown in a
            // recycled row, not the one bound earlier.
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    getWebNewsListener().webNewsOnclick(webNews);
                }
            });
        }

        public ViewHolder(IteamWebnewsListOneBinding binding) {
            super(binding.getRoot_2());
            g_2.e(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * The listener is required and fixed for the adaptor's lifetime. Every row forwards its clicks
     * to this same instance.
     */
    public WebNewsAdaptor(d_2<WebNews> options, WebNewsListener webNewsListener) {
        super(options);
        g_2.e(options, "options");
        g_2.e(webNewsListener, "webNewsListener");
        this.webNewsListener = webNewsListener;
    }
}
