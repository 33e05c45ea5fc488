/*
 * Holds one LiveData string with a fixed value set in the constructor, and getText exposes it
 * read-only through the LiveData type.
 */
package com.pelnolin.odiapaper.fragments.WebNews;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class WebNewsViewModel extends ViewModel {

    private final MutableLiveData<String> _text;
    private final LiveData<String> text;

    public final LiveData<String> getText() {
        return text;
    }

    public WebNewsViewModel() {
        _text = new MutableLiveData<>();
        _text.setValue("This is slideshow Fragment");
        text = _text;
    }
}
