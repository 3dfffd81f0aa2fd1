/*
 * Gson type token that keeps the full generic type MutableList<CityCommunityDetailEntity>, so Gson
 * can rebuild the list elements.
 */
package app.ui.compose2

import com.google.gson.reflect.TypeToken
import belteNia.dcloud.data.bean.CityCommunityDetailEntity

class CityCommunityListToken:TypeToken<MutableList<CityCommunityDetailEntity>>() {
}
