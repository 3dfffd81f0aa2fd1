/*
 * Draggable list adapter that shows each device's name in an item_door_sort row. The row's data
 * binding is attached in onItemViewHolderCreated, which is what lets convert read
 * holder.dataBinding. The null-safe apply skips any row where no binding is found.
 */
package belteNia.dcloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.chad.library.adapter.base.module.DraggableModule

import belteNia.dcloud.R
import belteNia.dcloud.data.bean.DeviceEntity
import belteNia.dcloud.databinding.ItemDoorSortBinding

class OpenDoorSortAdapter : BaseQuickAdapter<DeviceEntity, BaseDataBindingHolder<ItemDoorSortBinding>>(R.layout.item_door_sort), DraggableModule {
    override fun convert(holder: BaseDataBindingHolder<ItemDoorSortBinding>, item: DeviceEntity) {
        val binding = holder.dataBinding
        binding?.apply {
            mTvName.text = item.name
        }
    }
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemDoorSortBinding>, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }
}
