/*
 * Binds community post items of view type 13 in a multi-type node adapter, drawing each post into
 * the ItemCommunityGoodsBinding that onViewHolderCreated attaches to the item view. The full
 * convert fills the data-binding variables and renders the author header in a ComposeView: avatar,
 * nickname, post-type label and an optional price. It also fills the shared-goods card for
 * goods-share posts, sets the like icon, and rebuilds the picture grid through addPictureRows,
 * which groups pictures into rows of up to three square images. The payload convert handles
 * partial refreshes, updating only the comment, like or share counters named by string payloads.
 * Both convert methods draw nothing when the item is not a CommunityDetailEntity or no binding is
 * attached.
 */
package app.community.item

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.button.PriceText
import app.goods.ui.priceText
import app.im.ImageLoaderHelper
import app.util.CryptoUtils
import app.util.trimTrailingZeros
import com.base.jetpackmvvm.base.BaseApp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageComposable
import ui.image.ImageComposables
import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.databinding.ItemCommunityGoodsBinding
import belteNia.dcloud.databinding.LayoutNinePicRowBinding
import ui.adapter.SimpleItemProvider
import theme.AppColors
import res.DrawableUtils

//全栈：帖子 列表
class CommunityDetailProvider : SimpleItemProvider() {

    /**
     * Both convert methods read the bound view back as ItemCommunityGoodsBinding, so this layout
     * has to be a data-binding layout of that type.
     */
    override val layoutId: Int = R.layout.item_community_goods
    /**
     * Side length in pixels of each grid picture: the full screen width minus two dp_16 margins
     * and one dp_10 gap, split three ways. For example, with a width of 1080 and dimensions of 48
     * and 30 px, this gives (1080 - 96 - 30) / 3 = 318. It is computed once per provider instance
     * from the system display metrics.
     */
    val imageSize: Int =
        (Resources.getSystem().displayMetrics.widthPixels - 2 * BaseApp.mContext.resources.getDimensionPixelSize(
            R.dimen.dp_16
        ) - BaseApp.mContext.resources.getDimensionPixelSize(R.dimen.dp_10)) / 3

