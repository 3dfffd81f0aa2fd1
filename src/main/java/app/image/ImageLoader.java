package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.amap.api.mapcore.util.n0_2;
import com.bumptech.glide.b;
import com.bumptech.glide.k;
import com.bumptech.glide.l;

import options.GroupBuyThirdSection;
import resources.LoadStateItems;
import transform.CropTransformation;
import transform.ScaleMode;

public final class ImageLoader {
    /**
     * Loads imagePath with a placeholder only. Unlike loadImageModel, it applies no
     * transformation.
     */
    public static void loadImage(ImageView imageView, String imagePath) {
        l manager = b.d(n0_2.b_3);
        // Drawable request built directly from the manager's fields
        new k<>(manager.a, manager, Drawable.class, manager.b).z(imagePath)
                .u(new GroupBuyThirdSection()
                        .placeholder(LoadStateItems.createPlaceholder(
                                2130968927,
                                n0_2.b_3
                        )))
                .x(imageView);
    }

    /**
     * Accepts any model object, not just a path, and adds a CENTER scale with CropTransformation.
     */
    public static void loadImageModel(ImageView imageView, Object imageModel) {
        l manager = b.d(n0_2.b_3);
        // The placeholder is set twice, through j and inside the options given to u. Each call
        // creates a new drawable for each.
        new k<>(manager.a, manager, Drawable.class, manager.b).z(imageModel)
                .j(LoadStateItems.createPlaceholder(
                        2130968927,
                        n0_2.b_3
                ))
                .u(new GroupBuyThirdSection()
                        .transform(ScaleMode.CENTER, new CropTransformation())
                        .placeholder(LoadStateItems.createPlaceholder(
                                2130968927,
                                n0_2.b_3
                        )))
                .x(imageView);
    }
}
