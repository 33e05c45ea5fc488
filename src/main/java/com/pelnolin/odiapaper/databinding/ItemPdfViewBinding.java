/*
 * Binds the item_pdf_view layout, a LinearLayout root holding a PDFView and a ConstraintLayout, to
 * typed fields. The inflate methods inflate the layout and call bind. bind looks up pdfView first
 * and then pdfViewAnimation, returns a binding when both exist, and otherwise throws with the
 * resource name of the first one it could not find.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelnolin.odiapaper.R;

public final class ItemPdfViewBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns, and the view both children are found under.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A PDFView from the com.github.barteksc.pdfviewer library, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout pdfViewAnimation;

  private ItemPdfViewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull ConstraintLayout pdfViewAnimation) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.pdfViewAnimation = pdfViewAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.pdfView;
      // A view with id pdfView that is not a PDFView throws ClassCastException at this assignment.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdfViewAnimation;
      ConstraintLayout pdfViewAnimation = rootView.findViewById(id);
      if (pdfViewAnimation == null) {
        break missingId;
      }

      // This cast throws if the item_pdf_view root is anything other than a LinearLayout.
      return new ItemPdfViewBinding((LinearLayout) rootView, pdfView, pdfViewAnimation);
    }
    // Reached only through a break, with id holding pdfView or pdfViewAnimation, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