    /**
     * The multi-type adapter routes items to this provider by this value, so it has to differ from
     * every other provider registered on the same adapter.
     */
    override val itemViewType: Int
        get() = 13

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This attaches the data binding once per view, so getBinding in convert and
        // the payload convert can find it. When the binding is missing, both methods do nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Full bind of a recycled view. Every visual part that differs between posts is set here, so
     * stale content from the view's previous item is overwritten.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is CommunityDetailEntity) {
            // Null when no binding was attached in onViewHolderCreated; the item is then left
            // undrawn.
            val binding: ItemCommunityGoodsBinding? =
                DataBindingUtil.getBinding(helper.itemView)
            if (binding != null) {
                // Any exception in the steps below is caught and ignored. A failure partway leaves
                // the view with whatever was set before it, and executePendingBindings still runs
                // afterwards.
                try {
                    // The layout reads these two variables, so they must be set before
                    // executePendingBindings at the end.
                    binding.time = CryptoUtils.formatDateMinutes(item.createTime)
                    binding.data = item
                    // setContent replaces the composition on every rebind, so the header shows
                    // only the current item.
                    binding.mComposeView.setContent {

                        // SpaceBetween keeps the author block at the start and pushes the optional
                        // price to the far end of the row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // 头像尺寸（像素）
                                val headSize = with(LocalDensity.current) { 36.dp.toPx() }.toInt()
                                // A null or blank headPicture passes the default avatar resource
                                // as the model instead of a URL. The same drawable serves as the
                                // placeholder and the error image.
                                val mImage = ImageComposables.loadImage(
                                    headSize,
                                    headSize,
                                    (if (item.headPicture.isNullOrBlank()) R.drawable.avatar_default
                                    else item.headPicture),
                                    R.drawable.avatar_default,
                                    R.drawable.avatar_default
                                )
                                // Clipping to a circle before drawing the 0.5 dp border keeps the
                                // border on the circular edge. FillBounds stretches the image to
                                // the 36 dp box without cropping.
                                ImageComposable(
                                    model = mImage,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(36.dp)
                                        .clip(
                                            CircleShape
                                        )
                                        .border(
                                            0.5.dp,
                                            AppColors.avatarBorderColor,
                                            CircleShape
                                        ),
                                    alignment = Alignment.Center,
                                    contentScale = ContentScale.FillBounds,
                                )

                                Column(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(start = 10.dp),
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // A null nickname is shown as empty text rather than the
                                    // string "null".
                                    Text(
                                        text = item.nickName ?: "",
                                        color = AppColors.nickNameColor,
                                        fontSize = 14.sp,
                                    )
                                    // The label is chosen from the post type; any type not listed
                                    // falls back to the common label.
                                    Image(
                                        painter = painterResource(id = when (item.type) {
                                                PublishType.GoodsShare.type -> {
                                                    R.drawable.icon_label_goods_share
                                                }

                                                PublishType.Common.type -> {
                                                    R.drawable.icon_label_common
                                                }

                                                PublishType.SecondHand.type -> {
                                                    R.drawable.icon_label_second
                                                }

                                                PublishType.Interactive.type -> {
                                                    R.drawable.icon_label_interactive
                                                }

                                                PublishType.Activity.type -> {
                                                    R.drawable.icon_label_activity
                                                }

                                                PublishType.Auction.type -> {
                                                    R.drawable.icon_label_auction
                                                }

                                                else -> {
                                                    R.drawable.icon_label_common
                                                }
                                            }),
                                        contentDescription = "label",
                                        modifier = Modifier
                                            .padding(top = 1.dp),
                                    )
                                }
                            }
                            // Second-hand posts always show a price, even a blank one, while
                            // auction posts show it only when the price is not null or blank.
                            if (item.type == PublishType.SecondHand.type
                                || (item.type == PublishType.Auction.type && !item.price.isNullOrBlank())
                            ) {
                                // Trailing zeros are trimmed before display, and the symbol,
                                // integer and decimal parts are drawn at separate sizes.
                                priceText(
                                    priceStr = item.price.trimTrailingZeros(),
                                    symbolSize = 11.sp,
                                    decimalSize = 13.sp,
                                    integerSize = 18.sp,
                                    color = AppColors.priceColor
                                )
                            }
                        }
                    }
                    // Only goods-share posts fill the embedded goods card; other post types leave
                    // it untouched here.
                    if (item.type == PublishType.GoodsShare.type) {
                        // A missing goods image is passed as an empty string, with a corner radius
                        // of dp_2 in pixels.
                        ImageLoaderHelper
                            .loadRoundedCorners(
                                binding.includeShareGoods.mImage,
                                item.communityGoods?.img ?: "",
                                BaseApp.mContext.resources.getDimensionPixelSize(
                                    R.dimen.dp_2
                                )
                            )
                        binding.includeShareGoods.mTvPrice.setContent {
                            // A missing minimum price becomes an empty string before trimming.
                            val mMinPrice = item.communityGoods?.minPrice ?: ""
                            PriceText(
                                modifier = Modifier,
                                price = mMinPrice.trimTrailingZeros()
                            )


                        }
                        // When communityGoods is null, the button text and click listener are not
                        // set.
                        item.communityGoods?.let { detail ->
                            val mButtonText = when (detail.status) {
                                "0" -> {
                                    // Status "0" together with jumpType 1 reads "see and get", and
                                    // any other jumpType reads "cashback". Any other status with
                                    // jumpType 1 reads "go to buy", and otherwise reads "reward".
                                    if (detail.jumpType == 1) {
                                        DrawableUtils.getText(R.string.button_see_and_get) //查看商品并领取
                                    } else {
                                        DrawableUtils.getText(R.string.button_back_cashback)//返现
                                    }
                                }

                                else -> {
                                    if (detail.jumpType == 1) {
                                        DrawableUtils.getText(R.string.button_go_to_buy)//去购买
                                    } else {
                                        DrawableUtils.getText(R.string.button_reward)//打赏
                                    }
                                }
                            }
                            binding.includeShareGoods.mTvButton.text =
                                mButtonText

                            // The whole goods card is the click target, and the listener receives
                            // the goods detail and this provider.
                            binding.includeShareGoods.mClShare.setOnClickListener(
                                PrivacyAgreeListener(0, detail, this@CommunityDetailProvider)
                            )
                        }
                    }

