package com.pelnolin.odiapaper.fragments.WebNews;

import androidx.lifecycle.LiveData;

import f.q.d0;
import f.q.t;

/**
 * Exposes only a fixed text. Nothing is loaded.
 */
public final class WebNewsViewModel extends d0 {

    private final t<String> _text;
    private final LiveData<String> text;

    public final LiveData<String> getText() {
        return text;
    }

    public WebNewsViewModel() {
        _text = new t<>();
        _text.l("This is slideshow Fragment");
        text = _text;
    }
}
