package app.im

import androidx.appcompat.widget.AppCompatImageView
import imagerequest.ImagePainter
import imagetransform.CornerRadii
import imageload.ImageLoaderProvider
import transform.CircleCropTransform
import belteNia.dcloud.R

class ImageLoaderHelper private constructor() {
    /**
     * Circular crop. The same placeholder resource is used while loading and on error.
     */
    fun loadImage(imageView: AppCompatImageView, url: String?) {
        val imageLoader = ImageLoaderProvider.imageLoader(imageView.context)
        val imagePainter = ImagePainter.ImageRequestBuilder(imageView.context)
            .url(url)
            .into(imageView)
            .transform(CircleCropTransform())
            .centerCrop()
            .placeholder(R.mipmap.placeholder)
            .error(R.mipmap.placeholder)
            .build()
        imageLoader.load(imagePainter)
    }

    companion object {
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoaderHelper() }

        fun getInstance(): ImageLoaderHelper {
            return instance
        }

        /**
         * The same radius is applied to all four corners. No placeholder or error image is set.
         */
        fun loadRoundedCorners(imageView: AppCompatImageView, url: String, corner: Int) {
            val imageLoader = ImageLoaderProvider.imageLoader(imageView.context)
            val imagePainter = ImagePainter.ImageRequestBuilder(imageView.context)
                .url(url)
                .into(imageView)
                .transform(CornerRadii(corner.toFloat(), corner.toFloat(), corner.toFloat(), corner.toFloat()))
                .centerCrop()
                .build()
            imageLoader.load(imagePainter)
        }

        /**
         * The caller's resource serves as both placeholder and error image. CornerRadii receives
         * the radius twice here, and four times in loadRoundedCorners.
         */
        fun loadRoundedImageWithPlaceholder(imageView: AppCompatImageView, imageUrl: String?, cornerRadius: Int, placeholderResId: Int) {
            val imageLoader = ImageLoaderProvider.imageLoader(imageView.context)
            val imagePainter = ImagePainter.ImageRequestBuilder(imageView.context)
                .url(imageUrl)
                .into(imageView)
                .transform(CornerRadii(cornerRadius.toFloat(), cornerRadius.toFloat()))
                .centerCrop()
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .build()
            imageLoader.load(imagePainter)
        }


    }

}
