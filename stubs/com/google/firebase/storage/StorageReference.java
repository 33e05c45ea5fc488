// Stand-in for Firebase Storage (not served here): StorageReference, a path in the bucket folder named
// by firebase.storage.dir; getDownloadUrl() gives the file's file: Uri, or fails when it is absent.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    /** inside the bucket, without a leading or trailing '/' */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference((path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            File file = new File(System.getProperty("firebase.storage.dir"), path);
            if (!file.isFile()) throw new FileNotFoundException("Object does not exist at location: " + path);
            return Uri.fromFile(file);
        });
    }
}
