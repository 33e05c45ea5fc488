// Stand-in for Firebase Dynamic Links (not served here): FirebaseDynamicLinks; the link an intent
// carries is its data Uri. Tasks complete on the main looper.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent.getData();
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> new PendingDynamicLinkData(link));
    }
}
