/*
 * Defines a family of button composables that share one styling scheme: each takes text, size,
 * font and color parameters with AppColors defaults and forwards taps to onClick. Most variants
 * remember a MutableInteractionSource, observe its pressed state and swap to
 * pressedBackgroundColor while a press lasts, recomposing on each change. Corner radii are derived
 * from buttonHeight, so height and roundness move together. The full-width variants default to a
 * 37dp inset on each side.
 */
package app.button

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.Border
import theme.AppColors
import belteNia.dcloud.R

/**
 * Full-width Material button with radius buttonHeight / 2, so the default 44dp height gives 22dp
 * corners and fully round ends. contentColor is used only for the disabled state, as both disabled
 * background and disabled content color. The label keeps textColor because Text is given an
 * explicit color.
 */
@Composable
fun FullWidthShadowButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    fontSize: TextUnit = 16.sp,
    buttonHeight: Dp = 44.dp,
    sidePadding: Boolean = true,
    backgroundColor: Color = AppColors.buttonBackground,
    pressedBackgroundColor: Color = AppColors.buttonPressedBackground,
    contentColor: Color = AppColors.buttonDisabled,
    textColor: Color = AppColors.buttonText,
    borderColor: Color = AppColors.buttonBorder,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; a new one each time would lose the
    // press state that collectIsPressedAsState tracks.
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    // The pressed choice is passed as the enabled background, so Button's colors follow the press.
    // When disabled, Button uses disabledBackgroundColor and this choice has no effect.
    val currentBackgroundColor = if (pressed) pressedBackgroundColor else backgroundColor
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = currentBackgroundColor,
        disabledBackgroundColor = contentColor,
        disabledContentColor = contentColor,
    )
    // Padding comes after fillMaxWidth, so it shrinks the button rather than the parent: on a
    // 360dp-wide parent with sidePadding the button is 360 - 2 × 37 = 286dp wide.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = if (sidePadding) 37.dp else 0.dp, end = if (sidePadding) 37.dp else 0.dp)
            .height(buttonHeight)
            .shadow(elevation = 0.dp),
        interactionSource = source,
        onClick = onClick,
        colors = colors,
        shape = RoundedCornerShape(buttonHeight / 2),
        enabled = enabled,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same styling as FullWidthShadowButton, but its size comes from the caller's modifier or Button
 * defaults. Here buttonHeight sets only the corner radius, buttonHeight / 2.
 */
@Composable
fun ShadowButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    fontSize: TextUnit = 16.sp,
    buttonHeight: Dp = 44.dp,
    backgroundColor: Color = AppColors.buttonBackground,
    pressedBackgroundColor: Color = AppColors.buttonPressedBackground,
    contentColor: Color = AppColors.buttonDisabled,
    textColor: Color = AppColors.buttonText,
    borderColor: Color = AppColors.buttonBorder,
    onClick: () -> Unit
) {
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val currentBackgroundColor = if (pressed) pressedBackgroundColor else backgroundColor
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = currentBackgroundColor,
        disabledBackgroundColor = contentColor,
        disabledContentColor = contentColor
    )
    Button(
        modifier = modifier
            .shadow(elevation = 0.dp),
        interactionSource = source,
        onClick = onClick,
        colors = colors,
        shape = RoundedCornerShape(buttonHeight / 2),
        enabled = enabled,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Builds the button from a Box instead of Material Button, so it has no ripple and no minimum
 * size. Background, border, click handling and the disabled color are all assembled by hand.
 */
@Composable
fun BorderedBoxButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    fontSize: TextUnit = 16.sp,
    buttonHeight: Dp = 44.dp,
    sidePadding: Boolean = true,
    backgroundColor: Color = AppColors.buttonBackground,
    pressedBackgroundColor: Color = AppColors.buttonPressedBackground,
    disabledBackgroundColor: Color = AppColors.buttonDisabled,
    textColor: Color = AppColors.buttonText,
    borderColor: Color = AppColors.buttonBorder,
    onClick: () -> Unit
) {
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    var currentBackgroundColor = if (pressed) pressedBackgroundColor else backgroundColor
    val clippedModifier = modifier
        .fillMaxWidth()
        .padding(start = if (sidePadding) 37.dp else 0.dp, end = if (sidePadding) 37.dp else 0.dp)
        .height(buttonHeight)
        .clip(RectangleShape)
    // Disabled wins over pressed: with enabled false the Box shows disabledBackgroundColor
    // whatever the interaction source reports.
    if (!enabled) {
        currentBackgroundColor = disabledBackgroundColor
    }
    // The background goes through Border.backgroundWithRadius with the same buttonHeight / 2
    // radius as the border, so fill and outline share corners. The clickable uses the same source
    // that collectIsPressedAsState watches, and indication = null leaves the color swap as the
    // only touch feedback.
    Box(
        modifier = Border.backgroundWithRadius(buttonHeight / 2, clippedModifier, currentBackgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(buttonHeight / 2))
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // With no outer side inset, the label gets 15dp padding on each side instead, keeping the
        // text off the rounded ends.
        Text(
            text = text,
            modifier = Modifier.padding(start = if (sidePadding) 0.dp else 15.dp, end = if (sidePadding) 0.dp else 15.dp),
            style = TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Content-width pill button. RoundedCornerShape(50) is a percentage, so each corner is half the
 * shorter side and stays fully round for any buttonHeight. Unlike ShadowButton, buttonHeight is
 * also applied as the height.
 */
@Composable
fun PillButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    fontSize: TextUnit = 16.sp,
    buttonHeight: Dp = 44.dp,
    backgroundColor: Color = AppColors.buttonBackground,
    pressedBackgroundColor: Color = AppColors.buttonPressedBackground,
    contentColor: Color = AppColors.buttonDisabled,
    textColor: Color = AppColors.buttonText,
    borderColor: Color = AppColors.buttonBorder,
    onClick : () -> Unit
) {
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val currentBackgroundColor = if (pressed) pressedBackgroundColor else backgroundColor
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = currentBackgroundColor,
        disabledBackgroundColor = contentColor,
        disabledContentColor = contentColor
    )
    Button(
        modifier = modifier
            .height(buttonHeight)
            .shadow(elevation = 0.dp),
        interactionSource = source,
        onClick = onClick,
        colors = colors,
        shape = RoundedCornerShape(50),
        enabled = enabled,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Full-width primary button whose label is resolved from a string resource during composition. It
 * has no pressed-color handling: backgrounds come only from backgroundColor and
 * AppColors.primaryButtonDisabledBackground.
 */
@Composable
fun StringResButton(
    modifier: Modifier = Modifier,
    @ColorRes backgroundColor: Color = AppColors.primaryButtonBackground,
    @StringRes textRes: Int = R.string.face_info_notice,
    onClick: () -> Unit,
    buttonHeight: Dp = 44.dp,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    enabled: Boolean = true
) {

    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = AppColors.primaryButtonDisabledBackground
    )
    // Clips to the same rounded shape it passes as shape, with radius buttonHeight / 2. The 37dp
    // side inset is fixed and cannot be turned off.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 37.dp, end = 37.dp)
            .height(buttonHeight)
            .clip(RoundedCornerShape(buttonHeight / 2)),
        onClick = onClick,
        colors = colors,
        shape = RoundedCornerShape(buttonHeight / 2),
        enabled = enabled
    ) {
        // The explicit AppColors.buttonText color means the label keeps its color when the button
        // is disabled.
        Text(
            text = stringResource(textRes),
            color = AppColors.buttonText,
            fontSize = fontSize,
            fontWeight = fontWeight,
        )
    }
}
