/*
 * Builds Coil ImageRequest objects for Compose from a model and placeholder and error drawables,
 * with a fixed size if one is given. The transformed variant also applies a Transformation and
 * inexact precision. Both functions read LocalContext, so they can only be called inside a
 * composition.
 */
package ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import coil.size.Precision
import coil.transform.Transformation
import belteNia.dcloud.R

object ImageComposables {

/**
 *@des 构建图片加载请求
 * width大于0时按指定宽高加载
 */
@Composable
fun loadImage(
    width: Int = 0,
    height: Int = 0,
    model: Any?,
    placeholder: Int = R.drawable.shape_solid_layout_bg_radius,
    error: Int = R.drawable.shape_solid_layout_bg_radius
): ImageRequest {
    val context = LocalContext.current
    // Only a positive width sets an explicit size, and it uses height as given; a width of 0 or
    // below leaves the size to Coil. Example: width 200 and height 120 request 200 by 120.
    val request = if (width > 0) {
        ImageRequest.Builder(context)
            .apply {
                size(width, height)
                data(model)
            }
            .placeholder(placeholder)
            .error(error)
            .build()

    } else {
        ImageRequest.Builder(context)
            .apply {
                data(model)
            }
            .placeholder(placeholder)
            .error(error)
            .build()
    }

    return request
}

/**
 *@des 构建经过图形转换的图片加载请求
 *
 * [transformations]为需要应用的转换
 */
@Composable
fun loadTransformedImage(
    width: Int = 0,
    height: Int = 0,
    model: String?,
    placeholder: Int = R.drawable.shape_day_layout_bg_radius,
    error: Int = R.drawable.shape_day_layout_bg_radius,
    transformations: Transformation
): ImageRequest {
    val context = LocalContext.current
    // Follows the same width rule as loadImage, but the model must be a String or null here, and
    // the default placeholder and error drawables are different.
    val request = if (width > 0) {
        ImageRequest.Builder(context)
            .apply {
                size(width, height)
                data(model)
            }
            .transformations(transformations)
            .placeholder(placeholder)
            .error(error)
            .apply {
                // Both branches set an inexact precision after the transformations, so sized and
                // unsized requests match.
                precision(Precision.INEXACT)
            }
            .build()

    } else {
        ImageRequest.Builder(context)
            .apply {
                data(model)
            }
            .transformations(transformations)
            .placeholder(placeholder)
            .error(error)
            .apply {
                precision(Precision.INEXACT)
            }
            .build()
    }

    return request
}
}
