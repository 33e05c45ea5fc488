/*
 * Shows one web news item that arrives as a JSON string in the intent extras, read through
 * navigation args. onCreate parses it with Gson into the webNews field and passes it to
 * TopNewsKt.addOneView and setAsTopNews, then calls UserActivityData.addOneToWebNewsRead. It then
 * fills the header views and renders the body in a WebView behind a style that hides images. It
 * also loads an Audience Network native banner ad whose placement ID is read from Firebase Remote
 * Config at construction. When the load callback fires for the current ad object, inflateAd builds
 * the ad view inside its container. The binding and webNews fields must be set before any bind or
 * inflate call, and the ad is destroyed in onDestroy.
 */
package com.pelnolin.odiapaper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.WebNews;
import com.pelnolin.odiapaper.databinding.ActivityWebNewsViewerBinding;
import com.pelnolin.odiapaper.other.TopNewsKt;
import com.pelnolin.odiapaper.utlis.ShareKt;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WebNewsViewerActivity extends AppCompatActivity {

    /**
     * Log tag used by each ad callback's log line.
     */
    private static final String TAG = "WebNewsViewerActivity";

    /**
     * Holds no members or state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null until onCreate inflates the layout; every reader throws
     * UninitializedPropertyAccessException if it is still null.
     */
    private ActivityWebNewsViewerBinding binding;

    /**
     * Parsed from the args in onCreate. It is read again at each use rather than kept in one
     * local, so each read repeats the null check.
     */
    private WebNews webNews;

    /**
     * Builds WebNewsViewerActivityArgs from the intent extras on first getValue, using the
     * producer set in the constructor.
     */
    private final androidx.navigation.NavArgsLazy argsLazy;

    /**
     * Created in setNativAd. onAdLoaded compares the loaded Ad against this field to ignore
     * callbacks for other ad objects.
     */
    private NativeBannerAd nativeBannerAd;

    private final Gson gson;
    private final String css;
    private final FirebaseRemoteConfig remoteConfig;
    private final String NativeBannerAdId;

    /**
     * Fills the header from webNews, queues the image load, wires the share button and renders the
     * body; needs both binding and webNews set.
     */
    private final void bindWebNews() {
        ActivityWebNewsViewerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvTitle = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        WebNews webNews = this.webNews;
        if (webNews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webNews");
            throw null;
        }
        tvTitle.setText(webNews.getTitle());
        ImageView ivImage = binding.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        WebNews news = this.webNews;
        if (news == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webNews");
            throw null;
        }
        String imageUrl = news.getImage();
        Context loaderContext = ivImage.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "context");
        // Coil's shared loader for this context. enqueue returns at once, and the image is set
        // into ivImage when the request finishes.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(loaderContext);
        Context requestContext = ivImage.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(requestContext);
        requestBuilder.data(imageUrl);
        requestBuilder.target(ivImage);
        imageLoader.enqueue(requestBuilder.build());
        TextView tvObjViews = binding.tvObjViews;
        Intrinsics.checkNotNullExpressionValue(tvObjViews, "tvObjViews");
        WebNews viewsNews = this.webNews;
        if (viewsNews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webNews");
            throw null;
        }
        // The view count is turned into text with String.valueOf, so a count of 1200 shows as
        // "1200" with no grouping.
        tvObjViews.setText(String.valueOf(viewsNews.getViews()));
        TextView tvObjTime = binding.tvObjTime;
        Intrinsics.checkNotNullExpressionValue(tvObjTime, "tvObjTime");
        WebNews timeNews = this.webNews;
        if (timeNews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webNews");
            throw null;
        }
        tvObjTime.setText(UtilityKt.toStringAgo(timeNews.getPub_date()));
        binding.shareConstraintLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Reads the webNews field when clicked, so it shares whatever item the activity
                // holds at that moment.
                ShareKt.shareWebNews(WebNewsViewerActivity.this, webNews);
            }
        });
        WebView webView = binding.webView;
        StringBuilder htmlBuilder = new StringBuilder();
        WebNews bodyNews = this.webNews;
        if (bodyNews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webNews");
            throw null;
        }

        // The style block comes first so it applies to the whole body. For a body "<p>A</p><img
        // src=x>" the result is the style tag followed by that markup, and the image is not
        // displayed.
        String html = htmlBuilder.append(css).append(bodyNews.getBody()).toString();
        // Loads the string directly as text/html, with an empty base URL and no encoding or
        // history URL.
        webView.loadDataWithBaseURL("", html, "text/html", (String)null, (String)null);
    }

    private final void bindBackButton() {
        ActivityWebNewsViewerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The back button delegates to onBackPressed, the same path as the system Back
                // key.
                WebNewsViewerActivity.this.onBackPressed();
            }
        });
    }

    private final WebNewsViewerActivityArgs getArgs() {
        return (WebNewsViewerActivityArgs)this.argsLazy.getValue();
    }

    /**
     * Called only from onAdLoaded with the ad that finished loading. It inflates the ad unit
     * layout into nativeBannerAdContainer and hands its views to the ad.
     */
    private final void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        ActivityWebNewsViewerBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        NativeAdLayout nativeAdLayout = currentBinding.nativeBannerAdContainer;
        Intrinsics.checkNotNullExpressionValue(nativeAdLayout, "binding.nativeBannerAdContainer");
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so inflate returns the ad unit itself, which is then added to the
        // container explicitly.
        View adView = inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        View foundView = adView.findViewById(R.id.ad_choices_container);
        Intrinsics.checkNotNullExpressionValue(foundView, "adView.findViewById(R.id.ad_choices_container)");
        RelativeLayout adChoicesContainer = (RelativeLayout) foundView;
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // Clearing first keeps a single AdOptionsView in the choices container, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        foundView = adView.findViewById(R.id.native_ad_title);
        Intrinsics.checkNotNullExpressionValue(foundView, "adView.findViewById(R.id.native_ad_title)");
        TextView nativeAdTitle = (TextView) foundView;
        TextView foundTextView = (TextView)adView.findViewById(R.id.native_ad_social_context);
        Intrinsics.checkNotNullExpressionValue(foundTextView, "adView.findViewById(R.id.native_ad_social_context)");
        TextView nativeAdSocialContext = foundTextView;
        foundTextView = (TextView)adView.findViewById(R.id.native_ad_sponsored_label);
        Intrinsics.checkNotNullExpressionValue(foundTextView, "adView.findViewById(R.id…ative_ad_sponsored_label)");
        TextView sponsoredLabel = foundTextView;
        foundView = adView.findViewById(R.id.native_icon_view);
        Intrinsics.checkNotNullExpressionValue(foundView, "adView.findViewById(R.id.native_icon_view)");
        MediaView nativeAdIcon = (MediaView) foundView;
        foundView = adView.findViewById(R.id.native_ad_call_to_action);
        Intrinsics.checkNotNullExpressionValue(foundView, "adView.findViewById(R.id.native_ad_call_to_action)");
        Button nativeAdCallToAction = (Button) foundView;

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // The call-to-action text is set before this check in every case; hasCallToAction only
        // decides visibility.
        if (nativeBannerAd.hasCallToAction()) {
            nativeAdCallToAction.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the button but keeps its space.
            nativeAdCallToAction.setVisibility(View.INVISIBLE);
        }

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // The title and the call to action are the clickable areas.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon,  kotlin.collections.ArraysKt.asList(new TextView[]{nativeAdTitle, nativeAdCallToAction}));
    }

    /**
     * Creates a new NativeBannerAd with the remote-config ID, attaches a listener through the load
     * config, and starts the load. Results arrive later through the listener.
     */
    private final void setNativAd() {
        this.nativeBannerAd = new NativeBannerAd(this, NativeBannerAdId);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: ");
            }

            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "onAdLoaded: ");
                NativeBannerAd loadedAd = WebNewsViewerActivity.this.nativeBannerAd;
                if (loadedAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeBannerAd");
                    throw null;
                }
                // Ignores a load callback for any Ad object other than the one in the field.
                if (!Intrinsics.areEqual(loadedAd, ad)) {
                    return;
                }
                WebNewsViewerActivity.this.inflateAd(loadedAd);
            }

            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdClicked: ");
            }

            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "onLoggingImpression: ");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.d(TAG, "onMediaDownloaded: ");
            }
        };
        NativeAdBase adBase = this.nativeBannerAd;
        if (adBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeBannerAd");
            throw null;
        }

        {
            adBase = this.nativeBannerAd;
            if (adBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeBannerAd");
                throw null;
            }

            // The listener reaches the ad only through this load config. loadAd returns at once,
            // and the callbacks above fire when the request ends.
            NativeAdBase.NativeLoadAdConfig loadAdConfig = adBase.buildLoadAdConfig().withAdListener(nativeAdListener).build();
            adBase.loadAd(loadAdConfig);
        }
    }

    /**
     * Order matters: binding must exist before setContentView and the bind methods, and webNews
     * must be parsed before the counters and bindWebNews read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebNewsViewerBinding inflatedBinding = ActivityWebNewsViewerBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "ActivityWebNewsViewerBin…g.inflate(layoutInflater)");
        this.binding = inflatedBinding;
        this.setContentView(inflatedBinding.getRoot());
        // Gson returns null for an empty JSON string, so the check below throws a
        // NullPointerException rather than storing null.
        Object news = this.gson.fromJson(this.getArgs().getJsonWebNews(), WebNews.class);
        Intrinsics.checkNotNullExpressionValue(news, "gson.fromJson(args.jsonW…ews, WebNews::class.java)");
        this.webNews = (WebNews) news;
        news = this.webNews;
        if (news == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webNews");
            throw null;
        }

        // The parsed item goes to addOneView, then setAsTopNews, then
        // UserActivityData.addOneToWebNewsRead, all before any view is bound.
        TopNewsKt.addOneView((WebNews) news);
        news = this.webNews;
        if (news == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webNews");
            throw null;
        }

        TopNewsKt.setAsTopNews((WebNews) news);
        new com.pelnolin.odiapaper.sharePref.UserActivityData(this).addOneToWebNewsRead();
        this.bindWebNews();
        // The ad load starts after the article views are bound, so the article shows without
        // waiting on the ad.
        this.setNativAd();
        this.bindBackButton();
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy; this relies on setNativAd having run in
        // onCreate.
        this.nativeBannerAd.destroy();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Sets up the args lazy, Gson, the CSS prefix and the ad ID. The remote config value is read
     * here, at construction, not when the ad loads.
     */
    public WebNewsViewerActivity() {
        Function0<Bundle> argumentProducer = new Function0<Bundle>() {
            @Override
            public final Bundle invoke() {
                Intent intent = WebNewsViewerActivity.this.getIntent();
                // Both checks fail with IllegalStateException when the args are first read. For
                // example, an intent with no extras gives "Activity ... has null extras in"
                // followed by the intent.
                if (intent == null) {
                    throw new IllegalStateException(new StringBuilder().append("Activity ")
                            .append(WebNewsViewerActivity.this).append(" has a null Intent").toString());
                }

                Bundle extras = intent.getExtras();
                if (extras == null) {
                    throw new IllegalStateException(new StringBuilder().append("Activity ")
                            .append(WebNewsViewerActivity.this).append(" has null extras in ").append(intent).toString());
                }

                return extras;
            }
        };
        // Reflection supplies the Kotlin class so NavArgsLazy can build WebNewsViewerActivityArgs
        // from the Bundle.
        this.argsLazy = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebNewsViewerActivityArgs.class), argumentProducer);
        this.gson = new Gson();
        this.css = new StringBuilder()
                .append("<style type=\"text/css\">").append("img{display: none;}").append("</style>").toString();
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // Returns the value active in Remote Config at this moment; later fetches do not change
        // this final field.
        String adId = this.remoteConfig.getString("facebook_NativeBanner_Ads_ID");
        Intrinsics.checkNotNullExpressionValue(adId, "remoteConfig.getString(\"…ook_NativeBanner_Ads_ID\")");
        this.NativeBannerAdId = adId;
    }
}
