package com.pelnolin.odiapaper.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.WebNews;
import com.pelnolin.odiapaper.utlis.EngToOdiaKt;

import g.a;
import g.t.h_2;

import h.f.e.i_2;

import java.util.List;

import k.p.b.g_2;

/**
 * Adapter over an in-memory list of WebNews that uses the same row layout as the paging adapter.
 * Its rows have no click handling.
 */
public final class WebNewsListAdaptor extends RecyclerView.e_2<WebNewsListAdaptor.ViewHolder> {
    private List<WebNews> list;
    private final i_2 gson;
    private Context cnt;
    public final List<WebNews> getList() {
        return this.list;
    }

    /**
     * This only swaps the reference and does not notify the adapter. The caller must notify it for
     * the RecyclerView to show the new list.
     */
    public final void setList(List<WebNews> list) {
        g_2.e( list,"<set-?>");
        this.list = list;
    }

    public final i_2 getGson() {
        return this.gson;
    }

    public final Context getCnt() {
        return this.cnt;
    }

    public final void setCnt(Context cnt) {
        g_2.e(cnt,"<set-?>");

        this.cnt=cnt;
    }

    @Override
    public int getItemCount() {
        // The count always follows the current list, so an empty list shows no rows.
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(WebNewsListAdaptor.ViewHolder viewHolder, int i) {
        g_2.e(viewHolder,"holder");
        // i must be a valid index into the current list, or get throws IndexOutOfBoundsException.
        WebNews webNews = this.list.get(i);
        viewHolder.bind(webNews);
    }

    @Override
    public WebNewsListAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.e(parent,"parent");
        // Inflates with the stored cnt rather than the parent's context. attachToParent is false
        // because RecyclerView attaches the row.
        View v = LayoutInflater.from(this.cnt).inflate(R.layout.iteam_webnews_list_one, parent,false);
        g_2.d(v,"LayoutInflater.from(cnt)\u2026_list_one, parent, false)");
        return new WebNewsListAdaptor.ViewHolder(v);
    }

    public WebNewsListAdaptor(List<WebNews> list, Context cnt) {
        super();
        g_2.e(list,"list");
        g_2.e(cnt,"cnt");
        this.list = list;
        this.cnt = cnt;
        this.gson = new i_2();
    }

    public final class ViewHolder extends RecyclerView.a0 {
        private final TextView time;
        private final TextView description;
        private final TextView provider;
        private final TextView title;
        private final ImageView imageView;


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



/**
 * Only the image, title, time and provider are set here. The description view is left as it was
 * inflated or last shown.
 */
public final void bind(WebNews webNews) {
            g_2.e(webNews, "webNews");
            ImageView imageView = this.imageView;
            g_2.d(imageView,"imageView");
            String image = webNews.getImage();

            Context context = imageView.getContext();
            g_2.d(context,"context");
            g.g_2 imageLoader = a.a(context);
            Context context2 = imageView.getContext();
            g_2.d(context2,"context");
            h_2.a requestBuilder = new h_2.a(context2);
            requestBuilder.c_3 = image;
            requestBuilder.c(imageView);
            imageLoader.a(requestBuilder.a());


            TextView textView = this.title;
            g_2.d(textView,"title");

            textView.setText(webNews.getTitle());
            TextView targetView = this.time;
        g_2.d(targetView,"time");
            targetView.setText(UtilityKt.toStringAgo(webNews.getPub_date()));
            // The same local is reused: it held the time view and now holds the provider view.
            targetView = this.provider;
        g_2.d(targetView,"provider");
            targetView.setText(EngToOdiaKt.toOdiaString(webNews.getProvider()));

        }

        public ViewHolder(View v) {
            super(v);
            g_2.e(v,"v");

            // Each ID must exist in iteam_webnews_list_one. Otherwise the field is null and
            // setText in bind throws a NullPointerException.
            this.title = v.findViewById(R.id.tvName);
            this.time = v.findViewById(R.id.tvDuration);
            this.description = v.findViewById(R.id.tvDescription);
            this.imageView = v.findViewById(R.id.ivIcon);
            this.provider = v.findViewById(R.id.tvType);
        }
    }
}
