/*
 * Shows a web page inside the app. onCreateView reads the target URL from the navigation
 * arguments, starts loading an interstitial ad, titles the action bar "Back", and opens the page
 * in a WebView that keeps followed links in place. loadInterstitial creates the ad and onDestroy
 * releases it, so both depend on the fbInterstitialAd field.
 */
package com.pelnolin.odiapaper.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.activity.MainActivity

class WebViewFragment : Fragment() {
    private lateinit var root: View
    private lateinit var intentUrl: String
    private lateinit var mWebView: WebView

    private lateinit var cnt: Context
    private lateinit var fbInterstitialAd: InterstitialAd

    /**
     * Creates a new ad for the placement and requests it; each listener callback only shows a
     * short toast naming the event, using the context held in cnt.
     */
    private fun loadInterstitial() {
        fbInterstitialAd =
            InterstitialAd(requireContext(), "YOUR_PLACEMENT_ID")

        val adListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Toast.makeText(cnt, "onInterstitialDisplayed", Toast.LENGTH_SHORT).show()
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Toast.makeText(cnt, "onInterstitialDismissed", Toast.LENGTH_SHORT).show()
            }

            override fun onError(ad: Ad, adError: AdError) {
                Toast.makeText(cnt, "onError", Toast.LENGTH_SHORT).show()
            }

            override fun onAdLoaded(ad: Ad) {
                Toast.makeText(cnt, "onAdLoaded", Toast.LENGTH_SHORT).show()
            }

            override fun onAdClicked(ad: Ad) {
                Toast.makeText(cnt, "onAdClicked", Toast.LENGTH_SHORT).show()
            }

            override fun onLoggingImpression(ad: Ad) {
                Toast.makeText(cnt, "onLoggingImpression", Toast.LENGTH_SHORT).show()
            }
        }

        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(adListener).build())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_web_view, container, false)

        intentUrl = WebViewFragmentArgs.fromBundle(requireArguments()).url
        // This has to be set before loadInterstitial runs, because the ad listener's toasts read
        // cnt.
        cnt = requireContext()

        loadInterstitial()

        mWebView = root.findViewById(R.id.webView)
        // The host must be MainActivity, otherwise this cast throws ClassCastException.
        val actionBar = (activity as MainActivity).supportActionBar
        actionBar?.setTitle("Back")

        mWebView.webViewClient = object : WebViewClient() {
            // Loading the URL in this same view and returning true keeps every followed link
            // inside the fragment instead of handing it to a browser or another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        mWebView.loadUrl(intentUrl)

        return root
    }

    override fun onDestroy() {
        // The check covers a fragment destroyed before onCreateView assigned the ad; destroy
        // releases the ad's resources.
        if (::fbInterstitialAd.isInitialized) fbInterstitialAd.destroy()
        super.onDestroy()
    }

}
