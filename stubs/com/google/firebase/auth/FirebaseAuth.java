// Stand-in for Firebase Authentication (not served here; a plain stand-in of the sign-in service):
// signInAnonymously() makes a user with a new random uid, who then stays the current user for the
// process. Tasks complete on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** As in Firebase, an anonymous user already signed in is kept. */
    public Task<AuthResult> signInAnonymously() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
            FirebaseUser user = currentUser;
            return () -> user;
        });
    }
}
