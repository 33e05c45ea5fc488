/*
 * Shows one web news story opened from notification extras. onCreate shows the title and optional
 * image from the intent straight away, then fetches the matching webNews document from Firestore.
 * On success it reveals the WebView, fills the share, view and time labels, loads the story body
 * and wires the share icon. On failure it shows a toast. Back navigation always leads to
 * MainActivity, and the recommendation section is always hidden.
 */
package com.pelnolin.odiapaper.Notification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.firestore.FirebaseFirestore
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.WebNews
import com.pelnolin.odiapaper.hide
import com.pelnolin.odiapaper.show
import com.pelnolin.odiapaper.loadImageWithUrl
import com.pelnolin.odiapaper.toThousand
import com.pelnolin.odiapaper.toStringAgo
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.other.addOneView
import com.pelnolin.odiapaper.other.setAsTopNews
import com.pelnolin.odiapaper.sharePref.AdsSessionManager
import com.pelnolin.odiapaper.utlis.DocToObj
import com.pelnolin.odiapaper.utlis.shareWebNews

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class WebNewsNotificationActivity : AppCompatActivity(){

    /**
     * Assigned at the start of onCreate because the Firestore failure listener and the share click
     * both read it later.
     */
    lateinit var mContext:Context
    /**
     * Created on first access, which is the document fetch in onCreate.
     */
    private val db: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }
    /**
     * Prepended to every story body before loading, so images inside the HTML are not displayed;
     * the header image comes from the image extra instead.
     */
    val css: String = """<style type="text/css">img{display: none;}</style>"""
    //adsManager
    private var adsSessionManager: AdsSessionManager? = null

    //xml
    private val mShareIcon: LottieAnimationView by lazy {
        // Each view field resolves lazily with findViewById, so none may be read before
        // setContentView runs in onCreate.
        findViewById(R.id.ic_obj_share)
    }

    private val mTitleTextView: TextView by lazy {
        findViewById(R.id.tv_obj_title)
    }

    private val mWebView: WebView by lazy {
        findViewById(R.id.body_webView_activity_web_news_viewer)
    }

    private val mImage: ImageView by lazy{
        findViewById(R.id.image_imageView_activity_web_news_viewer)
    }

    private val mBackBtn: ImageView by lazy {
        findViewById(R.id.back_Btn)
    }

    private val mTimeTextView: TextView by lazy {
        findViewById(R.id.tv_obj_time)
    }

    private val mShareTextView: TextView by lazy {
        findViewById(R.id.tv_obj_share)
    }

    private val mViewsTextView: TextView by lazy {
        findViewById(R.id.tv_obj_views)
    }

    // facebook and admob ads id
    private val facebookBannerAdsId: String by lazy {
        // Each ad id is read from remoteConfig only on first access, after construction, so
        // remoteConfig being declared further down does not leave it uninitialised here.
        remoteConfig.getString("facebook_Banner_Ads_id")
    }
    private val facebookInterstitialAdsId: String by lazy {
        remoteConfig.getString("facebook_Interstitial_Ads_ID")
    }
    private val admobBannerAdsID: String by lazy {
        remoteConfig.getString("admob_Banner_Ads_ID")
    }
    private val admobInterstitialAdsID: String by lazy {
        remoteConfig.getString("admob_Interstitial_Ads_ID")
    }
    //firebase remote config
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_news_notification)
        mContext =this
        adsSessionManager = AdsSessionManager(this)
        // Without extras, nothing is fetched and only the back button and the hidden
        // recommendation views are set up.
        val extra = intent.getExtras()
        // Kept hidden until the document arrives; show() in the success listener reveals it, and
        // on failure it stays hidden.
        mWebView.hide(true)
        if (extra != null) {
            mTitleTextView.setText(extra.get("title").toString())
            // The image extra is optional, and the header image is loaded only when it is present.
            if(extra.get("image") != null) {
                mImage.loadImageWithUrl(this,extra.get("image").toString())
            }
            // The uuid extra is used as the document id in the webNews collection, and the cast
            // requires it to be a String.
            db.collection("webNews").document(extra.get("uuid") as String).get()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, object : com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.firestore.DocumentSnapshot> {
                    override fun onSuccess(doc: com.google.firebase.firestore.DocumentSnapshot) {
                        mWebView.show()
                        val news: WebNews = DocToObj().webNews(doc)
                        // Counts go through toThousand and get one space on each side.
                        mShareTextView.setText(" ${toThousand(news.share)} ")
                        mViewsTextView.setText(" ${toThousand(news.views)} ")
                        mTimeTextView.setText(news.pub_date.toStringAgo())
                        // count the view and mark as top news in the background
                        this@WebNewsNotificationActivity.doAsync {
                            // These calls run off the main thread, and the listener goes on to
                            // load the page without waiting for them.
                            news.addOneView()
                            news.setAsTopNews()
                        }
                        mWebView.setScrollContainer(false)
                        // JavaScript is enabled for the story HTML while content provider access
                        // is turned off.
                        mWebView.settings.run {
                            javaScriptEnabled = true
                            allowContentAccess = false
                        }
                        // The base URL is empty, and the body is preceded by the style block; for
                        // example, a body of <p>x</p> loads as the style tag followed by <p>x</p>.
                        mWebView.loadDataWithBaseURL("", css+news.body, "text/html", "utf-8", null)
                        // The share handler is attached only after a successful load, so before
                        // that the icon has no click action set here.
                        mShareIcon.onClick {
                            shareWebNews(mContext, news)
                        }
                    }
                }).addOnFailureListener(TaskExecutors.MAIN_THREAD, object : com.google.android.gms.tasks.OnFailureListener {
                    // The WebView stays hidden and the counts stay unset; a message says so.
                    override fun onFailure(it: Exception) {
                        Toast.makeText(mContext, R.string.load_failed, Toast.LENGTH_SHORT).show()
                    }
                })
        }

        mBackBtn.onClick {
            onBackPressed()
        }

        // Both the recommendation header and its list are hidden whether or not the story loads.
        findViewById<LinearLayout>(R.id.recommend_TextView).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recomend_RecyclerView_activity_web_news_viewer).visibility = View.GONE
    }

    override fun onBackPressed() {
        // The back action does not call super; it always starts MainActivity and then finishes
        // this activity.
        startActivity<MainActivity>()
        finish()
    }

    override fun onPause() {
        super.onPause()
    }
}