                    // Like state 0 shows the plain icon and 1 the active icon. Any other value
                    // leaves the drawable from the view's previous item in place.
                    when (item.likeStatus) {
                        0 -> {
                            binding.mTvUp.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.icon_up,
                                0,
                                0,
                                0
                            )
                        }

                        1 -> {
                            binding.mTvUp.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.icon_up_active,
                                0,
                                0,
                                0
                            )
                        }

                        else -> {}
                    }
                    // A missing picture list counts as empty, so the rows from the view's previous
                    // item are cleared.
                    val pictures = ArrayList(item.pictureList.orEmpty())
                    // Called on every full bind, even with no pictures, so the grid container is
                    // always rebuilt.
                    addPictureRows(binding, pictures)
                } catch (e: Exception) {

                }
                // Applies the pending data-binding changes immediately instead of on the next
                // frame, so the view is complete before it is laid out.
                binding.executePendingBindings()
            }
        }
    }


    /**
     * 每行最多三张图片，按行依次添加到容器中
     */
    fun addPictureRows(
        binding: ItemCommunityGoodsBinding,
        list: ArrayList<String>
    ) {
        // Recycled views still hold the previous item's rows, so they are removed before anything
        // is added.
        binding.include.removeAllViews()
        // With no pictures, the container is left empty.
        if (list.isEmpty()) return

        val newList: MutableList<List<String>> = mutableListOf()
        if (list.isNotEmpty()) {
            // Up to three pictures fit in a single row.
            if (list.size <= 3) {
                newList.add(list)
            } else {
                // Rows are the ceiling of size / 3. For example, 7 pictures give 7 / 3 + 1 = 3
                // rows, and 9 give exactly 3.
                val rows = if (list.size % 3 == 0) {
                    list.size / 3
                } else {
                    (list.size / 3) + 1
                }
                for (i in 0 until rows) {
                    // Full rows take three consecutive pictures, and the last row takes whatever
                    // remains. With 7 pictures the rows cover indices 0–2, 3–5 and 6. subList
                    // returns views over the original list, not copies.
                    val item: List<String> = if (i < rows - 1) {
                        list.subList(i * 3, (i + 1) * 3)
                    } else {
                        list.subList(i * 3, list.size)
                    }
                    newList.add(item)
                }
            }

        }
        // Counts the rows added so far and is passed to each listener together with the column
        // index.
        var row = 0
        for (rowPictures in newList) {
            // Uses the context exposed by the base provider.
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent and attached manually by addView below.
            val rowBinding = DataBindingUtil.inflate<LayoutNinePicRowBinding>(
                inflater,
                R.layout.layout_nine_pic_row,
                null,
                false
            )
            // All three slots start hidden, so a short last row shows only as many images as it
            // has pictures.
            rowBinding.mIv1.visibility = View.GONE
            rowBinding.mIv2.visibility = View.GONE
            rowBinding.mIv3.visibility = View.GONE
            // Every slot, hidden ones included, is sized to an imageSize square whenever the row
            // has at least one picture.
            for ((index, pictureUrl) in rowPictures.withIndex()) {
                rowBinding.mIv1.layoutParams.width = imageSize
                rowBinding.mIv1.layoutParams.height = imageSize
                rowBinding.mIv2.layoutParams.width = imageSize
                rowBinding.mIv2.layoutParams.height = imageSize
                rowBinding.mIv3.layoutParams.width = imageSize
                rowBinding.mIv3.layoutParams.height = imageSize
                // The position within the row (0, 1 or 2) selects which of the three image views
                // shows this picture.
                when (index) {
                    0 -> {
                        rowBinding.mIv1.visibility = View.VISIBLE
                        ImageLoaderHelper.loadRoundedCorners(
                            rowBinding.mIv1,
                            pictureUrl, 4
                        )
                        // The listener gets the full picture list, not just this row, along with
                        // the row and column. The picture's position in that list is row * 3 +
                        // index.
                        rowBinding.mIv1.setOnClickListener(
                            FirstPictureListener(
                                list,
                                row, index
                            )
                        )
                    }

                    1 -> {
                        rowBinding.mIv2.visibility = View.VISIBLE
                        ImageLoaderHelper.loadRoundedCorners(
                            rowBinding.mIv2,
                            pictureUrl, 4
                        )
                        rowBinding.mIv2.setOnClickListener(
                            FirstPictureListener(
                                list,
                                row, index
                            )
                        )
                    }

                    2 -> {
                        rowBinding.mIv3.visibility = View.VISIBLE
                        ImageLoaderHelper.loadRoundedCorners(
                            rowBinding.mIv3,
                            pictureUrl, 4
                        )
                        rowBinding.mIv3.setOnClickListener(
                            FirstPictureListener(
                                list,
                                row, index
                            )
                        )
                    }
                }
            }
            // Rows are appended in order, so the container shows them top to bottom as grouped
            // above.
            binding.include.addView(rowBinding.root)// 添加一行布局
            // Incremented only after the row is added, so the first row is numbered 0.
            row++
        }

    }

    /**
     * Partial refresh: only the counters named by the payloads are updated, and the rest of the
     * view keeps its last full bind.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
       if (item is CommunityDetailEntity) {
            val binding: ItemCommunityGoodsBinding? =
                DataBindingUtil.getBinding(helper.itemView)
            if (binding != null) {
                try {
                    // Several payloads in one refresh are applied in order. Payloads that are not
                    // strings, or strings other than the three keys below, are ignored.
                    for (payload in payloads) {
                        if (payload is String) {
                            when (payload) {
                                "type_comment" -> {
                                    // Shows the current comment count from the item.
                                    binding.mTvComment.text = "${item.commentNum}"
                                }

                                "type_like" -> {
                                    binding.mTvUp.text = "${item.likeNum}"
                                    // Besides the icon, the like payload also sets the text color:
                                    // c_h for not liked and push_blue for liked. Other status
                                    // values leave both unchanged.
                                    when (item.likeStatus) {
                                        0 -> {
                                            binding.mTvUp.setCompoundDrawablesWithIntrinsicBounds(
                                                R.drawable.icon_up,
                                                0,
                                                0,
                                                0
                                            )
                                            binding.mTvUp.setTextColor(
                                                ContextCompat.getColor(
                                                    BaseApp.mContext,
                                                    R.color.c_h
                                                )
                                            )
                                        }

                                        1 -> {
                                            binding.mTvUp.setCompoundDrawablesWithIntrinsicBounds(
                                                R.drawable.icon_up_active,
                                                0,
                                                0,
                                                0
                                            )
                                            binding.mTvUp.setTextColor(
                                                ContextCompat.getColor(
                                                    BaseApp.mContext,
                                                    R.color.push_blue
                                                )
                                            )
                                        }

                                        else -> {}
                                    }
                                }

                                "type_share" -> {
                                    // Shows the current share count from the item.
                                    binding.mTvShare.text = "${item.shareNum}"
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    val bundle = Bundle()
                    bundle.putString("goods provider bug", e.message)
                }
            }
        }
    }
}
