/*
 * Draws a full-width row of three equal columns for price, pieces and times, each with a unit and
 * a label taken from string resources. showPriceBreakdown builds each column through labeledValue,
 * passing a weighted modifier that sets the column's width. labeledValue puts the value and its
 * unit in one styled Text, with the label beneath in a smaller, secondary colour.
 */
package app.captain.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import logging.Logger2
import belteNia.dcloud.R

@Composable
fun showPriceBreakdown(
    price: String,
    pieces: String,
    times: String,
) {



    // Every child has weight(1f), so the columns split the width evenly; a 300dp row gives each
    // column 100dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        labeledValue(
            modifier = Modifier.weight(1f),
            value = price,
            unit = stringResource(R.string.rs),
            label = stringResource(R.string.price)
        )

        labeledValue(
            modifier = Modifier.weight(1f),
            value = pieces,
            unit = stringResource(R.string.count),
            label = stringResource(R.string.pieces)
        )

        // Composable bodies can rerun, so this log call can fire on every recomposition, not once
        // per screen.
        Logger2.log("times----->"+times)
        labeledValue(
            modifier = Modifier.weight(1f),
            value = times,
            unit = stringResource(R.string.times_unit),
            label = stringResource(R.string.times)
        )
    }
}

@Composable
fun labeledValue(
    modifier: Modifier = Modifier,
    value: String,
    unit: String,
    label: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Value and unit share one string with no separator between them; "120" plus the unit text
        // becomes 21sp digits followed by a 14sp unit.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 21.sp)) {
                    append(value)
                }
                withStyle(SpanStyle(fontSize = 14.sp)) { // change this for smaller unit
                    append(unit)
                }
            },
            color = AppColors.primaryText,
            fontWeight = FontWeight.SemiBold
        )

        // The label sits 5dp below the value line.
        Text(
            text = label,
            modifier = Modifier.padding(top = 5.dp),
            color = AppColors.secondaryText,
            fontSize = 14.sp
        )
    }
}
