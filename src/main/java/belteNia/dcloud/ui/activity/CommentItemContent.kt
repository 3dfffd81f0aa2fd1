/*
 * Draws one comment row inside a ConstraintLayout scope: a round avatar, the nickname beside it,
 * the comment text, the formatted time and, when the comment has replies, a box holding the
 * activity's SubComment content. Each run resets the shared scope, creates five references and
 * constrains each child with a constrain block. Each block is remembered against the references it
 * reads, so it is rebuilt only when one of them changes. The avatar is painted through a picture
 * request and PainterFactory. Once the children are emitted, block is called if the scope's
 * helpers hash changed during the run.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.ImagePainter

import image.LoaderLocalKey
import image.LoaderLocals
import image.PainterFactory
import request.PictureRequest
import belteNia.dcloud.data.bean.CommentDetailEntity
import theme.ColorPalette
import util.DateFormatter

/**
 * Row content for one CommentDetailEntity. The scope belongs to the enclosing layout, and block is
 * the hook run when that scope's helpers change.
 */
internal class CommentItemContent(private val scope: ConstraintLayoutScope, invalid: Int, private val block: () -> Unit, private val commentItem: CommentDetailEntity, private val activity: PostDetailActivityNew) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, nch: Int) {
        // The body runs unless the changed flags report nothing new and the composer is skipping;
        // in that case the else branch keeps the previous output.
        if ((((nch and 0xB) xor 0x2) != 0 || !composer.skipping)) {
                // Captured before reset so the end of the run can tell whether building the
                // children altered the helpers.
                val helpersHashCode = scope.helpersHashCode
                // reset comes before createRefs so the references below are made fresh for this
                // run.
                scope.reset()
                val createRefs = scope.createRefs()
                // The references are used in order: avatar, nickname, comment text, time, then
                // reply box. Later blocks are built from earlier references, so this order is what
                // the layout hangs on.
                val component1 = createRefs.component1()
                val component2 = createRefs.component2()
                val component3 = createRefs.component3()
                val component4 = createRefs.component4()
                val component5 = createRefs.component5()
                val modifier = Modifier
                val currentComposer = composer
                // The avatar is 36 dp, clipped to a circle, with its start and top tied to the
                // parent.
                val modifier2 = scope.constrainAs(
                    modifier.size(36.dp).clip(CircleShape),
                    component1, AlignStartTopToParentAlt.instance
                )
                val commentHeadPic = commentItem.headPicture
                // These two groups wrap the image loading and are closed in reverse order right
                // after the painter is made; adding a start without its end would misalign every
                // group after it.
                currentComposer.startReplaceableGroup(604400049)
                val executeCallback = coil.compose.a.b
                val imageLoader = LoaderLocals.current(LoaderLocalKey.instance, currentComposer)
                currentComposer.startReplaceableGroup(604401818)
                // The request gets its Context from LocalContext, and its data is the comment's
                // head picture.
                val requestBuilder = PictureRequest.Builder(currentComposer.consume(LocalContext))
                requestBuilder.data = commentHeadPic
                // The default avatar serves both as placeholder and as error image, so the row
                // shows an avatar while loading and after a failed load.
                requestBuilder.placeholder(belteNia.dcloud.R.mipmap.default_avatar)
                requestBuilder.error(belteNia.dcloud.R.mipmap.default_avatar)
                val imagePainter: ImagePainter = PainterFactory.rememberPainter(
                    requestBuilder.build(),
                    imageLoader,
                    executeCallback,
                    currentComposer,
                    0
                )
                currentComposer.endReplaceableGroup()
                currentComposer.endReplaceableGroup()
                Image(
                    painter = imagePainter,
                    contentDescription = "评论头像",
                    modifier = modifier2,
                    alignment = null,
                    contentScale = null,
                    alpha = 0.0f,
                    colorFilter = null,
                    composer = currentComposer,
                    changed = 48,
                    defaults = 120
                )
                val wrapContentWidth = modifier.wrapContentWidth()
                // A remembered constrain block: it is rebuilt only when component1 changes or
                // nothing is stored yet (Composer.Empty on the first composition). Otherwise the
                // same instance is reused across recompositions.
                composer.startReplaceableGroup(-3686930)
                val changed = composer.changed(component1)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Empty) {
                    // The nickname starts after the avatar's end, and its top lines up with the
                    // avatar's top.
                    rememberedValue = StartBarrierTopAltLambda(component1)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                val constrainAs = scope.constrainAs(
                    wrapContentWidth, component2,
                    rememberedValue as (ConstrainScope) -> Unit
                )
                var nickName = commentItem.nickName
                // A null nickname becomes an empty string, so Text always gets a value.
                if (nickName == null) {
                    nickName = ""
                }
                val fontSizeSmall = 14.sp
                val textColor = ColorPalette.commentText
                val semiBold = FontWeight.SemiBold
                val name = nickName as String
                Text(
                    text = name,
                    modifier = constrainAs,
                    color = textColor,
                    fontSize = fontSizeSmall,
                    fontStyle = null,
                    fontWeight = semiBold,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = currentComposer,
                    changed = 3072,
                    changed1 = 64,
                    defaults = 65488
                )
                composer.startReplaceableGroup(-3686552)
                // This key depends on two references, avatar and nickname, and a change in either
                // builds a new block.
                val changed2 = composer.changed(component1) or composer.changed(component2)
                var rememberedValue2 = composer.rememberedValue()
                if (changed2 || rememberedValue2 == Composer.Empty) {
                    // The comment text starts after the avatar, sits 5 dp below the nickname, and
                    // takes the width between its constraints.
                    rememberedValue2 = StartBarrierFillBottom5Alt(component1, component2)
                    composer.updateRememberedValue(rememberedValue2)
                }
                composer.endReplaceableGroup()
                val constrainAs2 = scope.constrainAs(
                    modifier, component3, rememberedValue2 as (ConstrainScope) -> Unit
                )
                var content = commentItem.content
                // A null content is shown as an empty string.
                if (content == null) {
                    content = ""
                }
                val fontSizeSmall2 = 14.sp
                val content2 = content as String
                Text(
                    text = content2,
                    modifier = constrainAs2,
                    color = textColor,
                    fontSize = fontSizeSmall2,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = currentComposer,
                    changed = 3072,
                    changed1 = 64,
                    defaults = 65520
                )
                val wrapContentWidth2 = modifier.wrapContentWidth()
                composer.startReplaceableGroup(-3686552)
                val changed3 = composer.changed(component1) or composer.changed(component3)
                var rememberedValue3 = composer.rememberedValue()
                if (changed3 || rememberedValue3 == Composer.Empty) {
                    // The time starts after the avatar and sits 3 dp below the comment text.
                    rememberedValue3 = StartBarrierBottom3Alt(component1, component3)
                    composer.updateRememberedValue(rememberedValue3)
                }
                composer.endReplaceableGroup()
                val constrainAs3 = scope.constrainAs(
                    wrapContentWidth2, component4, rememberedValue3 as (ConstrainScope) -> Unit
                )
                // The creation time is turned into display text by DateFormatter before being
                // drawn at 11 sp.
                val createTime: String = DateFormatter.formatTime(commentItem.createTime, null, 1)
                val fontSizeSmaller = 11.sp
                Text(
                    text = createTime,
                    modifier = constrainAs3,
                    color = textColor,
                    fontSize = fontSizeSmaller,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = currentComposer,
                    changed = 3072,
                    changed1 = 64,
                    defaults = 65520
                )
                // Replies are drawn only when the count is positive and the list is non-null. A
                // count of 0 or a null list opens an empty group; a count of 2 with a list builds
                // the box. Each branch uses its own group key, so switching branches replaces the
                // content instead of reusing it.
                if (commentItem.subCommunityCommentCount <= 0 || commentItem.subCommunityComment == null) {
                    currentComposer.startReplaceableGroup(-727209739)
                } else {
                    currentComposer.startReplaceableGroup(-727210091)
                    // The reply box spans the full width, constrained by a block built from the
                    // avatar and time references.
                    val modifier4 = modifier.fillMaxWidth()
                    composer.startReplaceableGroup(-3686552)
                    val changed4 = composer.changed(component1) or composer.changed(component4)
                    var rememberedValue4 = composer.rememberedValue()
                    if (changed4 || rememberedValue4 == Composer.Empty) {
                        rememberedValue4 = ConstrainAsLambda(component1, component4)
                        composer.updateRememberedValue(rememberedValue4)
                    }
                    composer.endReplaceableGroup()
                    val constrainAs4 = scope.constrainAs(
                        modifier4, component5, rememberedValue4 as (ConstrainScope) -> Unit
                    )
                    currentComposer.startReplaceableGroup(-1990474327)
                    val measurePolicy = androidx.compose.animation.j_2.a(
                        Alignment.Companion,
                        false,
                        composer,
                        0,
                        1376089394
                    )
                    // Density, layout direction and view configuration are read from composition
                    // locals and handed, with the measure policy, to the node setup below.
                    val density = currentComposer.consume(LocalDensity)
                    val layoutDirection = currentComposer.consume(LocalLayoutDirection)
                    val viewConfiguration = currentComposer.consume(LocalViewConfiguration)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.Constructor
                    val materializer = materializerOf(constrainAs4)
                    // A node may only be emitted when the composer has an applier.
                    if (currentComposer.applier !is Applier<*>)
                        invalidApplier()

                    currentComposer.startReusableNode()
                    // On the first composition a new layout node is created; on later runs the
                    // existing node is reused.
                    if (currentComposer.inserting)
                        currentComposer.createNode(nodeConstructor)
                    else currentComposer.useNode()

                    currentComposer.disableReusing()
                    // The node updater wraps this same composer
                    val updaterComposer = currentComposer
                    androidx.compose.animation.c_2.a(
                        0,
                        materializer,
                        androidx.compose.foundation.layout.b_2.a(nodeCompanion, updaterComposer, measurePolicy,
                            updaterComposer, density, updaterComposer, layoutDirection, updaterComposer,
                            viewConfiguration, currentComposer, currentComposer),
                        currentComposer,
                        2058660585,
                        -1253629305
                    )
                    val INSTANCE = BoxScopeInstance

                    // SubComment draws this comment's replies as the box's content.
                    activity.SubComment(commentItem, currentComposer, 72)
                    currentComposer.endReplaceableGroup()
                    currentComposer.endReplaceableGroup()
                    currentComposer.endNode()
                    currentComposer.endReplaceableGroup()
                    currentComposer.endReplaceableGroup()
                }
                // Group starts and ends in this method must stay paired; adding or removing one
                // shifts which group every later end closes.
                currentComposer.endReplaceableGroup()

            // block runs only when building the children changed the helpers hash captured at the
            // start.
            if (scope.helpersHashCode != helpersHashCode) {
                block.invoke()
            }

        } else {
            // Nothing changed, so the whole body is skipped and the earlier output stays in place.
            composer.skipToGroupEnd()
        }
    }
}
