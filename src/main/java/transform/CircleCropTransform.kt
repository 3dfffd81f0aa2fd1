/*
 * Coil transformation that draws the centered square of a bitmap as an anti-aliased circle on a
 * new ARGB_8888 bitmap whose corners stay transparent. The requested size is not used. The cache
 * key, equals and hashCode depend only on the class, so Coil treats every instance as the same
 * transformation.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

import coil.size.Size
import coil.transform.Transformation

import kotlin.math.min

/**
 * Crops a bitmap to a circle centered on its shorter side.
 */
class CircleCropTransform : Transformation {
    override val cacheKey = CircleCropTransform::class.java.name

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val smallerDimension = min(bitmap.width, bitmap.height)
        // Offsets of the centered square; e.g. a 300x200 bitmap gives x = 50 and y = 0.
        val x = (bitmap.width - smallerDimension) / 2
        val y = (bitmap.height - smallerDimension) / 2

        val output: Bitmap? = Bitmap.createBitmap(smallerDimension, smallerDimension, Bitmap.Config.ARGB_8888)
                ?: Bitmap.createBitmap(smallerDimension, smallerDimension, Bitmap.Config.ARGB_8888)

        if (output != null) {
            val canvas = Canvas(output)
            val paint = Paint()
            // CLAMP repeats edge pixels, but the circle never reaches past the square, so those
            // pixels are not drawn.
            val shader: BitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            if (x != 0 || y != 0) {
                // source isn't square, move viewport to center
                val matrix = Matrix()
                matrix.setTranslate(-x.toFloat(), -y.toFloat())
                shader.setLocalMatrix(matrix)
            }

            paint.shader = shader
            paint.isAntiAlias = true

            // The radius is half the side, e.g. 100 for a 200-pixel square, and the center sits at
            // (r, r).
            val r = smallerDimension / 2f
            canvas.drawCircle(r, r, r, paint)
        }

        return output!!
    }


    override fun equals(other: Any?) = other is CircleCropTransform
    override fun hashCode() = CircleCropTransform::class.java.hashCode()

}
