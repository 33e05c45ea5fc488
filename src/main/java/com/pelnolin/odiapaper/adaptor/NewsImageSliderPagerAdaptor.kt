/*
 * Pages through WebNews items in a ViewPager, and each page shows the item's image, title and
 * provider. instantiateItem inflates a page, adds it to the container and returns that same view
 * as the page key. destroyItem removes the view again, and isViewFromObject matches pages by
 * identity. Taps are passed to the supplied WebNewsListener.
 */
package com.pelnolin.odiapaper.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.Gson
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.WebNews
import com.pelnolin.odiapaper.interface_.WebNewsListener
import com.pelnolin.odiapaper.utlis.toOdiaString
import org.jetbrains.anko.sdk27.coroutines.onClick

class NewsImageSliderPagerAdaptor(
    val list: List<WebNews>,
    val webNewsListener: WebNewsListener,
) : PagerAdapter() {
    val gson = Gson()
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val layoutInflater: LayoutInflater = LayoutInflater.from(container.context)

        val view: View = layoutInflater.inflate(R.layout.iteam_image_news_slider, container, false)

        val img: ImageView = view.findViewById<View>(R.id.img) as ImageView

        val webNews = this.list[position]
        val newsImageUrl = webNews.image
        val imageLoader = Coil.imageLoader(img.context)
        // The Coil request targets the ImageView directly and is enqueued, so the image loads
        // asynchronously after the page is returned.
        val request = ImageRequest.Builder(img.context)
            .data(newsImageUrl)
            .target(img)
            .build()
        imageLoader.enqueue(request)

        val btnDelete: TextView = view.findViewById<View>(R.id.tvExerciseName) as TextView
        btnDelete.text = webNews.title

        val tv : TextView = view.findViewById<View>(R.id.newsProviderName) as TextView
        // The provider is converted to Odia text for display, while the listener still receives
        // the unchanged WebNews object.
        tv.text = webNews.provider.toOdiaString()

        view.onClick {
            webNewsListener.webNewsOnclick(webNews)
        }

        // A PagerAdapter must attach the page itself; the view is inflated with attachToRoot
        // false, so without this call the page would never appear.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the page view itself, as returned by instantiateItem, so casting it and
        // removing it detaches that page.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Reference equality holds because each page's key object is its own view.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

   }
