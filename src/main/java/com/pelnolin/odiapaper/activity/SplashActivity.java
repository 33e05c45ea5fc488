package com.pelnolin.odiapaper.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.pelnolin.odiapaper.AnimListener;
import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.TestKt;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.sharePref.FCMSubscribeManager;

import f.b.c.f_2;

import h.f.a.c.m.j0;
import h.f.a.c.m.j_2;
import h.f.c.q.d_2;
import h.f.c.q.q;

import java.util.Objects;

import k.c;
import k.e_2;
import k.k_2;
import k.p.a.a;
import k.p.a.l_2;
import k.p.b.g_2;

/**
 * Splash screen. When the logo's scale-up ends and a further 100 ms pass, it opens MainActivity
 * and finishes itself. It opens MainActivity right away when auth.f is set, and otherwise only
 * after the task from auth.d() succeeds.
 */
public final class SplashActivity extends f_2 {

    FirebaseAuth auth;

    /**
     * The view lookup is deferred until first use, which comes after setContentView in onCreate.
     * Calling findViewById in the constructor would find no view.
     */
    private final c logoImageLazy;

    private final c fcmManagerLazy;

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
        g_2.d(firebaseAuth, "FirebaseAuth.getInstance()");
        this.auth = firebaseAuth;
        UtilityKt.makeTransaprant(this);
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.scale_up);
        // The listener is attached further down in this same onCreate, before any frame is drawn,
        // so the end of the animation is still reported.
        this.getMLogoImage().startAnimation(animation);
        g_2.d(animation, "animation");
        AnimListener animListener = new AnimListener();
        // Nothing here runs unless animListener is set on the animation, which happens below.
        animListener.onAnimationEnd(new l_2<Animation, k_2>() {
            @Override
            public k_2 invoke(Animation it) {
                TestKt.runDelayed(100L, new a<k_2>() {
                    @Override
                    public k_2 invoke() {
                        if (SplashActivity.this.auth.f != null) {
                            n.a.a.i.a.a((f_2) SplashActivity.this, MainActivity.class, new e_2[0]);
                            SplashActivity activity = SplashActivity.this;
                            int enterAnim = android.R.anim.fade_in;
                            int exitAnim = android.R.anim.fade_out;
                            activity.overridePendingTransition(enterAnim, exitAnim);
                            // Finishing keeps Back in MainActivity from returning to the splash.
                            SplashActivity.this.finish();
                        } else {
                            // Only success is handled. If the task fails, nothing here navigates
                            // and the splash stays on screen.
                            j_2<d_2> authTask = SplashActivity.this.auth.d();
                            h.f.a.c.m.g_2<d_2> successListener = new h.f.a.c.m.g_2<d_2>() {
                                @Override
                                public final void onSuccess(d_2 authResult) {
                                    // Topic subscriptions happen only on this path, not when
                                    // auth.f was already set.
                                    SplashActivity.this.getMFCMManager().subscribeNews();
                                    SplashActivity.this.getMFCMManager().subscribePaper();
                                    SplashActivity.this.getMFCMManager().subscribeRasifala();
                                    FCMSubscribeManager manager = SplashActivity.this.getMFCMManager();
                                    g_2.d(authResult, "it");
                                    q user = authResult.C();
                                    g_2.c(user);
                                    String uid = user.Y();
                                    g_2.d(uid, "it.user!!.uid");
                                    // The per-user subscription is keyed by the uid of the user in
                                    // this result.
                                    manager.subscribeUser(uid);
                                    n.a.a.i.a.a((f_2) SplashActivity.this, MainActivity.class, new e_2[0]);
                                    SplashActivity activity = SplashActivity.this;
                                    int enterAnim = android.R.anim.fade_in;
                                    int exitAnim = android.R.anim.fade_out;
                                    activity.overridePendingTransition(enterAnim, exitAnim);
                                    SplashActivity.this.finish();
                                }
                            };
                            j0 authTaskImpl = (j0)authTask;
                            Objects.requireNonNull(authTaskImpl);
                            authTaskImpl.g(h.f.a.c.m.l_2.a, successListener);
                        }

                        return k_2.a;
                    }
                });
                return k_2.a;
            }
        });

        animation.setAnimationListener(animListener);
        TextView versionNameTV = (TextView)this.findViewById(R.id.versionNameTV);
        g_2.d(versionNameTV, "versionNameTV");
        StringBuilder versionText = new StringBuilder();
        // The version is fixed in the source and not read from the package, so the text is always
        // "Version :3.5".
        versionNameTV.setText(versionText.append("Version :").append("3.5").toString());
    }

    /**
     * Only builds the lazy holders. Nothing is looked up or created until first use.
     */
    public SplashActivity() {
        a<ImageView> logoImageProducer = new a<ImageView>() {
            @Override
            public final ImageView invoke() {
                return (ImageView)SplashActivity.this.findViewById(R.id.logo_image_view_splash_screen);
            }
        };
        this.logoImageLazy = h.g.a.g_2.H(logoImageProducer);
        a<FCMSubscribeManager> fcmManagerProducer = new a<FCMSubscribeManager>() {
            @Override
            public final FCMSubscribeManager invoke() {
                return new FCMSubscribeManager(SplashActivity.this);
            }
        };
        this.fcmManagerLazy = h.g.a.g_2.H(fcmManagerProducer);
    }
}
