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

import g.a;
import g.t.h_2;

import h.d.a.b.g.e_2;

import k.p.b.g_2;

/**
 * Pages WebNews items from Firestore into rows of the iteam_webnews_list_one layout. Every row
 * click goes to the one listener passed in here.
 */
public final class WebNewsFirestorePagingAdapter extends FirestorePagingAdapter<WebNews, WebNewsFirestorePagingAdapter.ViewHolder> {
    private final WebNewsListener webNewsListener;

    public final WebNewsListener getWebNewsListener() {
        return this.webNewsListener;
    }
    /**
     * The listener is final, so all rows share it and it cannot be swapped after construction.
     */
    public WebNewsFirestorePagingAdapter(e_2<WebNews> options, WebNewsListener webNewsListener) {
        super(options);
        g_2.e(options,"options");
        g_2.e(webNewsListener,"webNewsListener");
        this.webNewsListener = webNewsListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, WebNews webnews) {
        g_2.e(viewHolder,"holder");
        g_2.e(webnews,"model");
        viewHolder.bind(webnews,webNewsListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.e(parent,"parent");
        // Inflated with attachToParent false because RecyclerView adds the row itself. Attaching
        // here would give the view two parents.
        IteamWebnewsListOneBinding itemBinding = IteamWebnewsListOneBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        g_2.d(itemBinding,"IteamWebnewsListOneBindi\u2026.context), parent, false)");
        return new ViewHolder(itemBinding);
    }

    public final class ViewHolder extends RecyclerView.a0 {
        public final IteamWebnewsListOneBinding getBinding() {
            return this.binding;
        }

        private final IteamWebnewsListOneBinding binding;
        public final void bind(final WebNews model, final WebNewsListener webNewsListener) {
            g_2.e(model,"model");
            g_2.e(webNewsListener,"webNewsListener");
            final IteamWebnewsListOneBinding itemBinding = this.binding;
                TextView textView = itemBinding.tvName;
                g_2.d(textView,"tvName");
                textView.setText(model.getTitle());
                TextView tvType = itemBinding.tvType;
                g_2.d(tvType,"tvType");
                tvType.setText(EngToOdiaKt.toOdiaString(model.getProvider()));
                TextView tvDuration = itemBinding.tvDuration;
                g_2.d(tvDuration,"tvDuration");
                tvDuration.setText(UtilityKt.toStringAgo(model.getPub_date()));
                TextView tvDescription = itemBinding.tvDescription;
                g_2.d(tvDescription,"tvDescription");
                // The description is cleared on every bind, so a recycled row never keeps text
                // from an earlier item.
                tvDescription.setText("");
                ImageView ivImage = itemBinding.ivIcon;
                g_2.d(ivImage,"ivIcon");
                String image = model.getImage();
                Context context = ivImage.getContext();
                g_2.d(context,"context");
                g.g_2 imageLoader = a.a(context);
                Context context2 = ivImage.getContext();
                g_2.d(context2,"context");
                h_2.a requestBuilder = new h_2.a(context2);
                requestBuilder.c_3 = image;
                requestBuilder.c(ivImage);
                imageLoader.a(requestBuilder.a());
                // Each bind replaces the previous click listener, so a recycled row reports the
                // model it now shows, not an older one.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View it) {
                        webNewsListener.webNewsOnclick(model);
                    }
                });
            }
    public ViewHolder(IteamWebnewsListOneBinding binding) {
        super(binding.getRoot_2());
        g_2.e(binding,"binding");
        this.binding = binding;
    }

}
}
