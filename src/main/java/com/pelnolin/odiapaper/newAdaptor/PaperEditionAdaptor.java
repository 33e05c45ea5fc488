/*
 * Shows PaperPdf records from a Firestore query as a list of cards. Each card holds the edition
 * name converted by toOdiaString and a thumbnail. FirestoreRecyclerAdapter supplies the models
 * from the options given to the constructor. onCreateViewHolder inflates one card per holder, and
 * onBindViewHolder hands each model to ViewHolder.bind. Tapping a card serializes its PaperPdf to
 * JSON with Gson and navigates with the PaperCatagoryFragmentDirections action for the PDF viewer,
 * passing that string as the argument.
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
import com.pelnolin.odiapaper.databinding.IteamPaperOneBinding;
import com.pelnolin.odiapaper.fragments.PaperCatagory.PaperCatagoryFragmentDirections;
import com.pelnolin.odiapaper.utlis.EngToOdiaKt;

import androidx.navigation.Navigation;
import androidx.navigation.NavDirections;

import coil.Coil;
import coil.request.ImageRequest;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PaperEditionAdaptor extends FirestoreRecyclerAdapter<PaperPdf, PaperEditionAdaptor.ViewHolder> {

    /**
     * The position is not used. All item state comes from the model, so rebinding a recycled
     * holder replaces the text, the image request and the click listener left by the previous
     * item.
     */
    @Override
    public void onBindViewHolder(PaperEditionAdaptor.ViewHolder holder, int i, PaperPdf model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        holder.bind(model);
    }

    @Override
    public PaperEditionAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself. The parent
        // is passed only so that the layout params are resolved against it.
        IteamPaperOneBinding binding = IteamPaperOneBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "IteamPaperOneBinding.inf…nt.context),parent,false)");
        return new PaperEditionAdaptor.ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final IteamPaperOneBinding binding;

        /**
         * Runs on every bind, so a new image request and a new click listener are created each
         * time a holder is reused.
         */
        public final void bind(PaperPdf paperPdf) {
            Intrinsics.checkNotNullParameter(paperPdf, "paperPdf");
            IteamPaperOneBinding binding = this.binding;
            TextView paperOneTextView = binding.paperOneTextView;
            Intrinsics.checkNotNullExpressionValue(paperOneTextView, "paperOneTextView");
            paperOneTextView.setText(EngToOdiaKt.toOdiaString(paperPdf.getEdName()));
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
            // The thumbnail string goes to Coil unchanged. Coil loads it asynchronously into the
            // image view with a crossfade.
            request.data(paperThumb);
            request.target(imageView);
            request.crossfade(true);
            imageLoader.enqueue(request.build());
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The whole record is passed as a JSON string because the navigation argument
                    // is a String. The destination therefore gets every field as text, not just a
                    // key.
                    String paperPdfJson = new Gson().toJson(paperPdf);
                    PaperCatagoryFragmentDirections.Companion companion = PaperCatagoryFragmentDirections.Companion;
                    Intrinsics.checkNotNullExpressionValue(paperPdfJson, "paperPdfJson");
                    NavDirections directions = companion.actionPaperCatagoryFragmentToPdfViewerActivity(paperPdfJson);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Intrinsics.checkParameterIsNotNull(view, "$this$findNavController");
                    // findNavController walks up from the tapped view to the nearest
                    // NavController. It throws IllegalStateException if the view is not inside a
                    // navigation host.
                    NavController controller = Navigation.findNavController(view);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "Navigation.findNavController(this)");
                    controller.navigate(directions);
                }
            });
        }

        /**
         * The binding root becomes itemView, which bind uses as the click target.
         */
        public ViewHolder(IteamPaperOneBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final IteamPaperOneBinding getBinding() {
            return binding;
        }
    }

    /**
     * Whether and when the query is listened to depends on these options and on calls to
     * startListening and stopListening. The constructor makes neither call.
     */
    public PaperEditionAdaptor(FirestoreRecyclerOptions<PaperPdf> options) {
        super(options);
        Intrinsics.checkNotNullParameter(options, "options");
    }
}
