package app.im

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import transform.CircleCropTransform
import belteNia.dcloud.R

class ImageLoaderHelper private constructor() {
    /**
     * Circular crop. The same placeholder resource is used while loading and on error.
     */
    fun loadImage(imageView: AppCompatImageView, url: String?) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val imagePainter = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .transformations(CircleCropTransform())
            .scale(Scale.FILL)
            .placeholder(R.mipmap.placeholder)
            .error(R.mipmap.placeholder)
            .build()
        imageLoader.enqueue(imagePainter)
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoaderHelper() }

        fun getInstance(): ImageLoaderHelper {
            return instance
        }

        /**
         * The same radius is applied to all four corners. No placeholder or error image is set.
         */
        fun loadRoundedCorners(imageView: AppCompatImageView, url: String, corner: Int) {
            val imageLoader = Coil.imageLoader(imageView.context)
            val imagePainter = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .transformations(RoundedCornersTransformation(corner.toFloat(), corner.toFloat(), corner.toFloat(), corner.toFloat()))
                .scale(Scale.FILL)
                .build()
            imageLoader.enqueue(imagePainter)
        }

        /**
         * The caller's resource serves as both placeholder and error image. RoundedCornersTransformation receives
         * the radius twice here, and four times in loadRoundedCorners.
         */
        fun loadRoundedImageWithPlaceholder(imageView: AppCompatImageView, imageUrl: String?, cornerRadius: Int, placeholderResId: Int) {
            val imageLoader = Coil.imageLoader(imageView.context)
            val imagePainter = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .transformations(RoundedCornersTransformation(cornerRadius.toFloat(), cornerRadius.toFloat()))
                .scale(Scale.FILL)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .build()
            imageLoader.enqueue(imagePainter)
        }


    }

}
