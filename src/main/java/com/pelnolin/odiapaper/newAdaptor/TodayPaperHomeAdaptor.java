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

import f.h.b.e_2;
import f.u.o_2;

import g.a;
import g.t.h_2;

import h.d.a.b.d_2;
import h.f.e.i_2;

import k.p.b.g_2;

/**
 * Firestore-backed list of today's papers on the home screen. Each row leads to that paper's
 * category screen.
 */
public final class TodayPaperHomeAdaptor extends FirestoreRecyclerAdapter<PaperPdf, TodayPaperHomeAdaptor.ViewHolder> {
    @Override
    public void onBindViewHolder(TodayPaperHomeAdaptor.ViewHolder holder, int i, PaperPdf model) {
        g_2.e(holder, "holder");
        g_2.e(model, "model");
        holder.bind(model);
    }

    @Override
    public TodayPaperHomeAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        g_2.e(parent, "parent");
        IteamPaperTwoBinding binding = IteamPaperTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
       g_2.d(binding, "IteamPaperTwoBinding.inf…nt.context),parent,false)");
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.a0 {
        private final IteamPaperTwoBinding binding;

        /**
         * The row text comes from getPaperName, while the edition list uses getEdName. The
         * thumbnail is loaded the same way as in the edition list, with one extra request setting.
         */
        public final void bind(PaperPdf paperPdf) {
            g_2.e(paperPdf, "paperPdf");
            IteamPaperTwoBinding binding = this.binding;
            TextView paperOneTextView = binding.paperOneTextView;
            g_2.d(paperOneTextView, "paperOneTextView");
            paperOneTextView.setText(EngToOdiaKt.toOdiaString(paperPdf.getPaperName()));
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
            request.p = g.u.g_2.FILL;
            imageLoader.a(request.a());
            // This replaces the listener from any earlier bind, so a recycled row navigates with
            // the paper it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    HomeFragmentDirections.Companion companion = HomeFragmentDirections.Companion;
                    // The full PaperPdf is passed as a string argument to the category fragment.
                    // Any field it needs must be present in the serialized object.
                    String paperPdfJson = new i_2().f(paperPdf);
                    g_2.d(paperPdfJson, "Gson().toJson(paperPdf)");
                    o_2 directions = companion.actionNavHomeToPaperCatagoryFragment(paperPdfJson);
                    View holderView = itemView;
                    g_2.d(holderView, "itemView");
                    g_2.f(holderView, "$this$findNavController");
                    // The controller is looked up from itemView, which must be attached inside a
                    // navigation host where the current destination is home. Otherwise the action
                    // cannot be resolved.
                    NavController controller = e_2.t(holderView);
                    g_2.b(controller, "Navigation.findNavController(this)");
                    controller.h(directions);
                }
            });
        }

        public ViewHolder(IteamPaperTwoBinding binding) {
            super(binding.getRoot_2());
            g_2.e(binding, "binding");
            this.binding = binding;
        }

        public final IteamPaperTwoBinding getBinding() {
            return binding;
        }
    }

    public TodayPaperHomeAdaptor(d_2<PaperPdf> options) {
        super(options);
        g_2.e(options, "options");
    }
}
