package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/** The app's Compose shapes: rounded cards, images and dialogs, small rounded labels, pill buttons and chips. */
object AppShapes {
    val card = RoundedCornerShape(8.dp)
    val cardShape = RoundedCornerShape(8.dp)
    @get:JvmName("getCardUpper")
    val Card = RoundedCornerShape(8.dp)
    @get:JvmName("getCardShapeUpper")
    val CardShape = RoundedCornerShape(8.dp)
    val sectionCard = RoundedCornerShape(8.dp)
    val countdownCard = RoundedCornerShape(4.dp)
    val panel = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    val dialogShape = RoundedCornerShape(12.dp)
    val banner = RoundedCornerShape(8.dp)
    val BannerShape = RoundedCornerShape(8.dp)
    val bannerImage = RoundedCornerShape(8.dp)
    val image = RoundedCornerShape(6.dp)
    val imageShape = RoundedCornerShape(6.dp)
    val productImage = RoundedCornerShape(6.dp)
    val infoShape = RoundedCornerShape(6.dp)
    val historyShape = RoundedCornerShape(4.dp)
    val inputShape = RoundedCornerShape(20.dp)
    val headerShape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    val small = RoundedCornerShape(4.dp)
    val label = RoundedCornerShape(2.dp)
    val labelShape = RoundedCornerShape(2.dp)
    val tag = RoundedCornerShape(2.dp)
    val tagShape = RoundedCornerShape(2.dp)
    val priceTag = RoundedCornerShape(2.dp)
    val button = RoundedCornerShape(50)
    val buttonShape = RoundedCornerShape(50)
    val pillShape = RoundedCornerShape(50)
    val chip = RoundedCornerShape(50)
    val ChipShape = RoundedCornerShape(50)
    val UnderlineShape = RectangleShape
}
