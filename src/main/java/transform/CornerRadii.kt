package transform

/** Rounded corners (top-left, top-right, bottom-left, bottom-right radii in px) of a loaded image. */
typealias CornerRadii = coil.transform.RoundedCornersTransformation
