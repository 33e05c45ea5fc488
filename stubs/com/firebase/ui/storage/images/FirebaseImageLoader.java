// Stand-in for FirebaseUI's com.firebase.ui.storage.images.FirebaseImageLoader (firebase-ui-storage):
// a Glide model loader from a StorageReference to an InputStream of the file it refers to. The
// Storage stand-in gives that file through getDownloadUrl() (a file: Uri).
package com.firebase.ui.storage.images;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {

    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference), new FileFetcher(reference));
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }

    private static class FileFetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private InputStream stream;

        FileFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            reference.getDownloadUrl()
                    .addOnSuccessListener(uri -> {
                        try {
                            stream = new FileInputStream(uri.getPath());
                            callback.onDataReady(stream);
                        } catch (FileNotFoundException e) {
                            callback.onLoadFailed(e);
                        }
                    })
                    .addOnFailureListener(callback::onLoadFailed);
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // nothing more to release
                }
            }
        }

        /**
         * Empty in this stub, so a cancelled load still opens the file and calls back, whereas
         * FirebaseUI's fetcher cancels its download task.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        /**
         * Fixed at LOCAL, where FirebaseUI's fetcher reports REMOTE; Glide's disk cache strategy
         * decides what to keep from this value.
         */
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
