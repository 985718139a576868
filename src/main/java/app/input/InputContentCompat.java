/*
 * Holds rich input content (a content URI, its description and an optional link URI) behind one
 * interface with two implementations. InputContentInfoApi25 wraps the platform InputContentInfo,
 * either building one or casting an existing object, and forwards every call to it.
 * FallbackInputContentInfo only stores the three values, so it needs no platform class. Callers
 * choose the implementation and pass it to the constructor, which keeps it in impl.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    public final InputContentInfoImpl impl;

    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        /**
         * Returns the underlying platform object, or null when there is none.
         */
        Object unwrap();
    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo info;

        public InputContentInfoApi25(Uri contentUri, ClipDescription description,
                              Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        public InputContentInfoApi25(Object inputContentInfo) {
            // The cast throws ClassCastException if the object is not an InputContentInfo.
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Object unwrap() {
            return this.info;
        }
    }

    public static final class FallbackInputContentInfo implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public FallbackInputContentInfo(Uri contentUri, ClipDescription description,
                                 Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * No platform object exists, so there is no permission to request and the call does
         * nothing.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Object unwrap() {
            return null;
        }
    }

    public InputContentCompat(InputContentInfoImpl impl) {
        this.impl = impl;
    }
}
