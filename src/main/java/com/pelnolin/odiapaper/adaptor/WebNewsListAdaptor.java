/*
 * Shows an in-memory list of WebNews in a RecyclerView. onCreateViewHolder inflates the row layout
 * with the stored Context, and each ViewHolder looks up its five views by id once.
 * onBindViewHolder takes the item at the given position and bind fills the image, title, time and
 * provider. The list and context can be replaced through setters. setList calls no notify method,
 * so the RecyclerView only sees a new list after the caller notifies the adapter.
 */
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

import coil.Coil;
import coil.request.ImageRequest;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WebNewsListAdaptor extends RecyclerView.Adapter<WebNewsListAdaptor.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so every change to it must be followed
     * by a notify call to keep positions valid.
     */
    private List<WebNews> list;
    private final Gson gson;
    /**
     * Used only to get the inflater for new rows; image loads use each image view's own context
     * instead.
     */
    private Context cnt;
    public final List<WebNews> getList() {
        return this.list;
    }

    public final void setList(List<WebNews> list) {
        Intrinsics.checkNotNullParameter( list,"<set-?>");
        this.list = list;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final Context getCnt() {
        return this.cnt;
    }

    public final void setCnt(Context cnt) {
        Intrinsics.checkNotNullParameter(cnt,"<set-?>");

        this.cnt=cnt;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(WebNewsListAdaptor.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder,"holder");
        // i stays within 0..size-1 only while the list has not changed since the adapter was last
        // notified; otherwise get can throw IndexOutOfBoundsException.
        WebNews webNews = this.list.get(i);
        viewHolder.bind(webNews);
    }

    @Override
    public WebNewsListAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,"parent");
        // Inflates with cnt rather than parent.getContext(), so the row takes its theme from
        // whatever context was set. false leaves attaching to the RecyclerView.
        View v = LayoutInflater.from(this.cnt).inflate(R.layout.iteam_webnews_list_one, parent,false);
        Intrinsics.checkNotNullExpressionValue(v,"LayoutInflater.from(cnt)\u2026_list_one, parent, false)");
        return new WebNewsListAdaptor.ViewHolder(v);
    }

    public WebNewsListAdaptor(List<WebNews> list, Context cnt) {
        super();
        Intrinsics.checkNotNullParameter(list,"list");
        Intrinsics.checkNotNullParameter(cnt,"cnt");
        this.list = list;
        this.cnt = cnt;
        this.gson = new Gson();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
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
 * Fills image, title, time and provider on each rebind. The description view is looked up in the
 * constructor but is not written here.
 */
public final void bind(WebNews webNews) {
            Intrinsics.checkNotNullParameter(webNews, "webNews");
            ImageView imageView = this.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView,"imageView");
            String image = webNews.getImage();

            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context,"context");
            coil.ImageLoader imageLoader = Coil.imageLoader(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2,"context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
            requestBuilder.data(image);
            requestBuilder.target(imageView);
            // The load is asynchronous; Coil puts the drawable into imageView when it completes.
            imageLoader.enqueue(requestBuilder.build());


            TextView textView = this.title;
            Intrinsics.checkNotNullExpressionValue(textView,"title");

            textView.setText(webNews.getTitle());
            TextView targetView = this.time;
        Intrinsics.checkNotNullExpressionValue(targetView,"time");
            targetView.setText(UtilityKt.toStringAgo(webNews.getPub_date()));
            // The same local variable is reused for the provider view after the time text has been
            // set.
            targetView = this.provider;
        Intrinsics.checkNotNullExpressionValue(targetView,"provider");
            targetView.setText(EngToOdiaKt.toOdiaString(webNews.getProvider()));

        }

        /**
         * The views are found once per holder, so binding while scrolling does no lookups. A
         * missing id leaves a field null, and the checks in bind then throw.
         */
        public ViewHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v,"v");

            this.title = v.findViewById(R.id.tvName);
            this.time = v.findViewById(R.id.tvDuration);
            this.description = v.findViewById(R.id.tvDescription);
            this.imageView = v.findViewById(R.id.ivIcon);
            this.provider = v.findViewById(R.id.tvType);
        }
    }
}
