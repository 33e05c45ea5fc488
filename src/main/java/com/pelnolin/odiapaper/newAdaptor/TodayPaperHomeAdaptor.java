/*
 * Shows PaperPdf records from a Firestore query as cards for the home screen. Each card holds the
 * paper name converted by toOdiaString and a thumbnail scaled to fill its view.
 * FirestoreRecyclerAdapter supplies the models from the constructor's options. onCreateViewHolder
 * inflates one card per holder, and onBindViewHolder passes each model to ViewHolder.bind. A tap
 * serializes the PaperPdf to JSON with Gson and navigates with the HomeFragmentDirections action
 * to the paper category screen, carrying that string.
 */
package com.pelnolin.odiapaper.newAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.pelnolin.odiapaper.PaperPdf;
import com.pelnolin.odiapaper.databinding.IteamPaperTwoBinding;
import com.pelnolin.odiapaper.ui.home.HomeFragmentDirections;
import com.pelnolin.odiapaper.utlis.EngToOdiaKt;

import androidx.navigation.Navigation;
import androidx.navigation.NavDirections;

import coil.Coil;
import coil.request.ImageRequest;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class TodayPaperHomeAdaptor extends FirestoreRecyclerAdapter<PaperPdf, TodayPaperHomeAdaptor.ViewHolder> {
    /**
     * The position is ignored. bind overwrites the text, the image and the click listener, so a
     * recycled holder shows nothing from its previous item.
     */
    @Override
    public void onBindViewHolder(TodayPaperHomeAdaptor.ViewHolder holder, int i, PaperPdf model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        holder.bind(model);
    }

    @Override
    public TodayPaperHomeAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view itself. The parent is
        // still given so the layout params are resolved against it.
        IteamPaperTwoBinding binding = IteamPaperTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
       Intrinsics.checkNotNullExpressionValue(binding, "IteamPaperTwoBinding.inf…nt.context),parent,false)");
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final IteamPaperTwoBinding binding;

        /**
         * Called on every bind. Each call creates a new image request and a new click listener for
         * the reused holder.
         */
        public final void bind(PaperPdf paperPdf) {
            Intrinsics.checkNotNullParameter(paperPdf, "paperPdf");
            IteamPaperTwoBinding binding = this.binding;
            TextView paperOneTextView = binding.paperOneTextView;
            Intrinsics.checkNotNullExpressionValue(paperOneTextView, "paperOneTextView");
            // This card shows getPaperName, where the edition list shows getEdName. Both values
            // pass through toOdiaString.
            paperOneTextView.setText(EngToOdiaKt.toOdiaString(paperPdf.getPaperName()));
            ImageView paperOneImageView = binding.paperOneImageView;
            Intrinsics.checkNotNullExpressionValue(paperOneImageView, "paperOneImageView");
            String paperThumb = paperPdf.getPaperThumb();
            ImageView imageView = paperOneImageView;
            Context context = paperOneImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.ImageLoader imageLoader = Coil.imageLoader(context);
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder request = new ImageRequest.Builder(context2);
            request.data(paperThumb);
            request.target(imageView);
            request.crossfade(true);
            // Scale.FILL makes Coil size the image to cover the view's bounds rather than fit
            // inside them.
            request.scale(coil.size.Scale.FILL);
            imageLoader.enqueue(request.build());
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    HomeFragmentDirections.Companion companion = HomeFragmentDirections.Companion;
                    // The full record travels as a JSON string because the navigation argument is
                    // a String.
                    String paperPdfJson = new Gson().toJson(paperPdf);
                    Intrinsics.checkNotNullExpressionValue(paperPdfJson, "Gson().toJson(paperPdf)");
                    NavDirections directions = companion.actionNavHomeToPaperCatagoryFragment(paperPdfJson);
                    // itemView is used here instead of the view passed to onClick. They are the
                    // same view, since the listener is set on itemView.
                    View holderView = itemView;
                    Intrinsics.checkNotNullExpressionValue(holderView, "itemView");
                    Intrinsics.checkParameterIsNotNull(holderView, "$this$findNavController");
                    // findNavController throws IllegalStateException if itemView has no
                    // NavController above it.
                    NavController controller = Navigation.findNavController(holderView);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "Navigation.findNavController(this)");
                    controller.navigate(directions);
                }
            });
        }

        /**
         * The binding root becomes itemView, the view that receives the click listener.
         */
        public ViewHolder(IteamPaperTwoBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final IteamPaperTwoBinding getBinding() {
            return binding;
        }
    }

    /**
     * Listening depends on these options and on startListening and stopListening. The constructor
     * calls neither.
     */
    public TodayPaperHomeAdaptor(FirestoreRecyclerOptions<PaperPdf> options) {
        super(options);
        Intrinsics.checkNotNullParameter(options, "options");
    }
}
