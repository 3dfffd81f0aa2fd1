package app.image;

import android.widget.ImageView;

import app.im.ImSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import resources.LoadStateItems;

public final class ImageLoader {
    /**
     * Loads imagePath with a placeholder only. Unlike loadImageModel, it applies no
     * transformation.
     */
    public static void loadImage(ImageView imageView, String imagePath) {
        RequestManager manager = Glide.with(ImSession.appContext);
        // Drawable request from the manager
        manager.asDrawable().load(imagePath)
                .apply(new RequestOptions()
                        .placeholder(LoadStateItems.createPlaceholder(
                                belteNia.dcloud.R.attr.imagePlaceholder,
                                ImSession.appContext
                        )))
                .into(imageView);
    }

    /**
     * Accepts any model object, not just a path, and adds a centre crop.
     */
    public static void loadImageModel(ImageView imageView, Object imageModel) {
        RequestManager manager = Glide.with(ImSession.appContext);
        // The placeholder is set twice, on the request and inside the options it applies. Each call
        // creates a new drawable for each.
        manager.asDrawable().load(imageModel)
                .placeholder(LoadStateItems.createPlaceholder(
                        belteNia.dcloud.R.attr.imagePlaceholder,
                        ImSession.appContext
                ))
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(LoadStateItems.createPlaceholder(
                                belteNia.dcloud.R.attr.imagePlaceholder,
                                ImSession.appContext
                        )))
                .into(imageView);
    }
}
