/*
 * Callback that receives the WebNews item whose row was tapped.
 */
package com.pelnolin.odiapaper.interface_;

import com.pelnolin.odiapaper.WebNews;

public interface WebNewsListener {
    void webNewsOnclick(WebNews webNews);
}
