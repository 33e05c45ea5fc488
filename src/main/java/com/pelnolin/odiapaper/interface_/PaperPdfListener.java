/*
 * Callback with one no-argument method for a click on a paper PDF.
 */
package com.pelnolin.odiapaper.interface_;

public interface PaperPdfListener {

    void paperPdfOnClick();
}
