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

import f.h.b.e_2;
import f.u.o_2;

import g.a;
import g.t.h_2;

import h.d.a.b.d_2;
import h.f.e.i_2;

import k.p.b.g_2;

/**
 * Firestore-backed list of paper editions. FirestoreRecyclerAdapter supplies the PaperPdf for each
 * position, so this class only inflates and binds rows.
 */
public final class PaperEditionAdaptor extends FirestoreRecyclerAdapter<PaperPdf, PaperEditionAdaptor.ViewHolder> {

    @Override
    public void onBindViewHolder(PaperEditionAdaptor.ViewHolder holder, int i, PaperPdf model) {
        g_2.e(holder, "holder");
        g_2.e(model, "model");
        holder.bind(model);
    }

    @Override
    public PaperEditionAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        g_2.e(parent, "parent");
        IteamPaperOneBinding binding = IteamPaperOneBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        g_2.d(binding, "IteamPaperOneBinding.inf…nt.context),parent,false)");
        return new PaperEditionAdaptor.ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.a0 {
        private final IteamPaperOneBinding binding;

        /**
         * Shows the edition name converted with toOdiaString and loads the thumbnail into the row
         * image. It also sets the click that opens the PDF viewer for this paper.
         */
        public final void bind(PaperPdf paperPdf) {
            g_2.e(paperPdf, "paperPdf");
            IteamPaperOneBinding binding = this.binding;
            TextView paperOneTextView = binding.paperOneTextView;
            g_2.d(paperOneTextView, "paperOneTextView");
            paperOneTextView.setText(EngToOdiaKt.toOdiaString(paperPdf.getEdName()));
            ImageView paperOneImageView = binding.paperOneImageView;
            g_2.d(paperOneImageView, "paperOneImageView");
            String paperThumb = paperPdf.getPaperThumb();
            ImageView imageView = paperOneImageView;
            Context context = paperOneImageView.getContext();
            g_2.d(context, "context");
            g.g_2 imageLoader = a.a(context);
            Context context2 = imageView.getContext();
            g_2.d(context2, "context");
            h_2.a request = new h_2.a(context2);
            request.c_3 = paperThumb;
            request.c(imageView);
            request.b(true);
            imageLoader.a(request.a());
            // This is set again on every bind, replacing the recycled row's previous listener. A
            // click therefore always opens the paper the row currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The whole PaperPdf is turned into a string and passed as the navigation
                    // argument, so the viewer receives the paper itself rather than a lookup key.
                    String paperPdfJson = new i_2().f(paperPdf);
                    PaperCatagoryFragmentDirections.Companion companion = PaperCatagoryFragmentDirections.Companion;
                    g_2.d(paperPdfJson, "paperPdfJson");
                    o_2 directions = companion.actionPaperCatagoryFragmentToPdfViewerActivity(paperPdfJson);
                    g_2.d(view, "it");
                    g_2.f(view, "$this$findNavController");
                    // The controller is found from the clicked view, so the row must sit inside a
                    // navigation host whose current destination has this action. Otherwise
                    // navigation fails.
                    NavController controller = e_2.t(view);
                    g_2.b(controller, "Navigation.findNavController(this)");
                    controller.h(directions);
                }
            });
        }

        public ViewHolder(IteamPaperOneBinding binding) {
            super(binding.getRoot_2());
            g_2.e(binding, "binding");
            this.binding = binding;
        }

        public final IteamPaperOneBinding getBinding() {
            return binding;
        }
    }

    public PaperEditionAdaptor(d_2<PaperPdf> options) {
        super(options);
        g_2.e(options, "options");
    }
}
