/*
 * Opens a shared web news item from an incoming dynamic link. It makes sure a Firebase user
 * exists, signing in anonymously if there is none. It then resolves the pending link from the
 * launch intent, decodes the link's query as a Base64 document id and reads that document from the
 * webNews collection. The fetched document fills the title, cover image, counters, age and HTML
 * body views, and the view count on the server goes up by one. Back starts MainActivity and closes
 * this screen.
 */
package com.pelnolin.odiapaper.shareActivity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.loadImageWithFirebaseUrl
import com.pelnolin.odiapaper.toStringAgo
import com.pelnolin.odiapaper.toThousand
import com.pelnolin.odiapaper.utlis.DocToObj
import com.pelnolin.odiapaper.utlis.shareWebNews

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.AuthResult
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.firestore.DocumentSnapshot

import java.nio.charset.Charset

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class WebNewsShareActivity : AppCompatActivity() {

    /**
     * Used in do_my_job, which reads the pending link from this activity's launch intent.
     */
    private val dl by lazy { FirebaseDynamicLinks.getInstance() }
    private val mAuth by lazy { FirebaseAuth.getInstance() }
    /**
     * View lookups are lazy, so each one resolves only on first use, after setContentView in
     * onCreate.
     */
    private val mShareIcon by lazy { findViewById<LottieAnimationView>(R.id.ic_obj_share) }
    private val mTitleTextView by lazy { findViewById<TextView>(R.id.tv_obj_title) }
    private val mWebView by lazy {
        findViewById<WebView>(R.id.body_webView_activity_web_news_viewer)
    }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recomend_RecyclerView_activity_web_news_viewer) }
    private val mImage by lazy { findViewById<ImageView>(R.id.image_imageView_activity_web_news_viewer) }
    private val mTimeTextView by lazy { findViewById<TextView>(R.id.tv_obj_time) }
    private val mShareTextView by lazy { findViewById<TextView>(R.id.tv_obj_share) }
    private val mViewsTextView by lazy { findViewById<TextView>(R.id.tv_obj_views) }
    private val mBackBtn by lazy { findViewById<ImageView>(R.id.back_Btn) }
    /**
     * Set in onCreate before any listener can run; the Firestore and image callbacks use it for
     * loading images, sharing and toasts.
     */
    private lateinit var mContext: Context
    /**
     * Created with the activity, unlike the lazy fields; each news item's fimage path is resolved
     * as a child of this root to load the cover image.
     */
    private val storageReference = com.google.firebase.storage.FirebaseStorage.getInstance().reference
    val db by lazy { FirebaseFirestore.getInstance() }

    companion object {
        // Hides the images inside the news body
        private const val CSS =
            "<style type=\"text/css\">img{display: none;}</style>"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_news_share)
        mContext = this
        // Everything after this point runs once the sign-in call completes, even when it fails.
        if (mAuth.currentUser == null) {
            // Both listeners run on the main thread, because do_my_job goes on to update views
            // from its callbacks.
            mAuth.signInAnonymously().addOnSuccessListener(TaskExecutors.MAIN_THREAD, object : OnSuccessListener<AuthResult> {
                override fun onSuccess(p0: AuthResult?) {
                    do_my_job()
                }

            }).addOnFailureListener(TaskExecutors.MAIN_THREAD) { do_my_job() }
        } else {
            do_my_job()
        }

    }

    private fun do_my_job() {
        // Only a success listener is attached, and the rest of the screen is filled from inside
        // it.
        dl.getDynamicLink(intent).addOnSuccessListener(object : OnSuccessListener<PendingDynamicLinkData> {
            override fun onSuccess(p0: PendingDynamicLinkData) {

                //Deep link
                //Getting DocumentID of the news From that we trace document from database
                val deepLink: Uri? =
                    p0.link
                // The whole query string of the link, without the leading question mark, is read
                // as unpadded Base64, and the decoded bytes become the document id in the platform
                // default charset.
                val decodeDocumentId = Base64.decode(
                    java.lang.String.valueOf(deepLink?.query),
                    Base64.NO_PADDING
                )
                val documentID = String(decodeDocumentId, Charset.defaultCharset())
                //End Deep link
                db.collection("webNews").document(documentID).get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, object :
                    OnSuccessListener<DocumentSnapshot> {
                    override fun onSuccess(p0: DocumentSnapshot) {
                        // DocToObj turns the snapshot into the news object whose fields feed every
                        // view below.
                        val news = DocToObj().webNews(p0)
                        mTitleTextView.text = news.title
                        mImage.loadImageWithFirebaseUrl(mContext, storageReference.child(news.fimage))
                        // Share and view counts are formatted by toThousand and padded with one
                        // space on each side.
                        mShareTextView.text = " ${toThousand(news.share)} "
                        mViewsTextView.text = " ${toThousand(news.views)} "
                        mTimeTextView.text = news.pub_date.toStringAgo()
                        mShareIcon.onClick { shareWebNews(mContext, news) }
                        //Add 1 to the views of this news every time it is opened, on the server.
                        db.collection("webNews").document(news.id).update("views", FieldValue.increment(1L))
                        mWebView.isScrollContainer = false
                        mWebView.settings.apply {
                            javaScriptEnabled = true
                            allowContentAccess = false
                        }
                        // The style block comes before the body so its rule applies to every img
                        // in it, while the cover image is shown on its own in mImage.
                        mWebView.loadDataWithBaseURL(
                            "",
                            CSS + news.body,
                            "text/html",
                            "utf-8",
                            null
                        )
                        mShareIcon.onClick { shareWebNews(mContext, news) }
                    }
                }).addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                    Toast.makeText(mContext, R.string.load_failed, Toast.LENGTH_SHORT).show()
                }
                // Runs as soon as the link resolves, without waiting for the Firestore read to
                // finish.
                setRecommendedWebNews()
            }


        })
    }

    /**
     * Hides both the recommendation heading and its list, so this screen shows only the opened
     * item.
     */
    private fun setRecommendedWebNews() {

        findViewById<LinearLayout>(R.id.recommend_TextView).visibility = View.GONE
        findViewById<RecyclerView>(
            R.id.recomend_RecyclerView_activity_web_news_viewer
        ).visibility = View.GONE

    }


    /**
     * Starts MainActivity and then finishes this activity, so leaving a shared item lands on the
     * app's main screen.
     */
    override fun onBackPressed() {
        startActivity<MainActivity>()
        finish()
    }


}
