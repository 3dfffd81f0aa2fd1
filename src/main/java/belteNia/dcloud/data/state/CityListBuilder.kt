/*
 * Flattens the city list into a single row list for a grouped view. Each city adds a header row
 * with style 8 that carries its first letter. Its communities follow as rows retagged with style
 * 9.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.CityCommunityDetailEntity
import belteNia.dcloud.data.bean.CityListEntity

class CityListBuilder(
    private val cityList: CityListEntity,
    private val viewModel: BindCommunityViewModel,
) {
    suspend operator fun invoke() {
        var list = arrayListOf<CityCommunityDetailEntity>()
        if (!cityList.list.isNullOrEmpty()) {
            for (cityEntity in cityList.list) {
                // letter header row
                list.add(
                    CityCommunityDetailEntity(
                        firstLetterCityName = cityEntity.firstLetterCityName,
                        itemStyle = 8
                    )
                )
                // community rows under the header
                cityEntity.villageList?.forEach {
                    // Sets the style on the existing community entity, then adds that same object
                    // to the list. For example, cities with 2 and 0 communities give 4 rows:
                    // header, community, community, header.
                    it.itemStyle = 9
                    list.add(it)
                }
            }
            // Emits only when the source list is non-null and non-empty, so an empty source sends
            // nothing.
            viewModel.mCityList.emit(list)
        }
    }
}
