/*
 * Shows the splash layout, runs a scale-up animation on the logo, and chains the animation's end
 * into a delayed check of the FirebaseAuth instance stored in onCreate. The logo view and the
 * FCMSubscribeManager both sit behind Kotlin lazies built in the constructor. So the logo must be
 * read only after setContentView, and the manager is created only when the anonymous sign-in
 * succeeds. Every branch ends the same way: start MainActivity with no extras, switch to the
 * platform fade transition, then finish.
 */
package com.pelnolin.odiapaper.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.pelnolin.odiapaper.AnimListener;
import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.ExtensionsKt;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.sharePref.FCMSubscribeManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash screen. When the logo's scale-up ends and a further 100 ms pass, it opens MainActivity
 * and finishes itself. It opens MainActivity right away when auth.getCurrentUser() is set, and
 * otherwise once the task from auth.signInAnonymously() completes.
 */
public final class SplashActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and read later by the delayed callback, which runs only after the
     * animation ends.
     */
    FirebaseAuth auth;

    /**
     * Resolves the logo ImageView through findViewById on first access, so it must not be read
     * before setContentView has inflated the layout.
     */
    private final Lazy logoImageLazy;

    /**
     * Builds one FCMSubscribeManager on first access and returns that same instance afterwards, so
     * all four subscribe calls share it.
     */
    private final Lazy fcmManagerLazy;

    final FCMSubscribeManager getMFCMManager() {
        return (FCMSubscribeManager)this.fcmManagerLazy.getValue();
    }

    private final ImageView getMLogoImage() {
        return (ImageView)this.logoImageLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // Kotlin null check: throws a NullPointerException naming the expression if getInstance
        // returned null.
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "FirebaseAuth.getInstance()");
        this.auth = firebaseAuth;
        UtilityKt.makeTransaprant(this);
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.scale_up);
        // The animation listener is set later in this same onCreate call, before control returns
        // to draw the first frame, so its end event still reaches the listener.
        this.getMLogoImage().startAnimation(animation);
        Intrinsics.checkNotNullExpressionValue(animation, "animation");
        AnimListener animListener = new AnimListener();
        // The function is handed to AnimListener.onAnimationEnd, and that AnimListener is set on
        // the animation further down. At the end it only schedules the user check rather than
        // doing it at once.
        animListener.onAnimationEnd(new Function1<Animation, Unit>() {
            @Override
            public Unit invoke(Animation it) {
                ExtensionsKt.runDelayed(100L, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (SplashActivity.this.auth.getCurrentUser() != null) {
                            // An empty Pair array means MainActivity gets no intent extras.
                            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(SplashActivity.this, MainActivity.class, new Pair[0]);
                            SplashActivity activity = SplashActivity.this;
                            int enterAnim = android.R.anim.fade_in;
                            int exitAnim = android.R.anim.fade_out;
                            // overridePendingTransition applies to the activity switch just
                            // requested, so it must follow the start call. finish then removes the
                            // splash, so Back does not return to it.
                            activity.overridePendingTransition(enterAnim, exitAnim);
                            SplashActivity.this.finish();
                        } else {
                            // If the task fails, MainActivity still opens, with no topics subscribed.
                            Task<AuthResult> authTask = SplashActivity.this.auth.signInAnonymously();
                            com.google.android.gms.tasks.OnSuccessListener<AuthResult> successListener = new com.google.android.gms.tasks.OnSuccessListener<AuthResult>() {
                                @Override
                                public final void onSuccess(AuthResult authResult) {
                                    // Topic subscriptions happen only on this path, not when
                                    // a current user was already set.
                                    SplashActivity.this.getMFCMManager().subscribeNews();
                                    SplashActivity.this.getMFCMManager().subscribePaper();
                                    SplashActivity.this.getMFCMManager().subscribeRasifala();
                                    FCMSubscribeManager manager = SplashActivity.this.getMFCMManager();
                                    // checkNotNull on the user throws if the result carries no
                                    // user, so subscribeUser always gets a non-null uid.
                                    Intrinsics.checkNotNullExpressionValue(authResult, "it");
                                    FirebaseUser user = authResult.getUser();
                                    Intrinsics.checkNotNull(user);
                                    String uid = user.getUid();
                                    Intrinsics.checkNotNullExpressionValue(uid, "it.user!!.uid");
                                    manager.subscribeUser(uid);
                                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(SplashActivity.this, MainActivity.class, new Pair[0]);
                                    SplashActivity activity = SplashActivity.this;
                                    int enterAnim = android.R.anim.fade_in;
                                    int exitAnim = android.R.anim.fade_out;
                                    activity.overridePendingTransition(enterAnim, exitAnim);
                                    SplashActivity.this.finish();
                                }
                            };
                            // Both listeners run on the main-thread executor, where the activity
                            // start and finish are done.
                            authTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successListener);
                            authTask.addOnFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new com.google.android.gms.tasks.OnFailureListener() {
                                @Override
                                public final void onFailure(Exception e) {
                                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(SplashActivity.this, MainActivity.class, new Pair[0]);
                                    SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                    SplashActivity.this.finish();
                                }
                            });
                        }

                        // A Kotlin Function0 must return Unit; the value carries no meaning.
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });

        animation.setAnimationListener(animListener);
        // The label text is built from a fixed literal, with no space after the colon, not from
        // package info.
        TextView versionNameTV = (TextView)this.findViewById(R.id.versionNameTV);
        Intrinsics.checkNotNullExpressionValue(versionNameTV, "versionNameTV");
        StringBuilder versionText = new StringBuilder();
        versionNameTV.setText(versionText.append("Version :").append("3.5").toString());
    }

    /**
     * Only builds the two lazy producers. Neither findViewById nor the manager constructor runs
     * here, since no layout is set and the activity is not yet attached to a context.
     */
    public SplashActivity() {
        Function0<ImageView> logoImageProducer = new Function0<ImageView>() {
            @Override
            public final ImageView invoke() {
                return (ImageView)SplashActivity.this.findViewById(R.id.logo_image_view_splash_screen);
            }
        };
        this.logoImageLazy = kotlin.LazyKt.lazy(logoImageProducer);
        Function0<FCMSubscribeManager> fcmManagerProducer = new Function0<FCMSubscribeManager>() {
            @Override
            public final FCMSubscribeManager invoke() {
                return new FCMSubscribeManager(SplashActivity.this);
            }
        };
        this.fcmManagerLazy = kotlin.LazyKt.lazy(fcmManagerProducer);
    }
}
