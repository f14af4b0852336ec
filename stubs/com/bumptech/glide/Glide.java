// Stand-in for Glide, whose jar needs androidx libraries that no registry here serves: only the
// chain MyApplication uses, Glide.with(view).load(resId).into(imageView), which puts that drawable
// resource into the ImageView at once instead of loading it in the background.
package com.bumptech.glide;

import android.view.View;
import android.widget.ImageView;

public final class Glide {
    private Glide() {}

    public static RequestManager with(View view) {
        return new RequestManager();
    }

    public static final class RequestManager {
        private RequestManager() {}

        public RequestBuilder load(int resourceId) {
            return new RequestBuilder(resourceId);
        }
    }

    public static final class RequestBuilder {
        private final int resourceId;

        private RequestBuilder(int resourceId) {
            this.resourceId = resourceId;
        }

        public void into(ImageView view) {
            view.setImageResource(resourceId);
        }
    }
}
